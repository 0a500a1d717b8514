/*
 * Hosts the four-tab main screen: a ViewPager of home, category, cart and mine fragments, switched
 * through a custom bottom bar. Tab clicks, "cart" EventBus messages and the "discern" intent extra
 * all go through changeFragment, which moves the pager and restyles the status bar. The
 * page-change listener added in setListener then recolours the bottom bar through
 * changeBottomStyle. The cart badge tvCartNumHint is set from two sources: a server request on
 * every onResume and "cartNum" EventBus messages. Pressing back twice within two seconds leaves
 * the app.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.SystemUtil;
import com.quarira.jingkuapp.httputils.utils.TIMUtils;
import com.quarira.jingkuapp.mvp.model.ChangeNumBean;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.MyMsgBean;
import com.quarira.jingkuapp.mvp.view.fragment.CartFragment;
import com.quarira.jingkuapp.mvp.view.fragment.CategoryFragment;
import com.quarira.jingkuapp.mvp.view.fragment.HomeFragment;
import com.quarira.jingkuapp.mvp.view.fragment.MineFragment;
import com.quarira.jingkuapp.widget.NoSlideViewPager;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    @BindView(R.id.vp_main)
    NoSlideViewPager vpMain;
    /*首页*/
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.img_home)
    ImageView imgHome;
    /*分类*/
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.img_category)
    ImageView imgCategory;
    @BindView(R.id.rl_cart)
    RelativeLayout rlCart;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    /*购物车*/
    @BindView(R.id.img_cart)
    ImageView imgCart;
    /*我的模块*/
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.img_mine)
    ImageView imgMine;
    /*购物车数量角标*/
    @BindView(R.id.tv_cart_num_hint)
    TextView tvCartNumHint;

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast, because the current time minus 0 exceeds 2000.
     */
    private long exitTime = 0;
    /**
     * Created lazily by getCartNum and reused on later resumes.
     */
    private Model model;

    /*收到切换页面或购物车数量更新的消息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(MyMsgBean msgBean) {
        // Type "cart" carries a page index in value, and "cartNum" carries the badge count. Other
        // types are ignored. getType must not be null here, or equals throws.
        if (msgBean.getType().equals("cart")) {
            changeFragment(msgBean.getValue());
        } else if (msgBean.getType().equals("cartNum")) {
            // Value 0 hides the badge, 42 shows "42" and 150 shows "99+".
            tvCartNumHint.setVisibility(msgBean.getValue() == 0 ? View.GONE : View.VISIBLE);
            tvCartNumHint.setText(msgBean.getValue() > 99 ? "99+" : msgBean.getValue() + "");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * 初始化控件，主要做控件设置操作
     */
    @Override
    protected void initView() {
        super.initView();
        // runOnUiThread runs the Umeng analytics init immediately if already on the main thread,
        // otherwise it posts it there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //友盟初始化
                UMConfigure.init(MainActivity.this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
            }
        });
        /*申请获得权限，Android6.0之后需要动态获取*/
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissionStrings = new String[]{Manifest.permission.READ_PHONE_STATE};
            ActivityCompat.requestPermissions(this, permissionStrings, 20);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 20 with exactly one granted result is recognised. A denial or any
        // other code does nothing beyond the super call.
        if (requestCode == 20 && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "onRequestPermissionsResult: ");
        }
    }

    /**
     * 为控件加载数据
     */
    @Override
    protected void initData() {
        super.initData();
        TIMUtils.autoIMLogin();
        initFragment();
        LogUtil.e("Android版本号", SystemUtil.getSystemVersion());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is fetched again each time the activity returns to the foreground, so the
        // badge picks up cart changes made on other screens.
        getCartNum();
    }

    /**
     * 为控件添加事件监听器
     */
    @Override
    protected void setListener() {
        super.setListener();
        // Only onPageSelected does work: it keeps the bottom tab icons and colours matched to
        // whichever page becomes current, including switches made by changeFragment.
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                changeBottomStyle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initFragment() {
        // Insertion order defines the page indices used by onViewClicked, onNewIntent and
        // changeFragment: 0 home, 1 category, 2 cart, 3 mine.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new CategoryFragment());
        fragmentList.add(CartFragment.newInstance(0));
        fragmentList.add(new MineFragment());
        // getItem hands back the same prebuilt instances, so each tab is backed by one fragment
        // object.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        vpMain.setAdapter(adapter);
        // A limit of 4 covers the three other pages, so all four fragments stay alive and
        // switching tabs does not recreate them.
        vpMain.setOffscreenPageLimit(4);
        // Setting the adapter does not fire onPageSelected for the first page, so the bottom bar
        // is styled here for the current item.
        changeBottomStyle(vpMain.getCurrentItem());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routes a relaunch: "nav" opens home and "mine" opens the mine page. A missing extra or
        // any other value leaves the current page unchanged.
        if (intent.getStringExtra("discern") != null) {
            LogUtil.d("discern");
            if (intent.getStringExtra("discern").equals("nav")) {
                LogUtil.d("nav");
                changeFragment(0);
            } else if (intent.getStringExtra("discern").equals("mine")) {
                changeFragment(3);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast and records the time. A second press within 2000 ms
        // goes to the home screen and ends the process. For example, presses at t=5000 and t=6500
        // exit, while presses at t=5000 and t=7500 only show the toast again and reset the timer.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                System.exit(0);
            }
            // Returning true consumes the back key, so the default handling does not finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getCartNum(){
        if (model==null){
            model=new Model();
        }
        // The request runs on the io scheduler, and the result is delivered on the main thread,
        // where the badge view may be changed.
        model.getApi().getCartNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeNumBean>(this,false) {
                    @Override
                    public void onSuccess(ChangeNumBean data) {
                        // Only status 1 updates the badge. The count comes as a string: "0" hides
                        // the badge, "7" shows "7" and "120" shows "99+".
                        if(data.getStatus()==1){
                            tvCartNumHint.setVisibility(data.getData().equals("0")?View.GONE:View.VISIBLE);
                            tvCartNumHint.setText(Integer.valueOf(data.getData())>99?"99+":data.getData());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    @OnClick({R.id.ll_home, R.id.ll_category, R.id.rl_cart, R.id.ll_mine})
    public void onViewClicked(View view) {
        // Each tab container maps to the page index fixed by the list order in initFragment.
        switch (view.getId()) {
            case R.id.ll_home:
                changeFragment(0);
                break;
            case R.id.ll_category:
                changeFragment(1);
                break;
            case R.id.rl_cart:
                changeFragment(2);
                break;
            case R.id.ll_mine:
                changeFragment(3);
                break;
        }
    }

    private void changeFragment(int index) {
        // Passing false skips the scroll animation. The page listener still fires when the page
        // changes and restyles the bottom bar.
        vpMain.setCurrentItem(index, false);
        // Home and category get a white status bar with dark icons, with content fitted below it.
        // Cart and mine get a transparent bar with light icons, with content drawn underneath. Any
        // other index changes only the pager.
        switch (index) {
            case 0:
            case 1:
                ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
                break;
            case 2:
            case 3:
                ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();
                break;
        }
    }

    private void changeBottomStyle(int index) {
        // Each tab is highlighted only when index equals its position, so exactly one tab is
        // highlighted for 0–3 and none for any other value.
        imgHome.setBackgroundResource(index == 0 ? R.mipmap.tabbar_homeh : R.mipmap.tabbar_home);
        tvHome.setTextColor(getResources().getColor(index == 0 ? R.color.colorNavSelected : R.color.colorNavUnSelected));
        imgCategory.setBackgroundResource(1 == index ? R.mipmap.category_selected : R.mipmap.category_un_selected);
        tvCategory.setTextColor(getResources().getColor(1 == index ? R.color.colorNavSelected : R.color.colorNavUnSelected));
        imgCart.setBackgroundResource(2 == index ? R.mipmap.cart_selected : R.mipmap.cart_un_selected);
        tvCart.setTextColor(getResources().getColor(2 == index ? R.color.colorNavSelected : R.color.colorNavUnSelected));
        imgMine.setBackgroundResource(3 == index ? R.mipmap.mine_selected : R.mipmap.mine_un_selected);
        tvMine.setTextColor(getResources().getColor(3 == index ? R.color.colorNavSelected : R.color.colorNavUnSelected));
    }
}
