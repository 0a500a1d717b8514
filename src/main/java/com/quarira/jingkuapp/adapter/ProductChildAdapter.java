/*
 * Renders one cart row for a product's attribute set: a FlowLayout of grey attribute tags, the
 * price, an optional gift title, a quantity counter and a select checkbox. Each covert call first
 * binds the adapter's view fields to the row's views, so those fields always point at the row
 * bound last. Attribute tags come from the sphere, cylinder and axis values plus arr_attr, or from
 * the nested cutting_attr lists otherwise. Quantity changes and checkbox toggles go to the
 * registered OnProductParamClickListener with the row's rec_id and position. The isOperation flag
 * fixed at construction switches both controls on or off.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.CartShopBean;
import com.quarira.jingkuapp.widget.AddSubView;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductChildAdapter extends MyBaseAdapter<CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean> {
    private OnProductParamClickListener productClickListener;
    @BindView(R.id.cb_product_param)
    CheckBox cbProductParam;
    @BindView(R.id.fl_params)
    FlowLayout flParams;
    @BindView(R.id.tv_single_price_param)
    TextView tvSinglePriceParam;
    @BindView(R.id.adv_attr_num)
    AddSubView advAttrNum;
    @BindView(R.id.tv_goods_original_price)
    TextView tvGoodsOriginalPrice;
    @BindView(R.id.ll_price_num)
    LinearLayout llPriceNum;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    private IsUsable isUsable;
    private boolean isOperation;

    public ProductChildAdapter(List<CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean> data, Context context,boolean isOperation) {
        super(data, context);
        isUsable = new IsUsable(context);
        this.isOperation = isOperation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_param;
    }

    @Override
    protected void covert(MyBaseViewHolder holder, final CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean s, final int position) {
        ButterKnife.bind(this, holder.getmView());

        List<String> tips = new ArrayList<>();
        // The FlowLayout is reused between rows, so old tags must be cleared or they would pile up
        // on each rebind.
        flParams.removeAllViews();
        // Only rows whose cutting_id is "0" show a checkbox; the others keep its space as
        // INVISIBLE so the layout does not shift.
        cbProductParam.setVisibility(s.getCutting_id().equals("0") ? View.VISIBLE : View.INVISIBLE);
        // Each empty value is skipped, so a row with no sphere, cylinder or axis shows only its
        // arr_attr entries.
        if (s.getCutting_attr() == null && s.getCutting_id().equals("0")) {
            if (!s.getQiujing().equals("")) tips.add("球镜：" + s.getQiujing());
            if (!s.getZhujing().equals("")) tips.add("柱镜：" + s.getZhujing());
            if (!s.getZhouwei().equals("")) tips.add("轴位：" + s.getZhouwei());
            for (String str : s.getArr_attr()) {
                tips.add(str);
            }
        } else {
            // Each inner list of cutting_attr becomes one tag, its items joined by three spaces;
            // for example [["A","B"],["C"]] gives the tags "A   B" and "C".
            for (int i = 0; i < s.getCutting_attr().size(); i++) {
                String tip = "";
                for (int j = 0; j < s.getCutting_attr().get(i).size(); j++) {
                    tip += tip.length() > 0 ? "   " + s.getCutting_attr().get(i).get(j) : s.getCutting_attr().get(i).get(j);
                }
                tips.add(tip);
            }
            LogUtil.e(tips.toString());
        }
        for (int i = 0; i < tips.size(); i++) {
            TextView tv = new TextView(context);
            tv.setText(tips.get(i));
            tv.setTextSize(12f);
            tv.setTextColor(Color.parseColor("#808080"));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 5dp right margin separates neighbouring tags in the flow.
            layoutParams.setMargins(0, 0, CrossoverTools.dip2px(context, 5), 0);
            tv.setLayoutParams(layoutParams);
            flParams.addView(tv);
        }
        if (isUsable != null) {
            // Prices and the gift title are written only when isAuthority("1") passes; otherwise
            // these views keep whatever the recycled row last showed.
            if (isUsable.isAuthority("1")) {
                // A non-null cha_price shows shop_goods_price as the current price, with
                // goods_price struck through beside it; without it, goods_price is the only price
                // shown.
                if (s.getCha_price() != null) {
                    tvSinglePriceParam.setText(s.getShop_goods_price());
                    tvGoodsOriginalPrice.setPaintFlags(tvGoodsOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvGoodsOriginalPrice.setText(StringUtils.priceSymbolProcessing(s.getGoods_price()));
                    tvGoodsOriginalPrice.setVisibility(View.VISIBLE);
                } else {
                    tvSinglePriceParam.setText(StringUtils.priceSymbolProcessing(s.getGoods_price()));
                    tvGoodsOriginalPrice.setVisibility(View.INVISIBLE);
                }
                // The gift title is hidden and then shown again only when a gift_list exists, and
                // this happens just for selected rows.
                if(s.getIs_select() == 1){
                    tvActivityTitle.setVisibility(View.GONE);
                    if(s.getGift_list() != null){
                        tvActivityTitle.setVisibility(View.VISIBLE);
                        tvActivityTitle.setText(s.getGift_list().getTitle());
                    }

                }
            }
        }
        advAttrNum.setChildBg(R.drawable.shape_asv_subtract_bg, R.drawable.shape_asv_et_bg, R.drawable.shape_asv_add_bg);
        advAttrNum.setMinNum(1);
        // A null product_number is passed on as -1; Integer.parseInt throws NumberFormatException
        // on non-numeric product_number or goods_number.
        advAttrNum.setmCount(s.getProduct_number() == null ? -1 : Integer.parseInt(s.getProduct_number()));
        advAttrNum.setNum(Integer.parseInt(s.getGoods_number()));
        advAttrNum.setOnAddSubClickListener(new AddSubView.OnAddSubClickListener() {
            @Override
            public void numChange(long num) {
                // Each new count is forwarded with the row's rec_id and the position captured at
                // bind time.
                productClickListener.onChange(s.getRec_id(), num, position);
            }
        });
        // The old listener is removed first so the programmatic setChecked below does not fire it
        // and report a change for the previous row.
        cbProductParam.setOnCheckedChangeListener(null);
        if (s.getIs_select() == 1) {
            cbProductParam.setChecked(true);
        } else {
            cbProductParam.setChecked(false);
        }
        cbProductParam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is written back to the bean, so a later rebind restores the same
                // checked state.
                s.setIs_select(isChecked == true ? 1 : 0);
                if (productClickListener != null) {
                    // The last argument is 1 for rows using the plain-attribute branch (no
                    // cutting_attr and cutting_id "0"), else 0.
                    productClickListener.onProductParamClick(position, isChecked, s.getRec_id(), s.getCutting_attr() == null && s.getCutting_id().equals("0") ? 1 : 0);
                }
            }
        });
        LogUtil.e("productChildAdapter->","是否可操作性"+isOperation);
        // With isOperation true both the counter and the checkbox are disabled; with false both
        // accept input.
        advAttrNum.setNoOperation(!isOperation);
        cbProductParam.setEnabled(!isOperation);
    }

    public void setOnProductParamClickListener(OnProductParamClickListener listener) {
        productClickListener = listener;
    }

    /**
     * Callbacks for a select toggle (position, new state, rec_id, plain-attribute flag) and a
     * quantity change (rec_id, new count, position).
     */
    public interface OnProductParamClickListener {
        public void onProductParamClick(int position, boolean isSelect, String rec_id, int is_peiguang);

        public void onChange(String rec_id, long num, int position);
    }
}
