/*
 * Robolectric UI tests that log in as a test account and drive the benefit screens: the coupon
 * list, the coupon centre and its coupon packages, the points balance and store, and the PLUS
 * membership pages. They work by tapping views and then checking texts, toasts and the extras of
 * the screens that were started. Each test calls phoneTiming() after login, so main-thread answers
 * arrive 20 ms late. The helpers therefore end a tap or a screen hand-off with settle(), which
 * lets those delayed answers land. A payment is carried through by launching the screen it started
 * for a result and passing that screen's result back with returnResult.
 */
package com.quarira.jingkuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pingplusplus.android.PaymentActivity;
import com.quarira.jingkuapp.mvp.view.activity.CategoryGoodsActivity;
import com.quarira.jingkuapp.mvp.view.activity.ExchangeGoodStatusActivity;
import com.quarira.jingkuapp.mvp.view.activity.HelpCenterInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.HomeCouponActivity;
import com.quarira.jingkuapp.mvp.view.activity.IntegralForRecordActivity;
import com.quarira.jingkuapp.mvp.view.activity.IntegralGoodDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.IntegralStoreActivity;
import com.quarira.jingkuapp.mvp.view.activity.MineIntegralActivity;
import com.quarira.jingkuapp.mvp.view.activity.MyOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.OrderPaymentActivity;
import com.quarira.jingkuapp.mvp.view.activity.PaymentFinishActivity;
import com.quarira.jingkuapp.mvp.view.activity.PictureBrowsingActivity;
import com.quarira.jingkuapp.mvp.view.activity.SubmitOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.SupplierActivity;
import com.quarira.jingkuapp.mvp.view.activity.UserBonusActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.OpenAccountChooseActivity;
import com.quarira.jingkuapp.mvp.view.activity.plus.ExchangeCodeActivity;
import com.quarira.jingkuapp.mvp.view.activity.plus.PlusHomeActivity;
import com.quarira.jingkuapp.mvp.view.activity.plus.PlusRenewActivity;
import com.quarira.jingkuapp.mvp.view.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** Coupons, points and PLUS membership. */
public class BenefitJobsTest extends AppTestBase {

    /**
     * From here on answers reach the screen a little later through the main looper, as on a phone, where the
     * pages a screen builds exist before the server answers.
     */
    private static void phoneTiming() {
        // Every task aimed at the Rx main-thread scheduler is posted to the main looper with a 20
        // ms delay. It runs only once the looper's clock is moved past that point, for example by
        // settle().
        RxAndroidPlugins.setMainThreadSchedulerHandler(
                s -> Schedulers.from(r -> new Handler(Looper.getMainLooper()).postDelayed(r, 20)));
    }

    private static void settle() {
        // Idling for 100 ms also runs tasks posted during the idle. A chain of answers that each
        // wait 20 ms can therefore finish in one call if it has about five hops (100 / 20);
        // anything posted later than the window stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void tap(View v) {
        // click alone does not move the looper, so without settle the views would still show the
        // state from before the answer.
        click(v);
        settle();
    }

    private static Activity open(Activity from) {
        // follow yields the screen that from started; the settle lets that screen's first delayed
        // answers reach its views before the test reads them.
        Activity a = follow(from);
        settle();
        return a;
    }

