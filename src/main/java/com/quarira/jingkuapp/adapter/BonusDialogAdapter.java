/*
 * Fills the rows of a bonus-category list. Each row shows the category name with a check icon,
 * text color and background that follow the bean's selection flag, and reports taps with the
 * category id, its current flag and the position. Unlike the other adapters here, the view fields
 * live on the adapter itself. covert rebinds them to the current row's views on every call, so
 * they refer to the row being converted only until the next call. MyBaseAdapter supplies each row
 * from getLayoutId.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.BonusCategoryBean;

import java.util.List;

public class BonusDialogAdapter extends MyBaseAdapter<BonusCategoryBean> {


    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.iv_selected)
    ImageView ivSelected;
    @BindView(R.id.ll_category_bg)
    LinearLayout llCategoryBg;

    private OnBonusCategoryClickListener listener;


    public BonusDialogAdapter(List<BonusCategoryBean> list, Context context) {
        super(list, context);
    }

    public void setOnBonusCategoryClickListener(OnBonusCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void covert(MyBaseViewHolder holder, final  BonusCategoryBean bonusCategoryBean, final int position) {

        // ButterKnife.bind takes this adapter as target and the row view as source, overwriting
        // the three fields. Everything below depends on that, so it must stay first.
        ButterKnife.bind(this, holder.getmView());
        tvCategoryName.setText(bonusCategoryBean.getCat_name());
        ivSelected.setVisibility(bonusCategoryBean.isIs_select() ? View.VISIBLE : View.GONE);
        tvCategoryName.setTextColor(Color.parseColor(bonusCategoryBean.isIs_select() ? "#3f6aa5" : "#808080"));
        llCategoryBg.setBackgroundResource(bonusCategoryBean.isIs_select() ? R.drawable.bg_radius_nineteen_white_blue : R.drawable.bg_radius_nineteen_gray);

        llCategoryBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The flag sent is the value held at tap time, not a toggled one. This class
                 // never flips it; any change of selection and the refresh that shows it happen
                 // outside.
                 listener.OnCategoryClick(bonusCategoryBean.getCat_id(),bonusCategoryBean.isIs_select(),position);

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_bonus_category;
    }

    public interface OnBonusCategoryClickListener {
        void OnCategoryClick(String catId, boolean isSelect, int position);

    }
}
