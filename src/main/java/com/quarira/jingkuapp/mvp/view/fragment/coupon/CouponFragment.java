/*
 * Shows coupon categories as tabs over a ViewPager that holds one coupon-list page per category,
 * plus a dropdown grid popup for picking a category. initData fetches the categories and puts a
 * built-in entry with id "0", already selected, at the front. Only then does it build the pager,
 * so the tabs, the pager pages and the popup grid all index the same categoryBeans list by
 * position. The popup is built on the first tap of the category icon and reused after that, and
 * its selection flags are re-synced from the pager's current page each time it opens. changeData
 * lets outside code move back to the first page, or refresh that page if it is already showing.
 */
package com.quarira.jingkuapp.mvp.view.fragment.coupon;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.BonusDialogAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseFragment;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.BonusCategoryBean;
import com.quarira.jingkuapp.mvp.model.bean.CouponsCategory;
import com.quarira.jingkuapp.mvp.model.bean.event.PageChangeBean;
import com.quarira.jingkuapp.widget.MyPopupWindow;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponFragment extends BaseFragment {
    @BindView(R.id.tab_home_coupon_category)
    TabLayout tabHomeCouponCategory;

    @BindView(R.id.iv_category_pop)
    ImageView ivCategoryPop;
    @BindView(R.id.vp_home_coupon)
    ViewPager vpHomeCoupon;
    @BindView(R.id.view_translate)
    View viewTranslate;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Stays null until the first tap on the category icon, which is the check setListener uses to
     * build the popup only once.
     */
    private MyPopupWindow myPopupWindow;
    /**
     * Index 0 is always the built-in "0" entry and the server categories follow in order. The
     * pager titles, the list fragments and BonusDialogAdapter all read this same list by position,
     * so its order must not change once the pager is built.
     */
    private List<BonusCategoryBean> categoryBeans;
    private Model model = new Model();
    private BonusDialogAdapter dialogAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView() {
        super.initView();
        // Created here so the request callback in initData can clear and refill it.
        categoryBeans = new ArrayList<>();

    }

    @Override
    protected void initData() {
        super.initData();
        Observable<CouponsCategory> observable = model.getApi().getCouponsCategory();
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouponsCategory>(mActivity, true) {
                    @Override
                    public void onSuccess(CouponsCategory response) {
                        // Only status 1 rebuilds the categories. Any other status, or a failure,
                        // leaves the pager without an adapter.
                        if (response.getStatus() == 1) {
                            categoryBeans.clear();
                            // The built-in first entry shifts every server category up by one. For
                            // example, 5 returned categories give 6 tabs, and the popup heading
                            // shows 5.
                            categoryBeans.add(new BonusCategoryBean("0", "全部", true));
                            categoryBeans.addAll(response.getList());
                            // The pager is built only after categoryBeans is filled, because the
                            // page count and the titles come from it.
                            initTabAViewpager();
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * viewpager
     */
    private void initTabAViewpager() {
        final List<CouponsListFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < categoryBeans.size(); i++) {
            fragmentList.add(CouponsListFragment.newInstance(categoryBeans.get(i).getCat_id()));
        }
        // Uses the child fragment manager so the list pages are managed by this fragment rather
        // than by the activity.
        vpHomeCoupon.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categoryBeans.get(position).getCat_name();
            }
        });

        // Builds the tabs from the adapter's page titles, so tab index equals category index,
        // which the popup's getTabAt(position) depends on.
        tabHomeCouponCategory.setupWithViewPager(vpHomeCoupon);
        // Sets the limit to the category count, so pages that have been created stay alive when
        // the user switches tabs. For example, 6 categories give a limit of 6.
        vpHomeCoupon.setOffscreenPageLimit(categoryBeans.size());

    }

    /**
     * Inflates the popup content: a heading with the category count and a 3-column grid over
     * categoryBeans. The grid's clicks update the selection flags and switch the tab.
     */
    private void initDialog() {
        View view = View.inflate(mActivity, R.layout.dialog_bonus_category, null);
        TextView tvCategoryNum = view.findViewById(R.id.tv_category_num);
        RecyclerView rvDialogCategory = view.findViewById(R.id.my_rv_bonus_category);
        // Subtracts 1 so the built-in first entry is not counted as a category.
        tvCategoryNum.setText("-全部" + (categoryBeans.size() - 1) + "个分类-");
        rvDialogCategory.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Adds the spacing decoration only when none is present, so decorations never stack.
        if (rvDialogCategory.getItemDecorationCount() == 0) {
            RecyclerItemDecoration itemDecoration = new RecyclerItemDecoration();
            itemDecoration.setStyle(4, mActivity, 3, 12, 4, 0, 4);
            rvDialogCategory.addItemDecoration(itemDecoration);
        }
        dialogAdapter = new BonusDialogAdapter(categoryBeans, mActivity);
        dialogAdapter.setOnBonusCategoryClickListener(new BonusDialogAdapter.OnBonusCategoryClickListener() {
            @Override
            public void OnCategoryClick(String selectId, boolean isSelected, int position) {
                // A tap on the entry that is already selected only closes the popup. Otherwise
                // exactly one flag is set, the grid is redrawn and the matching tab is selected,
                // which also moves the pager through setupWithViewPager.
                if (!isSelected) {
                    for (int i = 0; i < categoryBeans.size(); i++) {
                        if (i == position) {
                            categoryBeans.get(i).setIs_select(true);
                        } else {
                            categoryBeans.get(i).setIs_select(false);
                        }
                    }
                    dialogAdapter.notifyDataSetChanged();
                    tabHomeCouponCategory.getTabAt(position).select();
                }
                myPopupWindow.dismiss();
            }
        });
        rvDialogCategory.setAdapter(dialogAdapter);

        tvCategoryNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Tapping the count heading just closes the popup.
        tvCategoryNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopupWindow.dismiss();
            }
        });

        myPopupWindow = new MyPopupWindow(mActivity, view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.0, R.style.animTranslateAlpha, -1);

        // Every way the popup can close goes through this listener, which plays the exit animation
        // and hides the overlay that was shown when the popup opened.
        myPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewTranslate.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.view_translate_out));
                viewTranslate.setVisibility(View.GONE);

            }
        });

    }

    @Override
    protected void setListener() {
        super.setListener();
        ivCategoryPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the popup on first use; later taps reuse the same window and adapter.
                if (myPopupWindow == null) {
                    initDialog();
                }
                // Syncs the flags with the current page, then refreshes the reused popup.
                int current = vpHomeCoupon.getCurrentItem();
                for (int i = 0; i < categoryBeans.size(); i++) {
                    categoryBeans.get(i).setIs_select(i == current);
                }
                dialogAdapter.notifyDataSetChanged();
                // Shows the overlay with an enter animation. The popup's dismiss listener hides it
                // again.
                viewTranslate.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.view_translate_in));
                viewTranslate.setVisibility(View.VISIBLE);
                // Anchors the popup directly below the top bar.
                myPopupWindow.showAsDropDown(llTop);
            }
        });

    }

    /**
     * Moves the pager to the first page if it is elsewhere. If the first page is already showing,
     * it instead asks that page to reload. The null check covers calls made while the views are
     * not bound.
     */
    public void changeData() {
        if (vpHomeCoupon != null) {
            if (vpHomeCoupon.getCurrentItem() == 0) {
                // Posted as sticky so a list page that registers later still receives it.
                // CouponsListFragment.getData matches the 0 against its catId, so only the first
                // page, whose id is "0", reloads.
                EventBus.getDefault().postSticky(new PageChangeBean("couponList", 0));
            } else {
                vpHomeCoupon.setCurrentItem(0);
            }

        }

    }

}
