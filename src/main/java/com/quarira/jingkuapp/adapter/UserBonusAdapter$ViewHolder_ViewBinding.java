/*
 * Wires the four views of a shop row into a UserBonusAdapter.ViewHolder by id and clears them
 * again. The constructor fills the holder's fields from the inflated row, and unbind may then be
 * called once to drop those references.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class UserBonusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserBonusAdapter.ViewHolder target;

  public UserBonusAdapter$ViewHolder_ViewBinding(UserBonusAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type, so the row layout must contain all four ids.
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.enterShop = Utils.findRequiredViewAsType(source, R.id.enter_shop, "field 'enterShop'", Button.class);
    target.rvChildBonus = Utils.findRequiredViewAsType(source, R.id.rv_child_bonus, "field 'rvChildBonus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserBonusAdapter.ViewHolder target = this.target;
    // A second unbind is rejected rather than repeated, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopLogo = null;
    target.shopName = null;
    target.enterShop = null;
    target.rvChildBonus = null;
  }
}
