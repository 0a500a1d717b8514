/*
 * Lists lens-parameter inputs backed by a shared BestChildSpcBean list. Each row is either a
 * tap-to-choose field or, for the axis entry, a typed field. Binding shows the chosen value in
 * dark text, or else an empty grey field with a hint. Typed axis text is written back into the
 * beans and reported to the listener as empty or not. Taps on other fields ask the listener to
 * open a choice only when the bean already has values.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.single.BestSpcBean;

import java.util.List;

public class SpectaclesChildAdapter extends RecyclerView.Adapter<SpectaclesChildAdapter.ViewHolder> {
    private Context context;
    private OnSpectaclesChildClickListener listener;
    private List<BestSpcBean.BestChildSpcBean> specificationBeans;

    public SpectaclesChildAdapter(Context context, List<BestSpcBean.BestChildSpcBean> specificationBeans) {
        this.context = context;
        this.specificationBeans = specificationBeans;
    }

    public void setOnSpectaclesChildClickListener(OnSpectaclesChildClickListener spectaclesChildClickListener) {
        this.listener = spectaclesChildClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_detail_specification_child, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A non-empty defaultName disables the field; getDefaultName must not return null, since
        // equals is called on it.
        holder.etChildParam.setEnabled(specificationBeans.get(position).getDefaultName().equals("") ? true :false);
        if (specificationBeans.get(position).getChooseName() == null
                || specificationBeans.get(position).getChooseName().equals("")) {

            holder.etChildParam.setText("");
            // The hint prefers defaultName and falls back to the row's name when defaultName is
            // empty.
            holder.etChildParam.setHint(specificationBeans.get(position).getDefaultName().equals("") ? specificationBeans.get(position).getName() : specificationBeans.get(position).getDefaultName());
            holder.etChildParam.setTextColor(Color.parseColor("#808080"));
        } else {
            holder.etChildParam.setText(specificationBeans.get(position).getChooseName());
            holder.etChildParam.setTextColor(Color.parseColor("#333333"));
        }
        // The "选择柱镜" row is drawn at half opacity while its values list is null.
        if (specificationBeans.get(position).getName().equals("选择柱镜") && specificationBeans.get(position).getValues() == null) {
            holder.etChildParam.setAlpha((float) 0.5);
        } else {
            holder.etChildParam.setAlpha((float) 1.0);
        }

        // The axis field replaces the regular one only when the name is "请输入轴位" and is_axial is
        // set.
        if (specificationBeans.get(position).getName().equals("请输入轴位") && specificationBeans.get(position).isIs_axial()) {
            holder.etChildParam.setVisibility(View.GONE);
            holder.etZhouweiParam.setVisibility(View.VISIBLE);
            // The old watcher is removed before setText, so rebinding a recycled holder neither
            // fires it nor stacks a second watcher.
            if (holder.zhouweiWatcher != null) {
                holder.etZhouweiParam.removeTextChangedListener(holder.zhouweiWatcher);
            }
            // Here defaultName takes priority and chooseName is the fallback.
            holder.etZhouweiParam.setText(specificationBeans.get(position).getDefaultName().equals("") ? specificationBeans.get(position).getChooseName() :
                    specificationBeans.get(position).getDefaultName() );
            // Tapping re-enables focus and cursor on the axis field.
            holder.etZhouweiParam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.etZhouweiParam.setFocusable(true);
                    holder.etZhouweiParam.setCursorVisible(true);
                    holder.etZhouweiParam.setFocusableInTouchMode(true);
                }
            });
            holder.zhouweiWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean state = false;
                    // The text goes into every bean named "请输入轴位", not only the bean at this
                    // position.
                    for (int i = 0; i < specificationBeans.size(); i++) {
                        if (specificationBeans.get(i).getName().equals("请输入轴位")) {
                            specificationBeans.get(i).setChooseName(s.toString().length() == 0 ? "" : s.toString());
                        }
                    }
                    // The listener is told true for any non-empty text and false once the field is
                    // cleared.
                    state =  s.toString().length() > 0 ? true : false;
                    listener.onInputZhouWeiClick(state);
                }
            };
            holder.etZhouweiParam.addTextChangedListener(holder.zhouweiWatcher);
        } else {
            holder.etChildParam.setVisibility(View.VISIBLE);
            holder.etZhouweiParam.setVisibility(View.GONE);
            holder.etChildParam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Without values the tap only shows a toast asking for "球镜" first, and the
                    // listener is not called.
                    if (specificationBeans.get(position).getValues() != null) {
                        listener.onSpectaclesChildClick(position, specificationBeans.get(position).getName());
                    } else {
                        ToastUtils.showShortToast(context, "请先选择球镜");
                    }

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return specificationBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_child_param)
        EditText etChildParam;
        @BindView(R.id.et_zhouwei_param)
        EditText etZhouweiParam;
        /**
         * Kept on the holder so the next bind can detach it.
         */
        TextWatcher zhouweiWatcher;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onSpectaclesChildClick carries the tapped row position and its name; onInputZhouWeiClick
     * reports whether the axis text is non-empty.
     */
    public interface OnSpectaclesChildClickListener {

        void onSpectaclesChildClick(int position ,String name);
        void onInputZhouWeiClick( boolean isRefresh);

    }

}
