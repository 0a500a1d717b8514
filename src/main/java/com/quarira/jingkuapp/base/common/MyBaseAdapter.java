/*
 * Generic RecyclerView adapter base over a list of items. Every row uses the single layout from
 * getLayoutId wrapped in MyBaseViewHolder; onBindViewHolder attaches a click handler that forwards
 * the position to an optional OnItemClickListener, then hands the item to the subclass's covert
 * method.
 */
package com.quarira.jingkuapp.base.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class MyBaseAdapter<T> extends RecyclerView.Adapter<MyBaseViewHolder> {

    protected List<T> list;
    protected Context context;
    public OnItemClickListener mOnItemClickListener;

    public MyBaseAdapter(List<T> list, Context context) {
        // A null list becomes an empty ArrayList so size and get work; a non-null list is kept as
        // passed, not copied.
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
        this.context = context;
    }

    @Override
    public MyBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent keeps the root's layout_width and layout_height.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        MyBaseViewHolder baseViewHolder = new MyBaseViewHolder(view);
        return baseViewHolder;
    }

    protected abstract int getLayoutId();

    @Override
    public void onBindViewHolder(final MyBaseViewHolder holder, final int position) {
        // The handler is replaced on each bind and captures that bind's position; the listener
        // field is read at click time, so one set after binding still receives clicks.
        holder.getmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) {
                    return;
                } else
                    mOnItemClickListener.onItemClick(position);
            }
        });
        covert(holder, list.get(position), position);
    }


    protected abstract void covert(MyBaseViewHolder myBaseViewHolder, T data, int position);//占位方法，子类重写

    @Override
    public int getItemCount() {

        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {

        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
