/*
 * Draws chat cards for custom IM messages, either a product card or an order card, based on the
 * key=value pairs carried in the message element's ext bytes. onDraw parses those pairs through
 * getStrIndex into a fresh CustomMsg and picks a layout from its type. It fills the layout from
 * the parsed values and from the avatar and user name stored in IsUsable, then hands the view to
 * the chat view group. The view fields and customMessageData are overwritten on every draw, so
 * they only ever refer to the most recently drawn card.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation.custommsg;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Module:   CustomGoodMessageDraw
 * <p>
 * 自定义消息处理回调
 */
public class CustomGoodMessageDraw implements IOnCustomMessageDrawListener {

    /**
     * Log tag for the data and ext dumps written in onDraw.
     */
    private final String TAG = "CustomGoodMessageDraw";

    private TextView goodName;
    private ImageView imgGood;
    private ImageView imgOrder;
    private TextView orderName;
    private TextView tvPrice;
    private TextView tvStatus;
    private TextView tvUserName;
    private ImageView ivAvatar;
    /**
     * Replaced by a new CustomMsg at the start of each onDraw call, which is why the click handler
     * below captures its own reference.
     */
    private CustomMsg customMessageData;
    /**
     * Holds the '&'-separated segments of the last parsed ext string; getStrIndex reads its values
     * from here.
     */
    private String[] extOrder;
    /**
     * Source of the avatar URL and user name shown on both card types; these come from this store,
     * not from the message.
     */
    private IsUsable isUsable;

    public CustomGoodMessageDraw(Activity context) {
        // Built from the application context that RxTool returns.
        isUsable = new IsUsable(RxTool.getContext());
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
        // Messages without an underlying IM message or with a non-positive time draw nothing.
        if (messageInfo.getTIMMessage() != null && messageInfo.getMsgTime() > 0) {
            // Assumes element 0 is a custom element; any other element kind fails the cast.
            TIMCustomElem elem = (TIMCustomElem) messageInfo.getTIMMessage().getElement(0);
            // Decodes the bytes with the platform default charset.
            String data = new String(elem.getData());
            String ext = new String(elem.getExt());
            customMessageData = new CustomMsg();
            LogUtil.d(TAG, "data数据=" + data.length() + "----" + data);
            LogUtil.d(TAG, "ext数据=" + ext.length() + "----" + ext);
            // Order keys are tested before goods keys, so an ext containing both "order_id" and
            // "goods_id" becomes an order card (type 2).
            if (ext.contains("order_id")) {
                extOrder = ext.split("&");
                customMessageData.setId(getStrIndex(extOrder, "order_id"));
                customMessageData.setTitle(getStrIndex(extOrder, "order_sn"));
                customMessageData.setUrl(getStrIndex(extOrder, "img"));
                customMessageData.setPrice(getStrIndex(extOrder, "total_fee"));
                customMessageData.setOrderStatus(getStrIndex(extOrder, "status"));
                customMessageData.setType(2);
            } else if (ext.contains("goods_id")) {
                extOrder = ext.split("&");
                customMessageData.setId(getStrIndex(extOrder, "goods_id"));
                customMessageData.setTitle(getStrIndex(extOrder, "goods_name"));
                customMessageData.setUrl(getStrIndex(extOrder, "img"));
                customMessageData.setType(1);
            } else if (data.contains("type")) {
                return;
            }
            if (ext.contains("order_id")) {
                extOrder = ext.split("&");
                customMessageData.setId(getStrIndex(extOrder, "order_id"));
                customMessageData.setTitle(getStrIndex(extOrder, "order_sn"));
                customMessageData.setUrl(getStrIndex(extOrder, "img"));
                customMessageData.setPrice(getStrIndex(extOrder, "total_fee"));
                customMessageData.setOrderStatus(getStrIndex(extOrder, "status"));
                customMessageData.setType(2);
            } else if (ext.contains("goods_id")) {
                extOrder = ext.split("&");
                customMessageData.setId(getStrIndex(extOrder, "goods_id"));
                customMessageData.setTitle(getStrIndex(extOrder, "goods_name"));
                customMessageData.setUrl(getStrIndex(extOrder, "img"));
                customMessageData.setType(1);
            } else if (data.contains("type")) {
                return;
            }
            int type = customMessageData.getType();
            // Only types 1 (product) and 2 (order) add a view; any other type draws nothing.
            switch (type) {
                case 1://商品
                    // Inflated without a parent; the card is attached later through
                    // addMessageItemView.
                    View view_good = LayoutInflater.from(RxTool.getContext()).inflate(R.layout.item_custom_good, null, false);
                    imgGood = view_good.findViewById(R.id.img_good);
                    goodName = view_good.findViewById(R.id.good_name);
                    tvUserName = view_good.findViewById(R.id.tv_user_name);
                    ivAvatar = view_good.findViewById(R.id.iv_avatar);
                    GlideUtils.LoadImage(RxTool.getContext(), customMessageData.getUrl(), imgGood);
                    goodName.setText(customMessageData.getTitle());
                    // The avatar and name shown on the card come from IsUsable, not from the
                    // message sender.
                    GlideUtils.LoadNoCenterImage(RxTool.getContext(), isUsable.getParam("avatar"), ivAvatar);
                    tvUserName.setText(isUsable.getParam("user_name"));
                    // FLAG_ACTIVITY_NEW_TASK is needed when startActivity is called on a
                    // non-Activity context. The id is read when the view is clicked, from the
                    // data of the message this card was drawn for.
                    final CustomMsg goodsData = customMessageData;
                    imgGood.setOnClickListener(view -> RxTool.getContext().startActivity(new Intent(RxTool.getContext(), GoodsDetailActivity.class).putExtra("goodsId", goodsData.getId()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                    parent.addMessageItemView(view_good);
                    break;
                case 2://订单
                    View view_order = LayoutInflater.from(RxTool.getContext()).inflate(R.layout.item_custom_order, null, false);
                    imgOrder = view_order.findViewById(R.id.img_order);
                    ivAvatar = view_order.findViewById(R.id.iv_avatar);
                    orderName = view_order.findViewById(R.id.order_name);
                    tvUserName = view_order.findViewById(R.id.tv_user_name);
                    tvPrice = view_order.findViewById(R.id.tv_price);
                    tvStatus = view_order.findViewById(R.id.tv_status);
                    GlideUtils.LoadImage(RxTool.getContext(), customMessageData.getUrl(), imgOrder);
                    GlideUtils.LoadNoCenterImage(RxTool.getContext(), isUsable.getParam("avatar"), ivAvatar);
                    tvUserName.setText(isUsable.getParam("user_name"));
                    // The title here holds the parsed order_sn, shown after the order-number
                    // label.
                    orderName.setText("订单编号：" + customMessageData.getTitle());
                    tvPrice.setText(customMessageData.getPrice());
                    tvStatus.setText(customMessageData.getOrderStatus());
                    parent.addMessageItemView(view_order);
                    break;
            }
        }
    }

    /**
     * Returns the text after the first '=' of the first segment that contains the key anywhere, or
     * "" if no segment matches. For example, with segments ["order_id=12", "order_sn=A7"] and key
     * "order_sn", it returns "A7".
     */
    private String getStrIndex(String[] ext, String key) {
        for (int i = 0; i < ext.length; i++) {
            if (ext[i].contains(key)) {
                // If the matching segment has no '=', indexOf gives -1, so the whole segment is
                // returned.
                return (extOrder[i].substring(extOrder[i].indexOf("=") + 1));
            }
        }
        return "";
    }

}
