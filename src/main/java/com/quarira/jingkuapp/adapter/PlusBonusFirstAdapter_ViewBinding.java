package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

/**
 * Points the adapter's row fields at the views of one row. Every covert call makes a new binding
 * that overwrites them.
 */
public class PlusBonusFirstAdapter_ViewBinding implements Unbinder {
  private PlusBonusFirstAdapter target;

  public PlusBonusFirstAdapter_ViewBinding(PlusBonusFirstAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs, so a layout mismatch fails
    // on the first bind.
    target.plusLogo = Utils.findRequiredViewAsType(source, R.id.plus_logo, "field 'plusLogo'", ImageView.class);
    target.bonusValue = Utils.findRequiredViewAsType(source, R.id.bonus_value, "field 'bonusValue'", TextView.class);
    target.bonusUseTerm = Utils.findRequiredViewAsType(source, R.id.bonus_use_term, "field 'bonusUseTerm'", TextView.class);
    target.bonusTitle = Utils.findRequiredViewAsType(source, R.id.bonus_title, "field 'bonusTitle'", TextView.class);
    target.getBonusLogo = Utils.findRequiredViewAsType(source, R.id.get_bonus_logo, "field 'getBonusLogo'", ImageView.class);
    target.rlItemBonus = Utils.findRequiredViewAsType(source, R.id.rl_item_bonus, "field 'rlItemBonus'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlusBonusFirstAdapter target = this.target;
    // Unbinding is one-time only; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plusLogo = null;
    target.bonusValue = null;
    target.bonusUseTerm = null;
    target.bonusTitle = null;
    target.getBonusLogo = null;
    target.rlItemBonus = null;
  }
}
