/*
 * Binds a list of order records to RecyclerView rows, each showing supplier, status, a goods
 * summary, totals and a row of action buttons. `onBindViewHolder` first resets the status text and
 * icons, then calls `btnShow`. `btnShow` picks button labels from the numeric pay, order and
 * shipping statuses and also writes `tvStatus` and the delete and done icons. The labels go to an
 * `OrderBtnAdapter` inside the `TagFlowLayout`. `orderType` selects which of two rule sets
 * `btnShow` applies. Every click handler set here forwards to the one `OnOrderClickListener` given
 * by `setOnOrderClickListener`, passing the order id and the position captured at bind time.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.OrdersBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderAllAdapter extends RecyclerView.Adapter<OrderAllAdapter.ViewHolder> {
    /**
     * Backing list, used by reference; `getItemCount` and each bind read it directly, so the
     * caller must call the notify methods after changing it.
     */
    private List<OrdersBean.ListBean> listBeans;
    private Context context;
    /**
     * Equal to 1 selects the first rule set in `btnShow`; any other value selects the second.
     */
    private int orderType;
    /**
     * Checked by `useLoop` in the second rule set: "去支付" is offered only when the order status is
     * not one of these values.
     */
    private int[] photoShow = {4, 2, 3, 7, 8, 0}; // 订单状态
    /**
     * Its `isAuthority("1")` result decides, at the end of each bind, whether the price and total
     * views stay visible.
     */
    private IsUsable isUsable;  // 权限

    public OrderAllAdapter(Context context, List<OrdersBean.ListBean> listBeans, int orderType) {
        this.context = context;
        this.listBeans = listBeans;
        this.orderType = orderType;
        isUsable = new IsUsable(context);
    }

    @Override
    public OrderAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充xml文件，生成布局对象
        View view = View.inflate(context, R.layout.item_order_show, null);
        // The view is inflated without a parent; RecyclerView attaches it to the list itself.
        return new OrderAllAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderAllAdapter.ViewHolder holder, final int position) {
        // Rows are recycled, and `btnShow` sets the status text and the two icons only in some
        // branches, so they are cleared first; otherwise a row would keep the previous order's
        // status and icons.
        final OrdersBean.ListBean listBean = listBeans.get(position);
        holder.tvStatus.setText("");
        holder.imgOk.setVisibility(View.GONE);
        holder.imgDeleteOrder.setVisibility(View.GONE);
        holder.llSupplier.setVisibility(StringUtils.isStrNotEmpty(listBean.getSuppliers_name()) ? View.VISIBLE : View.INVISIBLE);

        //设置显示按钮
        List<String> tfBtnList = new ArrayList<>();
        // `btnShow` runs before the rest of the binding because it also writes `tvStatus`, `imgOk`
        // and `imgDeleteOrder`.
        tfBtnList.addAll(btnShow(holder, listBean));
        OrderBtnAdapter adapter = new OrderBtnAdapter(tfBtnList, context);
        holder.tfl_order_btn.setAdapter(adapter);

        //给按钮加点击事件
        holder.tfl_order_btn.setOnTagClickListener((view, position1, parent) -> {
            //view 被点击的view组件，position1：被点击的textView的序列，parent：FlowLayout的控件
            listener.onBtnClick(listBean.getOrder_id(), position, tfBtnList.get(position1));
            return true;
        });

        //隐藏按钮分割线
        holder.rlMoreButtons.setVisibility(tfBtnList.size() == 0 ? View.GONE : View.VISIBLE);
        holder.viewDivisionLine.setVisibility(tfBtnList.size() == 0 ? View.GONE : View.VISIBLE);

        //显示商品图片,信息
        List<OrdersBean.ListBean.GoodsBean> goods = listBean.getGoods();
        // One item gets the detailed layout. Two or more get a horizontal strip of thumbnails
        // only. An empty goods list hides both layouts.
        if (goods.size() == 1) {
            OrdersBean.ListBean.GoodsBean good = goods.get(0);
            holder.rlGood.setVisibility(View.VISIBLE);
            holder.rlGoods.setVisibility(View.GONE);
            holder.tvGoodName.setText(good.getGoods_name());
            String model = "";
            // Each prescription line is added only when its value is non-empty. Example: qiujing
            // "-1.00", empty zhujing and zhouwei, and attr "A<br/>B" give "球镜：-1.00\nA\nB".
            if (!good.getQiujing().equals("")) {
                model += "球镜：" + good.getQiujing() + "\n";
            }
            if (!good.getZhujing().equals("")) {
                model += "柱镜：" + good.getZhujing() + "\n";
            }
            if (!good.getZhouwei().equals("")) {
                model += "轴位：" + good.getZhouwei() + "\n";
            }
            model = model + good.getGoods_attr().replace("<br/>", "\n");
            holder.tvGoodAttr.setText(model);
            Glide.with(context).load(good.getOriginal_img()).into(holder.imgGoodPic);
            // A pro_id that is non-null and not "0" shows the reduced price as the main price and
            // the formatted price struck through beside it; otherwise only the formatted price is
            // shown.
            if (good.getPro_id() != null && (!good.getPro_id().equals("0"))) {
                holder.tvPrice.setText(StringUtils.priceSymbolProcessing(good.getReduce_price()));
                holder.tvReduceGoodsPrice.setVisibility(View.VISIBLE);
                holder.tvReduceGoodsPrice.setText(StringUtils.priceSymbolProcessing(good.getFormat_goods_price()));
                holder.tvReduceGoodsPrice.setPaintFlags(holder.tvReduceGoodsPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            } else {
                holder.tvPrice.setText(StringUtils.priceSymbolProcessing(good.getFormat_goods_price()));
                holder.tvReduceGoodsPrice.setVisibility(View.GONE);
            }
            holder.goodsNumber.setText("x" + good.getGoods_number());
            holder.rlGood.setOnClickListener(v -> listener.onOrderGoodClick(listBean.getOrder_id(),
                    listBean.getPay_status(), listBean.getOrder_status(), listBean.getShipping_status(),
                    position));
        } else if (goods.size() > 1) {
            holder.rlGood.setVisibility(View.GONE);
            holder.rlGoods.setVisibility(View.VISIBLE);
            List<String> picList = new ArrayList<>();
            for (OrdersBean.ListBean.GoodsBean listBean1 : listBean.getGoods()) {
                picList.add(listBean1.getOriginal_img());
            }
            // A new layout manager and a new thumbnail adapter are created on every bind, so a
            // recycled row never shows the previous order's pictures.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvGoods.setLayoutManager(manager);
            OrderGoodTypeAdapter adapter1 = new OrderGoodTypeAdapter(context, picList);
            holder.rvGoods.setAdapter(adapter1);

            holder.rlGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOrderGoodClick(listBean.getOrder_id(),
                            listBean.getPay_status(), listBean.getOrder_status(),
                            listBean.getShipping_status(), position);
                }
            });
            // Thumbnail taps are routed to the same callback as taps on the container, so the
            // whole strip opens the order.
            adapter1.setOnContentClickListener(() -> listener.onOrderGoodClick(listBean.getOrder_id(),
                    listBean.getPay_status(), listBean.getOrder_status(),
                    listBean.getShipping_status(), position));
        } else {
            // No goods: both the single-item and the multi-item layouts are hidden.
            holder.rlGood.setVisibility(View.GONE);
            holder.rlGoods.setVisibility(View.GONE);
        }
        // The label depends on the server's status text: "需付款" for the two unpaid states, "实付款"
        // for all others.
        holder.tvTotalName.setText((listBean.getStatus().equals("待付款") || listBean.getStatus().equals("待审核"))
                ? "需付款：¥" : "实付款：¥");
        holder.tvSuppliersName.setText(listBean.getSuppliers_name());
        holder.tvTotalNum.setText("共" + listBean.getGoods_number() + "件商品");
        holder.tvPaymentAmount.setText(listBean.getTotal_fee());
        holder.llSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onToSupplierClick(listBean.getSuppliers_id());
            }
        });
        holder.imgDeleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteOrderClick(listBean.getOrder_id(), position);
            }
        });
        // 权限
        holder.tvPaymentAmount.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
        holder.tvTotalName.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
        if (!isUsable.isAuthority("1")) holder.tvReduceGoodsPrice.setVisibility(View.GONE);
        holder.tvPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * 数组循环
     */
    public static boolean useLoop(int[] arr, int targetValue) {
        // Linear scan that returns true on the first match; an empty array returns false. Example:
        // `useLoop(photoShow, 1)` is false, `useLoop(photoShow, 7)` is true.
        for (int s : arr) {
            if (s == targetValue)
                return true;
        }
        return false;
    }

    /**
     * 设置按钮
     */
    private List<String> btnShow(ViewHolder holder, OrdersBean.ListBean listBean) {
        // The order of `add` calls is the left-to-right order of the buttons.
        List<String> tfBtnList = new ArrayList<>();

        // These three fields are parsed without a null or format check, so a missing or
        // non-numeric value throws NumberFormatException during binding.
        int payStatus = Integer.parseInt(listBean.getPay_status());// 支付状态
        int orderStatus = Integer.parseInt(listBean.getOrder_status());// 订单状态
        int shippingStatus = Integer.parseInt(listBean.getShipping_status());
        // A missing stop flag becomes -1, which matches none of the `isStop` tests below.
        int isStop = listBean.getIs_stop() != null ? Integer.parseInt(listBean.getIs_stop()) : -1;  // 是否终止
        // A null or empty seal status becomes -1, so "盖章" is never offered for it.
        int isCeal = (listBean.getSeal_status() != null && !listBean.getSeal_status().isEmpty()) ? Integer.parseInt(listBean.getSeal_status()) : -1;  // 是否盖章

        // First rule set: the cancel-request button comes first, then status-driven buttons.
        // `tvStatus` gets fixed texts while unpaid, and the server's status text once paid.
        if (orderType == 1) {
            int isOrderCancel = listBean.getIsOrderCancel();  // 是否申请取消（1:申请取消 2:已申请）
            // A value of 0, or any value not listed, adds no button.
            switch (isOrderCancel) {
                case 0:
                    break;
                case 1:
                    tfBtnList.add("申请取消");
                    break;
                case 2:
                    tfBtnList.add("已申请");
                    break;
            }
            // Unpaid branch: order status 2 shows the delete icon and "再次购买", 3 adds nothing, and
            // any other status offers "去支付", plus "取消订单" only at status 0.
            if (payStatus == 0) {
                if (orderStatus == 2) {
                    holder.imgDeleteOrder.setVisibility(View.VISIBLE);
                    holder.tvStatus.setText("取消订单");
                    tfBtnList.add("再次购买");
                } else if (orderStatus == 3) {
                    holder.tvStatus.setText("无效订单");
                } else {
                    holder.tvStatus.setText("待付款");
                    tfBtnList.add("去支付");
                    if (orderStatus == 0) {
                        tfBtnList.add("取消订单");
                    }
                }
            } else {
                // Paid branch: shipping status 0 and the set {1,3,4,5} show the server status
                // text; 2 shows the done icon instead and leaves `tvStatus` empty; other values
                // add no buttons.
                if (shippingStatus == 0) {  // 未发货
                    holder.tvStatus.setText(listBean.getStatus());
                    if (listBean.isIs_glassMachining()) {
                        tfBtnList.add("来镜加工");
                    }
                } else if (shippingStatus == 1 || shippingStatus == 3 || shippingStatus == 4 || shippingStatus == 5) {
                    holder.tvStatus.setText(listBean.getStatus());
                    if (shippingStatus == 1) {
                        tfBtnList.add("确认收货");
                    }
                    if (listBean.isIs_glassMachining()) {
                        tfBtnList.add("来镜加工");
                    }
                    if (!listBean.isIs_pluss()) {
                        tfBtnList.add("物流跟踪");
                    }
                } else if (shippingStatus == 2) {//已完成
                    holder.imgOk.setVisibility(View.VISIBLE);
                    holder.imgDeleteOrder.setVisibility(View.VISIBLE);
                    tfBtnList.add("再次购买");
                    if (!listBean.isIs_pluss()) {
                        tfBtnList.add("物流跟踪");
                    }
                    if (listBean.getIs_comment() == 1) {
                        tfBtnList.add("评论晒单");//可以发表评论
                    }
                }
            }
            // An invalid order drops every button, including a cancel-request button added
            // earlier. Example: pay 0, order 3 and isOrderCancel 1 end with an empty list, which
            // hides the button row.
            if (holder.tvStatus.getText().toString().equals("无效订单")) {
                tfBtnList.clear();
            }
        } else {
            // Second rule set: each condition below is tested on its own and appends in turn.
            // Example: pay 2, order 5, shipping 2, isStop 0, isOrderCancel 1, no contract and no
            // seal gives "物流跟踪", "再次购买", "申请终止".
            if (listBean.getStatus().equals("已完成")) {
                holder.imgOk.setVisibility(View.VISIBLE);
            } else {
                holder.tvStatus.setText(listBean.getStatus());
                // The delete icon is shown only when the server's status text is exactly "取消订单".
                if (holder.tvStatus.getText().toString().equals("取消订单")){
                    holder.imgDeleteOrder.setVisibility(View.VISIBLE);
                }
            }
            if (orderStatus == 0) {
                tfBtnList.add("取消订单");
            }
            // Tracking needs one of the three status combinations, and shipping status must not be
            // 0; for the listed combinations the inner check only excludes order 1 with pay 2 and
            // shipping 0.
            if ((orderStatus == 1 && payStatus == 2) || (orderStatus == 5 && payStatus == 2 && shippingStatus == 1) || (orderStatus == 5 && payStatus == 2 && shippingStatus == 2)) {
                if (shippingStatus != 0)
                    tfBtnList.add("物流跟踪");
            }
            if ((orderStatus == 5 && payStatus == 2 && shippingStatus == 2) || (orderStatus == 2 && payStatus == 0 && shippingStatus == 0)) {
                tfBtnList.add("再次购买");
            }
            // 判断是否可以申请终止
            if (payStatus == 2 && shippingStatus == 2 && isStop == 0) {
                // Stopping is considered only for paid, shipping-2 orders that are not stopped.
                // isOrderCancel 1 offers "申请终止", 2 shows "已申请", and any other value adds nothing.
                if (listBean.getIsOrderCancel() == 1) {
                    tfBtnList.add("申请终止");
                } else if (listBean.getIsOrderCancel() == 2) {
                    tfBtnList.add("已申请");
                }
            }
            // "已终止" appears only when the order is stopped and isOrderCancel is 0.
            if (isStop == 1 && listBean.getIsOrderCancel() == 0) {
                tfBtnList.add("已终止");
            }
            // "陈列照片" requires a non-empty contract id and a stop flag of exactly 0, so a missing
            // flag (-1) hides it.
            if (isStop == 0 && StringUtils.isStrNotEmpty(listBean.getContractid())) {
                tfBtnList.add("陈列照片");
            }

            // Unpaid orders are offered payment unless their order status is in `photoShow`.
            if (payStatus == 0 && !useLoop(photoShow, orderStatus)) {
                tfBtnList.add("去支付");
            }
            if ((orderStatus == 5 || orderStatus == 1) && payStatus == 2 && shippingStatus == 1) {
                tfBtnList.add("确认收货");
            }
            if (listBean.isIs_glassMachining()) {
                tfBtnList.add("来镜加工");
            }
            if (StringUtils.isStrNotEmpty(listBean.getContractid()))
                tfBtnList.add("查看合同");

            // "盖章" needs a seal status of 0 or 1, so the -1 default excludes it, and the order
            // must be paid (pay status 2).
            if ((isCeal == 0 || isCeal == 1) && payStatus == 2) {
                tfBtnList.add("盖章");
            }
        }
        return tfBtnList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_ok)
        ImageView imgOk;
        @BindView(R.id.ll_supplier)
        LinearLayout llSupplier;
        @BindView(R.id.tv_suppliers_name)
        TextView tvSuppliersName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_attr)
        TextView tvGoodAttr;
        @BindView(R.id.goods_number)
        TextView goodsNumber;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.tfl_order_btn)
        TagFlowLayout tfl_order_btn;
        @BindView(R.id.img_good_pic)
        ImageView imgGoodPic;
        @BindView(R.id.tv_total_name)
        TextView tvTotalName;
        @BindView(R.id.tv_payment_amount)
        TextView tvPaymentAmount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_good)
        RelativeLayout rlGood;
        @BindView(R.id.img_delete_order)
        ImageView imgDeleteOrder;
        @BindView(R.id.rl_goods)
        RelativeLayout rlGoods;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;
        @BindView(R.id.rl_more_buttons)
        RelativeLayout rlMoreButtons;
        @BindView(R.id.view_division_line)
        View viewDivisionLine;
        @BindView(R.id.tv_reduce_goods_price)
        TextView tvReduceGoodsPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One listener serves every row and every clickable part of a row.
     */
    private OnOrderClickListener listener;

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Positions passed here are the bound positions captured when the row was bound. `onBtnClick`
     * receives the label text produced by `btnShow`.
     */
    public interface OnOrderClickListener {
        // 商品点击监听
        void onOrderGoodClick(String orderId, String payStatus, String orderStatus, String shippingStatus, int selectPosition);

        // 按钮点击监听
        void onBtnClick(String orderId, int selectPosition, String name);

        // 供货商主页监听
        void onToSupplierClick(String id);

        // 删除订单状态
        void onDeleteOrderClick(String id, int position);
    }
}
