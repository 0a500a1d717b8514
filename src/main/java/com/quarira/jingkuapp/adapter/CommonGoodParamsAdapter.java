/*
 * Draws a table of goods variants, one row per item; each element of the generic list is cast to
 * AttrBean.DataBean. Row 0 also builds a header: quantity, one or two price columns when the
 * IsUsable check for "1" passes, each goods attribute name of that item, then stock. Every row
 * rebuilds its value cells in the same order without quantity, which is shown by an AddSubView.
 * hasTwoPriceColumns scans the whole list so the header and every row agree on the price columns.
 * Changing a quantity calls OnArrClickListener with goods id, new count, product price and
 * position.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.AttrBean;
import com.quarira.jingkuapp.widget.AddSubView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商品参数的公共适配器
 */
public class CommonGoodParamsAdapter<T> extends RecyclerView.Adapter<CommonGoodParamsAdapter.ViewHolder> {
    /**
     * Log tag used by the bind trace at the end of onBindViewHolder.
     */
    private String TAG = "CommonGoodParamsAdapter->";

    private List<T> list;
    private Context context;
    private IsUsable isUsable;
    private int type;
    /**
     * Must be set through setOnArrClickListener before the user changes a quantity, since the
     * AddSubView callback calls it directly.
     */
    private OnArrClickListener listener;

