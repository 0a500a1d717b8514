/*
 * Connects SupplierDetailActivity's annotated fields and its click handler to the views of its
 * layout. The constructor finds each required view under the source view, casts it and stores it
 * in the matching activity field. For the ten clickable views it also installs a listener that
 * forwards to onViewClicked. Each clickable view is also kept in a private field of this class so
 * unbind can remove its listener. unbind clears the activity's fields and all listeners, and may
 * run only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SupplierDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private SupplierDetailActivity target;

    /**
     * These fields hold only the clickable views, so unbind can detach their listeners. The
     * tv_check_brands view has no activity field and is held only here.
     */
    private View view2131296925;
    private View view2131296528;
    private View view2131297141;
    private View view2131297304;
    private View view2131297347;
    private View view2131297383;
    private View view2131297384;
    private View view2131297070;
    private View view2131297144;
    private View view2131298146;

    public SupplierDetailActivity_ViewBinding(SupplierDetailActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        // It must run after the layout is set, or the required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    public SupplierDetailActivity_ViewBinding(final SupplierDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout. The description string names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView before the field is assigned.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296925 = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // step has run on the main thread. This stops a double tap from calling onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field use findRequiredViewAsType, which finds and casts in one
        // call. They get no listener, so this class does not keep them.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'",
                TextView.class);
        target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'",
                TextView.class);
        target.imgSupplierLogo = Utils.findRequiredViewAsType(source, R.id.img_supplier_logo, "field 'imgSupplierLogo'",
                ImageView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'",
                TextView.class);
        // A CheckBox toggles its own checked state before its click listener runs. That is why
        // onViewClicked sees the new state and may need to set it back.
        view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onViewClicked'");
        target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
        view2131296528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSupplierTitle = Utils.findRequiredViewAsType(source, R.id.rl_supplier_title, "field 'rlSupplierTitle'",
                RelativeLayout.class);
        // ll_all, ll_new and ll_promote share the one handler, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
        target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        view2131297141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onViewClicked'");
        target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
        view2131297304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_promote, "field 'llPromote' and method 'onViewClicked'");
        target.llPromote = Utils.castView(view, R.id.ll_promote, "field 'llPromote'", LinearLayout.class);
        view2131297347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSupplierMobile = Utils.findRequiredViewAsType(source, R.id.tv_supplier_mobile, "field 'tvSupplierMobile'",
                TextView.class);
        // The description is split across two literals only to keep the line short; the message is
        // the same as the others.
        view = Utils.findRequiredView(source, R.id.ll_supplier_mobile, "field 'llSupplierMobile' and method " +
                "'onViewClicked'");
        target.llSupplierMobile = Utils.castView(view, R.id.ll_supplier_mobile, "field 'llSupplierMobile'",
                LinearLayout.class);
        view2131297383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_supplier_qrcode, "field 'llSupplierQrcode' and method " +
                "'onViewClicked'");
        target.llSupplierQrcode = Utils.castView(view, R.id.ll_supplier_qrcode, "field 'llSupplierQrcode'",
                LinearLayout.class);
        view2131297384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSupplierIntroCategory = Utils.findRequiredViewAsType(source, R.id.tv_supplier_intro_category,
                "field 'tvSupplierIntroCategory'", TextView.class);
        target.llSupplierIntro = Utils.findRequiredViewAsType(source, R.id.ll_supplier_intro, "field " +
                "'llSupplierIntro'", LinearLayout.class);
        target.tvSupplierRegion = Utils.findRequiredViewAsType(source, R.id.tv_supplier_region, "field " +
                "'tvSupplierRegion'", TextView.class);
        target.llSupplierLocation = Utils.findRequiredViewAsType(source, R.id.ll_supplier_location, "field " +
                "'llSupplierLocation'", LinearLayout.class);
        target.tvOpenShopTime = Utils.findRequiredViewAsType(source, R.id.tv_open_shop_time, "field " +
                "'tvOpenShopTime'", TextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'",
                TextView.class);
        target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rv_brands, "field 'rvBrands'",
                RecyclerView.class);
        // The nav-more icon is bound both as a field and as a click source, because the activity
        // also uses it as the dialog's anchor.
        view = Utils.findRequiredView(source, R.id.iv_nav_more, "field 'ivNavMore' and method 'onViewClicked'");
        target.ivNavMore = Utils.castView(view, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
        view2131297070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound to the same handler as the checkbox. In onViewClicked its case falls through to
        // the collect branch.
        view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
        target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
        view2131297144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only for clicks, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_check_brands, "method 'onViewClicked'");
        view2131298146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local first so the fields can still be cleared after this.target
        // is set to null.
        SupplierDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind throws at the check above
        // instead of touching the views again.
        this.target = null;

        // Sets all 22 view fields to null so the activity stops holding references to its views.
        target.imgBack = null;
        target.tvTitleName = null;
        target.tvTitleDelete = null;
        target.imgSupplierLogo = null;
        target.tvSupplierName = null;
        target.cbCollect = null;
        target.rlSupplierTitle = null;
        target.llAll = null;
        target.llNew = null;
        target.llPromote = null;
        target.tvSupplierMobile = null;
        target.llSupplierMobile = null;
        target.llSupplierQrcode = null;
        target.tvSupplierIntroCategory = null;
        target.llSupplierIntro = null;
        target.tvSupplierRegion = null;
        target.llSupplierLocation = null;
        target.tvOpenShopTime = null;
        target.tvAttention = null;
        target.rvBrands = null;
        target.ivNavMore = null;
        target.llAttention = null;

        // Each listener is removed first because it refers to the target; then the stored view
        // reference is dropped. All ten clickable views are handled in this way.
        view2131296925.setOnClickListener(null);
        view2131296925 = null;
        view2131296528.setOnClickListener(null);
        view2131296528 = null;
        view2131297141.setOnClickListener(null);
        view2131297141 = null;
        view2131297304.setOnClickListener(null);
        view2131297304 = null;
        view2131297347.setOnClickListener(null);
        view2131297347 = null;
        view2131297383.setOnClickListener(null);
        view2131297383 = null;
        view2131297384.setOnClickListener(null);
        view2131297384 = null;
        view2131297070.setOnClickListener(null);
        view2131297070 = null;
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
        view2131298146.setOnClickListener(null);
        view2131298146 = null;
    }
}
