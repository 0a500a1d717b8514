/*
 * Base RecyclerView adapter holding a list of T that subclasses render through
 * onCreateCustomerViewHolder and onBindCustomerViewHolder. refreshList swaps the list and redraws
 * everything. Each bind sets row tap and long-press handlers before the subclass binds, which
 * report the row's current position and item to OnItemClickListener.
 */
package com.quarira.jingkuapp.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Subclasses create and fill their holders; a tap or long
 * press on a row goes to mOnItemClickListener unless the subclass sets its own row listener.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected Context mContext;
    protected Activity mActivity;
    protected LayoutInflater mInflater;
    /**
     * Never null: it starts empty and refreshList replaces null with an empty list.
     */
    private List<T> mList = new ArrayList<>();
    protected OnItemClickListener<T> mOnItemClickListener;

    public AFinalRecyclerViewAdapter(Context context) {
        mContext = context;
        if (context instanceof Activity) {
            // mActivity stays null when the context is not an Activity, such as an application
            // context.
            mActivity = (Activity) context;
        }
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Shows the given list; the adapter keeps the reference, so later changes to it show after
     * notifyDataSetChanged(). null shows an empty list.
     */
    public void refreshList(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        final View itemView = holder.itemView;
        // These handlers are set before onBindCustomerViewHolder so a subclass can replace them;
        // getAdapterPosition is read at tap time so the item stays right after inserts or moves.
        itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(itemView, pos, getItem(pos));
            }
        });
        itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemLongClick(itemView, pos, getItem(pos));
                // Returning true consumes the long press so no tap follows; with no listener it
                // returns false and the press goes on as normal.
                return true;
            }
            return false;
        });
        onBindCustomerViewHolder(holder, position);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, int position, T data);

        void onItemLongClick(View itemView, int position, T data);
    }
}
