/*
 * Shows one editable card per RemarkBean: a horizontal strip of its pictures, a flow of selectable
 * labels and a note field. Each bind creates fresh adapters for the picture strip and the label
 * flow. Tapping a label toggles its selected flag in the bean and redraws the flow. Typing in the
 * note field writes the text back to the bean. The list passed in is therefore edited in place and
 * holds the user's choices.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.mine.RemarkBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 订单标签
 */
public class OrderLabelAdapter extends RecyclerView.Adapter<OrderLabelAdapter.ViewHolder> {

    private Context context;
    private List<RemarkBean> list;

    public OrderLabelAdapter(Context context, List<RemarkBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_order_label, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        //标签图片回显
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // A new layout manager and picture adapter are made on every bind, replacing those left by
        // the previous item on a recycled holder.
        holder.rvGoodPictures.setLayoutManager(linearLayoutManager);
        GoodPicturesAdapter goodPicturesAdapter = new GoodPicturesAdapter(context, list.get(position).getImgList());
        holder.rvGoodPictures.setAdapter(goodPicturesAdapter);

        //标签列表回显
        final List<RemarkBean.OrderLabelBean> orderLabelBeans = list.get(position).getOrderLabelList();
        RemarkAdapter adapter = new RemarkAdapter(orderLabelBeans);
        holder.flow_layout_label.setAdapter(adapter);
        holder.flow_layout_label.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The inner position is the tag's index in orderLabelBeans and shadows the row
                // position. For example, tapping the third tag sets orderLabelBeans.get(2) to 0 if
                // it was 1, and to 1 for any other value.
                if (orderLabelBeans.get(position).getSelected() == 1) {
                    orderLabelBeans.get(position).setSelected(0);
                } else {
                    orderLabelBeans.get(position).setSelected(1);
                }
                // notifyDataChanged makes the flow rebuild its tag views, so RemarkAdapter.getView
                // redraws the new selection.
                adapter.notifyDataChanged();
                return true;
            }
        });

        // 监听标签输入框添加文字
        // a recycled holder still carries the watcher of its previous item
        if (holder.etLabel.getTag() instanceof TextWatcher) {
            holder.etLabel.removeTextChangedListener((TextWatcher) holder.etLabel.getTag());
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // loading the saved note writes nothing back to any bean.
        holder.etLabel.setText(list.get(position).getGood_notes());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // position is the row position captured at this bind, and the watcher writes into
                // that entry of the list.
                list.get(position).setGood_notes(s.toString());
            }
        };
        holder.etLabel.addTextChangedListener(watcher);
        // Storing the watcher in the tag is what lets the next bind of this holder find and remove
        // it.
        holder.etLabel.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list != null ? list.size() : 0;
    }

    //标签适配器
    class RemarkAdapter extends TagAdapter<RemarkBean.OrderLabelBean> {

        public RemarkAdapter(List<RemarkBean.OrderLabelBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, RemarkBean.OrderLabelBean s) {
            // A new TextView is inflated for each tag on every redraw. Its background and text
            // color follow the selected flag, with white text on the selected background only when
            // the flag is 1.
            TextView tv = (TextView) View.inflate(context, R.layout.tv, null);
            tv.setText(s.getValue());
            if (s.getSelected() == 1) {
                tv.setBackgroundResource(R.drawable.bg_remark_selected);
                tv.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tv.setBackgroundResource(R.drawable.bg_remark_unselected);
                tv.setTextColor(Color.parseColor("#3f69a5"));
            }
            return tv;
        }
    }

    /**
     * ButterKnife.bind fills its three fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_good_pictures)
        RecyclerView rvGoodPictures;
        @BindView(R.id.flow_layout_label)
        TagFlowLayout flow_layout_label;
        @BindView(R.id.et_label)
        EditText etLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