    /**
     * The list is kept by reference, and each element must be an AttrBean.DataBean at runtime or
     * the casts in onBindViewHolder and hasTwoPriceColumns throw ClassCastException.
     */
    public CommonGoodParamsAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        isUsable = new IsUsable(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_common_good_param, null);
        return new CommonGoodParamsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        AttrBean.DataBean item = (AttrBean.DataBean) list.get(position);
        // Only the first row shows the header, and it is hidden again when a recycled header
        // holder is bound to a later position.
        holder.paramTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Header cells are added only while the title layout is empty, so rebinding a holder at
        // position 0 does not stack a second header.
        if (position == 0 && holder.paramTitle.getChildCount() == 0) {
            List<String> titleList = new ArrayList<>();
            titleList.add("数量");
            if (isUsable.isAuthority("1")) {
                // There are two price columns when any item is subsidised or its formatted price
                // differs from its formatted old price, otherwise one. This test must match the
                // value logic below so headers and values stay aligned.
                if (hasTwoPriceColumns()) {
                    titleList.add("促销价");
                    titleList.add("原价");
                } else {
                    titleList.add("价格");
                }
            }

            // Attribute names come from the first item only, so the value cells of other rows line
            // up only if they list the same attributes in the same order.
            for (AttrBean.DataBean.GoodsAttrBean goodsAttrBean : item.getGoods_attr()) {
                titleList.add(goodsAttrBean.getAttr_name());
            }

            titleList.add("库存");
            for (String s : titleList) {
                // The quantity header gets its own layout. Widths are then forced below to 120dp
                // for quantity and 90dp for every other column.
                TextView textView = (TextView) View.inflate(context, s.equals("数量") ? R.layout.child_param_text_one_hundred_twenty : R.layout.child_param_text_eighty, null);
                textView.setText(s);

                if (s.equals("数量")) {
                    textView.setLayoutParams(new LinearLayout.LayoutParams(CrossoverTools.dip2px(context, 120), ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    textView.setLayoutParams(new LinearLayout.LayoutParams(CrossoverTools.dip2px(context, 90), ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                textView.setGravity(Gravity.CENTER);
                holder.paramTitle.addView(textView);
            }
        }

        // Clears the cells left by the holder's previous row before new ones are added.
        holder.paramContent.removeAllViews();
        List<String> valueList = new ArrayList<>();
        if (isUsable.isAuthority("1")) {
            if (hasTwoPriceColumns()) {
                // When Hly_attr is present its value is appended after a slash, for example price
                // "10" with value "X" gives "10/X"; without it the cell is just "10".
                valueList.add(item.getPrice() + (item.getHly_attr() != null ? "/" + item.getHly_attr().getAttr_val() : ""));
                valueList.add(item.getOld_price() + (item.getHly_attr() != null ? "/" + item.getHly_attr().getAttr_val() : ""));
            } else {
                valueList.add(item.getPrice() + (item.getHly_attr() != null ? "/" + item.getHly_attr().getAttr_val() : ""));
            }
        }
        for (AttrBean.DataBean.GoodsAttrBean goodsAttrBean : item.getGoods_attr()) {
            valueList.add(goodsAttrBean.getAttr_val());
        }
        // Stock is the last value cell, matching the last header entry.
        valueList.add(item.getProduct_number() + "");
        for (int i = 0; i < valueList.size(); i++) {
            TextView textView = (TextView) View.inflate(context, R.layout.child_param_text_eighty, null);

            // The first value cell is orange: the price when the authority check passes, otherwise
            // the first attribute value or, with no attributes, the stock.
            if (i == 0) {
                textView.setTextColor(Color.parseColor("#ff6a00"));
                textView.setText(valueList.get(i));
            } else {
                textView.setTextColor(Color.parseColor("#808080"));
                textView.setText(valueList.get(i));
            }
            // Each value cell is 90dp, the same width as the non-quantity header cells.
            textView.setLayoutParams(new LinearLayout.LayoutParams(CrossoverTools.dip2px(context, 90), ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.paramContent.addView(textView);
        }

        // 商品二级参数
        if (item.getAlone_attr() != null && item.getAlone_attr().size() > 0) {
            String s = "";
            for (AttrBean.DataBean.AloneAttrBean aloneAttrBean : item.getAlone_attr()) {
                // Each secondary attribute becomes "name：value" plus two spaces, so attributes A=1
                // and B=2 give "A：1  B：2  ".
                s += aloneAttrBean.getAttr_name() + "：" + aloneAttrBean.getAttr_val() + "  ";
            }
            holder.goodSecondaryParams.setText(s);
            holder.goodSecondaryParams.setVisibility(View.VISIBLE);
        } else {
            holder.goodSecondaryParams.setVisibility(View.GONE);
        }

        holder.goodParamNum.setmCount(item.getProduct_number());
        holder.goodParamNum.setNum(item.getNum());
        // 120dp matches the width of the quantity header cell.
        holder.goodParamNum.setLayoutParams(new LinearLayout.LayoutParams(CrossoverTools.dip2px(context, 120), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The callback is replaced on each bind. It parses the product price with
        // Float.parseFloat, which throws NumberFormatException if the text is not a number.
        holder.goodParamNum.setOnAddSubClickListener(count -> {
            listener.onArrClick(item.getGoods_id(), count, Float.parseFloat(item.getProduct_price()), position);
        });

        LogUtil.e(TAG, item.getProduct_number() + "---" + position);
    }

    /**
     * Returns true at the first item that is subsidised (is_subsidy == 1) or whose formatted price
     * and old price differ. For example, price "10" with old price "12" makes two columns. It
     * scans the full list on every call, and each bind can call it twice.
     */
    private boolean hasTwoPriceColumns() {
        for (T t : list) {
            AttrBean.DataBean d = (AttrBean.DataBean) t;
            if (d.getIs_subsidy() == 1 ||
                    !StringUtils.priceSymbolProcessing(d.getPrice())
                            .equals(StringUtils.priceSymbolProcessing(d.getOld_price()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Its fields are filled by the generated binding class in the constructor's ButterKnife.bind
     * call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.param_title)
        LinearLayout paramTitle;
        @BindView(R.id.good_param_num)
        AddSubView goodParamNum;
        @BindView(R.id.param_content)
        LinearLayout paramContent;
        @BindView(R.id.rl_param_value)
        LinearLayout rlParamValue;
        @BindView(R.id.good_secondary_params)
        TextView goodSecondaryParams;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnArrClickListener(OnArrClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the goods id, the new count from the AddSubView, the parsed product price and the
     * row position.
     */
    public interface OnArrClickListener {
        void onArrClick(String id, long num, float price, int position);
    }
}
