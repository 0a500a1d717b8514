/*
 * Robolectric UI tests that drive the app as a signed-in user through the cart, checkout, payment,
 * the order lists, shipment tracking, reviews, after-sales tickets and the address book. Each test
 * logs in, moves between screens by clicking real views, takes each newly started activity from
 * the shadow queue, and checks the texts, toasts and dialogs it finds. Private helpers search the
 * view tree by id, visible label, list row or number-picker wheel, and hand finished child
 * screens' results back to their parents. After most taps the tests run the main looper so that
 * posted work and list layout finish before anything is read. The h3000dp qualifier makes the
 * screen tall enough for every row of each list to be laid out, so rows can be reached by child
 * index. Changes made in one screen show up when another screen is opened later in the same test,
 * as the tests that reopen lists check.
 */
package com.quarira.jingkuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.mvp.view.activity.OrderPaymentActivity;
import com.quarira.jingkuapp.mvp.view.activity.SubmitOrderActivity;
import com.quarira.jingkuapp.mvp.view.fragment.CartFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Cart, checkout, payment, orders, shipment, reviews, after-sales, addresses. */
@Config(qualifiers = "h3000dp")
public class OrderJobsTest extends AppTestBase {

    /** Lets the lists lay out their rows. */
    private static void frame() {
        // Advancing the paused main looper by 100 ms runs posted adapter and layout work. Without
        // it, lists changed by a tap still show their old rows when they are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Pre-order, depth-first search: the root comes first, then each child subtree in child order,
     * so index 0 is the earliest match in layout order. Returns an empty list when nothing has the
     * id, and callers' get(0) then throws.
     */
    private static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The text of the last view with that id (the screen's own, after any list rows that reuse the id). */
    private static String text(View root, int id) {
        List<View> views = all(root, id);
        // Throws IndexOutOfBoundsException when no view has the id, and ClassCastException when
        // the last match is not a TextView.
        return ((TextView) views.get(views.size() - 1)).getText().toString();
    }

    /** The screens that {@code a} has started so far (taken from its queue). */
    private static List<String> started(Activity a) {
        List<String> out = new ArrayList<>();
        // Each getNextStartedActivity call removes the intent from the shadow queue, so this loop
        // drains it. A second call returns an empty list, and later reads of the queue will not
        // see these screens. An implicit intent has no component, so its action is recorded
        // instead.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            out.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        return out;
    }

    private static Fragment cartTab(Activity main) {
        // Tapping the bottom-bar cart entry and letting a frame pass brings up the CartFragment.
        // The loop then returns the first CartFragment the support fragment manager holds.
        click(main.findViewById(R.id.rl_cart));
        frame();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) {
                return f;
            }
        }
        throw new AssertionError("no cart tab");
    }

