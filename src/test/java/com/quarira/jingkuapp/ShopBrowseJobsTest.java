/*
 * Robolectric tests log in, drive the shop's home, delivery city, scan, category, goods list and
 * search screens, and check the intents each screen starts, the toasts and dialogs it shows and
 * the rows its lists lay out. The private helpers stand in for what a device would do on its own:
 * advancing the main looper so layout passes and drawer slides finish, handing a child screen's
 * result back to the screen that started it, resizing the display to fake the soft keyboard, and
 * sending Enter key events. The static keyboardlessHeight links the two keyboard calls, so a hide
 * must follow a show. The counts, orders and ids asserted are those of the goods, categories and
 * accounts the app shows under test.
 */
package com.quarira.jingkuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.mvp.view.activity.BalanceRechargeActivity;
import com.quarira.jingkuapp.mvp.view.activity.CategoryGoodsActivity;
import com.quarira.jingkuapp.mvp.view.activity.FlashSalesActivity;
import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.HomeCouponActivity;
import com.quarira.jingkuapp.mvp.view.activity.IntegralStoreActivity;
import com.quarira.jingkuapp.mvp.view.activity.JKBrandActivity;
import com.quarira.jingkuapp.mvp.view.activity.JKDesignActivity;
import com.quarira.jingkuapp.mvp.view.activity.NewProductActivity;
import com.quarira.jingkuapp.mvp.view.activity.PersonalInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.SearchActivity;
import com.quarira.jingkuapp.mvp.view.activity.SupplierActivity;
import com.quarira.jingkuapp.mvp.view.activity.UserBonusActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.OpenAccountChooseActivity;
import com.quarira.jingkuapp.mvp.view.activity.conversation.ConversationActivity;
import com.quarira.jingkuapp.mvp.view.activity.machining.EyeglassMachiningActivity;
import com.quarira.jingkuapp.mvp.view.activity.share.MyShareActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home page, the delivery city, scanning, categories, goods lists and search. */
public class ShopBrowseJobsTest extends AppTestBase {

    /**
     * Runs before each test and grants READ_PHONE_STATE to the Robolectric application, so any
     * check of that permission during the test finds it granted.
     */
    @Before
    public void grantPhoneState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** The tag of a tag flow that holds v. */
    private static View tag(View v) {
        // Climbs the parents until the direct parent is the TagFlowLayout. Precondition: v lies
        // inside one, or the walk passes the root and throws.
        while (!(v.getParent() instanceof TagFlowLayout)) {
            v = (View) v.getParent();
        }
        // Returns the flow's direct child, the tag view the test clicks, rather than the text view
        // found inside it.
        return v;
    }

