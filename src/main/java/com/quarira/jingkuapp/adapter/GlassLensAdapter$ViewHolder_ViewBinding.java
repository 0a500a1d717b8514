/*
 * Binds the fields of GlassLensAdapter.ViewHolder to its row views: the nested spec list, the
 * price text, the quantity counter, the total row and the delete icon. The holder's constructor
 * triggers this once per holder, so the lookups are not repeated on every bind; unbind nulls the
 * fields and clears target.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.AddSubView;

public class GlassLensAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GlassLensAdapter.ViewHolder target;

    public GlassLensAdapter$ViewHolder_ViewBinding(GlassLensAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing ID or a view of another class makes the lookup throw with the field name, so
        // the row layout must hold all five views.
        target.rvSpectaclesChild = Utils.findRequiredViewAsType(source, R.id.rv_spectacles_child, "field 'rvSpectaclesChild'", RecyclerView.class);
        target.tvGoodParamPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_param_price, "field 'tvGoodParamPrice'", TextView.class);
        target.asvGoodsNum = Utils.findRequiredViewAsType(source, R.id.asv_goods_num, "field 'asvGoodsNum'", AddSubView.class);
        target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        GlassLensAdapter.ViewHolder target = this.target;
        // Fails on a second call because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSpectaclesChild = null;
        target.tvGoodParamPrice = null;
        target.asvGoodsNum = null;
        target.rlTotal = null;
        target.ivDelete = null;
    }
}
