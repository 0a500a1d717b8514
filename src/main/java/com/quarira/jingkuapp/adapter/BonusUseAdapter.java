/*
 * Shows bonus entries as RecyclerView rows and reports a selection through a caller-supplied
 * listener. The constructor fixes the backing list and a mode flag. Each bind fills a row's text
 * from the list item at that position and picks the mode's widgets. Only mode 0 reacts to clicks:
 * tapping the row or its checkbox passes that item's supplier id and bonus id to the listener. The
 * checked state always comes from the item's selected field, so a click is expected to update the
 * data and rebind.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyChildBonus;

import java.util.List;

public class BonusUseAdapter extends RecyclerView.Adapter<BonusUseAdapter.ViewHolder> {

    /**
     * Used to inflate each row layout.
     */
    private Context context;
    private List<MyChildBonus> list;

    /**
     * Only 0 shows the checkbox and handles clicks; any other value hides the checkbox, shows the
     * hint and ignores clicks.
     */
    private int mBonusType;//0可用优惠券 1不可用优惠券
    /**
     * Stays null until setOnUseBonusClickListener is called, and mode 0 clicks call it directly,
     * so it must be set before a usable row can be tapped.
     */
    private OnUseBonusClickListener listener;

    public BonusUseAdapter(Context context, List<MyChildBonus> list, int bonusType) {
        this.context = context;
        this.list = list;
        mBonusType = bonusType;
    }

    public void setOnUseBonusClickListener(OnUseBonusClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed, the row is inflated without layout params from a parent
        // RecyclerView.
        View view = View.inflate(context, R.layout.item_order_child_bonus, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvBonusMoney.setText("¥" + list.get(position).getType_money());
        holder.tvBonusName.setText(list.get(position).getType_name());
        holder.tvMinMoney.setText("满" + list.get(position).getMin_goods_amount() + "可用");
        holder.tvBonusScope.setText(list.get(position).getSuppliers_name());
        holder.tvBonusTime.setText(list.get(position).getUse_end_date());
        // The checkbox and the no-use hint are always shown in opposite states, decided only by
        // the mode flag.
        holder.cbBonusSelect.setVisibility(mBonusType == 0 ? View.VISIBLE : View.GONE);
        holder.noUseHint.setVisibility(mBonusType == 0 ? View.GONE : View.VISIBLE);
        // Only a selected value of exactly 1 checks the box. The explicit uncheck in the other
        // branch clears state left over when a recycled holder previously showed a selected item.
        if (list.get(position).getSelected() == 1) {
            holder.cbBonusSelect.setChecked(true);
        } else {
            holder.cbBonusSelect.setChecked(false);
        }
        // The position is captured when the row is bound, so the click reads whatever item sits at
        // that index in the list when it fires.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBonusType == 0) {
                    //可用优惠券状态
                    listener.onUseBonusClick(list.get(position).getSuppliers_id(), list.get(position).getBonus_id());


                }
            }
        });
        // The checkbox gets its own listener because it takes its own clicks, so tapping it would
        // not reach the row's listener. Both report the same ids.
        holder.cbBonusSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBonusType == 0) {
                    //可用优惠券状态
                    listener.onUseBonusClick(list.get(position).getSuppliers_id(), list.get(position).getBonus_id());


                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null; an empty list simply shows no rows.
        return list.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view through the generated binding
     * class.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bonus_money)
        TextView tvBonusMoney;
        @BindView(R.id.tv_min_money)
        TextView tvMinMoney;
        @BindView(R.id.tv_bonus_name)
        TextView tvBonusName;
        @BindView(R.id.tv_bonus_scope)
        TextView tvBonusScope;
        @BindView(R.id.cb_bonus_select)
        CheckBox cbBonusSelect;
        @BindView(R.id.tv_bonus_time)
        TextView tvBonusTime;
        @BindView(R.id.no_use_hint)
        TextView noUseHint;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the supplier id and bonus id of a tapped bonus while the adapter is in mode 0.
     */
    public interface OnUseBonusClickListener {

        void onUseBonusClick(String supId, String bonus_id);
    }
}
