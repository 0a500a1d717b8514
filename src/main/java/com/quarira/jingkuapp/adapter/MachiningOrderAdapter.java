/*
 * Renders machining orders in a list built on MyBaseAdapter, drawing each row from
 * item_order_show. For each row covert binds the adapter's own @BindView fields to that row's view
 * and hides the action buttons. It then shows one of three things: a single-item block with name,
 * attributes, image, price and count, a horizontal strip of images for several items, or neither
 * when the order has no goods. Price and paid amount are shown only when isUsable.isAuthority("1")
 * returns true. The view fields point at the views of whichever row was bound last, so they are
 * only meaningful inside covert.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.bean.MachiningOrder;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachineGood;

import java.util.ArrayList;
import java.util.List;

public class MachiningOrderAdapter extends MyBaseAdapter<MachiningOrder.ListBean> {

    @BindView(R.id.tv_suppliers_name)
    TextView tvSuppliersName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_good_pic)
    ImageView imgGoodPic;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_attr)
    TextView tvGoodAttr;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.goods_number)
    TextView goodsNumber;
    @BindView(R.id.rl_good)
    RelativeLayout rlGood;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.tv_total_name)
    TextView tvTotalName;
    @BindView(R.id.rl_more_buttons)
    RelativeLayout rlMoreButtons;
    @BindView(R.id.img_delete_order)
    ImageView imgDeleteOrder;
    @BindView(R.id.img_ok)
    ImageView imgOk;
    @BindView(R.id.ll_supplier)
    LinearLayout llSupplier;

    /**
     * Created once from the adapter's context and queried for every row to decide whether amounts
     * are visible.
     */
    private IsUsable isUsable;

    public MachiningOrderAdapter(List<MachiningOrder.ListBean> list, Context context) {
        super(list, context);
        isUsable = new IsUsable(context);
    }

    @Override
    protected void covert(MyBaseViewHolder holder, final MachiningOrder.ListBean shoppingCartGoods, final int position) {
        // Rebinding on each call repoints the fields at this row's views; without it the setters
        // below would change the previously bound row.
        ButterKnife.bind(this, holder.getmView());

        tvSuppliersName.setText("订单编号：" + shoppingCartGoods.getOrder_sn());

        // Hidden on every bind so recycled rows never show these buttons.
        this.rlMoreButtons.setVisibility(View.GONE);
        this.imgDeleteOrder.setVisibility(View.GONE);
        this.imgOk.setVisibility(View.GONE);

        // Exactly one item shows the detail block, more than one shows the image strip, and zero
        // hides both.
        if (shoppingCartGoods.getGoods().size() == 1) {

            this.rlGood.setVisibility(View.VISIBLE);
            this.rlGoods.setVisibility(View.GONE);
            MyMachineGood enty = shoppingCartGoods.getGoods().get(0);

            tvGoodName.setText(enty.getGoods_name());

            String goodAttr = "";
            // Each non-empty optical value adds a labelled line, then goods_attr follows with its
            // <br/> tags turned into line breaks; e.g. qiujing "-1.00", zhujing "", zhouwei "90",
            // attrs "a<br/>b" give "球镜：-1.00\n轴位：90\na\nb".
            if (!enty.getQiujing().equals("")) {
                goodAttr = goodAttr + "球镜：" + enty.getQiujing() + "\n";
            }
            if (!enty.getZhujing().equals("")) {
                goodAttr = goodAttr + "柱镜：" + enty.getZhujing() + "\n";
            }
            if (!enty.getZhouwei().equals("")) {
                goodAttr = goodAttr + "轴位：" + enty.getZhouwei() + "\n";
            }
            goodAttr = goodAttr + enty.getGoods_attr().replace("<br/>", "\n");

            tvGoodAttr.setText(goodAttr);
            GlideUtils.LoadImage(context, enty.getOriginal_img(), imgGoodPic);

            // Concatenating with "" turns the price into text.
            tvPrice.setText(enty.getGoods_price() + "");

            tvPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);

            goodsNumber.setText("x" + enty.getGoods_number());

        } else if (shoppingCartGoods.getGoods().size() > 1) {
            this.rlGoods.setVisibility(View.VISIBLE);
            this.rlGood.setVisibility(View.GONE);
            // Only image urls go to the strip, in the order of the goods list.
            List<String> list = new ArrayList<>();
            for (MyMachineGood order : shoppingCartGoods.getGoods()) {
                list.add(order.getOriginal_img());
            }
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(context,
                            LinearLayoutManager.HORIZONTAL, false);
            this.rvGoods.setLayoutManager(linearLayoutManager);

            OrderGoodTypeAdapter orderGoodTypeAdapter = new OrderGoodTypeAdapter(context, list);
            orderGoodTypeAdapter.setOnContentClickListener(new OrderGoodTypeAdapter.OnContentClickListener() {
                @Override
                public void onContentClick() {
                    // A tap on the strip is forwarded to the inherited item listener with this
                    // row's position, so it acts like a tap on the row.
                    mOnItemClickListener.onItemClick(position);
                }
            });
            this.rvGoods.setAdapter(orderGoodTypeAdapter);
        } else {
            this.rlGood.setVisibility(View.GONE);
            this.rlGoods.setVisibility(View.GONE);
        }

        LogUtil.e("值" + shoppingCartGoods.getGoods_number() + "a" + shoppingCartGoods.getTotal_fee());

        // Count and fee come from the order itself, not from summing its goods.
        this.tvTotalNum.setText("共" + shoppingCartGoods.getGoods_number() + "件商品");
        this.tvTotalName.setText("实付款：");
        this.tvPaymentAmount.setText("¥" + shoppingCartGoods.getTotal_fee());

        // Same authority check as the single-item price, applied to both the label and the amount.
        this.tvTotalName.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
        this.tvPaymentAmount.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        // Row layout for every order; it must contain every id bound above.
        return R.layout.item_order_show;
    }

}
