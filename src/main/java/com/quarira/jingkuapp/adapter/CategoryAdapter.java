/*
 * Builds each category row as a plain TextView in code and reuses it when the list recycles. The
 * highlight comes from each Categorys bean's isClick flag, so changing the selection means
 * updating those flags and redrawing the list.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarira.jingkuapp.mvp.model.bean.Categorys;

import java.util.List;

/**
 * 分类页左侧一级分类列表，选中项白底蓝字
 */
public class CategoryAdapter extends BaseAdapter {

    private Context context;
    private List<Categorys> list;

    public CategoryAdapter(Context context, List<Categorys> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setMaxLines(1);
            // The row height is 50 dp truncated to whole pixels; at density 2.625 that is 131 px.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (50 * context.getResources().getDisplayMetrics().density)));
        } else {
            // This adapter has a single row type, so a recycled view is always one of these
            // TextViews.
            textView = (TextView) convertView;
        }
        Categorys categorys = list.get(position);
        textView.setText(categorys.getCat_name());
        // Both colours are reapplied on every call, so a reused row drops its old highlight.
        textView.setTextColor(Color.parseColor(categorys.isClick() ? "#3f69a5" : "#333333"));
        textView.setBackgroundColor(Color.parseColor(categorys.isClick() ? "#ffffff" : "#f5f5f5"));
        return textView;
    }
}
