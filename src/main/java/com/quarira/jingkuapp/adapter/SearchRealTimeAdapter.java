/*
 * Fills real-time search rows that mix goods and stores in one list, using the same item layout as
 * the plain search list. Each convert call rebinds the two view fields to the current row, then
 * picks the goods or store display from the bean.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.SearchResult;

import java.util.List;

public class SearchRealTimeAdapter extends MyBaseAdapter<SearchResult.GoodDataBean> {

    public SearchRealTimeAdapter(List<SearchResult.GoodDataBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected void covert(MyBaseViewHolder holder, SearchResult.GoodDataBean dataBean, int position) {
        ButterKnife.bind(this, holder.getmView());


        // A missing goods name marks the entry as a store: its name is shown with a circular logo
        // on a white placeholder colour, and the logo is made visible.
        if (dataBean.getGoods_name() == null) {
            tvSearchText.setText(dataBean.getName());
            GlideUtils.LoadCircleImage(context,dataBean.getLogo(),ivStoreLogo,position,R.color.color_ffffff);
            ivStoreLogo.setVisibility(View.VISIBLE);
        } else {
            tvSearchText.setText(dataBean.getGoods_name());
            // Visibility is set in both branches because rows are reused; without it a goods row
            // could keep a store's logo.
            ivStoreLogo.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_search_search;
    }

    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_store_logo)
    ImageView ivStoreLogo;
}
