/*
 * Renders each plus bonus as a coupon row whose logos and text colours switch between a received
 * and a not received look. covert binds the annotated fields to the row's view and then fills them
 * from the bonus, and getLayoutId names the row layout the base adapter inflates.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusBonus;

import java.util.List;

/**
 * @描述 现金券adpater
 */
public class PlusBonusFirstAdapter extends MyBaseAdapter<MyPlusBonus> {

    @BindView(R.id.plus_logo)
    ImageView plusLogo;
    @BindView(R.id.bonus_value)
    TextView bonusValue;
    @BindView(R.id.bonus_use_term)
    TextView bonusUseTerm;
    @BindView(R.id.bonus_title)
    TextView bonusTitle;
    @BindView(R.id.get_bonus_logo)
    ImageView getBonusLogo;
    @BindView(R.id.rl_item_bonus)
    RelativeLayout rlItemBonus;

    public PlusBonusFirstAdapter(List<MyPlusBonus> list, Context context) {
        super(list, context);
    }

    @Override
    protected void covert(MyBaseViewHolder holder, MyPlusBonus myPlusBonus, int position) {
        // The view fields belong to the adapter, not to a row, so they are rebound to this row's
        // view on every covert call before any of them is touched.
        ButterKnife.bind(this, holder.getmView());
        // A bonus not yet received gets the no logo and grey text; a received one gets the yes
        // logo and gold text.
        GlideUtils.LoadImage(context, !myPlusBonus.isReceive() ? R.mipmap.ic_plus_logo_no : R.mipmap.ic_plus_logo_yes, plusLogo);
        GlideUtils.LoadNoCenterImage(context, !myPlusBonus.isReceive() ? R.mipmap.ic_plus_exclusive_coupon_unselected : R.mipmap.ic_plus_exclusive_coupon_selected, getBonusLogo);
        bonusValue.setTextColor(!myPlusBonus.isReceive() ? Color.parseColor("#999999") : Color.parseColor("#d6aa71"));
        bonusTitle.setTextColor(!myPlusBonus.isReceive() ? Color.parseColor("#999999") : Color.parseColor("#d6aa71"));
        rlItemBonus.setBackgroundResource(R.drawable.bg_radius_four_white_yellow_bonus);
        bonusTitle.setText(myPlusBonus.getDescribe());
        String total = StringUtils.priceSymbolProcessing(myPlusBonus.getTotal());
        // The processed total is passed with bounds 1 and its own length, together with 20 dp
        // converted to pixels; for a processed total of four characters the bounds are 1 and 4.
        bonusValue.setText(
                TextTool.getSizeSpanSpToPx(context, total, 1, total.length(), CrossoverTools.dip2px(context, 20))
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_plus_exclusive_bonus;
    }
}
