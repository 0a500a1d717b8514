/*
 * Connects the six views of a single bonus row to a UserChildBonusAdapter.ViewHolder by id. The
 * constructor fills every field from the inflated row, and unbind nulls them once the row is no
 * longer needed.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class UserChildBonusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserChildBonusAdapter.ViewHolder target;

  public UserChildBonusAdapter$ViewHolder_ViewBinding(UserChildBonusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that cannot be cast to the requested class, makes the lookup throw
    // with the quoted field description, so the row layout has to carry all six ids.
    target.bonusLogo = Utils.findRequiredViewAsType(source, R.id.bonus_logo, "field 'bonusLogo'", ImageView.class);
    target.discountMoney = Utils.findRequiredViewAsType(source, R.id.discount_money, "field 'discountMoney'", TextView.class);
    target.meetMoney = Utils.findRequiredViewAsType(source, R.id.meet_money, "field 'meetMoney'", TextView.class);
    target.bonusType = Utils.findRequiredViewAsType(source, R.id.bonus_type, "field 'bonusType'", TextView.class);
    target.bonusEnd = Utils.findRequiredViewAsType(source, R.id.bonus_end, "field 'bonusEnd'", TextView.class);
    target.btnUseBonus = Utils.findRequiredViewAsType(source, R.id.btn_use_bonus, "field 'btnUseBonus'", Button.class);
  }

  @Override
  public void unbind() {
    UserChildBonusAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is cleared before the fields, so a repeated call
    // throws instead of acting on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bonusLogo = null;
    target.discountMoney = null;
    target.meetMoney = null;
    target.bonusType = null;
    target.bonusEnd = null;
    target.btnUseBonus = null;
  }
}
