/*
 * Lists the goods of a batch repair order, each row with an image, a name, an optional price and a
 * quantity stepper. The caller owns the list, and this adapter only reads it. A quantity change
 * leaves only through onGoodsNumClick, carrying the new count and the row position. On rebind the
 * stepper shows bean.getNum(), so a count that is not written back to the bean is lost when the
 * row is bound again. Whether the price appears is decided by an IsUsable check on every bind.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.mvp.model.bean.BatchRepairBean;
import com.quarira.jingkuapp.widget.AddSubView;

import java.util.List;

public class ApplyGoodsAdapter extends RecyclerView.Adapter<ApplyGoodsAdapter.ViewHolder> {
    private Context context;
    private List<BatchRepairBean.OrderGoodsBean> list;
    private OnApplyRecordClickListener listener;
    private IsUsable isUsable;


    public ApplyGoodsAdapter(Context context, List<BatchRepairBean.OrderGoodsBean> list) {
        this.context = context;
        this.list = list;
        if(isUsable == null){
            isUsable = new IsUsable(context);
        }
    }

    public void setOnApplyRecordClickListener(OnApplyRecordClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is given here, so the layout params declared on the row's root in XML are not
        // applied.
        View view = View.inflate(context, R.layout.item_apply_goods, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        BatchRepairBean.OrderGoodsBean bean = list.get(position);
        // goods_number is parsed as an int, so a non-numeric or empty value throws
        // NumberFormatException during bind.
        holder.asvRepairGoods.setmCount(Integer.parseInt(bean.getGoods_number()));
        holder.asvRepairGoods.setMinNum(1);
        holder.asvRepairGoods.setNum(bean.getNum());
        GlideUtils.LoadImage(context,bean.getOriginal_img(),holder.repairGoodLogo);
        holder.repairGoodName.setText(bean.getGoods_name());
        // The price shows only when isAuthority("1") passes; otherwise it is GONE and takes no
        // space. Both branches set visibility, because a recycled holder would otherwise keep the
        // visibility from its previous row.
        if(isUsable.isAuthority("1")){
            holder.repairGoodPrice.setText("价格：¥"+bean.getGoods_price());
            holder.repairGoodPrice.setVisibility(View.VISIBLE);
        }else{
            holder.repairGoodPrice.setVisibility(View.GONE);
        }
        holder.asvRepairGoods.setOnAddSubClickListener(new AddSubView.OnAddSubClickListener() {
            @Override
            public void numChange(long num) {
                // The position reported is the one captured at this bind, and the listener is
                // called without a check, so it has to be set first.
                listener.onGoodsNumClick(num,position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.repair_good_logo)
        ImageView repairGoodLogo;
        @BindView(R.id.repair_good_name)
        TextView repairGoodName;
        @BindView(R.id.repair_good_price)
        TextView repairGoodPrice;
        @BindView(R.id.asv_repair_goods)
        AddSubView asvRepairGoods;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnApplyRecordClickListener {
        void onGoodsNumClick(long num, int position);

    }
}
