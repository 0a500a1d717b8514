/*
 * Shows one logistics step per row: a status dot, the step's text and its time, all taken from the
 * DataBean at that position. Rows are inflated from the child item layout and their views are
 * found through ButterKnife. The list is held by reference, so the row count always follows its
 * current size.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsBean.DataBeanX.ListBean.DataBean;

import java.util.List;

public class LogisticsChildAdapter extends RecyclerView.Adapter<LogisticsChildAdapter.ViewHolder> {

    /**
     * The context is used both to inflate rows and to load the dot image, so it has to outlive the
     * list it shows.
     */
    private Context context;
    private List<DataBean> list;
    private OnChildPhoneClickListener listener;

    public LogisticsChildAdapter(Context context, List<DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnChildPhoneClickListener(OnChildPhoneClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildPhoneClickListener {
        void onChildPhoneClick(String phone);

    }

    @Override
    public LogisticsChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_logistics_child, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position comes from RecyclerView and stays between 0 and getItemCount() - 1, so
        // get() stays in range as long as the list is not changed without a notify call.
        final DataBean dataBean = list.get(position);

        // Only is_select == 1 picks the current-step icon; 0, or any other value, gets the
        // in-progress icon.
        GlideUtils.LoadImage(context, dataBean.getIs_select() == 1 ?
                R.mipmap.ic_logistics_current : R.mipmap.ic_logistics_process, holder.dotIv);
        holder.acceptStation.setText(dataBean.getContext());
        holder.acceptTime.setText(dataBean.getTime());

    }


    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because its size is read here
        // directly.
        return list.size();
    }


    /**
     * The three fields are filled by ButterKnife.bind in the constructor through the matching
     * generated binding class, so they are set before onBindViewHolder reads them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dot_iv)
        ImageView dotIv;
        @BindView(R.id.accept_station)
        TextView acceptStation;
        @BindView(R.id.accept_time)
        TextView acceptTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