    private static String text(View root, int id) {
        // A missing id gives a NullPointerException, and a view that is not a TextView gives a
        // ClassCastException, so a wrong id fails loudly.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether screen is among the screens that from has started since they were last looked at. */
    private static boolean opened(Activity from, Class<?> screen) {
        boolean found = false;
        // getNextStartedActivity takes each intent off the queue. The loop drains every pending
        // start, so a later call on the same activity sees only starts made after this one.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            // The flag is ORed rather than returned early so the queue is always emptied. An
            // intent without an explicit component never matches.
            found |= i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    /** Taps the link span of a TextView, as a finger on the link does. */
    private static void tapLink(TextView tv) {
        // The text must be a Spanned or the cast throws. Only the first span is tapped, and a text
        // with no ClickableSpan throws an index error.
        ClickableSpan[] links = ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class);
        links[0].onClick(tv);
        settle();
    }

    /** The shown dialog that has a visible view with id. */
    private static Dialog shownDialogWith(int id) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown but are now dismissed are skipped, and so is a view that
            // exists but is hidden.
            View v = d.isShowing() ? d.getWindow().getDecorView().findViewById(id) : null;
            if (v != null && v.getVisibility() == View.VISIBLE) {
                // The loop does not stop at a match, so when several showing dialogs qualify, the
                // last one in the list is returned.
                found = d;
            }
        }
        assertNotNull("no dialog with the view", found);
        return found;
    }

    /** Pays on the payment screen through Alipay; the Ping++ screen answers at once and its answer comes back. */
    private static void payByAlipay(Activity payment) {
        ((CheckBox) payment.findViewById(R.id.cb_alipay_pay)).setChecked(true);
        tap(payment.findViewById(R.id.btn_operation));
        // The payment button is expected to have started the Ping++ screen for a result; its
        // intent carries the charge.
        ShadowActivity.IntentForResult charge = shadowOf(payment).getNextStartedActivityForResult();
        assertNotNull("Ping++ was not started", charge);
        // The Ping++ screen is launched with that very intent. The result it sets and finishes
        // with is then delivered to the payment screen, which in these tests answers with a toast
        // starting with 支付失败.
        returnResult(payment, charge.intent, launch(PaymentActivity.class, charge.intent));
    }

    /** The AlertDialog on show whose message is message. */
    private static AlertDialog alert(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only AlertDialogs that are still showing are looked at, and the message must match
            // exactly.
            if (d instanceof AlertDialog && d.isShowing()) {
                TextView m = d.findViewById(android.R.id.message);
                if (m != null && message.equals(m.getText().toString())) {
                    return (AlertDialog) d;
                }
            }
        }
        throw new AssertionError("no dialog \"" + message + "\"");
    }

    /** Hands the result of screen, which from started for a result with asked, back to from. */
    private static void returnResult(Activity from, Intent asked, Activity screen) {
        // The screen must already have called finish, so its result code and intent are final
        // before they are handed back.
        assertTrue(screen.isFinishing());
        // receiveResult matches asked against the intents from started for a result, so asked must
        // be the intent actually started, not a copy built afresh.
        shadowOf(from).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    private static Activity mine(Activity main) {
        // No settle here; main is returned so a chain such as mine(main).findViewById(...) reads
        // the Mine tab's views.
        click(main.findViewById(R.id.ll_mine));
        return main;
    }

    /** The Mine tab's page (some of its ids are also on the home page). */
    private static View minePage(Activity main) {
        // Searching only the MineFragment's view avoids picking up a view with the same id from
        // the home page.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine page");
    }

    /** The view of the page that pager shows at position. */
    private static View page(Activity a, int pagerId, int position) {
        ViewPager vp = a.findViewById(pagerId);
        // The fragment comes from the adapter's getItem. Its view is read as it stands, so a page
        // the pager has not yet created may give null.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(position).getView();
    }

    @Test
    public void myCouponsByTabLeadToGoodsOrShop() {
        Activity main = mine(loginAs("zhangsan", "123456"));
        // Timing is switched after login, so only the screens opened from here on get their
        // answers through the delayed looper.
        phoneTiming();
        click(main.findViewById(R.id.ll_discount_coupon));
        Activity bonus = open(main);
        assertTrue(bonus instanceof UserBonusActivity);
        TabLayout tabs = bonus.findViewById(R.id.tab_bonus_category);
        // Tab positions follow this list of titles, so index 4 below is the 运费券 tab and index 2
        // the empty 店铺券 tab.
        assertEquals(Arrays.asList("全部(3)", "商品券(1)", "店铺券(0)", "全平台券(1)", "运费券(1)", "来镜加工(0)"), tabTitles(tabs));

        View all = page(bonus, R.id.vp_bonus, 0);
        // The all page holds two rows while its title counts three coupons. Coupon rows sit inside
        // shop rows, as the nested row lookup below relies on.
        assertEquals(2, ((RecyclerView) all.findViewById(R.id.rv_bonus)).getAdapter().getItemCount());
        View shopRow = row(withText(all, "明月镜片旗舰店"));
        tap(row(withText(shopRow, "镜片满300减30")).findViewById(R.id.btn_use_bonus));
        // The shop coupon's use button opens the goods list with the coupon type and its bonus_id;
        // entering the shop instead opens the supplier screen.
        Intent goods = started(bonus, CategoryGoodsActivity.class);
        assertEquals("优惠券", goods.getStringExtra("type"));
        assertEquals("1", goods.getStringExtra("bonus_id"));
        tap(shopRow.findViewById(R.id.enter_shop));
        assertEquals("1", started(bonus, SupplierActivity.class).getStringExtra("supplierId"));

        tabs.getTabAt(4).select();
        settle();
        View freight = page(bonus, R.id.vp_bonus, 4);
        List<String> texts = visibleTexts(freight);
        assertTrue(texts.toString(), texts.contains("运费券10元") && !texts.contains("镜片满300减30"));
        View platformRow = row(withText(freight, "全平台通用"));
        // A platform-wide coupon has no shop, so its enter-shop button is hidden.
        assertEquals(View.GONE, platformRow.findViewById(R.id.enter_shop).getVisibility());
        // The page's view is taken before the tab is selected and checked after the settle, once
        // the empty answer for the zero-count tab has arrived.
        View empty = page(bonus, R.id.vp_bonus, 2);
        tabs.getTabAt(2).select();
        settle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_empty_page).getVisibility());

        tap(bonus.findViewById(R.id.get_more_bonus));
        started(bonus, HomeCouponActivity.class);
    }

    @Test
    public void couponCentreClaimsByCategoryAndTheCouponShowsAmongMine() {
        Activity main = loginAs("lisi", "123456");
        phoneTiming();
        click(main.findViewById(R.id.ll_coupons));
        Activity centre = open(main);
        assertTrue(centre instanceof HomeCouponActivity);
        TabLayout tabs = centre.findViewById(R.id.tab_home_coupon_category);
        assertEquals(Arrays.asList("全部", "镜片", "镜架", "隐形"), tabTitles(tabs));
        // The all tab lists six coupons; the frames tab below lists one.
        assertEquals(6, ((RecyclerView) page(centre, R.id.vp_home_coupon, 0).findViewById(R.id.rv_coupons)).getAdapter().getItemCount());

        tabs.getTabAt(2).select();
        settle();
        View frames = page(centre, R.id.vp_home_coupon, 2);
        assertEquals(1, ((RecyclerView) frames.findViewById(R.id.rv_coupons)).getAdapter().getItemCount());
        View card = row(containing(frames, "镜架满500减60"));
        assertEquals("店铺券", text(card, R.id.tv_coupon_type));
        assertEquals("点击领券", text(card, R.id.tv_coupon_operation));
        // Claiming turns the card's action from 点击领券 into 立即使用. The card is looked up again after
        // the tap because the list may rebind its rows.
        tap(card.findViewById(R.id.tv_coupon_operation));
        assertEquals("领取成功", lastToast());
        card = row(containing(frames, "镜架满500减60"));
        assertEquals("立即使用", text(card, R.id.tv_coupon_operation));
        tap(card.findViewById(R.id.tv_coupon_operation));
        // Using the claimed shop coupon opens that coupon's shop, whose supplierId is 2.
        assertEquals("2", started(centre, SupplierActivity.class).getStringExtra("supplierId"));

        View lenses = page(centre, R.id.vp_home_coupon, 1);
        tabs.getTabAt(1).select();
        settle();
        // Tapping the lens coupon row opens the goods list with that coupon, which is why it does
        // not show as claimed in the counts below.
        tap(row(containing(lenses, "镜片满300减30")));
        Intent goods = started(centre, CategoryGoodsActivity.class);
        assertEquals("优惠券", goods.getStringExtra("type"));
        assertEquals("1", goods.getStringExtra("bonus_id"));

        click(mine(main).findViewById(R.id.ll_discount_coupon));
        Activity bonus = open(main);
        // Only the frames coupon claimed above is counted, giving one in total under the
        // shop-coupon tab.
        assertEquals(Arrays.asList("全部(1)", "商品券(0)", "店铺券(1)", "全平台券(0)", "运费券(0)", "来镜加工(0)"),
                tabTitles(bonus.findViewById(R.id.tab_bonus_category)));
        assertTrue(visibleTexts(page(bonus, R.id.vp_bonus, 0)).contains("镜架满500减60"));
    }

    @Test
    public void couponPackageRulesOrderAndPayment() {
        Activity main = loginAs("zhangsan", "123456");
        phoneTiming();
        click(main.findViewById(R.id.ll_coupons));
        Activity centre = open(main);
        tap(centre.findViewById(R.id.rb_buy_coupon));
        // This account already holds the package, so the end time is shown and the button reads
        // 立即续费.
        assertEquals("2026-12-31到期", text(centre, R.id.tv_coupon_member_end_time));
        assertEquals("立即续费", text(centre, R.id.tv_buy_coupon));
        RecyclerView packages = centre.findViewById(R.id.rv_coupon_package);
        assertEquals(2, packages.getAdapter().getItemCount());

        // The link span opens the help article with id 38; tapping the same view as a whole,
        // further down, toggles the agreement box instead.
        tapLink(centre.findViewById(R.id.tv_coupon_protocol));
        assertEquals("38", started(centre, HelpCenterInfoActivity.class).getStringExtra("id"));
        tap(centre.findViewById(R.id.tv_buy_coupon));
        // Buying without agreeing only toasts, and no payment screen is started.
        assertEquals("您还未同意《镜库包邮卡协议》", lastToast());
        assertFalse(opened(centre, OrderPaymentActivity.class));
        tap(centre.findViewById(R.id.tv_coupon_protocol));
        assertTrue(((CheckBox) centre.findViewById(R.id.cb_coupon_agree)).isChecked());
        tap(row(withText(packages, "全品券包")).findViewById(R.id.rl_package_item));
        // Choosing the 全品券包 row sets the shown price to 199, which the payment screen repeats as
        // 199.00元.
        assertTrue(text(centre, R.id.tv_coupon_package_price), text(centre, R.id.tv_coupon_package_price).contains("199"));
        tap(centre.findViewById(R.id.tv_buy_coupon));

        Activity payment = open(centre);
        assertTrue(payment instanceof OrderPaymentActivity);
        assertEquals("199.00元", text(payment, R.id.tv_payment_amount));
        payByAlipay(payment);
        assertTrue(lastToast(), lastToast().startsWith("支付失败"));
        // A failed Ping++ payment leaves the payment screen open, so another method can be tried
        // on it.
        assertFalse(payment.isFinishing());

        ((CheckBox) payment.findViewById(R.id.cb_alipay_pay)).setChecked(false);
        ((CheckBox) payment.findViewById(R.id.cb_balance_pay)).setChecked(true);
        tap(payment.findViewById(R.id.btn_operation));
        // Balance payment asks for the pay password in a dialog, found by its input field.
        Dialog password = shownDialogWith(R.id.et_content);
        ((EditText) password.findViewById(R.id.et_content)).setText("654321");
        tap(password.findViewById(R.id.tv_sure));
        assertEquals("支付成功", lastToast());
        started(payment, PaymentFinishActivity.class);

        click(mine(main).findViewById(R.id.ll_discount_coupon));
        // After the package is bought, the all tab counts six coupons.
        assertEquals("全部(6)", tabTitles(open(main).findViewById(R.id.tab_bonus_category)).get(0));
    }

    @Test
    public void couponPackageWaitsForTheEscrowAccount() {
        Activity main = loginAs("lisi", "123456");
        phoneTiming();
        click(main.findViewById(R.id.ll_coupons));
        Activity centre = open(main);
        tap(centre.findViewById(R.id.rb_buy_coupon));
        // This account has never bought the service, so no end time is shown.
        assertEquals("尚未购买包邮券服务", text(centre, R.id.tv_coupon_member_end_time));
        tap(centre.findViewById(R.id.tv_coupon_protocol));
        tap(centre.findViewById(R.id.tv_buy_coupon));
        // Without a completed escrow account, the buy button raises a dialog offering to open one
        // instead of going to payment.
        Dialog gate = shownDialogWith(R.id.tv_content);
        assertEquals("完成开户才可进行支付操作，是否前往开户", text(gate.getWindow().getDecorView(), R.id.tv_content));
        tap(gate.findViewById(R.id.tv_sure));
        // Confirming opens account setup with action coupon, and no payment screen has been
        // started.
        assertEquals("coupon", started(centre, OpenAccountChooseActivity.class).getStringExtra("action"));
        assertFalse(opened(centre, OrderPaymentActivity.class));
    }

    @Test
    public void pointsBalanceLogAndRecords() {
        Activity main = mine(loginAs("zhangsan", "123456"));
        phoneTiming();
        // The Mine tab shows the same balance that the points screen repeats below.
        assertEquals("3500", text(main, R.id.integral_number));
        click(minePage(main).findViewById(R.id.ll_integral));
        Activity points = open(main);
        assertTrue(points instanceof MineIntegralActivity);
        assertEquals("3500", text(points, R.id.mine_integral_num));
        List<String> log = visibleTexts(points.findViewById(R.id.rv_integral_detail));
        // The log lists both an earned entry (+200) and a spent entry (-500).
        assertTrue(log.toString(), log.containsAll(Arrays.asList("购物赠送积分", "+200", "积分兑换", "-500")));

        tap(points.findViewById(R.id.exchange_goods));
        Activity store = open(points);
        assertTrue(store instanceof IntegralStoreActivity);
        assertEquals("积分 3500", text(store, R.id.tv_integral_num));
        tap(store.findViewById(R.id.tv_exchange_goods));
        Activity records = open(store);
        assertTrue(records instanceof IntegralForRecordActivity);
        // This account has made no exchange yet, so the records screen shows its empty page.
        assertEquals(View.VISIBLE, records.findViewById(R.id.rl_empty_page).getVisibility());
        assertEquals("暂无兑换记录", text(records, R.id.tv_empty_name));
    }

    @Test
    public void exchangeGoodsInThePointsStore() {
        Activity main = loginAs("zhangsan", "123456");
        phoneTiming();
        click(main.findViewById(R.id.ll_integral));
        Activity store = open(main);
        RecyclerView goods = store.findViewById(R.id.rv_integral_goods);
        // The store offers one good, priced at 500 points as the detail screen shows.
        assertEquals(1, goods.getAdapter().getItemCount());
        tap(row(withText(goods, "示例 超细纤维镜布套装")));
        Activity detail = open(store);
        assertTrue(detail instanceof IntegralGoodDetailActivity);
        assertEquals("单价：500积分", text(detail, R.id.tv_shop_price));
        assertTrue(text(detail, R.id.tv_goods_sn).startsWith("商品编号"));
        ViewPager gallery = detail.findViewById(R.id.vp_integral_pics);
        assertEquals(2, gallery.getAdapter().getCount());
        // Tapping the first gallery picture opens the picture browser with both pictures.
        tap(gallery.getChildAt(0));
        assertEquals(2, started(detail, PictureBrowsingActivity.class).getStringArrayListExtra("pictures").size());
        tap(detail.findViewById(R.id.btn_good_param));
        // Pressing the parameters button hides the hint.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_hint).getVisibility());

        tap(detail.findViewById(R.id.btn_record_good));
        Dialog ask = shownDialogWith(R.id.tv_content);
        assertEquals("是否兑换该商品？", text(ask.getWindow().getDecorView(), R.id.tv_content));
        // Confirming the exchange goes straight to order submission, marked with goodsType
        // integral, rather than to payment.
        tap(ask.findViewById(R.id.tv_sure));
        Activity submit = open(detail);
        assertTrue(submit instanceof SubmitOrderActivity);
        assertEquals("integral", submit.getIntent().getStringExtra("goodsType"));
        assertEquals("积分：500", text(submit, R.id.tv_integral_money));
        tap(submit.findViewById(R.id.btn_to_pay));
        // Submitting opens the order list with type 1.
        assertEquals(1, started(submit, MyOrderActivity.class).getIntExtra("type", 0));

        click(main.findViewById(R.id.ll_integral));
        Activity again = open(main);
        tap(again.findViewById(R.id.tv_exchange_goods));
        Activity records = open(again);
        tap(row(withText(records.findViewById(R.id.rv_integral_record), "示例 超细纤维镜布套装")));
        Activity status = open(records);
        assertTrue(status instanceof ExchangeGoodStatusActivity);
        assertEquals("示例 超细纤维镜布套装", text(status, R.id.tv_record_good_name));
        assertEquals("500", text(status, R.id.tv_record_integral));
        // The new exchange now appears in the records, with 500 points and the status 待发货.
        assertEquals("待发货", text(status, R.id.tv_record_status));

        click(main.findViewById(R.id.ll_mine));
        click(minePage(main).findViewById(R.id.ll_integral));
        Activity points = open(main);
        // The log held one 积分兑换 entry before; the exchange adds a second, so the count is 2.
        // laidOut is applied so that rows beyond the first screenful are counted too.
        List<String> log = visibleTexts(laidOut(points.findViewById(R.id.rv_integral_detail)));
        assertEquals(log.toString(), 2, java.util.Collections.frequency(log, "积分兑换"));
    }

    @Test
    public void exchangeIsRefusedWithoutEnoughPoints() {
        Activity main = loginAs("lisi", "123456");
        phoneTiming();
        click(main.findViewById(R.id.ll_integral));
        Activity store = open(main);
        tap(row(withText(store.findViewById(R.id.rv_integral_goods), "示例 超细纤维镜布套装")));
        Activity detail = open(store);
        tap(detail.findViewById(R.id.btn_record_good));
        tap(shownDialogWith(R.id.tv_content).findViewById(R.id.tv_sure));
        // This account's balance is below the 500-point price, so confirming only toasts 积分不足 and
        // opens no submission screen.
        assertEquals("积分不足", lastToast());
        assertFalse(opened(detail, SubmitOrderActivity.class));
    }

    @Test
    public void plusHomeShowsTheMembershipAndClaimsMemberCoupons() {
        Activity main = mine(loginAs("zhangsan", "123456"));
        phoneTiming();
        click(main.findViewById(R.id.rl_plus_member));
        Activity plus = open(main);
        assertTrue(plus instanceof PlusHomeActivity);
        // A member sees the member header, with the card label, its end date and a code-renewal
        // button.
        assertEquals(View.VISIBLE, plus.findViewById(R.id.ll_plus_yes_header).getVisibility());
        assertEquals("年卡", text(plus, R.id.tv_member_label));
        assertEquals("2026-12-31 到期", text(plus, R.id.tv_date_due));
        assertEquals("激活码续费", text(plus, R.id.tv_exchange_dredge));
        RecyclerView bonus = plus.findViewById(R.id.rv_plus_bonus);
        assertEquals(2, bonus.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) plus.findViewById(R.id.rv_plus_exclusive_bonus)).getAdapter().getItemCount());

        tap(row(withText(bonus, "PLUS专享镜片满300减30")));
        // The first tap on a member coupon asks for confirmation in an AlertDialog; its positive
        // button claims the coupon.
        tap(alert("确认领取优惠券").getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("领取成功", lastToast());
        tap(row(withText(bonus, "PLUS专享镜片满300减30")));
        // A second tap on the same coupon only toasts that it is already claimed.
        assertEquals("当前优惠券已领取", lastToast());

        click(main.findViewById(R.id.ll_discount_coupon));
        // The claimed PLUS coupon raises the all count from three to four. main is still on the
        // Mine tab from the start of the test.
        assertEquals("全部(4)", tabTitles(open(main).findViewById(R.id.tab_bonus_category)).get(0));
    }

    @Test
    public void nonMemberIsSentToBuyAndRedeemsAnExchangeCode() {
        Activity main = mine(loginAs("lisi", "123456"));
        phoneTiming();
        click(main.findViewById(R.id.rl_plus_member));
        Activity plus = open(main);
        assertEquals(View.VISIBLE, plus.findViewById(R.id.rl_plus_no_header).getVisibility());
        assertEquals("激活码开通", text(plus, R.id.tv_exchange_dredge));
        tap(row(withText(plus.findViewById(R.id.rv_plus_bonus), "PLUS专享满1000减80")));
        // A non-member who taps a new-member coupon is told so; the positive button sends them to
        // buy PLUS.
        tap(alert("该劵只有新开通的PLUS正式会员才能领取").getButton(DialogInterface.BUTTON_POSITIVE));
        Intent buy = started(plus, PlusRenewActivity.class);
        // The default given is true, so false here means the extra was present and set to false.
        assertFalse(buy.getBooleanExtra("isPlus", true));
        assertFalse(buy.hasExtra("plusInfo"));

        tap(plus.findViewById(R.id.tv_exchange_dredge));
        // The intent is only peeked: open consumes it, and returnResult later needs this very
        // intent.
        Intent asked = shadowOf(plus).peekNextStartedActivityForResult().intent;
        Activity code = open(plus);
        assertTrue(code instanceof ExchangeCodeActivity);
        tap(code.findViewById(R.id.btn_operation));
        assertEquals("请输入兑换码", lastToast());
        ((EditText) code.findViewById(R.id.et_exchange_code)).setText("PLUS2023");
        tap(code.findViewById(R.id.btn_operation));
        // An invalid code only toasts and keeps the code screen open, so the user can try again.
        assertEquals("兑换码无效", lastToast());
        assertFalse(code.isFinishing());
        ((EditText) code.findViewById(R.id.et_exchange_code)).setText(" PLUS2024 ");
        tap(code.findViewById(R.id.btn_operation));
        assertEquals("兑换成功", lastToast());
        returnResult(plus, asked, code);
        // After the result comes back, the PLUS screen shows the member header with a 月卡 label.
        assertEquals(View.VISIBLE, plus.findViewById(R.id.ll_plus_yes_header).getVisibility());
        assertEquals("月卡", text(plus, R.id.tv_member_label));
        assertEquals("2027-01-31 到期", text(plus, R.id.tv_date_due));
    }

    @Test
    public void buyingPlusThroughPingppLeavesTheMembershipAsItWas() {
        Activity main = mine(loginAs("zhangsan", "123456"));
        phoneTiming();
        click(main.findViewById(R.id.rl_plus_member));
        Activity plus = open(main);
        tap(plus.findViewById(R.id.tv_bottom_to_buy));
        Activity renew = open(plus);
        assertTrue(renew instanceof PlusRenewActivity);
        assertEquals("年卡", text(renew, R.id.tv_member_label));
        assertEquals("2026-12-31 到期", text(renew, R.id.tv_date_due));
        RecyclerView offers = renew.findViewById(R.id.rv_plus_package);
        assertEquals(4, offers.getAdapter().getItemCount());
        // The preselected offer is priced ¥30.00; four offers are listed.
        assertEquals("¥30.00", text(renew, R.id.service_final_price));

        tap(renew.findViewById(R.id.tv_plus_pay));
        // Paying before ticking the agreement only toasts. The agreement link opens help article
        // 37, and ll_agree ticks the box.
        assertEquals("请先阅读并勾选已阅读协议！", lastToast());
        tap(renew.findViewById(R.id.plus_member_agreement));
        assertEquals("37", started(renew, HelpCenterInfoActivity.class).getStringExtra("id"));
        tap(renew.findViewById(R.id.ll_agree));
        tap(row(withText(offers, "季卡")));
        // Choosing 季卡 shows the original ¥117.00/季 next to the final ¥78.00, and the pay button
        // repeats the final price.
        assertEquals("¥117.00/季", text(renew, R.id.service_original_price));
        assertEquals("¥78.00", text(renew, R.id.service_final_price));
        assertEquals("立即支付 ¥78.00/季", text(renew, R.id.tv_plus_pay));
        tap(renew.findViewById(R.id.tv_plus_pay));

        Activity payment = open(renew);
        assertTrue(payment instanceof OrderPaymentActivity);
        assertEquals("78.00元", text(payment, R.id.tv_payment_amount));
        payByAlipay(payment);
        assertTrue(lastToast(), lastToast().startsWith("支付失败"));
        // A failed Ping++ payment starts no finish screen.
        assertFalse(opened(payment, PaymentFinishActivity.class));

        click(main.findViewById(R.id.rl_plus_member));
        Activity again = open(main);
        // Reopening the PLUS page shows the same card label and end date as before the attempt.
        assertEquals("年卡", text(again, R.id.tv_member_label));
        assertEquals("2026-12-31 到期", text(again, R.id.tv_date_due));
    }
}
