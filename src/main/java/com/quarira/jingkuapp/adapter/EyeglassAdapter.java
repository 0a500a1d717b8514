/*
 * Binds each MyMachineGood into a list row through MyBaseAdapter's covert hook. The hook sets the
 * check box, name, quantity and image, and builds one parameter line from the three lens values
 * and the attribute list. A tap on the check box or on the row sends only the position to
 * mOnItemClickListener. The bound view fields belong to the adapter, not a holder, so they point
 * at the row being converted only during that call.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachineGood;

import java.util.List;

public class EyeglassAdapter extends MyBaseAdapter<MyMachineGood> {

    @BindView(R.id.cb_good)
    CheckBox cbGood;
    @BindView(R.id.good_logo)
    ImageView goodLogo;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_num)
    TextView goodNum;
    @BindView(R.id.good_params)
    TextView goodParams;

    private IsUsable isUsable;

    public EyeglassAdapter(List<MyMachineGood> list, Context context) {
        super(list, context);
        isUsable = new IsUsable(context);
    }

    @Override
    protected void covert(MyBaseViewHolder holder, MyMachineGood dataBean, int position) {

        // Rebinds the adapter-level fields to this row's views. Without it they would still point
        // at the previously converted row.
        ButterKnife.bind(this, holder.getmView());

        // For example, qiujing "-1.00", empty zhujing, zhouwei "90" and attrs [A, B] give
        // "球镜：-1.00  轴位：90  A  B". The lens getters must not return null, since equals is called
        // on them.
        String goods_params = "";
        // Only a selected value of exactly 1 shows as checked.
        cbGood.setChecked(dataBean.getSelected() == 1);
        goodName.setText(dataBean.getGoods_name());
        goodNum.setText("x" + dataBean.getGoods_number());
        GlideUtils.LoadImage(context, dataBean.getOriginal_img(), goodLogo);
        //球镜SPH 柱镜CYL 轴位AXS
        if (!dataBean.getQiujing().equals("")) {
            goods_params += "球镜：" + dataBean.getQiujing() + "  ";
        }
        if (!dataBean.getZhujing().equals("")) {
            goods_params += "柱镜：" + dataBean.getZhujing() + "  ";
        }
        if (!dataBean.getZhouwei().equals("")) {
            goods_params += "轴位：" + dataBean.getZhouwei() + "  ";
        }
        if (dataBean.getGoods_attrs() != null && dataBean.getGoods_attrs().size() > 0) {
            List<String> goods_attrs = dataBean.getGoods_attrs();
            for (int i = 0; i < goods_attrs.size(); i++) {
                // The last attribute gets no trailing spaces. Lens parts keep theirs when there
                // are no attributes.
                if (i == goods_attrs.size() - 1) {
                    goods_params += goods_attrs.get(i);
                } else {
                    goods_params += goods_attrs.get(i) + "  ";
                }
            }
        }

        cbGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is reported. The checked state shown next comes from
                // getSelected when the row binds again.
                mOnItemClickListener.onItemClick(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(position);
            }
        });


        goodParams.setText(goods_params);

    }

    @Override
    protected int getLayoutId() {
        // Every row inflates this one layout, and the ids bound above must exist in it.
        return R.layout.item_eyeglass_good;
    }
}
