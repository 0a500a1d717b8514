/*
 * Shows a list of mirror processing orders. Each row holds the order number, the goods count, an
 * optional total, a pay button and a nested RecyclerView of that order's goods. Binding a row
 * builds a fresh MirrorProcessOrderGoodAdapter over the order's getPian_goods() list and forwards
 * its goods clicks to this adapter's listener. One OnMirrorOrderClickListener therefore receives
 * order, goods and pay events. It is set through setOnMirrorOrderClickListener and read only when
 * a click happens.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.mvp.model.bean.MirrorProcessOrderList;

import java.util.List;

public class MirrorProcessOrderAdapter extends RecyclerView.Adapter<MirrorProcessOrderAdapter.ViewHolder> {
    private Context context;
    private List<MirrorProcessOrderList.ListBean> list;
    private OnMirrorOrderClickListener listener;
    /**
     * Created once per adapter and asked on every bind whether authority "1" applies.
     */
    private IsUsable isUsable;

    public MirrorProcessOrderAdapter(Context context, List<MirrorProcessOrderList.ListBean> list) {
        this.context = context;
        // Kept by reference. getItemCount reads its size each time, so changes the caller makes to
        // this list show after a notify call.
        this.list = list;
        isUsable = new IsUsable(context);
    }

    public void setOnMirrorOrderClickListener(OnMirrorOrderClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without the parent, so layout params declared on the item's root are not
        // applied from XML.
        View view = View.inflate(context, R.layout.item_mirror_process_order, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MirrorProcessOrderList.ListBean listBean = list.get(position);
        holder.mirrorOrderSn.setText("来镜加工单号：" + listBean.getSn());
        holder.goodsNum.setText("共" + listBean.getCount() + "件商品");
        // The total appears only when isAuthority("1") is true. The else branch hides it again on
        // recycled holders.
        if (isUsable.isAuthority("1")) {
            holder.goodsTotal.setText("合计：" + listBean.getAmount());
            holder.goodsTotal.setVisibility(View.VISIBLE);
        } else {
            holder.goodsTotal.setVisibility(View.GONE);
        }
        // A new layout manager and inner adapter are built on every bind, so the nested list
        // always matches the current bean.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.rvMirrorProcessOrderGoods.setLayoutManager(layoutManager);

        // Pay is offered only when is_pay equals "0". Any other value hides the button.
        holder.btnToPay.setVisibility(listBean.getIs_pay().equals("0") ? View.VISIBLE : View.GONE);

        MirrorProcessOrderGoodAdapter adapter = new MirrorProcessOrderGoodAdapter(context, listBean.getPian_goods());
        adapter.setOnMirrorOrderGoodClickListener(new MirrorProcessOrderGoodAdapter.OnMirrorOrderGoodClickListener() {
            @Override
            public void onOrderGoodClick(String goodsId) {
                listener.onOrderGoodClick(goodsId);
            }
        });
        holder.rvMirrorProcessOrderGoods.setAdapter(adapter);

        // The look button and the order number text both report the same mid, so either opens the
        // same order.
        holder.lookOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMirrorOrderClick(listBean.getMid());
            }
        });

        holder.mirrorOrderSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMirrorOrderClick(listBean.getMid());
            }
        });

        holder.btnToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay reports the position captured at bind time, not the bean itself.
                listener.onPayClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_mirror_order_sn)
        TextView mirrorOrderSn;
        @BindView(R.id.rv_mirror_process_order_goods)
        RecyclerView rvMirrorProcessOrderGoods;
        @BindView(R.id.tv_goods_num)
        TextView goodsNum;
        @BindView(R.id.tv_goods_total)
        TextView goodsTotal;
        @BindView(R.id.btn_look_order)
        Button lookOrderDetail;
        @BindView(R.id.btn_to_pay)
        Button btnToPay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnMirrorOrderClickListener {
        void onMirrorOrderClick(String mid);

        void onOrderGoodClick(String goodsId);

        void onPayClick(int position);
    }
}
