/*
 * Shows a vertical list of shops, each with a logo, a name, an enter-shop button and a nested list
 * of that shop's bonuses drawn by UserChildBonusAdapter. onBindViewHolder reads the supplier info
 * and bonus list from the DataBean at the position and builds a fresh child adapter each time a
 * row is bound. Clicks from both levels go to the one OnBonusClickListener set through
 * setOnBonusClickListener. The enter button sends the shop id as a string, and a use click sends
 * the shop row position plus the bonus position inside that shop.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.UserBonusBean;

import java.util.List;

public class UserBonusAdapter extends RecyclerView.Adapter<UserBonusAdapter.ViewHolder> {

    private Context context;
    private List<UserBonusBean.DataBean> list;
    private OnBonusClickListener listener;


    public UserBonusAdapter(Context context, List<UserBonusBean.DataBean> dataBeans) {
        this.context = context;
        this.list = dataBeans;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so layout_ attributes on the row's root element are not
        // applied.
        View view = View.inflate(context, R.layout.item_user_bonus, null);
        return new ViewHolder(view);
    }

    public void setOnBonusClickListener(OnBonusClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        final UserBonusBean.DataBean.SupplierInfoBean infoBean = list.get(i).getSupplier_info();
        GlideUtils.LoadImage(context, infoBean.getLogo(), holder.shopLogo);
        holder.shopName.setText(infoBean.getSuppliers_name());
        // A supplier id of -1 hides the enter-shop button and any other id shows it; for example,
        // id 25 is visible and a click sends "25".
        holder.enterShop.setVisibility(infoBean.getSuppliers_id() == -1 ? View.GONE : View.VISIBLE);
        holder.enterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEnterShopClick(infoBean.getSuppliers_id() + "");
            }
        });

        // The nested list gets a new vertical LinearLayoutManager and child adapter on every bind,
        // so a recycled holder does not keep the previous shop's bonuses. The shop logo is passed
        // down so each bonus row shows it.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.rvChildBonus.setLayoutManager(manager);
        UserChildBonusAdapter adapter = new UserChildBonusAdapter(context, list.get(i).getList(), infoBean.getLogo());
        adapter.setOnChildBonusClickListener(new UserChildBonusAdapter.OnChildBonusClickListener() {
            @Override
            public void onUseChildBonusClick(int position) {
                // Pairs the outer row index i with the child's position, so the listener learns
                // which shop and which bonus within it was used.
                listener.onUseBonusClick(i, position);
            }
        });
        holder.rvChildBonus.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_logo)
        ImageView shopLogo;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.enter_shop)
        Button enterShop;
        @BindView(R.id.rv_child_bonus)
        RecyclerView rvChildBonus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The first argument of onUseBonusClick is the shop row position, not a supplier id.
     */
    public interface OnBonusClickListener{
        void onEnterShopClick(String id);
        void onUseBonusClick(int id, int position);
    }
}
