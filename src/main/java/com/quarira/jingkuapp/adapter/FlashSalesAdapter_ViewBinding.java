/*
 * Looks up the poster image and the goods container in a row view and stores them in
 * FlashSalesAdapter's fields; unbind nulls both and clears target. FlashSalesAdapter binds itself
 * on every covert call, so each call replaces these references.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class FlashSalesAdapter_ViewBinding implements Unbinder {
    private FlashSalesAdapter target;

    public FlashSalesAdapter_ViewBinding(FlashSalesAdapter target, View source) {
        this.target = target;

        target.flashSalesTitleLogo = Utils.findRequiredViewAsType(source, R.id.flash_sales_title_logo, "field 'flashSalesTitleLogo'", ImageView.class);
        target.llFlashSalesContent = Utils.findRequiredViewAsType(source, R.id.ll_flash_sales_content, "field 'llFlashSalesContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FlashSalesAdapter target = this.target;
        // A second unbind throws, since the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flashSalesTitleLogo = null;
        target.llFlashSalesContent = null;
    }
}
