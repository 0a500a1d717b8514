/*
 * Shows a product's parameters one per row from the item_good_params layout, each as the name and
 * value joined by a full-width colon.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.GoodDetailBean;

import java.util.List;

/**
 * 商品详情参数表，每项为“参数名：参数值”
 */
public class ParamListAdapter extends RecyclerView.Adapter<ParamListAdapter.ViewHolder> {

    private Context context;
    private List<GoodDetailBean.ParameterBean> list;

    public ParamListAdapter(Context context, List<GoodDetailBean.ParameterBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_params, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodDetailBean.ParameterBean bean = list.get(position);
        // E.g. name "材质" and value "钛" show as "材质：钛"; string concatenation shows a null name or
        // value as "null".
        holder.tvParam.setText(bean.getName() + "：" + bean.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; list is not copied, so later changes show after a notify
        // call.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvParam;

        ViewHolder(View itemView) {
            super(itemView);
            tvParam = itemView.findViewById(R.id.tv_param);
        }
    }
}
