/*
 * Shows the filter drawer as one section per FilterGoodsBean and picks the section's layout by its
 * exact name. Brand and category sections show tags, limited to three unless isShowAll is set. The
 * attribute section nests a DrawerArrChildAdapter, the price range section shows min/max edit
 * boxes, and any other name gets an empty tag flow. Sections named "商品价格" and sections without
 * data are hidden. Every tap or edit goes to OnAttrClickListener with the section position; nested
 * events add the child row, and the owner changes the beans and rebinds. Each getName() must be
 * non-null, because it is compared without a check.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.bean.FilterGoodsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerAttrAdapter extends RecyclerView.Adapter<DrawerAttrAdapter.ViewHolder> {

    private List<FilterGoodsBean> goodsAttrArrBeans;
    private Context context;
    private OnAttrClickListener listener;
    private boolean isShow=false;
    /**
     * Replaced each time an attribute section binds, so it holds only the most recently bound one.
     */
    private DrawerArrChildAdapter drawerGridAdapter;
    private String TAG="DrawerAttrAdapter->";
    public DrawerAttrAdapter(Context context, List<FilterGoodsBean> list) {
        this.context = context;
        this.goodsAttrArrBeans = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.item_attr, null);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A reused holder may have been hidden by an earlier section, so visibility is reset
        // before any early return.
        holder.rlAll.setVisibility(View.VISIBLE);

        GlideUtils.LoadNoCenterImage(context, goodsAttrArrBeans.get(position).isShowAll() ? R.mipmap.ic_point_up : R.mipmap.ic_point_down, holder.imgAll);
        FilterGoodsBean goodsAttrArrBean = goodsAttrArrBeans.get(position);

        // Only this exact name hides the whole section; "商品价格区间" is a different section with its
        // own branch below.
        if(goodsAttrArrBean.getName().equals("商品价格")){
            holder.rlAll.setVisibility(View.GONE);
            return;
        }
        if(goodsAttrArrBean.getData()==null||goodsAttrArrBean.getData().size()==0){
            holder.rlAll.setVisibility(View.GONE);
            LogUtil.e(TAG,"隐藏"+position);
            return;
        }
        // The price range section never shows the "all" toggle, even with more than three data
        // entries.
        if (goodsAttrArrBean.getData() != null&&goodsAttrArrBean.getData().size()>3 &&!goodsAttrArrBean.getName().equals("商品价格区间")) {
            holder.tvAll.setVisibility(View.VISIBLE);
            holder.imgAll.setVisibility(View.VISIBLE);
        }else{
            holder.tvAll.setVisibility(View.GONE);
            holder.imgAll.setVisibility(View.GONE);
        }

        // The branches below set every sub-view's visibility, because a reused holder may carry
        // any other branch's layout.
        holder.tvAttrName.setText(goodsAttrArrBean.getName());
        if (goodsAttrArrBean.getName().equals("商品品牌")) {


            holder.rvFilterChild.setVisibility(View.GONE);
            holder.llPriceRange.setVisibility(View.GONE);
            holder.llAttrTitle.setVisibility(View.VISIBLE);
            holder.tflAttrContent.setVisibility(View.VISIBLE);

            final List<FilterGoodsBean.DataBean> dataBeans = new ArrayList<>();


            if (goodsAttrArrBean.isShowAll()) {
                dataBeans.addAll(goodsAttrArrBean.getData());
            } else {
                // Collapsed sections take min(size, 3) entries. For example, 7 brands show indexes
                // 0 to 2.
                for (int i = 0; i < (goodsAttrArrBean.getData().size() > 3 ? 3 : goodsAttrArrBean.getData().size()); i++) {

                    dataBeans.add(goodsAttrArrBean.getData().get(i));
                }
            }


            final TagFilterAdapter tagFilterAdapter1 = new TagFilterAdapter(dataBeans, context);
            holder.tflAttrContent.setAdapter(tagFilterAdapter1);

            holder.tflAttrContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position2, FlowLayout parent) {

                    // The -1 child index marks a click on a top-level tag. Here the second
                    // argument is the tag index.
                    listener.onAttrSelectClick(position, position2, -1, dataBeans.get(position2).getSelected());
                    return true;
                }
            });
            tagFilterAdapter1.notifyDataChanged();

        } else if (goodsAttrArrBean.getName().equals("商品分类")) {

            holder.rvFilterChild.setVisibility(View.GONE);
            holder.llPriceRange.setVisibility(View.GONE);
            holder.llAttrTitle.setVisibility(View.VISIBLE);
            holder.tflAttrContent.setVisibility(View.VISIBLE);

            final List<FilterGoodsBean.DataBean> dataBeans = new ArrayList<>();


            if (goodsAttrArrBean.isShowAll()) {
                dataBeans.addAll(goodsAttrArrBean.getData());
            } else {
                for (int i = 0; i < (goodsAttrArrBean.getData().size() > 3 ? 3 : goodsAttrArrBean.getData().size()); i++) {

                    dataBeans.add(goodsAttrArrBean.getData().get(i));
                }
            }


            final TagFilterAdapter tagFilterAdapter1 = new TagFilterAdapter(dataBeans, context);
            holder.tflAttrContent.setAdapter(tagFilterAdapter1);

            holder.tflAttrContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position2, FlowLayout parent) {

                    listener.onAttrSelectClick(position, position2, -1, dataBeans.get(position2).getSelected());
                    return true;
                }
            });
            tagFilterAdapter1.notifyDataChanged();
        } else if (goodsAttrArrBean.getName().equals("商品属性")) {

            holder.rvFilterChild.setVisibility(View.VISIBLE);
            holder.llAttrTitle.setVisibility(View.GONE);
            holder.tflAttrContent.setVisibility(View.GONE);
            holder.llPriceRange.setVisibility(View.GONE);
            // The layout manager and child adapter are rebuilt on every bind. The child adapter
            // reads the same data list, so isShowAll changes on those DataBeans show after a
            // rebind.
            holder.rvFilterChild.setLayoutManager(new LinearLayoutManager(context));
            drawerGridAdapter = new DrawerArrChildAdapter(context, goodsAttrArrBean.getData());
            drawerGridAdapter.setOnBtnClickListener(new DrawerArrChildAdapter.OnBtnClickListener() {
                @Override
                public void onBtnClick(int position2) {
                    // Reports the child row and that row's current isShowAll. The listener gets
                    // the state before any toggle.
                    listener.onShowAllClick(position, position2,goodsAttrArrBean.getData().get(position2).isShowAll());
                }

                @Override
                public void onAttrSelectClick(int position2, int mIndexChild, int mSelect) {

                    // Nested tag clicks arrive as section position, child row, tag index and
                    // selection. Here the second argument is the row, not the tag.
                    listener.onAttrSelectClick(position, position2, mIndexChild, mSelect);
                }
            });
            holder.rvFilterChild.setAdapter(drawerGridAdapter);
        } else if (goodsAttrArrBean.getName().equals("商品价格区间")) {

            holder.tflAttrContent.setVisibility(View.GONE);
            holder.rvFilterChild.setVisibility(View.GONE);
            holder.llAttrTitle.setVisibility(View.VISIBLE);
            holder.llPriceRange.setVisibility(View.VISIBLE);
            // The old watchers come off first, so setText below does not fire onEtChange, and a
            // reused holder no longer reports edits under a previous position.
            holder.etFilterMinPrice.removeTextChangedListener(holder.minPriceWatcher);
            holder.etFilterMaxPrice.removeTextChangedListener(holder.maxPriceWatcher);
            holder.etFilterMinPrice.setText(goodsAttrArrBean.getMinPrice());
            holder.etFilterMaxPrice.setText(goodsAttrArrBean.getMaxPrice());
            // The new watchers capture this bind's position, so edits are reported against the
            // current section.
            holder.minPriceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The value is trimmed, and "min" or "max" tells the listener which box
                    // changed.
                    listener.onEtChange(position,editable.toString().trim(),"min");
                }
            };
            holder.etFilterMinPrice.addTextChangedListener(holder.minPriceWatcher);
            holder.maxPriceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    listener.onEtChange(position,editable.toString().trim(),"max");

                }
            };
            holder.etFilterMaxPrice.addTextChangedListener(holder.maxPriceWatcher);
        } else {

            holder.rvFilterChild.setVisibility(View.GONE);
            holder.llPriceRange.setVisibility(View.GONE);
            holder.llAttrTitle.setVisibility(View.VISIBLE);
            holder.tflAttrContent.setVisibility(View.VISIBLE);
            // Unknown sections get an empty tag adapter and no click handler, so tags and clicks
            // from a reused holder's earlier section do not leak through.
            holder.tflAttrContent.setAdapter(new TagFilterAdapter(new ArrayList<FilterGoodsBean.DataBean>(), context));
            holder.tflAttrContent.setOnTagClickListener(null);


        }

        holder.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The -1 child index means the toggle belongs to the whole section, not to a
                // nested row.
                listener.onShowAllClick(position, -1,goodsAttrArrBean.isShowAll());
            }
        });


    }

    @Override
    public int getItemCount() {
        // Hidden sections still count as rows; they are only collapsed to GONE.
        return goodsAttrArrBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_attr_name)
        TextView tvAttrName;
        @BindView(R.id.tv_all)
        TextView tvAll;
        @BindView(R.id.img_all)
        ImageView imgAll;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;
        @BindView(R.id.ll_attr_title)
        LinearLayout llAttrTitle;
        @BindView(R.id.ll_price_range)
        LinearLayout llPriceRange;
        @BindView(R.id.et_filter_min_price)
        EditText etFilterMinPrice;
        @BindView(R.id.et_filter_max_price)
        EditText etFilterMaxPrice;
        @BindView(R.id.tfl_attr_content)
        TagFlowLayout tflAttrContent;
        @BindView(R.id.rv_filter_child)
        RecyclerView rvFilterChild;
        /**
         * Kept on the holder so that the next bind can remove exactly these watchers.
         */
        TextWatcher minPriceWatcher;
        TextWatcher maxPriceWatcher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnAttrClickListener(OnAttrClickListener listener) {
        this.listener = listener;
    }

    /**
     * In the calls made here, the meaning of onAttrSelectClick's arguments depends on mIndexChild.
     * With -1, position2 is the tag index. Otherwise position2 is the nested row and mIndexChild
     * is the tag within it. onShowAllClick gets -1 or a nested row index, and onEtChange gets
     * "min" or "max".
     */
    public interface OnAttrClickListener {

        void onAttrClick(String type, String name);

        void onShowAllClick(int position, int mIndexChild,boolean isShowAll);

        void onAttrSelectClick(int position, int position2, int mIndexChild, int Select);

        void onEtChange(int position, String value, String type);
    }

}
