/*
 * Shows a list of article beans as title rows in a RecyclerView and reports a tapped row's article
 * id and title to a listener. The list is held by reference, and onBindViewHolder fills each row
 * from it at bind time, so later changes to the caller's list show once the adapter is notified.
 * The listener must be set through setOnHelpCenterChildClickListener before any row can be tapped,
 * because the click handler calls it directly.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.HelpCenter;

import java.util.List;

public class HelpCenterChildAdapter extends RecyclerView.Adapter<HelpCenterChildAdapter.ViewHolder> {

    private Context context;
    private List<HelpCenter.DataBean.ArticleBean> dataList;
    private OnHelpCenterChildClickListener listener;

    public HelpCenterChildAdapter(Context context, List<HelpCenter.DataBean.ArticleBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnHelpCenterChildClickListener( OnHelpCenterChildClickListener onHelpCenterChildClickListener) {
        this.listener = onHelpCenterChildClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the inflated root gets no layout params from a parent at inflation
        // time.
        View view = View.inflate(context, R.layout.item_help_center_child, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HelpCenter.DataBean.ArticleBean bean = dataList.get(position);
        // The bottom border is hidden only on the last row. With 3 articles, positions 0 and 1
        // show it and position 2 hides it. It is set both ways because reused holders keep their
        // old visibility.
        holder.bottomBorder.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        holder.catChildName.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Uses the bean captured when the row was bound, so the values sent are the ones
                // the row displays.
                listener.onItemClick(bean.getArticle_id(), bean.getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnHelpCenterChildClickListener {
        void onItemClick(String articleId, String title);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cat_child_name)
        TextView catChildName;
        @BindView(R.id.bottom_border)
        View bottomBorder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
