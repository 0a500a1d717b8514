/*
 * Wires the screen's views into ApplyAfterSaleActivity. Each field is looked up by id in the
 * source view and cast to its declared type, and the six clickable views also get a debouncing
 * listener that forwards to onViewClicked. Those six views are kept in private fields so unbind
 * can later detach their listeners and drop every reference to the views and the activity.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

/**
 * Description：申请售后
 */


public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind is detected.
     */
    private ApplyAfterSaleActivity target;

    /**
     * Each of these holds one clickable view so unbind can remove its listener.
     */
    private View view2131296771;
    private View view2131296925;
    private View view2131297432;
    private View view2131297861;
    private View view2131297897;
    private View view2131297992;

    /**
     * Binds against the window's decor view, so any id in the activity's content view can be
     * found.
     */
    public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyAfterSaleActivity_ViewBinding(final ApplyAfterSaleActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing view fails here with a message naming the field and method,
        // rather than leaving a null field. castView then checks that the view has the expected
        // type.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296925 = view;
        // The debouncing listener drops clicks that follow an accepted one too closely, then
        // forwards to the single onViewClicked switch, where the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are only looked up and type-checked.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rvApplyGoods = Utils.findRequiredViewAsType(source, R.id.rv_apply_goods, "field 'rvApplyGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sales_return, "field 'salesReturn' and method 'onViewClicked'");
        target.salesReturn = Utils.castView(view, R.id.sales_return, "field 'salesReturn'", TextView.class);
        view2131297861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange_goods, "field 'exchangeGoods' and method 'onViewClicked'");
        target.exchangeGoods = Utils.castView(view, R.id.exchange_goods, "field 'exchangeGoods'", TextView.class);
        view2131296771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.maintain_good, "field 'maintainGood' and method 'onViewClicked'");
        target.maintainGood = Utils.castView(view, R.id.maintain_good, "field 'maintainGood'", TextView.class);
        view2131297432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.contentNum = Utils.findRequiredViewAsType(source, R.id.content_num, "field 'contentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_pic, "field 'selectPic' and method 'onViewClicked'");
        target.selectPic = Utils.castView(view, R.id.select_pic, "field 'selectPic'", ImageView.class);
        view2131297897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_apply, "field 'submitApply' and method 'onViewClicked'");
        target.submitApply = Utils.castView(view, R.id.submit_apply, "field 'submitApply'", Button.class);
        view2131297992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    }

    /**
     * Can run once: the target is cleared first, so a repeat call throws. Then every bound field
     * is nulled and the six listeners are removed, releasing the activity and its views.
     */
    @Override
    public void unbind() {
        ApplyAfterSaleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlTop = null;
        target.rvApplyGoods = null;
        target.salesReturn = null;
        target.exchangeGoods = null;
        target.maintainGood = null;
        target.etContent = null;
        target.contentNum = null;
        target.selectPic = null;
        target.rvPic = null;
        target.submitApply = null;
        target.layoutParent = null;

        // Listeners are cleared before the stored views are dropped, so the views no longer hold a
        // listener that refers to the activity.
        view2131296925.setOnClickListener(null);
        view2131296925 = null;
        view2131297861.setOnClickListener(null);
        view2131297861 = null;
        view2131296771.setOnClickListener(null);
        view2131296771 = null;
        view2131297432.setOnClickListener(null);
        view2131297432 = null;
        view2131297897.setOnClickListener(null);
        view2131297897 = null;
        view2131297992.setOnClickListener(null);
        view2131297992 = null;
    }
}
