/*
 * Lists the lens spec entries of a good, one row each, with a two-column grid of child specs, a
 * price, a quantity counter and a delete icon. onBindViewHolder builds a new
 * SpectaclesChildAdapter for each row and routes its events, the counter and the delete icon to
 * one OnSpectaclesClickListener, always passing the row position. It also keeps a change flag on
 * each entry that the child adapter raises and that decides whether deleting needs confirmation.
 * goodType and the listener must be set before rows are bound, since binding reads the type and
 * every handler calls the listener directly.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.mvp.model.bean.single.BestSpcBean;
import com.quarira.jingkuapp.widget.AddSubView;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;

import java.util.List;

/*
 *镜片的适配器
 * */
public class GlassLensAdapter extends RecyclerView.Adapter<GlassLensAdapter.ViewHolder> {

    /**
     * Read at bind time, where 3 hides the counter and the delete icon; setGoodType only stores
     * the value, so rows already on screen change only when they are rebound.
     */
    private int goodType;
    private Context context;
    private List<BestSpcBean> mySpecificationBeans;
    private int initNum = 1;
    private OnSpectaclesClickListener listener;
    private IsUsable isUsable;
    public void setGoodType(int type) {
        goodType = type;
    }

    public void setOnSpectaclesClickListener(OnSpectaclesClickListener listener) {
        this.listener = listener;
    }

    public GlassLensAdapter(Context context, List<BestSpcBean> mySpecificationBeans) {
        this.context = context;
        this.mySpecificationBeans = mySpecificationBeans;
        isUsable = new IsUsable(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_detail_specification_param, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BestSpcBean mySpecificationBean = mySpecificationBeans.get(position);
        // The price is shown only when the user holds permission "1".
        holder.tvGoodParamPrice.setVisibility(isUsable.isAuthority("1")?View.VISIBLE:View.GONE);
        //规格
        holder.rvSpectaclesChild.setLayoutManager(new GridLayoutManager(context, 2));
        // Holders are reused, so the decoration is added only on the first bind; without this
        // check each rebind would stack another spacing decoration.
        if (holder.rvSpectaclesChild.getItemDecorationCount() == 0) {
            RecyclerItemDecoration recyclerItemDecoration = new RecyclerItemDecoration();
            recyclerItemDecoration.setStyle(8, context, 2, 10, 10, 5, 10);
            holder.rvSpectaclesChild.addItemDecoration(recyclerItemDecoration);
        }

        SpectaclesChildAdapter specificationChildAdapter = new SpectaclesChildAdapter(context, mySpecificationBean.getSpecificationBean());
        specificationChildAdapter.setOnSpectaclesChildClickListener(new SpectaclesChildAdapter.OnSpectaclesChildClickListener() {
            @Override
            public void onSpectaclesChildClick(int child, String s) {
                LogUtil.e("tankaung问题"+position);
                // Looks the entry up again at tap time, so the spec list passed is whatever the
                // list holds at that position then.
                listener.onSpectaclesClick(position, child, s, mySpecificationBeans.get(position)
                        .getSpecificationBean());
            }

            @Override
            public void onInputZhouWeiClick(boolean isTrue) {
                // The flag is sticky: it stays false only while it is false and isTrue is false.
                // Starting from false, isTrue true sets it to true, and a later isTrue false
                // leaves it true.
                if(!mySpecificationBean.isChange()&&!isTrue){
                    mySpecificationBean.setChange(false);
                }else {
                    mySpecificationBean.setChange(true);
                }

            }
        });

        holder.rvSpectaclesChild.setAdapter(specificationChildAdapter);


        holder.tvGoodParamPrice.setText("¥" + TextTool.doubleToString(mySpecificationBean.getPrice()));

        if (goodType == 3) {
            holder.asvGoodsNum.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            // The counter starts at the entry's stored quantity and reports each new value
            // together with the row position.
            holder.asvGoodsNum.setNum(mySpecificationBean.getNum());
            holder.asvGoodsNum.setOnAddSubClickListener(new AddSubView.OnAddSubClickListener() {
                @Override
                public void numChange(long num) {
                    listener.onChangeNumClick(position,num);
                }
            });

            // A lone entry cannot be deleted: with one item the icon is hidden, and with two or
            // more it shows.
            holder.ivDelete.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.GONE);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entries whose input was changed ask for confirmation first; untouched
                    // entries are removed at once.
                    if (mySpecificationBean.isChange()) {
                        MyCustomAlertDialog myCustomAlertDialog = new MyCustomAlertDialog();
                        final AlertDialog dialog = myCustomAlertDialog.showCommonDialog(context, "",
                                "确认删除？", "", false, Gravity.CENTER, true);
                        myCustomAlertDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                            @Override
                            public void onItemClickListener(String string, String str1, String str2) {
                                // Only a "sure" result deletes; the dialog is dismissed whatever
                                // was chosen.
                                if (string.equals("sure")) {
                                    listener.onDeleteClick(position);
                                }
                                dialog.dismiss();
                            }
                        });
                    } else {
                        listener.onDeleteClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mySpecificationBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_spectacles_child)
        RecyclerView rvSpectaclesChild;
        @BindView(R.id.tv_good_param_price)
        TextView tvGoodParamPrice;
        @BindView(R.id.asv_goods_num)
        AddSubView asvGoodsNum;
        @BindView(R.id.rl_total)
        RelativeLayout rlTotal;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnSpectaclesClickListener {
        //光度 名称 position 规格集合
        void onSpectaclesClick(int position, int childPosition, String s, List<BestSpcBean.BestChildSpcBean> specificationBeans);

        void onDeleteClick(int position);

        void onChangeNumClick(int position, long initNum);
    }

}
