/*
 * Places the logo ImageView and the name and price TextViews from an item's root view into a
 * JKDesignGoodsAdapter.ViewHolder. On unbind it nulls all three fields and the held holder.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class JKDesignGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JKDesignGoodsAdapter.ViewHolder target;

  public JKDesignGoodsAdapter$ViewHolder_ViewBinding(JKDesignGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.jkDesignGoodLogo = Utils.findRequiredViewAsType(source, R.id.jk_design_good_logo, "field 'jkDesignGoodLogo'", ImageView.class);
    target.jkDesignGoodName = Utils.findRequiredViewAsType(source, R.id.jk_design_good_name, "field 'jkDesignGoodName'", TextView.class);
    target.jkDesignGoodPrice = Utils.findRequiredViewAsType(source, R.id.jk_design_good_price, "field 'jkDesignGoodPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    JKDesignGoodsAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, only the first unbind succeeds, and any
    // later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jkDesignGoodLogo = null;
    target.jkDesignGoodName = null;
    target.jkDesignGoodPrice = null;
  }
}
