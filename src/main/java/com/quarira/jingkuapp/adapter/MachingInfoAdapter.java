/*
 * Shows a list of processing prescriptions as RecyclerView rows, one per MachListBean, each with
 * right lens, left lens and frame images, optical parameter tags and a collapsible detail area.
 * onBindViewHolder reads the bean at the row's position, builds string lists that the inner
 * ParamsAdapter turns into TagFlowLayout tags, and inflates one name/value row per non-empty extra
 * parameter into the left and right containers. Taps on the lens and frame images pass a goods id
 * to the listener given to setOnOrderGoodClickListener, and taps on the header toggle the detail
 * area. The list is kept by reference, so getItemCount follows changes the caller makes to it.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.MachingInfoTwo;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 加工详情
 */
public class MachingInfoAdapter extends RecyclerView.Adapter<MachingInfoAdapter.ViewHolder> {

    /**
     * Used to inflate rows and tag views and as the context for image loading.
     */
    private Context context;

    /**
     * One entry per row; binding reads eyeglass_cfg with its left and right goods and frame_attr
     * without null checks, so each bean must carry them.
     */
    private List<MachingInfoTwo.MachListBean> dataList;

    /**
     * Receives goods ids from image taps; it stays null until setOnOrderGoodClickListener is
     * called, and the tap handlers call it directly, so it has to be set before images are tapped.
     */
    private OnOrderGoodClickListener listener;

