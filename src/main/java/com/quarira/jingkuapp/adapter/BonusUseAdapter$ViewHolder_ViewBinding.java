/*
 * Wires one bonus-list row's child views into the fields of a BonusUseAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view by id inside the row's source view and
 * casts it to the field's declared type. A required view that is missing makes the lookup throw,
 * and the quoted field name is used in that error. unbind() clears the stored target before
 * nulling the fields, so a second call throws instead of running again.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class BonusUseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; it is set to null by unbind(), which marks these bindings as
   * already released.
   */
  private BonusUseAdapter.ViewHolder target;

  public BonusUseAdapter$ViewHolder_ViewBinding(BonusUseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBonusMoney = Utils.findRequiredViewAsType(source, R.id.tv_bonus_money, "field 'tvBonusMoney'", TextView.class);
    target.tvMinMoney = Utils.findRequiredViewAsType(source, R.id.tv_min_money, "field 'tvMinMoney'", TextView.class);
    target.tvBonusName = Utils.findRequiredViewAsType(source, R.id.tv_bonus_name, "field 'tvBonusName'", TextView.class);
    target.tvBonusScope = Utils.findRequiredViewAsType(source, R.id.tv_bonus_scope, "field 'tvBonusScope'", TextView.class);
    target.cbBonusSelect = Utils.findRequiredViewAsType(source, R.id.cb_bonus_select, "field 'cbBonusSelect'", CheckBox.class);
    target.tvBonusTime = Utils.findRequiredViewAsType(source, R.id.tv_bonus_time, "field 'tvBonusTime'", TextView.class);
    target.noUseHint = Utils.findRequiredViewAsType(source, R.id.no_use_hint, "field 'noUseHint'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusUseAdapter.ViewHolder target = this.target;
    // Guards against a double unbind; the earlier call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBonusMoney = null;
    target.tvMinMoney = null;
    target.tvBonusName = null;
    target.tvBonusScope = null;
    target.cbBonusSelect = null;
    target.tvBonusTime = null;
    target.noUseHint = null;
  }
}
