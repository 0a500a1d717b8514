/*
 * Drives the app's goods, cart, favourites, shop, zone, flash-sale and city-application screens
 * through Robolectric, acting on real views and checking what they show. Each scenario logs in
 * through the base class, opens a screen from the home page or the mine page, and follows each
 * started activity to act on the next screen. The private helpers find views in hidden-heavy
 * layouts (by hint or by shown id), scroll list rows into view before reading them, swipe rows
 * open, and read the latest popup window. Cart amounts are checked as both piece counts and summed
 * prices after every change, and the cart badge is compared before and after adding.
 */
package com.quarira.jingkuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quarira.jingkuapp.mvp.view.activity.AreaApplicationActivity;
import com.quarira.jingkuapp.mvp.view.activity.CategoryGoodsActivity;
import com.quarira.jingkuapp.mvp.view.activity.PersonalInfoActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Goods detail, adding to the cart, batch orders, favourites, shops, zones, flash sales, city application. */
public class GoodsJobsTest extends AppTestBase {

    /** The first shown field under root that asks for {@code hint}. */
    private static TextView hinted(View root, String hint) {
        // An invisible view prunes its whole subtree, so fields inside hidden containers are never
        // returned even if their hint matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The hint is null-checked before toString; a TextView with no hint is skipped rather than
        // failing.
        if (root instanceof TextView && ((TextView) root).getHint() != null && hint.equals(((TextView) root).getHint().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            // Depth-first, in child order, returning the first match; a later duplicate with the
            // same hint is reached only if no earlier visible one matches.
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = hinted(g.getChildAt(i), hint);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The shown view with {@code id} under root (lists repeat ids in rows whose other copies are hidden). */
    private static View shown(View root, int id) {
        // Hidden copies of a repeated id are skipped here, unlike findViewById, which would return
        // the first copy even if it is hidden.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = shown(g.getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Opens the value picker of a lens row's field and confirms {@code value}. */
    private static void pick(View lensRow, String field, String value) {
        // The field must be visible in the row; if hinted finds nothing it returns null and the
        // click gets null.
        click(hinted(lensRow, field));
        View dialog = dialogView();
        RecyclerView values = dialog.findViewById(R.id.rv_attr_values);
        for (int i = 0; i < values.getAdapter().getItemCount(); i++) {
            // Scans every value row of the picker for one containing the text, clicking only the
            // first match; if none matches, nothing is selected but the dialog is still confirmed
            // below.
            if (find(row(values, i), value) != null) {
                click(row(values, i));
                break;
            }
        }
        click(dialog.findViewById(R.id.tv_attr_dialog_sure));
    }

    /** Row {@code pos} of a list, scrolled into view. */
    private static View row(RecyclerView list, int pos) {
        // Scrolling and then idling lets the list bind the row; without it
        // findViewHolderForAdapterPosition returns null for an off-screen position and itemView
        // throws.
        list.scrollToPosition(pos);
        idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Swipes a row to the left until its menu shows. */
    private static void swipeOpen(SwipeMenuRecyclerView list, int pos) {
        View item = row(list, pos);
        // Starts 5 px inside the right edge at mid-height, so the swipe begins on the row itself
        // and not past it.
        float y = item.getHeight() / 2f;
        float x = item.getWidth() - 5;
        long t = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 40 px at 10 ms steps drag the finger from width-5 to width-405; the up
        // event lands at that same final point at 120 ms.
        for (int i = 1; i <= 10; i++) {
            item.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
        }
        item.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 400, y, 0));
        // One second of main-looper time lets the menu's settle animation finish before the caller
        // taps a menu button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View popup() {
        // Reads the most recently shown popup of the application and asserts it is still showing,
        // so a popup already dismissed fails here instead of returning stale views.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    private static Activity goods(String name) {
        // Uses the base account for the common case.
        return goods("zhangsan", name);
    }

    private static Activity goods(String user, String name) {
        // Logs in, taps the named tile in the home refresh layout and returns the activity that
        // tap started.
        Activity main = loginAs(user, "123456");
        tap(main.findViewById(R.id.srl_home), name);
        return follow(main);
    }

    @Test
    public void goodsDetailShowsTheGoodsAndItsCouponsAndDeliveryCities() {
        // The goods id is read back from the intent extra to confirm the tile opened the expected
        // goods.
        Activity detail = goods("帕森 PS8001 偏光太阳镜");
        assertEquals("8", detail.getIntent().getStringExtra("goodsId"));
        View screen = detail.findViewById(android.R.id.content);
        List<String> shown = visibleTexts(screen);
        assertTrue(shown.containsAll(Arrays.asList("帕森 PS8001 偏光太阳镜", "299.00", "¥368.00", "特价", "限时特价 ¥299.00",
                "满500减60", "满1000减80", "正品保障", "可退换货", "暴龙镜架专营店")));
        // Three image pages and six recommended goods are expected for this goods.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.vp_detail)).getAdapter().getCount());
        assertEquals(6, ((RecyclerView) detail.findViewById(R.id.rv_recommend)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wv).getVisibility());
        // Switching to the parameter tab hides the web view and shows the brand and category lines
        // instead.
        click(detail.findViewById(R.id.rb_good_param));
        assertEquals(View.GONE, detail.findViewById(R.id.wv).getVisibility());
        assertTrue(visibleTexts(screen).containsAll(Arrays.asList("品牌：帕森", "分类：偏光太阳镜")));

        click(detail.findViewById(R.id.ll_get_coupons));
        assertEquals("优惠券", ((TextView) popup().findViewById(R.id.tv_pop_title)).getText().toString());
        assertTrue(visibleTexts(popup()).contains("镜架满500减60"));
        // The first tap claims the coupon, after which its button reads as claimed; a second tap
        // on it only toasts that it was already taken.
        tap(popup(), "点击领券");
        assertEquals("领取成功", lastToast());
        assertNull(find(popup(), "点击领券"));
        tap(popup(), "已领取");
        assertEquals("已经领取过了哦", lastToast());
        click(popup().findViewById(R.id.btn_finish));

        // The delivery popup's bottom button is relabelled to open more cities, unlike the coupon
        // popup's close button that shares its id.
        click(detail.findViewById(R.id.ll_deliver_to));
        assertEquals("开通更多城市", ((TextView) popup().findViewById(R.id.btn_finish)).getText().toString());
        tap(popup(), "广东 广州市 天河区-天河路208号");
        assertEquals("广东 广州市 天河区-天河路208号", ((TextView) detail.findViewById(R.id.tv_ads)).getText().toString());
        // Opening the same goods again must show the chosen address, so the choice is kept beyond
        // the first detail screen.
        Activity again = goods("帕森 PS8001 偏光太阳镜");
        assertEquals("广东 广州市 天河区-天河路208号", ((TextView) again.findViewById(R.id.tv_ads)).getText().toString());
        click(again.findViewById(R.id.ll_deliver_to));
        // Here the bottom button starts the city application screen instead of just closing.
        click(popup().findViewById(R.id.btn_finish));
        assertEquals(AreaApplicationActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plainGoodsGoIntoTheCartWithTheQuantitiesChosenPerSpec() {
        Activity detail = goods("暴龙 BJ6012 金属全框镜架");
        TextView badge = detail.findViewById(R.id.tv_cart_num_hint);
        // The cart already holds 3 pieces before this add.
        assertEquals("3", badge.getText().toString());
        click(detail.findViewById(R.id.btn_add_cart));
        View pop = popup();
        assertTrue(visibleTexts(pop).containsAll(Arrays.asList("黑色", "金色", "数量", "尺寸", "库存")));
        // Plain goods hide the row add/delete controls, so only the listed spec rows can be
        // filled.
        assertEquals(View.GONE, pop.findViewById(R.id.ll_param_manage).getVisibility());
        RecyclerView rows = pop.findViewById(R.id.rv_good_params);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Two taps on the second spec's plus give 2 pieces; 796.00 / 2 = 398.00 per piece.
        click(row(rows, 1).findViewById(R.id.tv_add));
        click(row(rows, 1).findViewById(R.id.tv_add));
        assertEquals("共2件", ((TextView) pop.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals("合计：¥796.00", ((TextView) pop.findViewById(R.id.tv_total_price)).getText().toString());

        click(pop.findViewById(R.id.btn_add_cart));
        assertEquals("成功加入购物车", lastToast());
        // The badge grows from 3 to 5, matching the 2 pieces just added.
        assertEquals("5", badge.getText().toString());
    }

    @Test
    public void lensRowsNeedPowersAndAxisAndAddUpToTheTotals() {
        Activity detail = goods("明月 1.56 非球面树脂镜片");
        TextView badge = detail.findViewById(R.id.tv_cart_num_hint);
        click(detail.findViewById(R.id.btn_add_cart));
        View pop = popup();
        TextView num = pop.findViewById(R.id.tv_total_num);
        TextView total = pop.findViewById(R.id.tv_total_price);
        RecyclerView rows = pop.findViewById(R.id.rv_good_params);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Choosing the cylinder before the sphere is refused with a toast, so the sphere must be
        // picked first.
        click(hinted(row(rows, 0), "选择柱镜"));
        assertEquals("请先选择球镜", lastToast());
        pick(row(rows, 0), "选择球镜", "-2.00");
        pick(row(rows, 0), "选择柱镜", "-1.00");
        ((TextView) shown(row(rows, 0), R.id.et_zhouwei_param)).setText("90");
        pick(row(rows, 0), "膜层", "绿膜");
        // A filled row shows its unit price, 68.00, and with quantity 1 the total equals it.
        assertNotNull(find(row(rows, 0), "¥68.00"));
        assertEquals("合计：¥68.00", total.getText().toString());

        // The first tap adds an empty second row; the second tap is refused while that row has no
        // sphere or cylinder, so the count stays 2.
        click(pop.findViewById(R.id.btn_add_line));
        click(pop.findViewById(R.id.btn_add_line));
        assertEquals("球镜与柱镜不能为空!", lastToast());
        assertEquals(2, rows.getAdapter().getItemCount());
        pick(row(rows, 1), "选择球镜", "-5.00");
        pick(row(rows, 1), "选择柱镜", "0.00");
        // Deleting the half-filled row after confirming leaves only the first row, so the total
        // returns to 68.00.
        click(row(rows, 1).findViewById(R.id.iv_delete));
        click(dialogView().findViewById(R.id.tv_sure));
        assertEquals("合计：¥68.00", total.getText().toString());
        click(pop.findViewById(R.id.btn_add_line));
        pick(row(rows, 1), "选择球镜", "-5.00");
        pick(row(rows, 1), "选择柱镜", "0.00");
        pick(row(rows, 1), "膜层", "蓝膜");
        // Raising the second row to 2 pieces at 78.00 gives 68.00 + 2 × 78.00 = 224.00 over 3
        // pieces.
        click(row(rows, 1).findViewById(R.id.tv_add));
        assertNotNull(find(row(rows, 1), "¥78.00"));
        assertEquals("共3件", num.getText().toString());
        assertEquals("合计：¥224.00", total.getText().toString());

        // The second row has no axis, so adding is refused and the badge stays at 3.
        click(pop.findViewById(R.id.btn_add_cart));
        assertEquals("请输入轴位", lastToast());
        assertEquals("3", badge.getText().toString());
        // Deleting a line and confirming leaves only the complete first row: 1 piece, 68.00.
        click(pop.findViewById(R.id.btn_delete_line));
        click(dialogView().findViewById(R.id.tv_sure));
        assertEquals("共1件", num.getText().toString());
        assertEquals("合计：¥68.00", total.getText().toString());
        click(pop.findViewById(R.id.btn_add_cart));
        assertEquals("成功加入购物车", lastToast());
        // The badge grows by the single piece just added, from 3 to 4.
        assertEquals("4", badge.getText().toString());
    }

    @Test
    public void edgedGlassesTakeTheLensForBothSidesOfTheSampleFrame() {
        loginAs("zhangsan", "123456");
        // The list is opened directly with the edging type, a brand id and a category id, instead
        // of through the home page.
        Activity list = launch(CategoryGoodsActivity.class, new Intent().putExtra("type", "cutting").putExtra("brand_id", 3).putExtra("mCatId", 1));
        tap(list.findViewById(android.R.id.content), "明月1.56 + 暴龙BJ6012 切边套餐");
        Activity detail = follow(list);
        // The detail screen receives goods type 3 and the bundle id from the list tap.
        assertEquals(3, detail.getIntent().getIntExtra("goodType", 0));
        assertEquals("1", detail.getIntent().getStringExtra("cuttingId"));
        TextView badge = detail.findViewById(R.id.tv_cart_num_hint);
        click(detail.findViewById(R.id.btn_add_cart));
        View pop = popup();
        assertTrue(visibleTexts(pop).containsAll(Arrays.asList("样品", "明月 1.56 非球面树脂镜片")));
        // Picking the lens for the sample frame fills two lens rows; the name says one for each
        // side.
        tap(pop, "明月 1.56 非球面树脂镜片");
        RecyclerView rows = pop.findViewById(R.id.rv_good_params);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, pop.findViewById(R.id.ll_param_manage).getVisibility());
        for (int i = 0; i < 2; i++) {
            // The per-row quantity picker is hidden, so each row counts as exactly one piece.
            assertEquals(View.GONE, row(rows, i).findViewById(R.id.asv_goods_num).getVisibility());
            pick(row(rows, i), "选择球镜", "-2.00");
            pick(row(rows, i), "选择柱镜", "-0.50");
            ((TextView) shown(row(rows, i), R.id.et_zhouwei_param)).setText("90");
            pick(row(rows, i), "膜层", "绿膜");
        }
        assertEquals("共2件", ((TextView) pop.findViewById(R.id.tv_total_num)).getText().toString());
        // Two rows at 58.00 each give 2 pieces and 116.00.
        assertEquals("合计：¥116.00", ((TextView) pop.findViewById(R.id.tv_total_price)).getText().toString());
        click(pop.findViewById(R.id.btn_add_cart));
        assertEquals("成功加入购物车", lastToast());
        assertEquals("5", badge.getText().toString());
    }

    @Test
    public void goodsNeedingAMedicalLicenceSendTheUserToTheProfile() {
        // Uses the other account, which per the dialog below lacks the licence needed for this
        // goods.
        Activity detail = goods("lisi", "拓普康 KR-800 电脑验光仪");
        click(detail.findViewById(R.id.btn_add_cart));
        View pop = popup();
        click(row(pop.findViewById(R.id.rv_good_params), 0).findViewById(R.id.tv_add));
        click(pop.findViewById(R.id.btn_add_cart));
        View dialog = dialogView();
        // Adding is stopped by a dialog asking whether to upload the licence; confirming opens the
        // personal info screen.
        assertTrue(visibleTexts(dialog).contains("购买需医疗器械许可证，是否上传"));
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The badge stays hidden, so nothing was added to the cart.
        assertEquals(View.GONE, ((View) detail.findViewById(R.id.tv_cart_num_hint)).getVisibility());
    }

    /** Taps the "+" of the quantity picker in a row. */
    private static void plus(View row) {
        // Index 2 is the plus control among the quantity picker's children; the minus and count
        // would be at other indexes.
        click(((ViewGroup) row.findViewById(R.id.numpicker)).getChildAt(2));
    }

    @Test
    public void batchOrderAddsUpEachCylinderGroupAndAllGroups() {
        Activity detail = goods("明月 1.56 非球面树脂镜片");
        click(detail.findViewById(R.id.tv_batch));
        View pop = popup();
        TextView num = pop.findViewById(R.id.tv_total_num);
        TextView total = pop.findViewById(R.id.tv_total_price);
        RecyclerView zhu = pop.findViewById(R.id.rv_zhu);
        RecyclerView qiu = pop.findViewById(R.id.rv_goods);
        // Nine cylinder groups on the left and 25 sphere rows for the selected group on the right.
        assertEquals(9, zhu.getAdapter().getItemCount());
        assertEquals(25, qiu.getAdapter().getItemCount());
        // Two pieces in sphere row 1 and one in row 2 of the first group: 3 pieces at 174.00, so
        // 58.00 each.
        plus(row(qiu, 1));
        plus(row(qiu, 1));
        plus(row(qiu, 2));
        assertEquals("共3件", num.getText().toString());
        assertEquals("合计：¥174.00", total.getText().toString());
        // The first cylinder group's own badge counts the 3 pieces chosen in it.
        assertEquals("3", ((TextView) row(zhu, 0).findViewById(R.id.tv_num)).getText().toString());

        // Selecting the third group relabels the sphere rows with that group's cylinder value.
        click(row(zhu, 2));
        assertEquals("-0.50", ((TextView) row(qiu, 0).findViewById(R.id.tv_zhu)).getText().toString());
        // Marking rows 0, 3 and 4 and setting the shared amount to 4 applies 4 to each marked row:
        // 3 + 3 × 4 = 15 pieces, 15 × 58.00 = 870.00.
        click(row(qiu, 0).findViewById(R.id.view_select));
        click(row(qiu, 3).findViewById(R.id.view_select));
        click(row(qiu, 4).findViewById(R.id.view_select));
        ((TextView) ((ViewGroup) pop.findViewById(R.id.num_all)).getChildAt(1)).setText("4");
        // Idling lets the change to the shared amount reach the marked rows before the totals are
        // read.
        idle();
        assertEquals("共15件", num.getText().toString());
        assertEquals("合计：¥870.00", total.getText().toString());
        // Unmarking row 3 drops its 4 pieces: 15 − 4 = 11.
        click(row(qiu, 3).findViewById(R.id.view_select));
        assertEquals("共11件", num.getText().toString());
        // Clearing empties only the current group, so the 3 pieces of the first group stay.
        click(pop.findViewById(R.id.ll_clear));
        assertEquals("共3件", num.getText().toString());
        // The shared amount is still 4, so re-marking row 3 gives 3 + 4 = 7 pieces and 7 × 58.00 =
        // 406.00.
        click(row(qiu, 3).findViewById(R.id.view_select));
        assertEquals("共7件", num.getText().toString());
        assertEquals("合计：¥406.00", total.getText().toString());

        click(pop.findViewById(R.id.btn_add_cart));
        assertEquals("成功加入购物车", lastToast());
        // The badge rises from 3 to 10 by the 7 pieces added.
        assertEquals("10", ((TextView) detail.findViewById(R.id.tv_cart_num_hint)).getText().toString());
    }

    /** Opens the goods tile {@code name} on the home page of {@code main}. */
    private static Activity open(Activity main, String name) {
        // Taps the tile inside the home refresh layout of the given main activity and returns what
        // that tap started.
        tap(main.findViewById(R.id.srl_home), name);
        return follow(main);
    }

    private static List<String> texts(Activity a) {
        return visibleTexts(a.findViewById(android.R.id.content));
    }

    @Test
    public void favouriteGoodsAndShopsAndTheHistoryAreKeptAndRemoved() {
        Activity main = loginAs("zhangsan", "123456");
        Activity lenses = open(main, "强生安视优 舒日 日抛 30片");
        CheckBox collected = lenses.findViewById(R.id.cb_collect);
        // This goods starts out collected; tapping the attention area toggles it off.
        assertTrue(collected.isChecked());
        click(lenses.findViewById(R.id.ll_attention));
        assertFalse(collected.isChecked());
        click(lenses.findViewById(R.id.ll_store));
        Activity shop = follow(lenses);
        // The goods' shop starts uncollected and becomes collected from the shop screen.
        assertFalse(((CheckBox) shop.findViewById(R.id.cb_collect)).isChecked());
        click(shop.findViewById(R.id.tv_attention));
        assertTrue(((CheckBox) shop.findViewById(R.id.cb_collect)).isChecked());
        Activity glasses = open(main, "帕森 PS8001 偏光太阳镜");
        click(glasses.findViewById(R.id.ll_attention));
        assertTrue(((CheckBox) glasses.findViewById(R.id.cb_collect)).isChecked());

        Activity goods = mineEntry(main, R.id.ll_collect_goods);
        SwipeMenuRecyclerView goodsList = goods.findViewById(R.id.rv_goods);
        // Two goods are collected at this point, with the goods collected last in the second row.
        assertEquals(2, goodsList.getAdapter().getItemCount());
        assertNotNull(find(row(goodsList, 1), "帕森 PS8001 偏光太阳镜"));
        // The swipe must open the row menu before its cancel button can be tapped; confirming
        // removes the row at once.
        swipeOpen(goodsList, 0);
        tap(row(goodsList, 0), "取消收藏");
        click(dialogView().findViewById(R.id.tv_sure));
        assertEquals(1, goodsList.getAdapter().getItemCount());
        assertTrue(texts(goods).contains("帕森 PS8001 偏光太阳镜"));

        Activity shops = mineEntry(main, R.id.ll_collect_supplier);
        SwipeMenuRecyclerView shopList = shops.findViewById(R.id.rv_stores);
        assertEquals(2, shopList.getAdapter().getItemCount());
        swipeOpen(shopList, 0);
        tap(row(shopList, 0), "取消收藏");
        click(dialogView().findViewById(R.id.tv_sure));
        // The shop list is reopened to check the removal persisted beyond the screen where it was
        // made.
        SwipeMenuRecyclerView shopsAgain = mineEntry(main, R.id.ll_collect_supplier).findViewById(R.id.rv_stores);
        assertEquals(1, shopsAgain.getAdapter().getItemCount());
        assertNotNull(find(row(shopsAgain, 0), "强生隐形官方店"));

        Activity history = mineEntry(main, R.id.ll_browsing_history);
        SwipeMenuRecyclerView seen = history.findViewById(R.id.rv_history);
        // History lists the most recently viewed goods first.
        assertNotNull(find(row(seen, 0), "帕森 PS8001 偏光太阳镜"));
        assertNotNull(find(row(seen, 1), "强生安视优 舒日 日抛 30片"));
        int before = seen.getAdapter().getItemCount();
        // The title action enters delete mode; deleting with nothing selected only toasts.
        click(history.findViewById(R.id.tv_title_delete));
        click(history.findViewById(R.id.tv_del_history));
        assertEquals("请选择要删除的记录", lastToast());
        tap(row(seen, 0), "帕森 PS8001 偏光太阳镜");
        click(history.findViewById(R.id.tv_del_history));
        // This confirmation is a platform AlertDialog, so its positive button is clicked, unlike
        // the app's own dialogs that use tv_sure.
        click(((android.app.AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(before - 1, seen.getAdapter().getItemCount());
        SwipeMenuRecyclerView again = mineEntry(main, R.id.ll_browsing_history).findViewById(R.id.rv_history);
        // Reopening history shows the same reduced count, so the deletion was saved.
        assertEquals(before - 1, again.getAdapter().getItemCount());
        assertNotNull(find(row(again, 0), "强生安视优 舒日 日抛 30片"));
    }

    /** The goods names a list shows, in order (each row's first text). */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Takes only the first visible text of each row; rows whose first text is not the name
            // give that text instead.
            out.add(visibleTexts(row(list, i)).get(0));
        }
        return out;
    }

    /** The text each row of a list shows in its view {@code id}, in order. */
    private static List<String> names(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads one named view per row, for lists whose rows begin with something other than
            // the name.
            out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void aSuppliersShopShowsItsTabsCategoriesSearchSortAndDetails() {
        Activity detail = goods("暴龙 BJ6012 金属全框镜架");
        answersThroughMainLooper();
        click(detail.findViewById(R.id.ll_store));
        Activity shop = follow(detail);
        // The shop opened from this goods is the supplier with id "2".
        assertEquals("2", shop.getIntent().getStringExtra("supplierId"));
        assertEquals("暴龙镜架专营店", ((TextView) shop.findViewById(R.id.tv_supplier_name)).getText().toString());
        assertEquals(View.GONE, shop.findViewById(R.id.rl_empty_page).getVisibility());
        RecyclerView list = shop.findViewById(R.id.rv_goods_special_store);
        // The common list and the special list are checked separately on the index tab.
        assertEquals(Arrays.asList("暴龙 BJ3018 板材镜架"), names(shop.findViewById(R.id.rv_goods_common_store)));
        assertEquals(Arrays.asList("暴龙 BJ6012 金属全框镜架", "帕森 PS8001 偏光太阳镜", "帕森 LH200 老花镜"), names(list));

        click(shop.findViewById(R.id.ll_all));
        // The all tab shows five goods; sorting by price then gives the order asserted next.
        assertEquals(5, list.getAdapter().getItemCount());
        click(shop.findViewById(R.id.tv_price_sort));
        assertEquals(Arrays.asList("帕森 LH200 老花镜", "帕森 PO7701 半框镜架", "暴龙 BJ3018 板材镜架", "帕森 PS8001 偏光太阳镜",
                "暴龙 BJ6012 金属全框镜架"), names(list));
        click(shop.findViewById(R.id.ll_hot_category));
        // The category popup lists every category with "all" first; picking one filters the list,
        // and picking "all" restores it.
        assertEquals(Arrays.asList("全部", "金属全框", "板材全框", "半框", "偏光太阳镜", "老花镜"), visibleTexts(popup()));
        tap(popup(), "偏光太阳镜");
        assertEquals(Arrays.asList("帕森 PS8001 偏光太阳镜"), names(list));
        click(shop.findViewById(R.id.ll_hot_category));
        tap(popup(), "全部");
        EditText search = shop.findViewById(R.id.single_good_search);
        // Focus is set both on the field and on the activity's shadow, then Enter is sent as a
        // down and up pair before idling so the search runs.
        search.requestFocus();
        shadowOf(shop).setCurrentFocus(search);
        search.setText("帕森");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals(Arrays.asList("帕森 LH200 老花镜", "帕森 PO7701 半框镜架", "帕森 PS8001 偏光太阳镜"), names(list));
        // The promotion and new tabs each apply their own filter, and returning to the index tab
        // brings back its three goods.
        click(shop.findViewById(R.id.ll_promote));
        assertEquals(Arrays.asList("帕森 PS8001 偏光太阳镜"), names(list));
        click(shop.findViewById(R.id.ll_new));
        assertEquals(Arrays.asList("暴龙 BJ3018 板材镜架"), names(list));
        click(shop.findViewById(R.id.ll_index));
        assertEquals(Arrays.asList("暴龙 BJ6012 金属全框镜架", "帕森 PS8001 偏光太阳镜", "帕森 LH200 老花镜"), names(list));

        click(shop.findViewById(R.id.tv_supplier_info));
        Activity info = follow(shop);
        // The supplier info screen shows the phone line, region and a date among its texts.
        assertTrue(texts(info).containsAll(Arrays.asList("tel：0577-88002222", "浙江 温州", "2017-03-12")));
        click(info.findViewById(R.id.ll_supplier_mobile));
        View call = dialogView();
        assertTrue(visibleTexts(call).contains("是否拨打电话：0577-88002222"));
        click(call.findViewById(R.id.tv_sure));
        // Confirming the call dialog starts a dial intent whose data is the shown number with its
        // hyphen removed.
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:057788002222", dial.getDataString());
        click(info.findViewById(R.id.tv_check_brands));
        Activity brands = follow(info);
        // The brands screen lists the supplier name followed by its two brands.
        assertEquals(Arrays.asList("暴龙镜架专营店", "暴龙", "帕森"), texts(brands));
    }

    @Test
    public void brandStreetNewProductsAndDesignZonesLeadToTheirGoodsAndShops() {
        Activity main = loginAs("zhangsan", "123456");
        answersThroughMainLooper();
        click(main.findViewById(R.id.ll_brand));
        Activity brands = follow(main);
        assertEquals(View.GONE, brands.findViewById(R.id.rl_empty_page).getVisibility());
        // Four hot brands and six brands are listed; the third hot brand opens the goods of brand
        // id "3".
        assertEquals(4, ((RecyclerView) brands.findViewById(R.id.rv_hot_brand)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) brands.findViewById(R.id.rv_brand)).getAdapter().getItemCount());
        click(row(brands.findViewById(R.id.rv_hot_brand), 2));
        Activity brandGoods = follow(brands);
        assertEquals("3", brandGoods.getIntent().getStringExtra("brand_id"));
        assertTrue(texts(brandGoods).containsAll(Arrays.asList("暴龙 BJ6012 金属全框镜架", "暴龙 BJ3018 板材镜架")));
        // A featured brand tap is only checked by its started intent's brand id, without following
        // it.
        tap(brands.findViewById(R.id.rv_choiceness_brand), "博士伦官方授权");
        assertEquals("6", shadowOf(brands).getNextStartedActivity().getStringExtra("brand_id"));

        click(main.findViewById(R.id.ll_first));
        Activity news = follow(main);
        RecyclerView rows = news.findViewById(R.id.rv_goods);
        // New product rows begin with their brand name, so names returns brands here.
        assertEquals(Arrays.asList("明月", "依视路", "暴龙", "帕森", "强生安视优", "博士伦", "拓普康"), names(rows));
        // Tapping the price opens the goods, while tapping the brand name starts a brand list with
        // type, brand id and order extras.
        tap(row(rows, 0), "128.00");
        assertEquals("明月 1.60 防蓝光镜片", ((TextView) follow(news).findViewById(R.id.tv_goods_name)).getText().toString());
        tap(row(rows, 0), "明月");
        Intent brandNews = shadowOf(news).getNextStartedActivity();
        assertEquals(Arrays.asList("新品", "1", "new"), Arrays.asList(brandNews.getStringExtra("type"),
                brandNews.getStringExtra("brand_id"), brandNews.getStringExtra("order")));
        ((TabLayout) news.findViewById(R.id.tab_category)).getTabAt(2).select();
        idle();
        assertEquals(Arrays.asList("暴龙", "帕森"), names(rows));
        // The newest-shop view reuses the same list to show shops; tapping the second opens
        // supplier "2".
        click(news.findViewById(R.id.ll_store_newest));
        assertEquals(Arrays.asList("明月镜片旗舰店", "暴龙镜架专营店", "强生隐形官方店", "视光仪器设备店"), names(rows));
        tap(row(rows, 1), "暴龙镜架专营店");
        Activity shop = follow(news);
        assertEquals("2", shop.getIntent().getStringExtra("supplierId"));
        assertEquals(Arrays.asList("暴龙 BJ3018 板材镜架"), names(shop.findViewById(R.id.rv_goods_special_store)));

        click(main.findViewById(R.id.ll_design));
        Activity design = follow(main);
        RecyclerView services = design.findViewById(R.id.rv_goods);
        // Six design services; the second opens goods id "4151", and the site design entry opens
        // its own goods.
        assertEquals(6, services.getAdapter().getItemCount());
        tap(row(services, 1), "VI空间设计");
        assertEquals("4151", follow(design).getIntent().getStringExtra("goodsId"));
        click(design.findViewById(R.id.ll_design_site));
        assertEquals("门店场地更换设计", ((TextView) follow(design).findViewById(R.id.tv_goods_name)).getText().toString());
    }

    @Test
    public void flashSalesListSeckillByCategoryAndTheVenuesWithTheirGoods() {
        Activity main = loginAs("zhangsan", "123456");
        answersThroughMainLooper();
        click(main.findViewById(R.id.ll_flash));
        Activity flash = follow(main);
        TabLayout tabs = flash.findViewById(R.id.tab_category);
        assertEquals(Arrays.asList("全部", "镜片", "镜架", "成品眼镜", "隐形眼镜", "护理产品", "仪器设备"), tabTitles(tabs));
        assertEquals(View.GONE, flash.findViewById(R.id.rl_empty_page).getVisibility());
        RecyclerView seckill = flash.findViewById(R.id.rv_goods);
        assertEquals(Arrays.asList("帕森 PS8001 偏光太阳镜", "博士伦 蕾丝明眸 彩色月抛 2片"), names(seckill));
        List<String> sale = visibleTexts(row(seckill, 0));
        assertTrue(sale.containsAll(Arrays.asList("299.00", "¥368.00")));
        // The countdown allows the first seconds having passed before rendering, or the full three
        // days shown exactly; the message prints the actual text on failure.
        assertTrue(sale.get(3), sale.get(3).matches("(02天23时59分5\\d|03天00时00分00)秒"));
        // The fifth tab keeps one of the two goods, and the second tab has none, which shows the
        // empty page with its message.
        tabs.getTabAt(4).select();
        idle();
        assertEquals(Arrays.asList("博士伦 蕾丝明眸 彩色月抛 2片"), names(seckill));
        tabs.getTabAt(1).select();
        idle();
        assertEquals(View.VISIBLE, flash.findViewById(R.id.rl_empty_page).getVisibility());
        assertEquals("暂无秒杀商品", ((TextView) flash.findViewById(R.id.tv_empty_name)).getText().toString());
        // Returning to the first tab reloads both goods before the second is opened.
        tabs.getTabAt(0).select();
        idle();
        click(row(seckill, 1));
        Activity saleGoods = follow(flash);
        assertEquals("11", saleGoods.getIntent().getStringExtra("goodsId"));
        // Goods opened from a flash sale carry an activity flag of 1 and show the sale price.
        assertEquals(1, saleGoods.getIntent().getIntExtra("isActivity", 0));
        assertEquals("79.00", ((TextView) saleGoods.findViewById(R.id.tv_shop_price)).getText().toString());

        click(flash.findViewById(R.id.ll_flash_sales));
        // Switching to venues hides the seckill list and shows the venue list in its place.
        assertEquals(View.GONE, seckill.getVisibility());
        RecyclerView venues = flash.findViewById(R.id.rv_flash_goods);
        assertEquals(2, venues.getAdapter().getItemCount());
        assertTrue(visibleTexts(row(venues, 0)).containsAll(Arrays.asList("58.00", "¥58.00", "880.00")));
        // Tapping a venue's logo opens that venue, whose title the venue screen shows.
        click(row(venues, 1).findViewById(R.id.flash_sales_title_logo));
        Activity venue = follow(flash);
        assertEquals("镜架品牌会场", ((TextView) venue.findViewById(R.id.tv_title_name)).getText().toString());
        RecyclerView venueGoods = venue.findViewById(R.id.rv_goods);
        assertEquals(Arrays.asList("暴龙 BJ6012 金属全框镜架", "暴龙 BJ3018 板材镜架", "帕森 PO7701 半框镜架"), names(venueGoods, R.id.tv_cato_goods_name));
        ((TabLayout) venue.findViewById(R.id.tab_category)).getTabAt(4).select();
        idle();
        assertEquals(Arrays.asList("强生安视优 舒日 日抛 30片", "博士伦 蕾丝明眸 彩色月抛 2片"), names(venueGoods, R.id.tv_cato_goods_name));
        // The buy button opens goods id "11".
        tap(row(venueGoods, 1), "立即抢购");
        assertEquals("11", follow(venue).getIntent().getStringExtra("goodsId"));
        click(venue.findViewById(R.id.title_logo));
        // The venue's category popup is laid out before the tap so its texts can be found; "all"
        // restores the first three goods.
        tap(laidOut(popup()), "全部");
        assertEquals(Arrays.asList("暴龙 BJ6012 金属全框镜架", "暴龙 BJ3018 板材镜架", "帕森 PO7701 半框镜架"), names(venueGoods, R.id.tv_cato_goods_name));
    }

    @Test
    public void applyingToOpenACityNeedsTheCityReasonPhoneAndLicence() throws IOException {
        Activity main = loginAs("lisi", "123456");
        Activity apply = mineEntry(main, R.id.ll_area_application);
        // Four open cities and one unopened city are listed.
        assertEquals(Arrays.asList("北京市", "上海市", "广州市", "深圳市"), names(apply.findViewById(R.id.rv_open_cities)));
        RecyclerView unopened = apply.findViewById(R.id.rv_unopened_cities);
        assertEquals(Arrays.asList("武汉市"), names(unopened));
        View send = apply.findViewById(R.id.btn_sure);
        // Checks run in order city, reason, phone, licence, each toasting until the one before it
        // is met.
        click(send);
        assertEquals("请选择要申请的城市！", lastToast());
        // Tapping the same city twice selects and then deselects it, so sending still asks for a
        // city.
        tap(unopened, "武汉市");
        tap(unopened, "武汉市");
        click(send);
        assertEquals("请选择要申请的城市！", lastToast());
        tap(unopened, "武汉市");
        click(send);
        assertEquals("请填写申请原因！", lastToast());
        ((EditText) apply.findViewById(R.id.et_apply_reason)).setText("武汉门店多，想就近进货");
        click(send);
        assertEquals("请填写手机号！", lastToast());
        ((EditText) apply.findViewById(R.id.et_mobile)).setText("13800000002");
        click(send);
        assertEquals("请上传营业执照！", lastToast());

        click(apply.findViewById(R.id.ll_choice));
        pickPicture(apply);
        // After a picture is chosen the sample reminder hides, and sending succeeds and finishes
        // the screen.
        assertEquals(View.GONE, apply.findViewById(R.id.ll_sample_remind).getVisibility());
        click(send);
        assertEquals("申请已提交，我们会尽快与您联系", lastToast());
        assertTrue(apply.isFinishing());
    }
}
