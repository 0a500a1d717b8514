/*
 * Lists regions for picking, showing each region's name and marking the selected one. covert binds
 * the adapter's own annotated fields to the given row's views on every call. Those fields
 * therefore point at the row handled most recently and are only valid inside that call. A region
 * whose getSelected() is 1 gets the highlight text color and a visible status icon; any other
 * value gets the normal color and hides the icon.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyChooseRegion;

import java.util.List;

public class CitySelectAdapter extends MyBaseAdapter<MyChooseRegion> {
    @BindView(R.id.iv_select_status)
    ImageView ivSelectStatus;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.ll_address_item)
    RelativeLayout llAddressItem;

    public CitySelectAdapter(List<MyChooseRegion> list, Context context) {
        super(list, context);
    }

    @Override
    protected void covert(MyBaseViewHolder holder, MyChooseRegion o, int position) {
        ButterKnife.bind(this,holder.getmView());
        tvAddressName.setText(o.getRegion_name());

        tvAddressName.setTextColor(Color.parseColor(o.getSelected()==1?"#3f69a5":"#333333"));

        ivSelectStatus.setVisibility(o.getSelected()==1?View.VISIBLE:View.GONE);
    }

    @Override
    protected int getLayoutId() {
        // Row layout that must contain the three ids bound in covert.
        return R.layout.item_city_select;
    }
}
