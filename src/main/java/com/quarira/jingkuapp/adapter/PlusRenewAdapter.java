/*
 * Renders the plus membership packages for opening or renewal, marking the selected one in gold
 * and adding a label and, for yearly packages, a per-month price. covert binds the shared view
 * fields to the row first and then styles them from the package, and getLayoutId supplies the row
 * layout.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusOpenType;

import java.util.List;

/**
 * @描述 plus 选择开通或续费 的适配器
 */
public class PlusRenewAdapter extends MyBaseAdapter<MyPlusOpenType> {

    @BindView(R.id.tv_coupon_package_label)
    TextView tvCouponPackageLabel;
    @BindView(R.id.tv_coupon_package_name)
    TextView tvCouponPackageName;
    @BindView(R.id.tv_coupon_package_discount_price)
    TextView tvCouponPackageDiscountPrice;
    @BindView(R.id.tv_coupon_package_original_price)
    TextView tvCouponPackageOriginalPrice;
    @BindView(R.id.rl_package_item)
    RelativeLayout rlPackageItem;
    @BindView(R.id.tv_plus_package_month_price)
    TextView tvPlusPackageMonthPrice;

    public PlusRenewAdapter(List<MyPlusOpenType> list, Context context) {
        super(list, context);
    }

    @Override
    protected void covert(MyBaseViewHolder holder, MyPlusOpenType myPlusOpenType, int position) {
        // The fields are shared by every row, so they must be rebound to this row before they are
        // used.
        ButterKnife.bind(this, holder.getmView());
        rlPackageItem.setBackgroundResource(myPlusOpenType.isIs_select() ? R.drawable.shape_plus_package_selected : R.drawable.shape_coupon_package_unselected);
        tvCouponPackageName.setTextColor(Color.parseColor(myPlusOpenType.isIs_select() ? "#bb853f" : "#333333"));
        tvCouponPackageDiscountPrice.setTextColor(Color.parseColor(myPlusOpenType.isIs_select() ? "#bb853f" : "#ff5238"));
        tvCouponPackageOriginalPrice.setTextColor(Color.parseColor(myPlusOpenType.isIs_select() ? "#bb853f" : "#808080"));
        tvCouponPackageName.setText(myPlusOpenType.getAttr());
        String priceSymbolProcessing = StringUtils.priceSymbolProcessing(myPlusOpenType.getPrice());
        // The processed price is passed with bounds 0 and 1, together with 18 sp converted to
        // pixels.
        tvCouponPackageDiscountPrice.setText(
                TextTool.getSizeSpanSpToPx(context, priceSymbolProcessing, 0, 1, CrossoverTools.sp2px(context, 18))
        );
        // Visibility is set back to visible before the checks, so a label shows whenever a flag
        // holds even if this view was gone before.
        tvCouponPackageLabel.setVisibility(View.VISIBLE);
        // Only one label appears, picked in order: the first top-up offer wins over buy one get
        // one, which wins over recommended; when none holds the view is hidden.
        if (myPlusOpenType.isIs_first()) {
            tvCouponPackageLabel.setText("首充6.1元");
        } else if (myPlusOpenType.isIs_gift()) {
            tvCouponPackageLabel.setText("买一送一");
        } else if (myPlusOpenType.isRecommend()) {
            tvCouponPackageLabel.setText("推荐");
        } else {
            tvCouponPackageLabel.setVisibility(View.GONE);
        }
        tvCouponPackageOriginalPrice.setText(
                TextTool.getDeleteLineSpan(context, StringUtils.priceSymbolProcessing(myPlusOpenType.getOrigin_price()), 0, -1)
        );
        // Only a code of exactly year shows the monthly figure; other codes keep its space in the
        // layout but hide it.
        if (myPlusOpenType.getCode().equals("year")) {
            // The price has its ¥ removed, is parsed to a double and is divided by 12, so a price
            // of ¥360 gives 30.0 before getDecimalOne formats it.
            tvPlusPackageMonthPrice.setText("低至¥" +
                StringUtils.getDecimalOne(
                        Double.valueOf(myPlusOpenType.getPrice().replace("¥", "")) / 12
                ) + "/月");
            tvPlusPackageMonthPrice.setVisibility(View.VISIBLE);
        } else {
            tvPlusPackageMonthPrice.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_plus_package;
    }
}
