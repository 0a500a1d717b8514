/*
 * Binds a flash-sale row's image, current-price and original-price views from the source view into
 * the holder, checking that each has the expected type, and releases them on unbind. The target is
 * dropped before the fields are cleared, so a second unbind call throws IllegalStateException.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class HomeFlashBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFlashBuyAdapter.ViewHolder target;

  public HomeFlashBuyAdapter$ViewHolder_ViewBinding(HomeFlashBuyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgFlashBuy = Utils.findRequiredViewAsType(source, R.id.img_flash_buy, "field 'imgFlashBuy'", ImageView.class);
    target.tvFlashNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_now_price, "field 'tvFlashNowPrice'", TextView.class);
    target.tvFlashRawPrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_raw_price, "field 'tvFlashRawPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFlashBuyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlashBuy = null;
    target.tvFlashNowPrice = null;
    target.tvFlashRawPrice = null;
  }
}
