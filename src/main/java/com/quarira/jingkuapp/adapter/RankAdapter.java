/*
 * Lists membership ranks with name and minimum points, reusing the company row layout in a
 * horizontal list. Each row is forced to a quarter of the screen width, and the row's next-arrow
 * is hidden.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.UserRankBean;

import java.util.List;

/**
 * 会员等级列表：等级名称和所需积分
 */
public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {

    private Context context;
    private List<UserRankBean.DataBean> list;

    public RankAdapter(Context context, List<UserRankBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_company, parent, false);
        // The row is laid out for vertical lists (full width); in this horizontal list each rank
        // takes a quarter of the screen, so the four ranks show side by side.
        view.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels / 4;
        // Clearing the layout's minimum width keeps it from stretching the row past that quarter,
        // e.g. 270px on a 1080px-wide screen.
        view.setMinimumWidth(0);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserRankBean.DataBean bean = list.get(position);
        holder.tvRankName.setText(String.valueOf(bean.getRank_name()));
        // Shows e.g. "积分 1000" for min_points 1000.
        holder.tvPoints.setText("积分 " + bean.getMin_points());
        // The shared row layout carries a next-arrow that rank rows hide.
        holder.ivNext.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRankName;
        TextView tvPoints;
        View ivNext;

        ViewHolder(View itemView) {
            super(itemView);
            // Reuses the company row's ids: company_name holds the rank name and other_status
            // holds the points.
            tvRankName = itemView.findViewById(R.id.company_name);
            tvPoints = itemView.findViewById(R.id.other_status);
            ivNext = itemView.findViewById(R.id.img_mine_next);
        }
    }
}
