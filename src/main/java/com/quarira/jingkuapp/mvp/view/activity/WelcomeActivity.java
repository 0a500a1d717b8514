/*
 * Runs the first-launch flow. When isUsable.isFirst() already returns true, it forwards to
 * CountDownActivity and closes. Otherwise it records the first-run flag, shows a four-page image
 * pager with an indicator, and may raise a privacy-policy dialog. Pages are built on demand by an
 * anonymous PagerAdapter, and a page-change listener shows the enter button only on the last page.
 * Both the enter button and a tap on the last image open LoginActivity and finish this screen, and
 * exiting with the back key takes two presses within two seconds.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.SystemUtil;
import com.quarira.jingkuapp.widget.CuteIndicator;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.vp_welcome)
    ViewPager vpWelcome;
    @BindView(R.id.btn_into)
    Button btnInto;
    @BindView(R.id.indicator)
    CuteIndicator indicator;
    /**
     * Pager content in display order; its length drives the page count, the last-page check for
     * the enter button and the number of dots built in initDots.
     */
    private int[] imageResIds = {R.mipmap.welcome_one, R.mipmap.welcome_two, R.mipmap.welcome_three, R.mipmap.welcome_four};
    private List<ImageView> dotsList;
    private final String TAG = "WelcomeActivity->";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * Returns false, and initView then configures the status bar itself: transparent, with dark
     * icons, and with content drawn under it instead of fitted to the system windows.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        LogUtil.e(TAG, SystemUtil.getSystemVersion());
        SystemUtil.getSystemVersion().contains("10");
    }

    @Override
    protected void initData() {
        super.initData();
        //已打开过程序则进入倒计时页面，否则展示欢迎页面
        if (isUsable.isFirst()) {
            startActivity(new Intent(this, CountDownActivity.class));
            this.finish();
        } else {
            // Stored before any page is shown, so this branch runs only while isFirst() still
            // returns false.
            isUsable.putFirst(true);
            initDots();
            // Each page is a fresh ImageView created on demand and returned as its own key, which
            // is why isViewFromObject compares identity and destroyItem removes that same view
            // from the container.
            vpWelcome.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return imageResIds.length;
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                    return view == o;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    ImageView imageView = new ImageView(WelcomeActivity.this);
                    imageView.setBackgroundResource(imageResIds[position]);
                    // The literal 3 is the last index of the four-image array, so it matches the
                    // length - 1 test in onPageSelected only while the array holds four entries;
                    // other pages get no click action.
                    if (position == 3) {
                        imageView.setOnClickListener(view -> {
                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                            WelcomeActivity.this.finish();
                        });
                    } else {
                        imageView.setOnClickListener(null);
                    }
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            vpWelcome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // ViewPager does not call onPageSelected for the initial page, so the button's
                    // visibility on page 0 comes from the layout until the user swipes.
                    if (position == imageResIds.length - 1) {
                        //设置按钮可见
                        btnInto.setVisibility(View.VISIBLE);
                    } else {
                        btnInto.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            indicator.setupWithViewPager(vpWelcome);
            // The privacy dialog is offered only inside this first-run branch, and only while no
            // agreement has been stored.
            if (!isUsable.isAgree()) {
                MyCustomAlertDialog dialog = new MyCustomAlertDialog();
                AlertDialog alertDialog = dialog.showPrivacyPolicyDialog(mContext);
                dialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                    @Override
                    public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                        // Both sure and cancel close the dialog, storing agree as true for sure
                        // and false for cancel; any other click string opens the help-center page,
                        // with id 35 for the user-agreement label and 36 for anything else.
                        if (clickStr.equals("sure") || clickStr.equals("cancel")) {
                            isUsable.putAgree(clickStr.equals("sure"));
                            alertDialog.dismiss();
                        } else {
                            startActivity(new Intent(mContext, HelpCenterInfoActivity.class).putExtra("id", clickStr.equals("用户协议") ? "35" : "36"));
                        }
                    }
                });
            }
        }
    }

    private void initDots() {
        dotsList = new ArrayList<>();
        ImageView dotImageView;
        for (int i = 0; i < imageResIds.length; i++) {
            dotImageView = new ImageView(this);
            if (i == 0) {
                dotImageView.setImageResource(R.drawable.dots_normal);
            } else {
                dotImageView.setImageResource(R.drawable.dots_focus);
            }
            DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(50, 50);
            params.setMargins(5, 0, 5, 0);
            dotsList.add(dotImageView);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        btnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入登录页面
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                WelcomeActivity.this.finish();
            }
        });
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: a press at 10,000 ms toasts and stores 10,000; a second press at 11,500 ms
            // is 1,500 ms later and finishes; had it come at 12,500 ms, the 2,500 ms gap would
            // toast again and restart the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back event, so the default handling does not close the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