    /** Lets a frame pass, so lists lay out their changed rows. */
    private static void frame() {
        // Moves the main looper's clock on by 100 ms and runs what comes due, so posted layout
        // passes and short delays complete before rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Hands the result that child set back to from, which started it for a result. */
    private static void returnResult(Activity from, Activity child) {
        // Passes the child's starting intent, result code and result intent to the starter, as
        // onActivityResult would get them. The child must have called setResult before this, and
        // it must be the screen the starter launched.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Runs the pending main-thread work, so the starter has handled the result before the test
        // reads its views.
        idle();
    }

    /** The shown dialog that says text, or null. */
    private static Dialog dialogWith(String text) {
        // Robolectric's list of shown dialogs can still hold dismissed ones, so isShowing keeps
        // only those still up.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        // Returning null rather than failing lets a test assert that a dialog never appeared.
        return null;
    }

    /** The soft keyboard coming up or going down, as the window's visible height tells it. */
    private static void keyboard(Activity a, boolean shown) {
        Display display = a.getWindowManager().getDefaultDisplay();
        if (shown) {
            // Records the full height only when showing, so a hide must follow a show, or the
            // field holds a stale or zero height.
            keyboardlessHeight = display.getHeight();
        }
        // Showing shrinks the height to a third, so 1920 becomes 640. Hiding puts back the
        // recorded height.
        shadowOf(display).setHeight(shown ? keyboardlessHeight / 3 : keyboardlessHeight);
        // Fires the global-layout listeners by hand, as a real resize would, so code that watches
        // the visible height reacts.
        a.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        idle();
    }

    /**
     * Static, so it outlives one activity and holds whatever the last show recorded.
     */
    private static int keyboardlessHeight;

    /** Scans code with the capture screen that the home page's scan button opens. */
    private static void scan(Activity main, String code) {
        click(main.findViewById(R.id.iv_qr_code));
        // The capture screen started by the scan button, taken so the code can be typed in place
        // of a camera read.
        Activity capture = follow(main);
        // The content frame's first child is a form whose first child is a text field and which
        // holds an OK button.
        ViewGroup form = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(code);
        click(withText(form, "OK"));
        // The home page only acts on the code once the capture screen's result is handed back.
        returnResult(main, capture);
    }

    /** Taps the row of a ListView that shows text. */
    private static void pick(ListView list, String text) {
        // Builds each row afresh through getView with no recycled view and checks its text, so
        // rows that were never laid out can still be matched.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (find(v, text) != null) {
                // performItemClick calls the list's item listener with the row's position and id,
                // as a tap would.
                list.performItemClick(v, i, list.getAdapter().getItemId(i));
                // Runs the listener's work, then a frame, so the lists it refills have laid out
                // before the caller reads them.
                idle();
                frame();
                return;
            }
        }
        // Fails the test when no row shows the text.
        throw new AssertionError("no " + text + " in the list");
    }

    /** Lets a drawer finish sliding, as the screen's drawing would. */
    private static void slide(DrawerLayout drawer) {
        // One second lets the drawer's animation time pass; computeScroll then moves it to its
        // end, since no drawing pass calls it in a test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    /** The goods names a goods list shows, in order. */
    private static List<String> names(Activity goods) {
        // Lets the list lay out first, so the names match the latest data or sort.
        frame();
        RecyclerView list = goods.findViewById(R.id.rv_goods);
        List<String> out = new ArrayList<>();
        // Reads only attached children, so it lists the rows laid out, not the adapter's full
        // count.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_cato_goods_name);
            // Grid rows and plain rows use different name ids. A row with neither makes name null
            // and the next line throws.
            if (name == null) {
                name = list.getChildAt(i).findViewById(R.id.tv_catt_goods_name);
            }
            out.add(name.getText().toString());
        }
        return out;
    }

    /**
     * Counts the adapter's items, laid out or not, unlike names, which reads only laid-out rows.
     */
    private static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void homePageShowsTheShopAndRoutesEachEntry() {
        // The first account has an account open, so the dialog checked below stays away, unlike
        // for the second account.
        Activity main = loginAs("zhangsan", "123456");
        assertEquals("北京市", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
        BGABanner banner = main.findViewById(R.id.banner_home);
        assertEquals(3, banner.getItemCount());
        assertEquals(2, count(main, R.id.rv_flash_buy));
        assertEquals(4, count(main, R.id.rv_brand));
        assertEquals(6, count(main, R.id.rv_andoms));
        assertEquals(View.GONE, main.findViewById(R.id.tv_message_num).getVisibility());
        assertNull(dialogWith("当前账户暂未开户，是否前往现在开户"));

        // Makes slide 1 current before tapping it, so the click lands on the current slide, as a
        // user's tap would.
        banner.setCurrentItem(1);
        click(banner.getItemView(1));
        Intent brandDay = started(main, CategoryGoodsActivity.class);
        assertEquals("新品", brandDay.getStringExtra("type"));
        assertEquals("3", brandDay.getStringExtra("brand_id"));

        // The three ad images route in three ways: the top one to a goods detail, the bottom one
        // to a category list and the left one to a keyword search.
        click(main.findViewById(R.id.img_ads_t));
        assertEquals("8", started(main, GoodsDetailActivity.class).getStringExtra("goodsId"));
        click(main.findViewById(R.id.img_ads_b));
        assertEquals("4", started(main, CategoryGoodsActivity.class).getStringExtra("cat_id"));
        click(main.findViewById(R.id.img_ads_l));
        Intent search = started(main, CategoryGoodsActivity.class);
        assertEquals("搜索", search.getStringExtra("type"));
        assertEquals("镜架", search.getStringExtra("keywords"));

        // One brand entry links by category id and the other by brand id, so each entry carries
        // its own link kind.
        View brands = main.findViewById(R.id.rv_brand);
        click(row(withText(brands, "帕森")));
        Intent byCategory = started(main, CategoryGoodsActivity.class);
        assertEquals("common", byCategory.getStringExtra("type"));
        assertEquals("2", byCategory.getStringExtra("cat_id"));
        click(row(withText(brands, "明月")));
        assertEquals("1", started(main, CategoryGoodsActivity.class).getStringExtra("brand_id"));

        // Tapping a brand tab in the lens row swaps that row's goods for the brand's. The adapter
        // rebinds, so the row is found again after the frame rather than reused.
        View lensRow = row(withText(main.findViewById(R.id.rv_andoms), "镜片"));
        click(withText(lensRow, "依视路"));
        frame();
        lensRow = row(withText(main.findViewById(R.id.rv_andoms), "镜片"));
        List<String> lensGoods = visibleTexts(lensRow.findViewById(R.id.rv_andom_goods));
        assertTrue(lensGoods.toString(), lensGoods.contains("依视路 钻晶A4 1.60 镜片"));
        assertFalse(lensGoods.toString(), lensGoods.contains("明月 1.56 非球面树脂镜片"));
        click(row(withText(lensRow, "依视路 钻晶A4 1.60 镜片")));
        assertEquals("3", started(main, GoodsDetailActivity.class).getStringExtra("goodsId"));

        // shortcuts and screens are parallel: the i-th view must start the i-th activity, so a new
        // shortcut must be added to both at the same index.
        int[] shortcuts = {R.id.good_search, R.id.img_jump_message, R.id.ll_first, R.id.ll_flash, R.id.ll_coupons,
                R.id.ll_integral, R.id.ll_recharge, R.id.ll_share, R.id.ll_machining, R.id.ll_design, R.id.ll_brand,
                R.id.ll_medic};
        List<Class<?>> screens = Arrays.asList(SearchActivity.class, ConversationActivity.class, NewProductActivity.class,
                FlashSalesActivity.class, HomeCouponActivity.class, IntegralStoreActivity.class,
                BalanceRechargeActivity.class, MyShareActivity.class, EyeglassMachiningActivity.class,
                JKDesignActivity.class, JKBrandActivity.class, UserBonusActivity.class);
        for (int i = 0; i < shortcuts.length; i++) {
            click(main.findViewById(shortcuts[i]));
            // The returned intent is dropped; only that this screen started matters here.
            started(main, screens.get(i));
        }
    }

    @Test
    public void homeAsksToOpenEscrowAndGatesDistributionWithoutSalesman() {
        // The second account has no account open and no salesman, which leads to both the dialog
        // and the refusal below.
        Activity main = loginAs("lisi", "123456");
        Dialog nag = dialogWith("当前账户暂未开户，是否前往现在开户");
        assertNotNull(nag);
        // Confirming the dialog leads to account choice tagged with the home action.
        click(nag.findViewById(R.id.tv_sure));
        assertEquals("home", started(main, OpenAccountChooseActivity.class).getStringExtra("action"));

        click(main.findViewById(R.id.ll_medic));
        assertEquals("暂无业务员，无法铺货", lastToast());
        // Nothing may start after the toast, so the shortcut is refused, not only warned about.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void choosingTheDeliveryCityReloadsTheHomeForIt() {
        Activity main = loginAs("zhangsan", "123456");
        click(main.findViewById(R.id.ll_address));
        Activity city = follow(main);
        RecyclerView cities = city.findViewById(R.id.rv_address);
        assertEquals(4, cities.getAdapter().getItemCount());
        // Picking the city already chosen leaves the screen open; only a different city finishes
        // it.
        click(row(withText(cities, "北京市")));
        assertFalse(city.isFinishing());

        ((EditText) city.findViewById(R.id.single_good_search)).setText("广");
        // The filter runs through the keyboard's show and then hide, faked with the display
        // height, before rows are counted. Here 广 leaves one of four cities.
        keyboard(city, true);
        keyboard(city, false);
        frame();
        assertEquals(1, cities.getAdapter().getItemCount());
        click(row(withText(cities, "广州市")));
        // Choosing another city finishes the screen with a result.
        assertTrue(city.isFinishing());

        // Once the result is handed back, the home toasts the switch and changes its city label.
        returnResult(main, city);
        assertEquals("切换至广州市", lastToast());
        assertEquals("广州市", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void scanningOpensTheWebAddressOrTheScannedGoods() {
        Activity main = loginAs("zhangsan", "123456");
        // A web address opens outside the app as an ACTION_VIEW intent whose data is the scanned
        // text.
        scan(main, "https://shop.example/p/5");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://shop.example/p/5", web.getDataString());

        // JSON codes carry a group flag and an id. Group 1 becomes the int extra goodType 1 on
        // goods detail, and id 5 becomes goodsId.
        scan(main, "{\"group\":\"1\",\"id\":\"5\"}");
        Intent group = started(main, GoodsDetailActivity.class);
        assertEquals("5", group.getStringExtra("goodsId"));
        assertEquals(1, group.getIntExtra("goodType", 0));

        // A code with only a machine key also opens goods detail, using that value as goodsId.
        scan(main, "{\"machine\":\"13\"}");
        assertEquals("13", started(main, GoodsDetailActivity.class).getStringExtra("goodsId"));
    }

    @Test
    public void scanningRefusesAnUnknownGoodsCodeAndForeignCodes() {
        Activity main = loginAs("zhangsan", "123456");
        // Well-formed JSON with an id the shop does not know gets the invalid-code toast.
        scan(main, "{\"group\":\"1\",\"id\":\"999\"}");
        assertEquals("无效的二维码", lastToast());
        // Plain text that is not a web address and a bare barcode number are both refused as
        // foreign codes.
        scan(main, "WIFI:S:http-guest;T:WPA;P:12345678;;");
        assertEquals("暂不支持光亿智慧零售以外的二维码", lastToast());
        scan(main, "6901234567892");
        assertEquals("暂不支持光亿智慧零售以外的二维码", lastToast());
        // None of the three refused scans started any screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void categoriesLeadToTheGoodsOfAChild() {
        Activity main = loginAs("zhangsan", "123456");
        click(main.findViewById(R.id.ll_category));
        // Lets the category page lay out its left list and children grid before they are read.
        frame();
        ListView left = main.findViewById(R.id.lv_cat);
        assertEquals(7, left.getAdapter().getCount());
        View children = main.findViewById(R.id.rv_cat_children);
        // A child with no sub-children starts its goods list at once.
        click(row(withText(children, "1.60 单光")));
        Intent single = started(main, CategoryGoodsActivity.class);
        assertEquals("common", single.getStringExtra("type"));
        assertEquals("1012", single.getStringExtra("cat_id"));

        // This child has sub-children, so it opens the drawer listing them, with 全部 first, instead
        // of starting a list.
        click(row(withText(children, "1.56 单光")));
        frame();
        DrawerLayout drawer = main.findViewById(R.id.my_category_drawable_layout);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.nsv_drawer)));
        // Called only as a check that the drawer shows the chosen child; its result is dropped.
        withText(main.findViewById(R.id.nsv_drawer), "1.56 单光");
        View subs = main.findViewById(R.id.rv_category_child_drawer);
        assertEquals(Arrays.asList("全部", "防蓝光", "非球面"), visibleTexts(subs));
        click(withText(subs, "非球面"));
        Intent aspheric = started(main, CategoryGoodsActivity.class);
        assertEquals("10112", aspheric.getStringExtra("cat_id"));
        // The started intent is launched as a real screen to check the goods it loads; one goods
        // falls under this sub-category.
        assertEquals(Arrays.asList("明月 1.56 非球面树脂镜片"), names(launch(CategoryGoodsActivity.class, aspheric)));

        // The category page's ad opens supplier 1.
        click(main.findViewById(R.id.iv_category_adv));
        assertEquals("1", started(main, SupplierActivity.class).getStringExtra("supplierId"));

        // Switching the left category reloads its children, while children and subs stay the same
        // view objects, so they remain valid here.
        pick(left, "隐形眼镜");
        click(row(withText(children, "日抛")));
        frame();
        assertEquals(Arrays.asList("全部", "透明日抛"), visibleTexts(subs));
        click(withText(subs, "透明日抛"));
        Intent daily = started(main, CategoryGoodsActivity.class);
        assertEquals("4011", daily.getStringExtra("cat_id"));
        // This sub-category under 隐形眼镜 also passes mCatId 1.
        assertEquals(1, daily.getIntExtra("mCatId", 0));

        // Under 切边眼镜 a child is a brand: it starts a cutting list with an int brand_id rather than
        // a string cat_id.
        pick(left, "切边眼镜");
        click(row(withText(children, "暴龙")));
        Intent cutting = started(main, CategoryGoodsActivity.class);
        assertEquals("cutting", cutting.getStringExtra("type"));
        assertEquals(3, cutting.getIntExtra("brand_id", 0));
        assertEquals(Arrays.asList("明月1.56 + 暴龙BJ6012 切边套餐"), names(launch(CategoryGoodsActivity.class, cutting)));

        click(main.findViewById(R.id.ll_to_search));
        started(main, SearchActivity.class);
    }

    /**
     * Four lens goods, named once because their order is asserted under each sort.
     */
    private static final String L1 = "明月 1.56 非球面树脂镜片";
    private static final String L2 = "明月 1.60 防蓝光镜片";
    private static final String L3 = "依视路 钻晶A4 1.60 镜片";
    private static final String L4 = "依视路 万里路渐进多焦点镜片";

    @Test
    public void aGoodsListSortsFiltersPagesAndAddsToTheCart() {
        Activity main = loginAs("zhangsan", "123456");
        // Banner slide 0 opens the goods list this test works on.
        click(((BGABanner) main.findViewById(R.id.banner_home)).getItemView(0));
        Activity list = follow(main);
        assertEquals(Arrays.asList(L1, L2, L3, L4), names(list));
        assertEquals("1/1", text(list, R.id.tv_page_num));
        // Kept so the add to cart below can be checked as a rise of exactly one.
        int inCart = Integer.parseInt(text(list, R.id.tv_cart_num_hint));

        // Each sort button reorders the same four goods. Price sort flips between ascending and
        // descending on repeat clicks, and sales, recommend and price ascending all give the
        // list's first order here.
        click(list.findViewById(R.id.tv_synthesize));
        assertEquals(Arrays.asList(L4, L3, L2, L1), names(list));
        click(list.findViewById(R.id.tv_new_product));
        assertEquals(Arrays.asList(L2, L4, L3, L1), names(list));
        click(list.findViewById(R.id.tv_recommend));
        assertEquals(Arrays.asList(L1, L2, L3, L4), names(list));
        click(list.findViewById(R.id.tv_price_sort));
        assertEquals(Arrays.asList(L1, L2, L3, L4), names(list));
        click(list.findViewById(R.id.tv_price_sort));
        assertEquals(Arrays.asList(L4, L3, L2, L1), names(list));
        click(list.findViewById(R.id.tv_sell));
        assertEquals(Arrays.asList(L1, L2, L3, L4), names(list));

        DrawerLayout drawer = list.findViewById(R.id.my_drawer_layout);
        // Opens the filter drawer, then lets it slide fully open so its contents lay out.
        click(list.findViewById(R.id.ll_filter));
        slide(drawer);
        RecyclerView filters = list.findViewById(R.id.rv_filter);
        // The brand is chosen through its tag view. With brand 依视路 and a price of 100 to 300, only
        // L3 remains.
        click(tag(withText(filters, "依视路")));
        // The price row sits lower in the filter list, so it is scrolled into view before it can
        // be found.
        filters.scrollToPosition(3);
        frame();
        View prices = row(withText(filters, "商品价格区间"));
        ((EditText) prices.findViewById(R.id.et_filter_min_price)).setText("100");
        ((EditText) prices.findViewById(R.id.et_filter_max_price)).setText("300");
        click(list.findViewById(R.id.btn_sure));
        slide(drawer);
        // Confirming closes the drawer as well as applying the filters.
        assertFalse(drawer.isDrawerOpen(list.findViewById(R.id.drawer_content)));
        assertEquals(Arrays.asList(L3), names(list));

        click(list.findViewById(R.id.ll_filter));
        // Reset then confirm drops every filter. The list now holds more goods than one page, so
        // it shows the first ten and page 1 of 2.
        click(list.findViewById(R.id.btn_reset));
        click(list.findViewById(R.id.btn_sure));
        assertEquals(10, names(list).size());
        assertEquals("1/2", text(list, R.id.tv_page_num));
        ((SmartRefreshLayout) list.findViewById(R.id.srl_goods)).autoLoadMore();
        // autoLoadMore asks for the next page; idle lets it arrive, giving 13 goods and page 2 of
        // 2.
        idle();
        assertEquals(13, names(list).size());
        assertEquals("2/2", text(list, R.id.tv_page_num));
        // Confirming the filter again restarts at page 1 and drops the loaded second page.
        click(list.findViewById(R.id.ll_filter));
        click(list.findViewById(R.id.btn_sure));
        assertEquals("1/2", text(list, R.id.tv_page_num));
        assertEquals(10, names(list).size());

        // The show-type toggle swaps the grid for a plain list, which also changes the row layout
        // and its name id.
        click(list.findViewById(R.id.img_show_type));
        RecyclerView rows = list.findViewById(R.id.rv_goods);
        assertFalse(rows.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("博士伦 润明护理液 355ml", names(list).get(0));
        // Choosing a spec opens a popup window, taken as the latest popup Robolectric recorded.
        click(rows.getChildAt(0).findViewById(R.id.tv_choose_spec));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        frame();
        // Taps the add control on the first spec row before adding to cart.
        click(((RecyclerView) pop.findViewById(R.id.rv_good_params)).getChildAt(0).findViewById(R.id.tv_add));
        click(pop.findViewById(R.id.btn_add_cart));
        assertEquals("成功加入购物车", lastToast());
        assertEquals(String.valueOf(inCart + 1), text(list, R.id.tv_cart_num_hint));
        // Tapping the row itself, not its spec button, opens that goods' detail.
        click(rows.getChildAt(0));
        Intent detail = started(list, GoodsDetailActivity.class);
        assertEquals("12", detail.getStringExtra("goodsId"));
    }

    @Test
    public void aGoodsListAsksForTheLicenceBeforeAddingADeviceAndShowsAnEmptyPage() {
        // The second account is stopped by a licence dialog when adding a device.
        Activity main = loginAs("lisi", "123456");
        click(main.findViewById(R.id.ll_category));
        pick((ListView) main.findViewById(R.id.lv_cat), "仪器设备");
        click(row(withText(main.findViewById(R.id.rv_cat_children), "验光设备")));
        frame();
        // 全部 in the drawer opens the whole child category as a list.
        click(withText(main.findViewById(R.id.rv_category_child_drawer), "全部"));
        Activity list = follow(main);
        assertEquals(Arrays.asList("拓普康 KR-800 电脑验光仪"), names(list));

        click(((RecyclerView) list.findViewById(R.id.rv_goods)).getChildAt(0).findViewById(R.id.tv_choose_spec));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        frame();
        click(((RecyclerView) pop.findViewById(R.id.rv_good_params)).getChildAt(0).findViewById(R.id.tv_add));
        click(pop.findViewById(R.id.btn_add_cart));
        Dialog licence = dialogWith("购买需医疗器械许可证，是否上传");
        assertNotNull(licence);
        // Confirming the licence dialog leads to the personal info screen.
        click(licence.findViewById(R.id.tv_sure));
        started(list, PersonalInfoActivity.class);

        // Only the minimum price is set, high enough that no goods match.
        click(list.findViewById(R.id.ll_filter));
        RecyclerView filters = list.findViewById(R.id.rv_filter);
        filters.scrollToPosition(3);
        frame();
        ((EditText) row(withText(filters, "商品价格区间")).findViewById(R.id.et_filter_min_price)).setText("99999");
        click(list.findViewById(R.id.btn_sure));
        // With no goods, the empty page shows and the list is hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty_page).getVisibility());
        assertEquals("暂无商品", text(list, R.id.tv_empty_name));
        assertEquals(View.GONE, list.findViewById(R.id.rv_goods).getVisibility());
    }

    private static Activity openSearch(Activity main) {
        // Each call starts a new search screen, which loads the history again.
        click(main.findViewById(R.id.good_search));
        Activity search = follow(main);
        frame();
        return search;
    }

    /** The words the search history shows. */
    private static List<String> history(Activity search) {
        frame();
        RecyclerView list = search.findViewById(R.id.rv_history_search);
        List<String> out = new ArrayList<>();
        // Reads only laid-out rows, newest first as the screen orders them.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_search_text)).getText().toString());
        }
        return out;
    }

    /** Swipes the history row that shows text open and returns its delete button. */
    private static View swipeOpen(SwipeMenuRecyclerView list, String text) {
        View entry = row(withText(list, text));
        // smoothOpenRightMenu animates, so the looper is advanced and computeScroll called to
        // finish the swipe.
        list.smoothOpenRightMenu(list.getChildAdapterPosition(entry));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        entry.computeScroll();
        // The right swipe menu's first child is taken as the delete button.
        return ((ViewGroup) entry.findViewById(R.id.swipe_right)).getChildAt(0);
    }

    /** Presses the keyboard's Enter in the search box. */
    private static void enter(Activity search) {
        EditText box = search.findViewById(R.id.et_single_good_search);
        // Focuses the box, then sends Enter down and up as the keyboard would, so a listener on
        // either event fires.
        shadowOf(search).setCurrentFocus(box);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
        frame();
    }

    private static void searchType(Activity search, String type) {
        // The type chooser is a popup, so the option is tapped by its text in the latest popup.
        click(search.findViewById(R.id.tv_search_type));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(withText(pop, type));
    }

    @Test
    public void searchingGoodsByHotWordHistoryOrSuggestion() {
        Activity main = loginAs("zhangsan", "123456");
        Activity search = openSearch(main);
        RecyclerView hot = search.findViewById(R.id.rv_hot_search);
        assertEquals(5, hot.getAdapter().getItemCount());
        // History starts with two words, newest first.
        assertEquals(Arrays.asList("镜片", "暴龙"), history(search));

        // A hot word searches ordinary goods with the word as keywords.
        click(withText(hot, "日抛"));
        Intent byHotWord = started(search, CategoryGoodsActivity.class);
        assertEquals("搜索", byHotWord.getStringExtra("type"));
        assertEquals("日抛", byHotWord.getStringExtra("keywords"));
        assertEquals("普通商品", byHotWord.getStringExtra("childType"));
        assertEquals(Arrays.asList("强生安视优 舒日 日抛 30片"), names(launch(CategoryGoodsActivity.class, byHotWord)));

        // Reopening search shows the hot word at the head of history.
        search = openSearch(main);
        assertEquals(Arrays.asList("日抛", "镜片", "暴龙"), history(search));
        // Clicking the delete button behind the 镜片 row removes only that word.
        click(swipeOpen(search.findViewById(R.id.rv_history_search), "镜片"));
        assertEquals(Arrays.asList("日抛", "暴龙"), history(search));
        click(row(withText(search.findViewById(R.id.rv_history_search), "暴龙")));
        assertEquals("暴龙", started(search, CategoryGoodsActivity.class).getStringExtra("keywords"));
        // Clearing empties history on this screen and on a fresh one, so the clear is stored, not
        // only hidden.
        click(search.findViewById(R.id.tv_clear_history_search));
        assertEquals(Arrays.asList(), history(search));
        assertEquals(Arrays.asList(), history(openSearch(main)));

        ((EditText) search.findViewById(R.id.et_single_good_search)).setText("依视");
        // Typing shows live suggestions in place of the hot-word and history panel; L3 and L4
        // match 依视.
        frame();
        View suggestions = search.findViewById(R.id.rv_real_time_search);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.nsv_search).getVisibility());
        assertEquals(Arrays.asList(L3, L4), visibleTexts(suggestions));
        click(row(withText(suggestions, L4)));
        assertEquals(L4, started(search, CategoryGoodsActivity.class).getStringExtra("keywords"));

        ((EditText) search.findViewById(R.id.et_single_good_search)).setText("");
        // Emptying the box hides the suggestions and brings the panel back.
        assertEquals(View.GONE, suggestions.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.nsv_search).getVisibility());
    }

    @Test
    public void eachSearchTypeLeadsToItsListOrToTheShop() {
        Activity main = loginAs("zhangsan", "123456");
        Activity search = openSearch(main);
        EditText box = search.findViewById(R.id.et_single_good_search);

        // A distribution-goods search sends childType 铺货商品, and its rows offer 立即铺货.
        searchType(search, "铺货商品");
        box.setText("暴龙");
        enter(search);
        Intent distribution = started(search, CategoryGoodsActivity.class);
        assertEquals("铺货商品", distribution.getStringExtra("childType"));
        Activity stock = launch(CategoryGoodsActivity.class, distribution);
        assertEquals(Arrays.asList("暴龙 门店陈列套装(铺货)"), names(stock));
        withText(stock.findViewById(R.id.rv_goods), "立即铺货");

        // A cutting search passes the int extra mCatId 1.
        searchType(search, "切边眼镜");
        box.setText("切边");
        enter(search);
        Intent cutting = started(search, CategoryGoodsActivity.class);
        assertEquals(1, cutting.getIntExtra("mCatId", 0));
        assertEquals(Arrays.asList("明月1.56 + 暴龙BJ6012 切边套餐"), names(launch(CategoryGoodsActivity.class, cutting)));

        // A shop search stays on this screen: results fill the suggestion list, and tapping one
        // opens that supplier.
        searchType(search, "搜索店铺");
        box.setText("明月");
        enter(search);
        View shops = search.findViewById(R.id.rv_real_time_search);
        click(row(withText(shops, "明月镜片旗舰店")));
        assertEquals("1", started(search, SupplierActivity.class).getStringExtra("supplierId"));

        // A name that matches no shop hides the list and shows the empty page.
        box.setText("不存在的店");
        enter(search);
        assertEquals(View.GONE, shops.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_empty_page).getVisibility());
        // Called only as a check that the empty page shows the no-shops text.
        withText(search.findViewById(R.id.rl_empty_page), "暂无相关店铺");
    }
}
