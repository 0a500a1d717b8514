/*
 * Shows a list of HomeGoodsBean items as grid rows with an image, name, price, a spec view and a
 * batch view. onBindViewHolder fills each row from the bean at its position and wires three click
 * targets. All three report the item's goods id and position through the one
 * OnSubGoodsClickListener set by setOnSubGoodsClickListener. That listener has to be set before
 * any row can be tapped, because each handler calls it directly. Price visibility comes from an
 * IsUsable check built once from the context in the constructor.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.mvp.model.bean.HomeGoodsBean;

import java.util.List;

public class SubjectGoodsAdapter extends RecyclerView.Adapter<SubjectGoodsAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is held by reference, not copied, so the caller's later changes appear once the
     * adapter is notified.
     */
    private List<HomeGoodsBean> mList;
    private OnSubGoodsClickListener listener;
    private IsUsable isUsable;

    public SubjectGoodsAdapter(Context context, List<HomeGoodsBean> listBeans) {
        this.context = context;
        this.mList = listBeans;
        isUsable = new IsUsable(context);
    }
    public void setOnSubGoodsClickListener(OnSubGoodsClickListener onSubGoodsClickListener) {
        listener = onSubGoodsClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_grid_goods, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCatoGoodsName.setText(mList.get(position).getGoods_name());
        holder.tvCatoGoodsPrice.setText(mList.get(position).getShop_price());
        // The batch view is shown only when getIs_batch returns exactly "1". Any other value, null
        // included, hides it, because the constant is the receiver of equals.
        holder.tvBatch.setVisibility("1".equals(mList.get(position).getIs_batch()) ? View.VISIBLE : View.GONE );
        GlideUtils.LoadImage(context, mList.get(position).getGoods_img(), holder.categoryGoodLogo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSubGoodsClick(mList.get(position).getGoods_id(), position);
            }
        });
        holder.tvChooseSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onShowGoodParamsClick(mList.get(position).getGoods_id(), position);
            }
        });
        holder.tvBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onShowGoodBatchClick(mList.get(position).getGoods_id(), position);
            }
        });
        // The price is visible only while isAuthority("1") returns true, and this is checked again
        // on every bind.
        holder.tvCatoGoodsPrice.setVisibility(isUsable.isAuthority("1")
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows instead of throwing.
        return mList!=null?mList.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_good_logo)
        ImageView categoryGoodLogo;
        @BindView(R.id.tv_cato_goods_name)
        TextView tvCatoGoodsName;
        @BindView(R.id.tv_cato_goods_price)
        TextView tvCatoGoodsPrice;
        @BindView(R.id.tv_choose_spec)
        TextView tvChooseSpec;
        @BindView(R.id.tv_batch)
        TextView tvBatch;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
    /**
     * Which callback fires depends on the tap target: the whole row, the spec view or the batch
     * view. Each callback gets the goods id and the position of the bound row.
     */
    public interface OnSubGoodsClickListener{
        void onSubGoodsClick(String goodId, int position);
        void onShowGoodParamsClick(String goodId, int position);
        void onShowGoodBatchClick(String goodId, int position);
    }
}
