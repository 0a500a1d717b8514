/*
 * Lists coupon groups, one row per supplier. Each row shows the supplier name over a nested
 * RecyclerView driven by a new BonusUseAdapter built from that supplier's bonus list. mBonusType
 * is handed to every child adapter. A coupon tap inside a child arrives as a supplier id and a
 * bonus id and is forwarded to the listener set through setOnArrClickListener.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyBonus;

import java.util.List;

/**
 * 选择优惠券：按店铺分组，组内为该店铺的优惠券；mBonusType 0 为可用，1 为不可用
 */
public class BonusAdapter extends RecyclerView.Adapter<BonusAdapter.ViewHolder> {

    private Context context;
    private List<MyBonus> list;
    private int mBonusType;
    private OnBonusClickListener onArrClickListener;

    public BonusAdapter(Context context, List<MyBonus> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Read only when rows bind, so set it before the list binds or refresh afterwards.
     */
    public void setmBonusType(int mBonusType) {
        this.mBonusType = mBonusType;
    }

    public void setOnArrClickListener(OnBonusClickListener onArrClickListener) {
        this.onArrClickListener = onArrClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_bonus, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyBonus bonus = list.get(position);
        holder.shopName.setText(bonus.getSupplierName());
        // The shared row layout has a shop logo and an enter-shop view, both unused here and
        // hidden.
        holder.shopLogo.setVisibility(View.GONE);
        holder.enterShop.setVisibility(View.GONE);
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps another supplier's coupons.
        holder.rvChildBonus.setLayoutManager(new LinearLayoutManager(context));
        BonusUseAdapter adapter = new BonusUseAdapter(context, bonus.getBonusList(), mBonusType);
        adapter.setOnUseBonusClickListener(new BonusUseAdapter.OnUseBonusClickListener() {
            @Override
            public void onUseBonusClick(String supId, String bonus_id) {
                // The outer listener is read when the click happens, so one set after binding
                // still receives the event.
                if (onArrClickListener != null) {
                    onArrClickListener.onBonusClick(supId, bonus_id);
                }
            }
        });
        holder.rvChildBonus.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView shopName;
        ImageView shopLogo;
        View enterShop;
        RecyclerView rvChildBonus;

        ViewHolder(View itemView) {
            super(itemView);
            shopName = itemView.findViewById(R.id.shop_name);
            shopLogo = itemView.findViewById(R.id.shop_logo);
            enterShop = itemView.findViewById(R.id.enter_shop);
            rvChildBonus = itemView.findViewById(R.id.rv_child_bonus);
        }
    }

    public interface OnBonusClickListener {

        void onBonusClick(String suppliersId, String bonusId);
    }
}
