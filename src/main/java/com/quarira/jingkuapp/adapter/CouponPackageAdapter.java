/*
 * Shows purchasable coupon packages as selectable cards. Each bind reads the bean's isSelected
 * flag to pick the colours of the name, discount price and original price and the card background.
 * It shows the label unless the discount text is exactly "0.00". It also strikes through the
 * formatted original price and styles the formatted price with a size span of sp2px(18). A tap
 * reports the position, the flag and the package id to this class's own OnItemClickListener. The
 * adapter never changes the flag itself, so the colours update only when the caller changes the
 * beans and rebinds.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.mvp.model.bean.CouponVipBean;

import java.util.List;

/**
 * @Description: 优惠券套餐
 */
public class CouponPackageAdapter extends AFinalRecyclerViewAdapter<CouponVipBean.ResponseBean.ServiceBean> {

    private List<CouponVipBean.ResponseBean.ServiceBean> list;
    /**
     * Separate from the base adapter's item listener. It must be set before the first tap.
     */
    private OnItemClickListener listener;

    public CouponPackageAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BrandViewHolder(
                mInflater.inflate(R.layout.item_buy_coupon_package, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((BrandViewHolder) holder).setContent(position, getItem(position));
    }

    private class BrandViewHolder extends BaseRecyclerViewHolder {

        TextView tvCouponPackageDiscountPrice;
        TextView tvCouponPackageOriginalPrice;
        TextView tvCouponPackageLabel;
        TextView tvCouponPackageName;
        RelativeLayout rlPackageItem;

        public BrandViewHolder(View view) {
            super(view);
            tvCouponPackageDiscountPrice = (TextView) view.findViewById(R.id.tv_coupon_package_discount_price);
            rlPackageItem = (RelativeLayout) view.findViewById(R.id.rl_package_item);
            tvCouponPackageOriginalPrice = (TextView) view.findViewById(R.id.tv_coupon_package_original_price);
            tvCouponPackageLabel = (TextView) view.findViewById(R.id.tv_coupon_package_label);
            tvCouponPackageName = (TextView) view.findViewById(R.id.tv_coupon_package_name);
        }

        public void setContent(int position, CouponVipBean.ResponseBean.ServiceBean data) {
            // Colours are recomputed on every bind so a recycled card does not keep another row's
            // selection styling.
            tvCouponPackageName.setTextColor(Color.parseColor(data.isSelected() ? "#276bff" : "#333333"));
            tvCouponPackageDiscountPrice.setTextColor(Color.parseColor(data.isSelected() ? "#276bff" : "#ff5238"));
            tvCouponPackageOriginalPrice.setTextColor(Color.parseColor(data.isSelected() ? "#477df4" : "#808080"));
            tvCouponPackageName.setText(data.getAttr());
            // The discount is compared as text, so only the exact string "0.00" hides the label.
            tvCouponPackageLabel.setVisibility(data.getDiscount().equals("0.00") ? View.GONE : View.VISIBLE);
            // 原价添加删除线
            tvCouponPackageOriginalPrice.setText(TextTool.getDeleteLineSpan(mContext, StringUtils.priceSymbolProcessing(data.getOrigin_price()), 0, -1));
            // 折扣价设置字号
            tvCouponPackageDiscountPrice.setText(TextTool.getSizeSpanSpToPx(mActivity,
                    StringUtils.priceSymbolProcessing(data.getPrice()), 0, 1, CrossoverTools.sp2px(mContext, 18)));

            // The background follows the same selection flag as the text colours.
            rlPackageItem.setBackgroundResource(data.isSelected() ? R.drawable.shape_coupon_package_selected : R.drawable.shape_coupon_package_unselected);
            rlPackageItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isSelected is read at tap time from the same bean, so it reports the state
                    // the card was last bound with unless the bean changed since.
                    listener.onItemClick(position, data.isSelected(), data.getId());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the caller, which decides how to update the beans' selection from the
     * reported flag and id.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, boolean isSelected, String id);
    }
}
