/*
 * Shows a shopping cart grouped by supplier: each row shows a supplier's name, item count and
 * subtotal, and hosts a nested ProductAdapter list of that supplier's goods. Selection state lives
 * in the shared bean list. The supplier checkbox pushes its state down to every good and
 * attribute, and product selection events roll up into the supplier's is_select flag. User actions
 * are forwarded to the OnShopperClickListener with the supplier row position added, and each
 * selection change rebinds the whole list. Most callbacks call that listener without a null check,
 * so it must be set before rows are used.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.mvp.model.bean.CartShopBean;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public class ShopperAdapter extends RecyclerView.Adapter<ShopperAdapter.ViewHolder> {


    private Context context;
    /**
     * Held by reference and changed in place: the callbacks write selection flags, counts and
     * totals into these beans.
     */
    private List<CartShopBean.SuppliersGoodsListBean> list;
    private ShopperAdapter.OnShopperClickListener shopperClickListener;
    /**
     * Handed on to each nested ProductAdapter at bind time, only when it is non-null.
     */
    private ProductAdapter.OnAddDecreaseProductListener productListener;
    private IsUsable isUsable;

    public ShopperAdapter(Context context, List<CartShopBean.SuppliersGoodsListBean> list) {
        this.context = context;
        this.list = list;
        // Built once and queried on every bind to decide whether prices are shown.
        isUsable = new IsUsable(context);
    }

    public void setOnShopperClickListener(ShopperAdapter.OnShopperClickListener shopperClickListener) {
        this.shopperClickListener = shopperClickListener;
    }


    public void setOnAddDecreaseProductListener(ProductAdapter.OnAddDecreaseProductListener onAddDecreaseProductListener) {
        this.productListener = onAddDecreaseProductListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout params from item_shopper are not
        // resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.item_shopper, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final CartShopBean.SuppliersGoodsListBean shopper = list.get(position);
        holder.tvShopperName.setText(shopper.getTitle());

        // The count comes straight from the bean, so 3 gives "共3件". It is not recomputed from the
        // goods here.
        holder.tvTotalNum.setText("共" + shopper.getGoods_count() + "件");
        // A null total falls back to a fixed zero subtotal instead of formatting null.
        if (shopper.getGoods_price_total() != null) {
            String priceString = "小计： " + StringUtils.priceSymbolProcessing(shopper.getGoods_price_total());
            // The span from index 3 to the end covers the space and the amount after the
            // three-character "小计：" label. The fallback's 9 is that string's full length.
            holder.tvTotalPrice.setText(TextTool.setTextColorSpan(context,priceString ,3,priceString.length(), "#e60000"));
        } else {
            holder.tvTotalPrice.setText(TextTool.setTextColorSpan(context,"小计： ¥0.00" ,3,9, "#e60000"));
        }
        // Price text and its divider are shown or hidden together, based on authority "1".
        boolean bIsPrice = isUsable.isAuthority("1");
        holder.tvTotalPrice.setVisibility(bIsPrice ? View.VISIBLE : View.GONE);
        holder.viewPrice.setVisibility(bIsPrice ? View.VISIBLE : View.GONE);

        holder.tvShopperName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name click reports num 0 with no cutting data. The product click below
                // reports 1 for the same callback.
                shopperClickListener.onClick(shopper.getSuppliers_id(), 0,false,"");
            }
        });

        // A fresh layout manager and ProductAdapter are built on every bind, reading this
        // supplier's goods from the shared list.
        LinearLayoutManager shopperLayoutManager = new LinearLayoutManager(context);
        holder.rvProduct.setLayoutManager(shopperLayoutManager);
        final ProductAdapter productAdapter = new ProductAdapter(context, list.get(position).getGoods_list());
        if (productListener != null) {
            productAdapter.setOnAddDecreaseProductListener(productListener);
        }
        productAdapter.setOnProductClickListener(new ProductAdapter.OnProductClickListener() {
            @Override
            public void onProductClick(int index, boolean isSelect, String id, int num) {
                // Roll-up rule: the supplier counts as selected only when no good has is_select 0.
                // For example, three goods with one at 0 leave the supplier at 0. An empty goods
                // list leaves flag true, so the supplier is selected.
                if (isSelect) {

                    boolean flag = true;
                    for (CartShopBean.SuppliersGoodsListBean.GoodsListBean goodsListBean : shopper.getGoods_list()) {
                        if (goodsListBean.getIs_select() == 0) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        shopper.setIs_select(1);
                    } else {
                        shopper.setIs_select(0);
                    }
                    shopperClickListener.onShopperClick(index, true, id, "select",num);
                } else {
                    // Deselecting any single product always clears the supplier flag.
                    shopper.setIs_select(0);
                    shopperClickListener.onShopperClick(index, false, id, "select",num);
                }
                // Rebinds every supplier row, so each nested ProductAdapter is rebuilt from the
                // updated beans.
                notifyDataSetChanged();
            }

            @Override
            public void onProductChildClick(int index, boolean isSelect , String name  , int num, int indexParent) {
                if (isSelect) {

                    boolean flag = true;
                    for (CartShopBean.SuppliersGoodsListBean.GoodsListBean goodsListBean : shopper.getGoods_list()) {
                        if (goodsListBean.getIs_select() == 0) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        shopper.setIs_select(1);
                    } else {
                        shopper.setIs_select(0);
                    }
                    // The action is "change" when the parent good at indexParent has cutting_id
                    // "0", otherwise "select". A null cutting_id would fail here.
                    shopperClickListener.onShopperClick(index, true, name,   list.get(position).getGoods_list().get(indexParent).getCutting_id().equals("0") ? "change":"select" ,num);
                } else {
                    shopper.setIs_select(0);
                    shopperClickListener.onShopperClick(index, false, name, list.get(position).getGoods_list().get(indexParent).getCutting_id().equals("0") ? "change":"select",num);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onNumChange( String recId, long num , int index,int mPosition) {
                // Adds this row's position so the listener can locate the supplier as well as the
                // product.
                shopperClickListener.onNumChange(recId, num ,position ,index,mPosition);
            }


            @Override
            public void onClick(String id, boolean isCutting, String cuttingId) {
                shopperClickListener.onClick(id, 1,isCutting,cuttingId);
            }

            @Override
            public void onDeleteClick(String id , int mPosition ,int mIndex) {
                // As with onNumChange, the outer supplier position is passed ahead of the inner
                // indices.
                shopperClickListener.onDeleteClick(id ,position, mPosition ,mIndex);
            }

        });
        holder.rvProduct.setAdapter(productAdapter);

        // The listener is removed before restoring the checked state, so setChecked on a recycled
        // holder does not fire the previous row's listener.
        holder.cbShopper.setOnCheckedChangeListener(null);
        if (shopper.getIs_select() == 1) {
            holder.cbShopper.setChecked(true);
        } else {
            holder.cbShopper.setChecked(false);
        }

        holder.cbShopper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // When checked, count and total are recomputed over every attribute whatever its
                // flag, since all are selected just below. goods_number is parsed as an int and
                // goods_price as a float; non-numeric text throws NumberFormatException.
                if (isChecked) {
                    shopper.setIs_select(1);
                    float goods_price_total = 0;
                    int num = 0;
                    for (CartShopBean.SuppliersGoodsListBean.GoodsListBean goodsListBean : list.get(position).getGoods_list()) {
                        for (CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean attrsBean : goodsListBean.getAttrs()){
                            num += Integer.valueOf(attrsBean.getGoods_number());
                            goods_price_total += Integer.valueOf(attrsBean.getGoods_number()) * Float.parseFloat(attrsBean.getGoods_price());
                        }
                    }
                    // Rounds half-up to two decimals. For attrs 2×10.5 and 1×3 this gives count 3
                    // and total 24.0. Float concatenation stores "24.0", not "24.00".
                    BigDecimal decimal2 = new BigDecimal(goods_price_total);
                    goods_price_total = decimal2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    list.get(position).setGoods_count(num);
                    list.get(position).setGoods_price_total(goods_price_total + "");

                } else {
                    // Unchecking leaves the stored count and total as they were.
                    shopper.setIs_select(0);
                }
                // Cascades the new state to every good and to every attribute of each good.
                for (CartShopBean.SuppliersGoodsListBean.GoodsListBean goodsListBean : shopper.getGoods_list()) {
                    List<CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean> bean  = goodsListBean.getAttrs();
                    if (isChecked) {
                        goodsListBean.setIs_select(1);
                    } else {
                        goodsListBean.setIs_select(0);
                    }
                    for (CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean attrsBean : bean) {
                        if (isChecked) {
                            attrsBean.setIs_select(1);
                        } else {
                            attrsBean.setIs_select(0);
                        }
                    }
                }
                // Refreshes the nested list so its checkboxes show the cascaded state before the
                // outer rebind.
                productAdapter.notifyDataSetChanged();
                if (shopperClickListener != null) {
                    // Reports the supplier id with action "select" and a fixed num of 1.
                    shopperClickListener.onShopperClick(position, isChecked, shopper.getSuppliers_id(), "select",1);
                }
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callbacks carry row or product indices, the new selection state, an id, and an action of
     * "select" or "change", plus quantities or nested positions.
     */
    public interface OnShopperClickListener {

        void onShopperClick(int position, boolean isSelect, String id, String action,int num);

        void onClick(String id, int num, boolean isCutting, String cuttingId);

        void onNumChange(String id, long num, int num1, int mPosition, int position);
        void onDeleteClick(String id ,int num ,int mPosition, int mIndex);

    }


    /**
     * Sums only attributes whose is_select is 1 for the supplier at index and rounds half-up to
     * two places. It stores the count and total in the bean and writes them to the holder. For
     * example, selected 2×5.25 and 1×0.5 give "共3件" and a price of 11.0.
     */
    private void calculatePrice(int index, ViewHolder holder) {
        //小计价格
        LogUtil.e("aaaa" + list.size());
        double sumPrice = 0;
        int sumNum = 0;
        for (CartShopBean.SuppliersGoodsListBean.GoodsListBean goodsListBean : list.get(index).getGoods_list()) {
            List<CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean> bean  = goodsListBean.getAttrs();
            for (CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean attrsBean : bean) {
                if (attrsBean.getIs_select() == 1) {
                    sumNum += Integer.valueOf(attrsBean.getGoods_number());
                    sumPrice += (Integer.valueOf(attrsBean.getGoods_number())) * Float.parseFloat(attrsBean.getGoods_price()) ;
                }
            }
        }
        BigDecimal decimal1 = new BigDecimal(sumPrice);
        sumPrice = decimal1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        list.get(index).setGoods_count(sumNum);
        list.get(index).setGoods_price_total(sumPrice + "");

        holder.tvTotalNum.setText("共" + sumNum + "件");
        holder.tvTotalPrice.setText("¥" + TextTool.doubleToString(sumPrice));
        LogUtil.d("数量价格·==", "num--" + sumNum + "--price--" + TextTool.doubleToString(sumPrice));

    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_shopper)
        CheckBox cbShopper;
        @BindView(R.id.tv_shopper_name)
        TextView tvShopperName;
        @BindView(R.id.rl_shopper)
        RelativeLayout rlShopper;
        @BindView(R.id.rv_product)
        RecyclerView rvProduct;
        @BindView(R.id.v_fen)
        View vFen;
        @BindView(R.id.view_price)
        View viewPrice;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
