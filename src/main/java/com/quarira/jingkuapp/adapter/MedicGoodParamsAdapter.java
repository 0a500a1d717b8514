/*
 * Draws a spec table for distributable goods, building each row in code as equal-width cells. The
 * type set with setType decides the column count through getItemViewType and how list items are
 * cast when bound. Position 0 always shows the column titles. setType has to be called before the
 * list is shown, or be followed by a full refresh, because existing holders keep the column count
 * they were built with.
 */
package com.quarira.jingkuapp.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.mvp.model.bean.MedicEyeglassGoodAttr;
import com.quarira.jingkuapp.mvp.model.bean.MedicGoodAttr;

import java.util.List;

/**
 * 铺货商品规格表。type 0 为镜架（MedicGoodAttr.DataBean：型号、价格、库存），
 * type 1 为镜片（MedicEyeglassGoodAttr.ListBean：球镜、柱镜、价格、库存）；第 0 行为表头
 */
public class MedicGoodParamsAdapter extends RecyclerView.Adapter<MedicGoodParamsAdapter.ViewHolder> {

    private static final String[] FRAME_TITLES = {"型号", "价格", "库存"};
    private static final String[] LENS_TITLES = {"球镜", "柱镜", "价格", "库存"};

    private Activity activity;
    /**
     * Holds one of the two bean types depending on type; items are cast at bind time, so a list
     * that does not match the type throws ClassCastException.
     */
    private List<?> list;
    /**
     * 1 means lenses; it defaults to 0, and any value other than 1 is treated as frames.
     */
    private int type;

    public MedicGoodParamsAdapter(Activity activity, List<?> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // viewType equals type, so lens rows get four cells and frame rows three.
        int columns = viewType == 1 ? LENS_TITLES.length : FRAME_TITLES.length;
        TextView[] cells = new TextView[columns];
        for (int i = 0; i < columns; i++) {
            TextView cell = new TextView(activity);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            cell.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            // Width 0 with weight 1 gives every cell an equal share of the row width.
            root.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            cells[i] = cell;
        }
        return new ViewHolder(root, cells);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String[] values;
        // The header takes position 0 and data rows read the list element at their own position,
        // so element 0 of the list is never displayed and the table has as many rows as the list.
        if (position == 0) {
            values = type == 1 ? LENS_TITLES : FRAME_TITLES;
        } else if (type == 1) {
            MedicEyeglassGoodAttr.ListBean bean = (MedicEyeglassGoodAttr.ListBean) list.get(position);
            // For a lens row with qiujing -2.00, zhujing -0.50, price 120 and number 8, the cells
            // read -2.00, -0.50, ¥120, 8.
            values = new String[]{bean.getQiujing(), bean.getZhujing(), "¥" + bean.getPrice(), bean.getNumber()};
        } else {
            MedicGoodAttr.DataBean bean = (MedicGoodAttr.DataBean) list.get(position);
            values = new String[]{String.valueOf(bean.getGoods_sn()), "¥" + bean.getPrice(), String.valueOf(bean.getNumber())};
        }
        holder.itemView.setBackgroundColor(Color.parseColor(position == 0 ? "#f5f5f5" : "#ffffff"));
        for (int i = 0; i < holder.cells.length; i++) {
            // Cells past the end of values are blanked, which covers a holder that has more cells
            // than the row has values.
            holder.cells[i].setText(i < values.length ? values[i] : "");
            holder.cells[i].setTextColor(Color.parseColor(position == 0 ? "#999999" : "#333333"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position, header included, returns the same type, so all rows share one holder
        // pool.
        return type;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView[] cells;

        ViewHolder(View itemView, TextView[] cells) {
            super(itemView);
            this.cells = cells;
        }
    }
}
