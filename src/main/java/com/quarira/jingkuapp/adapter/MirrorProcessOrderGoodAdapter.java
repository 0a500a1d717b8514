/*
 * Lists the goods of one mirror processing order, showing number, name, quantity and image for
 * each entry. MirrorProcessOrderAdapter creates one instance per bound order row and sets a
 * listener that relays goods clicks outward. A tap anywhere on a row passes that entry's goods_id
 * to this adapter's listener.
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
import com.quarira.jingkuapp.mvp.model.bean.MirrorProcessOrderList;

import java.util.List;

public class MirrorProcessOrderGoodAdapter extends RecyclerView.Adapter<MirrorProcessOrderGoodAdapter.ViewHolder> {

    private Context context;
    /**
     * The order bean's goods list, used by reference. Its size is the row count.
     */
    private List<MirrorProcessOrderList.ListBean.PianGoodsBean> list;
    private OnMirrorOrderGoodClickListener listener;

    public MirrorProcessOrderGoodAdapter(Context context, List<MirrorProcessOrderList.ListBean.PianGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnMirrorOrderGoodClickListener(OnMirrorOrderGoodClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are not applied.
        View view = View.inflate(context, R.layout.item_mirror_process_order_good, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MirrorProcessOrderList.ListBean.PianGoodsBean listBean = list.get(position);
        holder.goodSn.setText("商品编号：" + listBean.getGoods_sn());
        holder.goodName.setText("商品名称：" + listBean.getGoods_name());
        holder.goodNumber.setText("数量：" + listBean.getGoods_number());
        // The image is loaded through GlideUtils from the goods_img value into the row's logo
        // view.
        GlideUtils.LoadImage(context, listBean.getGoods_img(), holder.goodLogo);
        // The whole row is the click target. listener is read at click time, so it must be set
        // before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderGoodClick(listBean.getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_good_logo)
        ImageView goodLogo;
        @BindView(R.id.tv_good_sn)
        TextView goodSn;
        @BindView(R.id.tv_good_name)
        TextView goodName;
        @BindView(R.id.tv_good_number)
        TextView goodNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A single callback carrying the goods_id of the tapped entry.
     */
    public interface OnMirrorOrderGoodClickListener {
        void onOrderGoodClick(String goodsId);
    }
}