    public MachingInfoAdapter(Context context, List<MachingInfoTwo.MachListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnOrderGoodClickListener(OnOrderGoodClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the RecyclerView; the holder binds all its views from this root.
        View view = View.inflate(context, R.layout.item_maching_info, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //加工处方单序号 ：仅在加工处方单超过一个的时候显示
        if (dataList.size() > 1) {
            // Numbering is one-based: position 0 shows "加工处方单1" and position 2 shows "加工处方单3".
            holder.orderTitleName.setText("加工处方单" + (position + 1));
        }

        //展开 默认是收缩的
        holder.tvShow.setSelected(false);
        // Reset on every bind because holders are recycled; a row expanded by an earlier tap would
        // otherwise stay expanded for a different bean.
        holder.rlOrderParams.setVisibility(View.GONE);

        //眼睛
        MachingInfoTwo.MachListBean.EyeglassCfgBean eyeglass_cfg = dataList.get(position).getEyeglass_cfg();

        //右眼
        GlideUtils.LoadImage(context, eyeglass_cfg.getRight().getGoods().getGoods_img(), holder.eyeglassRightLogo);

        //左眼
        GlideUtils.LoadImage(context, eyeglass_cfg.getLeft().getGoods().getGoods_img(), holder.eyeglassLeftLogo);

        // With no frame goods a placeholder is shown, and the frame image tap below does nothing.
        if (dataList.get(position).getFrame_from_goods() != null) {
            //镜框
            GlideUtils.LoadImage(context, dataList.get(position).getFrame_from_goods().getGoods_img(), holder.mirrorBracketLogo);
        } else {
            //镜框
            GlideUtils.LoadImage(context, R.mipmap.ic_machining_placeholder, holder.mirrorBracketLogo);
        }

        //设置右眼相关参数
        List<String> optionsList = new ArrayList<>();
        // The 球镜 and 柱镜 tags are always added, even with empty values, unlike the optional
        // parameters collected below.
        optionsList.add("球镜：" + eyeglass_cfg.getRight().getQiujing());
        optionsList.add("柱镜：" + eyeglass_cfg.getRight().getZhujing());
        ParamsAdapter paramsAdapter = new ParamsAdapter(optionsList);
        holder.tflRightEye.setAdapter(paramsAdapter);

        //设置右眼其他相关参数
        List<MyLinkType> rightOtherParams = new ArrayList<>();
        // Each optional value is kept only when StringUtils.isStrNotEmpty accepts it, in fixed
        // order; e.g. zhouxiang "90", add "", jytj "", tongju "62", tonggao "" yields two rows, 轴位
        // 90 then 瞳距 62.
        if (StringUtils.isStrNotEmpty(eyeglass_cfg.getRight().getZhouxiang()))
            rightOtherParams.add(new MyLinkType("轴位", eyeglass_cfg.getRight().getZhouxiang()));
        if (StringUtils.isStrNotEmpty(eyeglass_cfg.getRight().getAdd()))
            rightOtherParams.add(new MyLinkType("ADD", eyeglass_cfg.getRight().getAdd()));
        if (StringUtils.isStrNotEmpty(eyeglass_cfg.getRight().getJytj()))
            rightOtherParams.add(new MyLinkType("近用瞳距", eyeglass_cfg.getRight().getJytj()));
        if (StringUtils.isStrNotEmpty(eyeglass_cfg.getRight().getTongju()))
            rightOtherParams.add(new MyLinkType("瞳距", eyeglass_cfg.getRight().getTongju()));
        if (StringUtils.isStrNotEmpty(eyeglass_cfg.getRight().getTonggao()))
            rightOtherParams.add(new MyLinkType("瞳高", eyeglass_cfg.getRight().getTonggao()));

        // Cleared first because the container belongs to a recycled holder; without this, rows
        // from the previous bind would stay and the new ones would be appended after them.
        holder.llRightOtherParams.removeAllViews();
        for (int i = 0; i < rightOtherParams.size(); i++) {
            // One name/value row is inflated per collected parameter and added in list order, so
            // the container shows between zero and five rows.
            View view = LayoutInflater.from(context).inflate(R.layout.item_mirror_detail_param, null);
            TextView title = (TextView) view.findViewById(R.id.tv_param_name);
            TextView value = (TextView) view.findViewById(R.id.tv_param_value);
            title.setText(rightOtherParams.get(i).getType_name());
            value.setText(rightOtherParams.get(i).getType_value());
            holder.llRightOtherParams.addView(view);
        }

        //设置左眼相关参数
        List<String> optionsList2 = new ArrayList<>();
        // The left eye gets the same two always-present tags, read from getLeft().
        optionsList2.add("球镜：" + eyeglass_cfg.getLeft().getQiujing());
        optionsList2.add("柱镜：" + eyeglass_cfg.getLeft().getZhujing());
        ParamsAdapter paramsAdapter2 = new ParamsAdapter(optionsList2);
        holder.tflLeftEye.setAdapter(paramsAdapter2);

        //设置左眼其他相关参数
        List<MyLinkType> leftOtherParams = new ArrayList<>();
        // Same filtering and order as the right eye, read from getLeft().
        if (StringUtils.isStrNotEmpty(eyeglass_cfg.getLeft().getZhouxiang()))
            leftOtherParams.add(new MyLinkType("轴位", eyeglass_cfg.getLeft().getZhouxiang()));
        if (StringUtils.isStrNotEmpty(eyeglass_cfg.getLeft().getAdd()))
            leftOtherParams.add(new MyLinkType("ADD", eyeglass_cfg.getLeft().getAdd()));
        if (StringUtils.isStrNotEmpty(eyeglass_cfg.getLeft().getJytj()))
            leftOtherParams.add(new MyLinkType("近用瞳距", eyeglass_cfg.getLeft().getJytj()));
        if (StringUtils.isStrNotEmpty(eyeglass_cfg.getLeft().getTongju()))
            leftOtherParams.add(new MyLinkType("瞳距", eyeglass_cfg.getLeft().getTongju()));
        if (StringUtils.isStrNotEmpty(eyeglass_cfg.getLeft().getTonggao()))
            leftOtherParams.add(new MyLinkType("瞳高", eyeglass_cfg.getLeft().getTonggao()));

        // Cleared for the same recycling reason as the right-eye container.
        holder.llLeftOtherParams.removeAllViews();
        for (int i = 0; i < leftOtherParams.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mirror_detail_param, null);
            TextView title = (TextView) view.findViewById(R.id.tv_param_name);
            TextView value = (TextView) view.findViewById(R.id.tv_param_value);
            title.setText(leftOtherParams.get(i).getType_name());
            value.setText(leftOtherParams.get(i).getType_value());
            holder.llLeftOtherParams.addView(view);
        }


        //镜架
        MachingInfoTwo.MachListBean.FrameAttrBean frame_attr = dataList.get(position).getFrame_attr();

        List<String> optionsList3 = new ArrayList<>();
        // The frame source is shown as returned, while brand, model, processing type and note fall
        // back to "无" when empty, so the frame always shows five tags.
        optionsList3.add("镜架来源：" + dataList.get(position).getFrame_from_name());
        optionsList3.add("镜架品牌：" + (StringUtils.isStrNotEmpty(frame_attr.getPinpai()) ? frame_attr.getPinpai() : "无"));
        optionsList3.add("镜架型号：" + (StringUtils.isStrNotEmpty(frame_attr.getXinghao()) ? frame_attr.getXinghao() : "无"));
        optionsList3.add("加工类型：" + (StringUtils.isStrNotEmpty(frame_attr.getMach_type_name()) ? frame_attr.getMach_type_name() : "无"));
        optionsList3.add("镜架备注：" + (StringUtils.isStrNotEmpty(frame_attr.getBeizhu()) ? frame_attr.getBeizhu() : "无"));
        ParamsAdapter paramsAdapter3 = new ParamsAdapter(optionsList3);
        holder.tflMirrorBracket.setAdapter(paramsAdapter3);


        /**
         * 以下为事件区域
         */

        //展开加工详情
        holder.llOrderInfo.setOnClickListener(v -> {
            // Toggles between GONE and VISIBLE; tvShow's selected state is flipped with it, so
            // both start from the collapsed reset above and stay in step.
            holder.rlOrderParams.setVisibility(holder.rlOrderParams.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            holder.tvShow.setSelected(!holder.tvShow.isSelected());
        });


        //商品详情跳转
        holder.eyeglassLeftLogo.setOnClickListener(v -> listener.onGoodClick(eyeglass_cfg.getLeft().getGoods().getGoods_id()));
        // Each lens tap passes that lens's goods id, read from the eyeglass_cfg captured at bind
        // time.
        holder.eyeglassRightLogo.setOnClickListener(v -> listener.onGoodClick(eyeglass_cfg.getRight().getGoods().getGoods_id()));
        holder.mirrorBracketLogo.setOnClickListener(v -> {
            // The bean is read again at tap time by the bound position; without frame goods the
            // tap is ignored.
            if (dataList.get(position).getFrame_from_goods() != null) {
                listener.onGoodClick(dataList.get(position).getFrame_from_goods().getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the shared list.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_title_name)
        TextView orderTitleName;
        @BindView(R.id.left_eye_title)
        TextView leftEyeTitle;
        @BindView(R.id.tfl_left_eye)
        TagFlowLayout tflLeftEye;
        @BindView(R.id.rl_left_eye_params)
        RelativeLayout rlLeftEyeParams;
        @BindView(R.id.right_eye_title)
        TextView rightEyeTitle;
        @BindView(R.id.tfl_right_eye)
        TagFlowLayout tflRightEye;
        @BindView(R.id.rl_right_eye_params)
        RelativeLayout rlRightEyeParams;
        @BindView(R.id.mirror_bracket_title)
        TextView mirrorBracketTitle;
        @BindView(R.id.tfl_mirror_bracket)
        TagFlowLayout tflMirrorBracket;
        @BindView(R.id.rl_mirror_bracket_params)
        RelativeLayout rlMirrorBracketParams;
        @BindView(R.id.rl_order_params)
        RelativeLayout rlOrderParams;
        @BindView(R.id.ll_order_info)
        RelativeLayout llOrderInfo;
        @BindView(R.id.tv_show)
        TextView tvShow;
        @BindView(R.id.eyeglass_right_logo)
        ImageView eyeglassRightLogo;
        @BindView(R.id.eyeglass_left_logo)
        ImageView eyeglassLeftLogo;
        @BindView(R.id.eyeglass_left_name)
        TextView eyeglassLeftName;
        @BindView(R.id.rl_eyeglass_left)
        RelativeLayout rlEyeglassLeft;
        @BindView(R.id.mirror_bracket_logo)
        ImageView mirrorBracketLogo;
        @BindView(R.id.rl_mirror_bracket)
        RelativeLayout rlMirrorBracket;
        @BindView(R.id.rl_eyeglass)
        LinearLayout rlEyeglass;
        @BindView(R.id.ll_left_other_params)
        LinearLayout llLeftOtherParams;
        @BindView(R.id.ll_right_other_params)
        LinearLayout llRightOtherParams;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills all annotated fields from itemView through the generated binding; fails if any
            // id is missing or of another type.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 光学参数适配器adapter
     */
    class ParamsAdapter extends TagAdapter<String> {

        public ParamsAdapter(List<String> datas) {
            super(datas);
        }

        /**
         * Called by TagFlowLayout for each string; inflates a fresh TextView per tag with no
         * parent, so the root of item_maching_good_param must be a TextView or the cast fails.
         */
        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView mTextView = (TextView) View.inflate(context, R.layout.item_maching_good_param, null);
            mTextView.setText(s);
            return mTextView;
        }
    }

    /**
     * Receives the goods id of the tapped lens or frame goods.
     */
    public interface OnOrderGoodClickListener {
        void onGoodClick(String goods_id);
    }
}
