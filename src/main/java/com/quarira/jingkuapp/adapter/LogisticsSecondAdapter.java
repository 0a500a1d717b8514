/*
 * Shows logistics records in two levels. Each outer row takes one ListBean, shows its time and
 * fills a nested RecyclerView with that record's DataBean steps through LogisticsChildAdapter. The
 * outer adapter holds its list by reference, and each bind builds the inner list's layout manager
 * and adapter again from the data at that position.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsBean.DataBeanX.ListBean;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsBean.DataBeanX.ListBean.DataBean;

import java.util.List;

public class LogisticsSecondAdapter extends RecyclerView.Adapter<LogisticsSecondAdapter.ViewHolder> {

    private Context context;
    private List<ListBean> list;
    private OnPhoneClickListener listener;

    public LogisticsSecondAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnPhoneClickListener(OnPhoneClickListener listener) {
        this.listener = listener;

    }

    public interface OnPhoneClickListener {
        void onPhoneClick(String label,String link);

    }

    @Override
    public LogisticsSecondAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_logistics_second, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getData() supplies the inner list, and it must not be null, because the child adapter
        // reads its size when counting rows.
        final List<DataBean> sonList = list.get(position).getData();
        holder.totalTime.setText(list.get(position).getTime());

        // A new manager and adapter are made on every bind. A recycled row therefore never keeps
        // the previous position's steps.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // With reverse layout, the inner list's position 0 is drawn at the bottom. For steps [a,
        // b, c], c shows at the top and a at the bottom.
        manager.setReverseLayout(true);
        holder.rvLogisticsChild.setLayoutManager(manager);

        LogisticsChildAdapter childAdapter = new LogisticsChildAdapter(context,sonList);
        childAdapter.setOnChildPhoneClickListener(new LogisticsChildAdapter.OnChildPhoneClickListener() {
            @Override
            public void onChildPhoneClick(String phone) {

            }
        });
        holder.rvLogisticsChild.setAdapter(childAdapter);

    }


    @Override
    public int getItemCount() {
        // The outer list must not be null, since its size is read here directly.
        return list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.total_time)
        TextView totalTime;
        @BindView(R.id.rv_logistics_child)
        RecyclerView rvLogisticsChild;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