    private static void confirm(android.app.Dialog d) {
        // Works only for androidx AlertDialogs, since other dialog types fail the cast. The frame
        // afterwards lets the list refresh that the confirmation triggers lay out before the
        // caller reads it.
        click(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        frame();
    }

    @Test
    public void editCartAndStartCheckout() {
        // The seeded cart has two suppliers: a frame at 398.00, and lens items whose subtotal is
        // 116.00. Together they give 3 pieces and a total of 398 + 116 = 514.00.
        Activity main = loginAs("zhangsan", "123456");
        Fragment f = cartTab(main);
        View cart = f.getView();
        assertEquals("共3件宝贝", text(cart, R.id.tv_shop_num));
        assertEquals("合计：¥514.00", text(cart, R.id.tv_total_price));
        assertEquals("去结算(3)", text(cart, R.id.btn_close));
        assertTrue(visibleTexts(cart).contains("小计： ¥116.00"));

        // one more of the lens row (second supplier)
        click(all(all(cart, R.id.adv_attr_num).get(1), R.id.tv_add).get(0));
        // The plus button of the second quantity widget adds one lens at 58.00. The total goes
        // from 514 to 572, the lens subtotal from 116 to 174, and the checkout count from 3 to 4.
        frame();
        assertEquals("合计：¥572.00", text(cart, R.id.tv_total_price));
        assertEquals("去结算(4)", text(cart, R.id.btn_close));
        assertTrue(visibleTexts(cart).contains("小计： ¥174.00"));

        // deselect the lens supplier: only the frame stays selected
        ((CheckBox) all(cart, R.id.cb_shopper).get(1)).setChecked(false);
        // idle runs the work posted by the checkbox's change listener, and frame then lays out the
        // rebound rows.
        idle();
        frame();
        // With the lens supplier unticked, 572 − 174 = 398 remains, and only the frame's single
        // piece is counted. The select-all box clears because not every supplier is ticked.
        assertEquals("合计：¥398.00", text(cart, R.id.tv_total_price));
        assertEquals("去结算(1)", text(cart, R.id.btn_close));
        assertFalse(((CheckBox) cart.findViewById(R.id.cb_total_select)).isChecked());

        // manage → delete the selected frame
        click(cart.findViewById(R.id.tv_manage));
        // In manage mode the bottom button deletes the selected goods, here the frame, after the
        // dialog is confirmed.
        click(cart.findViewById(R.id.btn_delete));
        confirm(lastDialog());
        // The frame's piece is gone and the three lens pieces remain: 4 − 1 = 3.
        assertEquals("共3件宝贝", text(cart, R.id.tv_shop_num));
        assertFalse(visibleTexts(cart).contains("暴龙镜架专营店"));
        // Read while the manage mode is still on. The price bar is shown again only after manage
        // is tapped once more.
        assertEquals(View.GONE, cart.findViewById(R.id.rl_cart_price).getVisibility());

        // select the lens spec row again, move it to favourites
        ((CheckBox) all(cart, R.id.cb_product_param).get(0)).setChecked(true);
        idle();
        frame();
        // Ticking the one remaining spec row selects all three lens pieces. The only supplier left
        // is then fully selected, so select-all becomes ticked.
        assertEquals("去结算(3)", text(cart, R.id.btn_close));
        assertTrue(((CheckBox) cart.findViewById(R.id.cb_total_select)).isChecked());
        click(cart.findViewById(R.id.btn_to_focus));
        assertEquals("收藏成功", lastToast());

        // done → checkout
        click(cart.findViewById(R.id.tv_manage));
        // The second tap on manage leaves manage mode, so btn_close acts as checkout again rather
        // than delete.
        click(cart.findViewById(R.id.btn_close));
        // The intent is read from the queue of the fragment's host activity, because that activity
        // made the start call.
        Intent next = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("common", next.getStringExtra("goodsType"));
        // Opening favourites from the Mine tab shows that the earlier move to favourites lasts
        // beyond the cart screen.
        Activity favourites = fromMine(main, R.id.ll_collect_goods);
        assertTrue(visibleTexts(favourites.getWindow().getDecorView()).contains("明月 1.56 非球面树脂镜片"));
    }

    @Test
    public void cartRefusesEmptySelectionsAndClampsTypedQuantity() {
        Activity main = loginAs("zhangsan", "123456");
        Fragment f = cartTab(main);
        View cart = f.getView();

        // a typed quantity of the frame is held to its stock (200) and to at least 1
        android.widget.EditText num = (android.widget.EditText) all(all(cart, R.id.adv_attr_num).get(0), R.id.et_num).get(0);
        // A typed value is applied only when the editor action fires. 999 is cut to the stock of
        // 200, so 200 × 398 = 79600, plus the lens subtotal of 116, gives 79716.00.
        num.setText("999");
        num.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        idle();
        frame();
        assertEquals("合计：¥79716.00", text(cart, R.id.tv_total_price));
        // The row is looked up again because the refresh rebinds the list, and the earlier
        // EditText may no longer be the one shown.
        num = (android.widget.EditText) all(all(cart, R.id.adv_attr_num).get(0), R.id.et_num).get(0);
        // 0 is raised to the minimum of 1, so the total returns to 398 + 116 = 514.00.
        num.setText("0");
        num.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        idle();
        frame();
        assertEquals("合计：¥514.00", text(cart, R.id.tv_total_price));

        // deselect everything: checkout, delete and favourites each ask for a selection
        click(cart.findViewById(R.id.cb_total_select));
        // Tapping select-all while every item is selected clears all of them, which the loop below
        // checks row by row.
        frame();
        assertEquals("去结算(0)", text(cart, R.id.btn_close));
        for (View box : all(cart, R.id.cb_product_param)) {
            assertFalse(((CheckBox) box).isChecked());
        }
        click(cart.findViewById(R.id.btn_close));
        assertEquals("请选择要结算的商品", lastToast());
        // started() drains the queue, so this checks that no SubmitOrderActivity was started at
        // any point since the last drain.
        assertFalse(started(f.getActivity()).contains(SubmitOrderActivity.class.getName()));
        click(cart.findViewById(R.id.tv_manage));
        click(cart.findViewById(R.id.btn_delete));
        // Manage mode was switched on just above, so btn_delete acts as delete and btn_to_focus as
        // move-to-favourites. Both refuse an empty selection.
        assertEquals("请选择要删除的商品", lastToast());
        click(cart.findViewById(R.id.btn_to_focus));
        assertEquals("请选择要关注的商品", lastToast());
        // No goods were removed by the refused actions.
        assertEquals("共3件宝贝", text(cart, R.id.tv_shop_num));
    }

    /**
     * Checks out with the cart's default selection, which in these tests is every item, so the
     * order covers the whole cart.
     */
    private static Activity checkoutFromCart(Activity main) {
        Fragment f = cartTab(main);
        click(f.getView().findViewById(R.id.btn_close));
        Activity order = follow(f.getActivity());
        frame();
        return order;
    }

    /** Hands the result of the finished {@code child} back to the screen that started it. */
    private static void returnResult(Activity parent, Activity child) {
        // The child must already be finishing. receiveResult matches the child's starting intent
        // to the parent's startActivityForResult call, so the parent's onActivityResult gets the
        // child's code and data.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
        frame();
    }

    private static View dialogView(int id) {
        // Searches only the most recently shown dialog, so an older dialog that is still open is
        // never reached.
        return lastDialog().getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void confirmAndSubmitOrder() {
        Activity order = checkoutFromCart(loginAs("zhangsan", "123456"));
        View screen = order.getWindow().getDecorView();
        // The goods come to 514.00, so the extra 15.00 in the payable amount is charged on top of
        // the goods.
        assertEquals("实付款：¥529.00", text(screen, R.id.tv_actual_payment));
        assertEquals("北京市-东城区  王府井大街88号", text(screen, R.id.tv_shipping_address));

        // another address, in another city: the app asks to switch the city first
        click(order.findViewById(R.id.ll_address));
        Activity address = follow(order);
        frame();
        // The second address row lies in another city, so the app first asks whether to switch to
        // Guangzhou before accepting it.
        click(((ViewGroup) address.findViewById(R.id.srv_address)).getChildAt(1));
        assertTrue(((TextView) dialogView(R.id.tv_content)).getText().toString().contains("是否切换到广州市"));
        click(dialogView(R.id.tv_sure));
        // The address screen finishes itself once the switch is confirmed, and its result updates
        // the shipping address shown.
        returnResult(order, address);
        assertEquals("广州市-天河区  天河路208号", text(screen, R.id.tv_shipping_address));

        // the freight coupon
        click(order.findViewById(R.id.ll_freight));
        Activity bonus = follow(order);
        frame();
        // Ticks the first coupon in the freight-coupon list. Coming back, the payable amount drops
        // from 529 to 519, which is 10.00 off.
        click(all(bonus.findViewById(R.id.rv_bonus), R.id.cb_bonus_select).get(0));
        click(bonus.findViewById(R.id.btn_sure));
        returnResult(order, bonus);
        assertEquals("实付款：¥519.00", text(screen, R.id.tv_actual_payment));

        // Alipay, and the cheaper shipping way for the lens supplier
        click(order.findViewById(R.id.ll_pay_distribution_way));
        Activity payShipping = follow(order);
        frame();
        // The second payment option is Alipay. The second row's flow layout holds the lens
        // supplier's shipping choices, and its second chip is the cheaper way, 5.00 less: 519 − 5
        // = 514.
        click(((ViewGroup) payShipping.findViewById(R.id.flow_layout_pay)).getChildAt(1));
        click(((ViewGroup) all(payShipping.findViewById(R.id.rv_shipping), R.id.flow_layout_shipping).get(1)).getChildAt(1));
        click(payShipping.findViewById(R.id.btn_sure));
        frame();
        assertEquals("支付宝", text(screen, R.id.tv_pay_way));
        assertEquals("顺丰速运+普通快递", text(screen, R.id.tv_shipping_way));
        assertEquals("实付款：¥514.00", text(screen, R.id.tv_actual_payment));

        // a note and a label for the frame supplier
        click(order.findViewById(R.id.ll_remark));
        Activity remark = follow(order);
        frame();
        View firstRemark = ((ViewGroup) remark.findViewById(R.id.rv_remark)).getChildAt(0);
        ((TextView) firstRemark.findViewById(R.id.et_label)).setText("请仔细包装");
        click(((ViewGroup) firstRemark.findViewById(R.id.flow_layout_label)).getChildAt(0));
        // The remark screen closes itself on save, and the order screen's remark status changes
        // without a result being handed back here.
        click(remark.findViewById(R.id.btn_operation));
        assertTrue(remark.isFinishing());
        frame();
        assertEquals("已填写备注，点击查看", text(screen, R.id.tv_remark_status));

        // machining of the lenses, and the goods list
        click(order.findViewById(R.id.switch_eyeglass_maching));
        // The machining switch toggles on a plain click.
        assertTrue(((com.quarira.jingkuapp.widget.SwitchButton) order.findViewById(R.id.switch_eyeglass_maching)).isChecked());
        click(order.findViewById(R.id.ll_more));
        Activity goods = follow(order);
        frame();
        assertEquals("共3件", text(goods.getWindow().getDecorView(), R.id.tv_title_delete));
        // Three pieces in total are shown in two list rows.
        assertEquals(2, ((RecyclerView) goods.findViewById(R.id.rv_goods)).getAdapter().getItemCount());
        assertNotNull(containing(goods.getWindow().getDecorView(), "暴龙 BJ6012 金属全框镜架"));

        // Submitting finishes the order screen and opens the payment screen, which carries the
        // final 514.00.
        click(order.findViewById(R.id.btn_to_pay));
        Activity pay = follow(order);
        frame();
        assertTrue(order.isFinishing());
        assertTrue(pay instanceof OrderPaymentActivity);
        assertEquals("514.00元", text(pay.getWindow().getDecorView(), R.id.tv_payment_amount));
    }

    @Test
    public void singleFrameOrderShowsItsCardAndNoMachiningOrCoupon() {
        Activity main = loginAs("zhangsan", "123456");
        Fragment f = cartTab(main);
        ((CheckBox) all(f.getView(), R.id.cb_shopper).get(1)).setChecked(false);
        // Unticking the lens supplier leaves only the frame, so the order has one goods line and
        // no lenses.
        idle();
        frame();
        click(f.getView().findViewById(R.id.btn_close));
        Activity order = follow(f.getActivity());
        frame();
        View screen = order.getWindow().getDecorView();
        // A single goods card replaces the link to the goods list, and the machining option is
        // hidden for an order without lenses.
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_only).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.ll_more).getVisibility());
        assertEquals("暴龙 BJ6012 金属全框镜架", text(screen, R.id.tv_good_name));
        assertEquals("x1", text(screen, R.id.tv_good_num));
        assertEquals(View.GONE, order.findViewById(R.id.ll_eyeglass_maching).getVisibility());
        assertEquals("实付款：¥398.00", text(screen, R.id.tv_actual_payment));
        // With no usable coupon, the discount row only shows a toast, and the coupon screen is not
        // started, as the drained queue shows.
        click(order.findViewById(R.id.ll_discount));
        assertEquals("暂无可用优惠券", lastToast());
        assertFalse(started(order).contains(com.quarira.jingkuapp.mvp.view.activity.BonusChooseActivity.class.getName()));
    }

    /** Opens an entry of the Mine tab and follows the screen it starts. */
    private static Activity fromMine(Activity main, int entry) {
        // Switches to the Mine tab first, because the entry views belong to that tab's layout.
        click(main.findViewById(R.id.ll_mine));
        frame();
        click(main.findViewById(entry));
        Activity next = follow(main);
        frame();
        return next;
    }

    /** The first shown TextView under root whose text is exactly {@code label}. */
    private static View labelled(View root, String label) {
        // Subtrees that are not VISIBLE are skipped whole, so matching text under a hidden parent
        // is never returned. Returns null when nothing matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = labelled(((ViewGroup) root).getChildAt(i), label);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows {@code text}. */
    private static View row(View list, String text) {
        // Looks only at the direct children of the list, meaning the rows laid out now, and
        // returns the first row one of whose visible texts equals the given text. The failure
        // message lists every text the list shows, to help diagnose a missing row.
        ViewGroup rv = (ViewGroup) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (visibleTexts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + visibleTexts(list));
    }

    /** Selects a tab of the order list and returns that tab's list. */
    private static View selectTab(Activity orders, int index) {
        ((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(index).select();
        // idle runs the tab listener, which moves the pager, and frame lets the selected page
        // build and lay out its list.
        idle();
        frame();
        return tabView(orders, index).findViewById(R.id.rv_all_order);
    }

    private static View tabView(Activity orders, int index) {
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.vp_order);
        // Takes the view of the fragment that the pager adapter returns for that position, so the
        // list comes from the tab's own page.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static void typeInDialog(String text) {
        ((android.widget.EditText) dialogView(R.id.et_content)).setText(text);
        click(dialogView(R.id.tv_sure));
    }

    @Test
    public void payAnOrder() {
        Activity main = loginAs("zhangsan", "123456");
        Activity orders = fromMine(main, R.id.ll_un_pay);
        // Tab 1 holds the unpaid orders, and the row showing 116.00 has a pay button labelled 去支付.
        View unpaid = selectTab(orders, 1);
        click(labelled(row(unpaid, "116.00"), "去支付"));
        Activity pay = follow(orders);
        frame();
        assertTrue(pay instanceof OrderPaymentActivity);
        View screen = pay.getWindow().getDecorView();
        assertEquals("116.00元", text(screen, R.id.tv_payment_amount));
        assertEquals("可用余额5000.00元", text(screen, R.id.tv_user_balance));

        // the pay-by time counts down from 24 hours
        ShadowLooper.idleMainLooper(0, TimeUnit.MILLISECONDS);
        // The looper run with no delay only runs tasks that are already due. The 1.5 s real sleep
        // lets wall-clock time pass, so a countdown read from the system clock is past its first
        // second and shows 23:59.
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
        assertEquals("23", text(screen, R.id.tv_hour));
        assertEquals("59", text(screen, R.id.tv_minutes));

        // Alipay goes through Ping++, which does not pay: the order stays unpaid
        ((CheckBox) pay.findViewById(R.id.cb_alipay_pay)).setChecked(true);
        // The Alipay route opens the Ping++ screen. Its result, handed straight back, reports a
        // failed payment, and the payment screen stays open.
        click(pay.findViewById(R.id.btn_operation));
        Activity pingpp = follow(pay);
        returnResult(pay, pingpp);
        assertEquals("支付失败", lastToast());
        assertFalse(pay.isFinishing());

        // the balance, behind the pay password
        ((CheckBox) pay.findViewById(R.id.cb_balance_pay)).setChecked(true);
        ((CheckBox) pay.findViewById(R.id.cb_alipay_pay)).setChecked(false);
        // With only the balance ticked, paying asks for the pay password in a dialog.
        click(pay.findViewById(R.id.btn_operation));
        // A wrong password shows an error inside the dialog and leaves the payment screen open.
        typeInDialog("111111");
        assertTrue(visibleTexts(lastDialog().getWindow().getDecorView()).contains("支付密码错误"));
        assertFalse(pay.isFinishing());
        click(pay.findViewById(R.id.btn_operation));
        // The right password pays, finishes the payment screen and starts the result screen.
        typeInDialog("654321");
        assertEquals("支付成功", lastToast());
        assertTrue(pay.isFinishing());
        Activity finish = follow(pay);
        frame();
        View result = finish.getWindow().getDecorView();
        assertEquals("支付方式：余额支付", text(result, R.id.tv_payment_type));
        assertEquals("订单金额：¥116.00", text(result, R.id.tv_payment_money));

        // the order list, opened again, shows the order paid and waiting to be shipped
        Activity reopened = fromMine(main, R.id.ll_un_pay);
        // In a freshly opened order list, the unpaid tab is empty, and the all tab shows the
        // 116.00 order waiting to be shipped.
        assertEquals(0, ((RecyclerView) selectTab(reopened, 1)).getAdapter().getItemCount());
        assertTrue(visibleTexts(row(selectTab(reopened, 0), "116.00")).contains("待发货"));

        // the balance statement of this month lists the payment
        Activity balance = mineEntry(main, R.id.ll_balance);
        // The statement lists the newest movement first. Within that row, text 0 is its kind and
        // text 2 is its signed amount.
        click(balance.findViewById(R.id.btn_income_outgoings_detail));
        Activity statement = follow(balance);
        frame();
        List<String> rows = visibleTexts(statement.findViewById(R.id.rv_balance_detail));
        assertEquals("订单支付", rows.get(0));
        assertEquals("-116.00", rows.get(2));
    }

    @Test
    public void escrowGateSendsUserWithoutAccountToOpenIt() {
        // This user has no escrow account, so tapping pay shows a prompt to open one instead of
        // the payment screen.
        Activity orders = fromMine(loginAs("lisi", "123456"), R.id.ll_un_pay);
        click(labelled(row(selectTab(orders, 1), "256.00"), "去支付"));
        assertEquals("完成开户才可进行支付操作，是否前往开户", ((TextView) dialogView(R.id.tv_content)).getText().toString());
        click(dialogView(R.id.tv_sure));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(com.quarira.jingkuapp.mvp.view.activity.account.OpenAccountChooseActivity.class.getName(), next.getComponent().getClassName());
        // The action extra tells the account-opening screens which flow started them.
        assertEquals("myOrder", next.getStringExtra("action"));
    }

    @Test
    public void actOnOrders() {
        Activity orders = fromMine(loginAs("zhangsan", "123456"), R.id.mine_see_all);
        View list = selectTab(orders, 0);
        // The all tab starts with five orders.
        assertEquals(5, ((RecyclerView) list).getAdapter().getItemCount());

        // cancel the unpaid order, confirm receipt of the shipped one
        click(labelled(row(list, "116.00"), "取消订单"));
        // These confirmation dialogs are found by id on the dialog itself. Each confirm is
        // followed by a frame so the list reflects the change.
        click(lastDialog().findViewById(R.id.tv_sure));
        frame();
        assertEquals("订单已取消", lastToast());
        assertEquals(4, ((RecyclerView) list).getAdapter().getItemCount());
        click(labelled(row(list, "398.00"), "确认收货"));
        click(lastDialog().findViewById(R.id.tv_sure));
        frame();
        assertEquals("已确认收货", lastToast());
        assertEquals(5, ((RecyclerView) list).getAdapter().getItemCount());
        assertTrue(visibleTexts(row(list, "398.00")).contains("评论晒单"));

        // the tabs follow: nothing left to pay, two cancelled orders; delete one of them
        assertEquals(0, ((RecyclerView) selectTab(orders, 1)).getAdapter().getItemCount());
        // Tabs by position: 1 is unpaid, 3 is finished, 4 is cancelled. The cancelled tab holds
        // the order cancelled above plus the one at 59.00.
        View cancelled = selectTab(orders, 4);
        assertEquals(2, ((RecyclerView) cancelled).getAdapter().getItemCount());
        click(row(cancelled, "59.00").findViewById(R.id.img_delete_order));
        click(lastDialog().findViewById(R.id.tv_sure));
        frame();
        assertEquals("删除成功", lastToast());
        // Deleting removes the order from the cancelled tab: 2 − 1 = 1.
        assertEquals(1, ((RecyclerView) cancelled).getAdapter().getItemCount());

        // the detail of a finished order: copy its number, buy it again
        View done = selectTab(orders, 3);
        // Tapping the goods area of a row opens the order detail.
        click(row(done, "657.00").findViewById(R.id.rl_goods));
        Activity detail = follow(orders);
        frame();
        View screen = detail.getWindow().getDecorView();
        assertEquals("202500000003", text(screen, R.id.tv_order_sn));
        List<String> prices = visibleTexts(detail.findViewById(R.id.ll_prices));
        // The price block lists the goods subtotal and a zero extra charge. No coupon line appears
        // for an order without a coupon.
        assertTrue(prices.containsAll(java.util.Arrays.asList("购物金额小计：", "¥657.00", "+¥0.00")));
        assertFalse(prices.contains("优惠券："));
        click(detail.findViewById(R.id.tv_copy_order));
        assertEquals("已复制到粘贴板", lastToast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the order number on the clipboard.
        assertEquals("202500000003", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(labelled(detail.findViewById(R.id.tfl_order_btn), "再次购买"));
        assertEquals("确认再次购买？", ((TextView) dialogView(R.id.tv_content)).getText().toString());
        // Confirming buy-again adds the order's goods back to the cart and opens the cart screen.
        // Its checkout button then counts five pieces.
        click(dialogView(R.id.tv_sure));
        Activity cart = follow(detail);
        frame();
        assertTrue(cart instanceof com.quarira.jingkuapp.mvp.view.activity.CartActivity);
        assertTrue(visibleTexts(cart.getWindow().getDecorView()).contains("去结算(5)"));
    }

    @Test
    public void enterSettlementNumberOfDistributionOrder() {
        Activity orders = fromMine(loginAs("zhangsan", "123456"), R.id.distribution_see_all);
        View list = selectTab(orders, 0);
        // Distribution orders are listed in their own screen. The row with the 20-pair set opens a
        // detail screen that gets orderType 2, where 1 is the fallback.
        click(row(list, "套装:20副装").findViewById(R.id.rl_good));
        Activity detail = follow(orders);
        frame();
        assertEquals(2, detail.getIntent().getIntExtra("orderType", 1));
        click(labelled(detail.findViewById(R.id.tfl_order_btn), "结款单号"));
        android.app.Dialog dialog = lastDialog();
        // An empty settlement number is refused with a toast, and the dialog stays open.
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请填写结款单号", lastToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.et_content)).setText(" JK20250601 ");
        // The number is entered with spaces on both sides, and the detail shows it trimmed.
        click(dialog.findViewById(R.id.tv_sure));
        frame();
        assertEquals("提交成功", lastToast());
        assertEquals("JK20250601", text(detail.getWindow().getDecorView(), R.id.tv_settlement_sn));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_settlement_sn).getVisibility());
    }

    @Test
    public void trackShipment() {
        Activity orders = fromMine(loginAs("zhangsan", "123456"), R.id.ll_collect);
        // Tab 2 holds orders that have shipped. The 398.00 order's tracking button opens the
        // tracking screen for order id 2.
        click(labelled(row(selectTab(orders, 2), "398.00"), "物流跟踪"));
        Activity track = follow(orders);
        frame();
        assertEquals("2", track.getIntent().getStringExtra("orderId"));
        List<String> shown = visibleTexts(track.getWindow().getDecorView());
        assertTrue(shown.contains("物流单号：SF1234567890"));
        assertTrue(shown.contains("物流公司：顺丰速运"));
        assertTrue(shown.contains("快件正在派送中"));
        // Only the current step is among the texts read, and the later signed-for step is not
        // shown.
        assertFalse(shown.contains("快件已签收，签收人：本人"));
        click(track.findViewById(R.id.tv_copy_logistics));
        android.content.ClipboardManager clip = (android.content.ClipboardManager) track.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Taps the rating bar's stars with the keys, as a user changes it. */
    private static void rate(android.widget.RatingBar bar, int stars) {
        // Each right-arrow press moves the bar up one step from its current value. Key presses
        // reach the rating listener with fromUser true, unlike setRating.
        for (int i = 0; i < stars; i++) {
            bar.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT,
                    new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        idle();
    }

    private static android.widget.RatingBar goodsRating(View evaRow) {
        // Relies on the layout order of a goods review row: child 1 is its rating bar, child 2 its
        // comment field and child 3 its photo list.
        return (android.widget.RatingBar) ((ViewGroup) evaRow).getChildAt(1);
    }

    private static TextView goodsComment(View evaRow) {
        return (TextView) ((ViewGroup) evaRow).getChildAt(2);
    }

    private static Activity reviewFromCentre(Activity main) {
        Activity centre = fromMine(main, R.id.ll_comment);
        // Three orders wait for a review. The contact-lens row's button opens the review screen
        // for order id 3.
        View list = centre.findViewById(R.id.rv_no_comment);
        assertEquals(3, ((RecyclerView) list).getAdapter().getItemCount());
        click(row(list, "强生安视优 舒日 日抛 30片").findViewById(R.id.ll_to_comment));
        Activity eva = follow(centre);
        frame();
        assertEquals("3", eva.getIntent().getStringExtra("orderId"));
        return eva;
    }

    @Test
    public void reviewOrderWithPhotoThenCollectShopAndReviewNext() throws Exception {
        // The three shop-level bars are set directly, while the two goods rows below are rated
        // through rate().
        Activity eva = reviewFromCentre(loginAs("zhangsan", "123456"));
        ((android.widget.RatingBar) eva.findViewById(R.id.accord_rating_bar)).setRating(5);
        ((android.widget.RatingBar) eva.findViewById(R.id.service_rating_bar)).setRating(4);
        ((android.widget.RatingBar) eva.findViewById(R.id.delivery_rating_bar)).setRating(5);
        ViewGroup goods = eva.findViewById(R.id.rv_comment);
        assertEquals(2, goods.getChildCount());
        for (int i = 0; i < 2; i++) {
            rate(goodsRating(goods.getChildAt(i)), 5);
            goodsComment(goods.getChildAt(i)).setText("镜片清晰，发货很快");
        }

        // a photo from the gallery for the first goods
        ViewGroup pics = (ViewGroup) ((ViewGroup) goods.getChildAt(0)).getChildAt(3);
        // The first photo slot of the first goods row opens a chooser dialog, whose gallery row
        // starts a picker activity.
        click(pics.getChildAt(0).findViewById(R.id.ll_choice));
        click(row(dialogView(R.id.rv_base), "相册"));
        Intent picker = shadowOf(eva).getNextStartedActivity();
        // Writes a small .png file to hand back as the picked media. Both its path and its
        // compressed path point to that file.
        java.io.File photo = java.io.File.createTempFile("eva", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // The picker result is built with PictureSelector's own helper so the review screen can
        // read it back.
        shadowOf(eva).receiveResult(picker, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(media))));
        idle();
        frame();
        // The photo list is looked up again after the rebind, and its item count rises to 2.
        pics = (ViewGroup) ((ViewGroup) goods.getChildAt(0)).getChildAt(3);
        assertEquals(2, ((RecyclerView) pics).getAdapter().getItemCount());

        // The title-bar button submits the review, finishes the review screen and opens the
        // success screen.
        click(eva.findViewById(R.id.tv_title_delete));
        Activity success = follow(eva);
        frame();
        assertTrue(eva.isFinishing());
        View screen = success.getWindow().getDecorView();
        assertEquals("强生隐形官方店", text(screen, R.id.tv_store_name));
        assertEquals("综合评分：4.9分", text(screen, R.id.tv_store_ranking));

        // collect the shop, then review the next order waiting for a review
        click(success.findViewById(R.id.ll_attention));
        // Collecting the shop from the success screen shows a toast.
        assertEquals("收藏成功", lastToast());
        View next = success.findViewById(R.id.rv_eva_order);
        // Two other orders still wait for a review: 3 − 1. Picking one opens its review screen for
        // order id 6 and closes the success screen.
        assertEquals(2, ((RecyclerView) next).getAdapter().getItemCount());
        click(row(next, "依视路 钻晶A4 1.60 镜片").findViewById(R.id.ll_to_comment));
        Activity nextEva = follow(success);
        assertEquals("6", nextEva.getIntent().getStringExtra("orderId"));
        assertTrue(success.isFinishing());
    }

    @Test
    public void reviewNeedsEveryRatingAndText() {
        Activity eva = reviewFromCentre(loginAs("zhangsan", "123456"));
        View submit = eva.findViewById(R.id.tv_title_delete);
        click(submit);
        assertEquals("请选择符合度评分等级", lastToast());
        ((android.widget.RatingBar) eva.findViewById(R.id.accord_rating_bar)).setRating(3);
        // The checks run in a fixed order: fit rating, service rating, shipping rating, then every
        // goods rating, then every goods comment. Each tap stops at the first gap.
        click(submit);
        assertEquals("请选择服务评分等级", lastToast());
        ((android.widget.RatingBar) eva.findViewById(R.id.service_rating_bar)).setRating(3);
        click(submit);
        assertEquals("请选择发货评分等级", lastToast());
        ((android.widget.RatingBar) eva.findViewById(R.id.delivery_rating_bar)).setRating(3);
        click(submit);
        assertEquals("请选择评分等级", lastToast());
        ViewGroup goods = eva.findViewById(R.id.rv_comment);
        rate(goodsRating(goods.getChildAt(0)), 4);
        rate(goodsRating(goods.getChildAt(1)), 4);
        click(submit);
        assertEquals("请填写评论内容", lastToast());
        goodsComment(goods.getChildAt(0)).setText("不错");
        // Whitespace-only text counts as empty, so one blank comment still blocks the submit.
        goodsComment(goods.getChildAt(1)).setText("   ");
        click(submit);
        assertEquals("请填写评论内容", lastToast());
        assertFalse(eva.isFinishing());
    }

    private static Activity applyFromAfterSales(Activity repair, String goodsName) {
        View list = repair.findViewById(R.id.rv_after_sales);
        View goods = row(list, goodsName);
        // The goods row must offer all three services: exchange, return and repair.
        assertTrue(visibleTexts(goods).contains("可换货  可退货  可维修"));
        click(goods.findViewById(R.id.apply_repair));
        Activity apply = follow(repair);
        frame();
        return apply;
    }

    @Test
    public void applyForAfterSalesFollowAndCancelTicket() {
        Activity repair = fromMine(loginAs("zhangsan", "123456"), R.id.ll_order_repair);
        Activity apply = applyFromAfterSales(repair, "强生安视优 舒日 日抛 30片");
        // The apply screen is started with type 0. Below, the plus button raises the quantity, and
        // exchange is chosen as the service.
        assertEquals(0, apply.getIntent().getIntExtra("type", -1));
        click(all(apply.findViewById(R.id.asv_repair_goods), R.id.tv_add).get(0));
        click(apply.findViewById(R.id.exchange_goods));
        ((TextView) apply.findViewById(R.id.et_content)).setText("度数不对，需要换成-3.00");
        // The counter shows the length of the description, 14 characters, against a limit of 500.
        assertEquals("14/500", text(apply.getWindow().getDecorView(), R.id.content_num));
        click(apply.findViewById(R.id.submit_apply));
        Activity done = follow(apply);
        frame();
        assertTrue(apply.isFinishing());
        View screen = done.getWindow().getDecorView();
        assertEquals("售后服务单申请成功", text(screen, R.id.tv_operation_name));
        assertEquals("申请类型：换货", text(screen, R.id.tv_operation_type));
        // The after-action button leaves the done screen, back to the after-sales screen.
        click(done.findViewById(R.id.tv_operation_after_action));
        frame();

        // the ticket in the records tab, and its detail
        ((android.widget.RadioButton) repair.findViewById(R.id.rb_application_record)).setChecked(true);
        // Switching to the records tab by ticking its radio button needs idle and frame before the
        // record list is read.
        idle();
        frame();
        View records = repair.findViewById(R.id.rv_apply_record);
        assertEquals(1, ((RecyclerView) records).getAdapter().getItemCount());
        View ticket = ((ViewGroup) records).getChildAt(0);
        assertTrue(visibleTexts(ticket).containsAll(java.util.Arrays.asList("订单编号：202500000003", "换货", "待审核")));
        // the ticket screen builds its list after asking for the ticket, as the reply comes later on a device
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(
                sch -> io.reactivex.android.schedulers.AndroidSchedulers.from(android.os.Looper.getMainLooper()));
        // The scheduler handler set above stays in place for the rest of this test, so the cancel
        // reply below is also delivered through the main looper.
        click(ticket.findViewById(R.id.examine_status));
        Activity detail = follow(repair);
        frame();
        assertTrue(text(detail.getWindow().getDecorView(), R.id.service_ticket_sn).startsWith("服务单号：TH"));
        // A pending ticket shows its bottom actions, and once cancelled they are hidden, as
        // checked further down.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_ticket_bottom).getVisibility());

        // cancel it from the records tab
        click(ticket.findViewById(R.id.apply_cancel));
        // Cancelling from the records tab asks for confirmation first. The same row then shows the
        // cancelled state.
        assertEquals("确定取消本次售后申请吗？", ((TextView) dialogView(R.id.tv_content)).getText().toString());
        click(dialogView(R.id.tv_sure));
        frame();
        assertTrue(visibleTexts(((ViewGroup) records).getChildAt(0)).contains("取消申请"));
        click(((ViewGroup) records).getChildAt(0).findViewById(R.id.examine_status));
        Activity cancelled = follow(repair);
        frame();
        assertEquals(View.GONE, cancelled.findViewById(R.id.rl_ticket_bottom).getVisibility());
        assertTrue(visibleTexts(cancelled.getWindow().getDecorView()).contains("取消申请"));
    }

    @Test
    public void afterSalesNeedsServiceTypeAndDescription() {
        Activity repair = fromMine(loginAs("zhangsan", "123456"), R.id.ll_order_repair);
        Activity apply = applyFromAfterSales(repair, "暴龙 BJ6012 金属全框镜架");
        click(apply.findViewById(R.id.submit_apply));
        assertEquals("请选择服务类型", lastToast());
        click(apply.findViewById(R.id.sales_return));
        ((TextView) apply.findViewById(R.id.et_content)).setText("   ");
        // Service type is checked before the description, and a whitespace-only description is
        // refused.
        click(apply.findViewById(R.id.submit_apply));
        assertEquals("请填写问题描述", lastToast());
        assertFalse(apply.isFinishing());
    }

    private static Activity addressBook(Activity main) {
        // The address book is reached through the account settings list, by its row labelled 地址管理.
        Activity account = fromMine(main, R.id.mine_set);
        click(row(account.findViewById(R.id.rv_account_manage), "地址管理"));
        Activity book = follow(account);
        frame();
        return book;
    }

    /** Waits for the address screen to build its region lists (it does so on a thread of its own). */
    private static void regionsLoaded() {
        try {
            // The region lists are built off the main looper, so the test sleeps in real time
            // before idle runs the callbacks they post.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Turns a wheel of the region picker to {@code index}, as a finger does. */
    private static void turn(android.widget.NumberPicker wheel, int index) {
        // NumberPicker.setValue does not notify the change listener. The listener is taken from
        // the shadow and called by hand with the old and new values, as a swipe would.
        int old = wheel.getValue();
        wheel.setValue(index);
        org.robolectric.shadows.ShadowNumberPicker shadow = org.robolectric.shadow.api.Shadow.extract(wheel);
        shadow.getOnValueChangeListener().onValueChange(wheel, old, index);
    }

    @Test
    public void manageAddresses() {
        Activity main = loginAs("zhangsan", "123456");
        Activity book = addressBook(main);
        View list = book.findViewById(R.id.rv_address);
        // The common tab starts with two addresses.
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());

        // add one, with the region picked in the picker
        click(book.findViewById(R.id.btn_operation));
        Activity add = follow(book);
        regionsLoaded();
        ((TextView) add.findViewById(R.id.et_address_name)).setText("王店长");
        ((TextView) add.findViewById(R.id.et_address_phone)).setText("13912345678");
        ((TextView) add.findViewById(R.id.et_detailed_address)).setText("科技园南路1号");
        // Save stays disabled until a region is picked, even when name, phone and street are
        // filled.
        assertFalse(add.findViewById(R.id.btn_save).isEnabled());
        click(add.findViewById(R.id.region_address));
        View picker = lastDialog().getWindow().getDecorView();
        List<android.widget.NumberPicker> wheels = wheels(picker);
        // Wheels in layout order are province, city and district. Province index 2 and city index
        // 1 give Guangdong–Shenzhen, and the district wheel then rests on Nanshan.
        turn(wheels.get(0), 2);
        turn(wheels.get(1), 1);
        assertEquals("南山区", wheels.get(2).getDisplayedValues()[wheels.get(2).getValue()]);
        click(labelled(picker, "确定"));
        assertEquals("广东-深圳市-南山区", text(add.getWindow().getDecorView(), R.id.region_address));
        assertTrue(add.findViewById(R.id.btn_save).isEnabled());
        click(add.findViewById(R.id.btn_save));
        assertEquals("添加成功", lastToast());
        returnResult(book, add);
        // The added address is shown after the result is returned: 2 + 1 = 3.
        assertEquals(3, ((RecyclerView) list).getAdapter().getItemCount());
        View added = row(list, "王店长");
        assertTrue(visibleTexts(added).contains("深圳市-南山区 科技园南路1号"));

        // edit it and make it the default
        click(added.findViewById(R.id.tv_edit));
        // The same form opens in edit mode, with its own title, and still needs the region lists
        // loaded.
        Activity edit = follow(book);
        regionsLoaded();
        assertEquals("修改收货地址", text(edit.getWindow().getDecorView(), R.id.tv_title_name));
        ((TextView) edit.findViewById(R.id.et_detailed_address)).setText("科技园南路8号");
        // Ticking the default box while editing makes the edited address the default and clears
        // the old default.
        click(edit.findViewById(R.id.tv_select));
        click(edit.findViewById(R.id.btn_save));
        returnResult(book, edit);
        added = row(list, "王店长");
        assertTrue(visibleTexts(added).contains("深圳市-南山区 科技园南路8号"));
        assertTrue(added.findViewById(R.id.tv_select).isSelected());
        assertFalse(row(list, "北京市-东城区 王府井大街88号").findViewById(R.id.tv_select).isSelected());

        // the first one becomes the default again; the new one is deleted
        click(row(list, "北京市-东城区 王府井大街88号").findViewById(R.id.tv_select));
        // Tapping an address's default marker in the list sets it at once, with a toast.
        assertEquals("设置成功", lastToast());
        assertTrue(row(list, "北京市-东城区 王府井大街88号").findViewById(R.id.tv_select).isSelected());
        click(row(list, "王店长").findViewById(R.id.tv_delete));
        confirm(lastDialog());
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());

        // read back when the address book is opened again
        View again = addressBook(main).findViewById(R.id.rv_address);
        // Reopening the book reads back two addresses, with the first one as the default.
        assertEquals(2, ((RecyclerView) again).getAdapter().getItemCount());
        assertTrue(row(again, "北京市-东城区 王府井大街88号").findViewById(R.id.tv_select).isSelected());
    }

    @Test
    public void temporaryAddressHasNoDefaultAndSaveWaitsForRegion() {
        Activity book = addressBook(loginAs("zhangsan", "123456"));
        ((android.widget.RadioButton) book.findViewById(R.id.rb_issuing)).setChecked(true);
        // Ticking the temporary tab changes the add button's label, and this tab starts empty.
        idle();
        assertEquals("+添加临时地址", text(book.getWindow().getDecorView(), R.id.btn_operation));
        assertEquals(View.VISIBLE, book.findViewById(R.id.rl_empty_page).getVisibility());
        click(book.findViewById(R.id.btn_operation));
        Activity add = follow(book);
        regionsLoaded();
        // Temporary addresses have no default option.
        assertEquals(View.GONE, add.findViewById(R.id.tv_select).getVisibility());
        ((TextView) add.findViewById(R.id.et_address_name)).setText("代发客户");
        ((TextView) add.findViewById(R.id.et_address_phone)).setText("13700000000");
        ((TextView) add.findViewById(R.id.et_detailed_address)).setText("解放路2号");
        assertFalse(add.findViewById(R.id.btn_save).isEnabled());
        click(add.findViewById(R.id.region_address));
        // Confirming the picker without turning any wheel takes the first entry of each wheel.
        click(labelled(lastDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京-北京市-东城区", text(add.getWindow().getDecorView(), R.id.region_address));
        click(add.findViewById(R.id.btn_save));
        returnResult(book, add);
        View list = book.findViewById(R.id.rv_address);
        assertEquals(1, ((RecyclerView) list).getAdapter().getItemCount());
        // The saved temporary address has no default marker in the list either.
        assertEquals(View.GONE, row(list, "代发客户").findViewById(R.id.tv_select).getVisibility());
        click(row(list, "代发客户").findViewById(R.id.tv_delete));
        click(labelled(lastDialog().getWindow().getDecorView(), "确定"));
        assertEquals(View.VISIBLE, book.findViewById(R.id.rl_empty_page).getVisibility());
        ((android.widget.RadioButton) book.findViewById(R.id.rb_common)).setChecked(true);
        // Back on the common tab, the two usual addresses are still listed.
        idle();
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());
    }

    private static List<android.widget.NumberPicker> wheels(View root) {
        List<android.widget.NumberPicker> out = new ArrayList<>();
        // Stops at a NumberPicker without looking inside it. The pre-order walk returns wheels in
        // layout order, which is how index 0, 1 and 2 map to province, city and district.
        if (root instanceof android.widget.NumberPicker) {
            out.add((android.widget.NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
