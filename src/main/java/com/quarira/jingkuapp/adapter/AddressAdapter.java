/*
 * Fills a list with one item_city_select row per sale-city bean, in one of two modes set by
 * setmIsAddress. In address mode a row shows region and address, is greyed when is_goods_city is
 * not 1, and carries a selected or unselected icon from the bean's selected flag. In the other
 * mode a row shows the bean's guarantee text with a matching icon.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.GoodDetailBean;

import java.util.List;

/**
 * 商品详情弹窗列表：配送地址模式显示地区和地址并标出当前选中项，否则显示服务保障项
 */
public class AddressAdapter extends BaseAdapter {

    private Context context;
    private List<GoodDetailBean.SaleCityBean> list;
    private boolean mIsAddress;

    public AddressAdapter(Context context, List<GoodDetailBean.SaleCityBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Rows read this flag only in getView, so set it before the list draws or call
     * notifyDataSetChanged afterwards.
     */
    public void setmIsAddress(boolean mIsAddress) {
        this.mIsAddress = mIsAddress;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled. Every branch below sets the text, colour and icon, so no state
            // carries over from the reused row.
            convertView = View.inflate(context, R.layout.item_city_select, null);
        }
        ImageView ivStatus = convertView.findViewById(R.id.iv_select_status);
        TextView tvName = convertView.findViewById(R.id.tv_address_name);
        GoodDetailBean.SaleCityBean bean = list.get(position);
        if (mIsAddress) {
            tvName.setText(bean.getRegion() + "-" + bean.getAddress());
            // Example: is_goods_city 1 gives dark text #333333; any other value, 0 included, gives
            // grey #999999.
            tvName.setTextColor(Color.parseColor(bean.getIs_goods_city() == 1 ? "#333333" : "#999999"));
            ivStatus.setImageResource(bean.getSelected() == 1 ? R.mipmap.icon_btn_selected : R.mipmap.icon_btn_unselected);
        } else {
            String guarantee = bean.getGuarantee();
            tvName.setText(guarantee);
            tvName.setTextColor(Color.parseColor("#333333"));
            // Three known guarantee strings each get their own icon. Any other value, null
            // included, clears the icon so a recycled row shows none.
            if ("正品保障".equals(guarantee)) {
                ivStatus.setImageResource(R.mipmap.ic_authentic_guarantee);
            } else if ("货到付款".equals(guarantee)) {
                ivStatus.setImageResource(R.mipmap.ic_cash_on_delivery);
            } else if ("可退换货".equals(guarantee)) {
                ivStatus.setImageResource(R.mipmap.ic_can_return);
            } else {
                ivStatus.setImageDrawable(null);
            }
        }
        return convertView;
    }
}
