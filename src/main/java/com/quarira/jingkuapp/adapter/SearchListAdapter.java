/*
 * Fills search-suggestion rows: for each item the base adapter hands over, ButterKnife binds
 * tvSearchText to that row's view and the item's search name is written into it.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.SearchResult;

import java.util.List;

public class SearchListAdapter extends MyBaseAdapter<SearchResult.SearchDataBean> {
    public SearchListAdapter(List<SearchResult.SearchDataBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected void covert(MyBaseViewHolder holder, SearchResult.SearchDataBean dataBean, int position) {
        // Binding to the adapter itself re-points tvSearchText on every call, so it must be bound
        // before each setText and refers only to the most recently converted row.
        ButterKnife.bind(this, holder.getmView());
        tvSearchText.setText(dataBean.getSearch_name());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_search_search;
    }

    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
}
