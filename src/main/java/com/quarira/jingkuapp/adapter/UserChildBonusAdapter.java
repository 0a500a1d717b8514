/*
 * Draws one shop's bonuses as rows showing the shop logo, the discount amount, the minimum spend,
 * the type name and the end date. The outer bonus adapter creates one of these per shop row,
 * passing that shop's ListBean list and logo path, and then sets an OnChildBonusClickListener.
 * That listener receives the bonus position when its use button is pressed.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.UserBonusBean;

import java.util.List;

public class UserChildBonusAdapter extends RecyclerView.Adapter<UserChildBonusAdapter.ViewHolder> {

    private Context context;
    private List<UserBonusBean.DataBean.ListBean> list;
    private OnChildBonusClickListener listener;
    /**
     * Logo image path shared by every row, since all bonuses in this list come from the same shop.
     */
    private String path;

    public UserChildBonusAdapter(Context context, List<UserBonusBean.DataBean.ListBean> list, String path) {
        this.context = context;
        this.list = list;
        this.path = path;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_user_child_bonus, null);
        return new ViewHolder(view);
    }

    public void setOnChildBonusClickListener(OnChildBonusClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        UserBonusBean.DataBean.ListBean bean = list.get(i);
        GlideUtils.LoadImage(context, path, holder.bonusLogo);
        // Builds the labels from the bean's values; for example, a type money of 10 and a minimum
        // amount of 100 read "¥10" and "满100可用". The end date is shown exactly as given.
        holder.discountMoney.setText("¥" + bean.getType_money());
        holder.meetMoney.setText("满" + bean.getMin_goods_amount() + "可用");
        holder.bonusType.setText(bean.getType_name());
        holder.bonusEnd.setText(bean.getUse_end_date());

        // A new click listener replaces the old one on each bind, so a recycled button reports the
        // position it was last bound to.
        holder.btnUseBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUseChildBonusClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bonus_logo)
        ImageView bonusLogo;
        @BindView(R.id.discount_money)
        TextView discountMoney;
        @BindView(R.id.meet_money)
        TextView meetMoney;
        @BindView(R.id.bonus_type)
        TextView bonusType;
        @BindView(R.id.bonus_end)
        TextView bonusEnd;
        @BindView(R.id.btn_use_bonus)
        Button btnUseBonus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnChildBonusClickListener{
        void onUseChildBonusClick(int position);
    }
}
