/*
 * Fills each parameter-value row with its label and shows a selection mark only for values whose
 * select flag is set. It relies on MyBaseAdapter, with item_param_value as the row layout.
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
import com.quarira.jingkuapp.mvp.model.bean.single.ValuesBean;

import java.util.List;

public class ParamsDialogAdapter extends MyBaseAdapter<ValuesBean> {
    public ParamsDialogAdapter(List<ValuesBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected void covert(MyBaseViewHolder holder, ValuesBean valuesBean, int position) {
        // The views are fields of the adapter itself, not of the holder, so each covert call
        // rebinds them to the current row before using them.
        ButterKnife.bind(this, holder.getmView());
        // INVISIBLE rather than GONE keeps the mark's space, so labels stay aligned whether or not
        // a value is selected.
        paramSelectLogo.setVisibility(valuesBean.isIs_select() ? View.VISIBLE : View.INVISIBLE);
        paramValue.setText(valuesBean.getLabel());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_param_value;
    }

    @BindView(R.id.param_value)
    TextView paramValue;
    @BindView(R.id.param_select_logo)
    ImageView paramSelectLogo;
}
