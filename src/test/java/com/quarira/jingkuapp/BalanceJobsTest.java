/*
 * Drives the balance screens through their UI under Robolectric against the server that
 * AppTestBase starts fresh before each test, so every test begins from the same balances and
 * accounts. Each test logs in, taps its way to a screen, fills fields and checks what the server's
 * answers put back on screen. Screens started for a result are run by openForResult and answered
 * by returnTo, which pass the request through the static pending map, so for a given parent
 * openForResult must come before returnTo. Popups, dialogs and wheels are found through
 * Robolectric shadows and laid out before their rows are searched.
 */
package com.quarira.jingkuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;
import com.quarira.jingkuapp.mvp.view.activity.AccountManageActivity;
import com.quarira.jingkuapp.mvp.view.activity.BalanceRechargeActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.AccountOpenInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.BankChooseActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.BankSearchActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.CompanyAccountActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.OpenAccountChooseActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.ProtocolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The balance and its statement, recharge, withdrawal and the escrow account. */
public class BalanceJobsTest extends AppTestBase {

    // ---- helpers ----

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The Ping++ payment the activity asked for, if any, among the screens started so far. */
    private static ShadowActivity.IntentForResult paymentRequest(Activity a) {
        // Each call to getNextStartedActivityForResult takes one entry off the activity's queue,
        // so requests that come before the payment are dropped and cannot be read again later.
        // Null means no request carried Pingpp.REQUEST_CODE_PAYMENT, which is how a refused
        // recharge is checked.
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(a).getNextStartedActivityForResult()) != null) {
            if (r.requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
                return r;
            }
        }
        return null;
    }

    /**
     * Maps a parent activity to the request that started its child; openForResult stores the entry
     * and returnTo removes it. There is one entry per parent, so opening a second child from the
     * same parent before returnTo replaces the first request.
     */
    private static final Map<Activity, ShadowActivity.IntentForResult> pending = new HashMap<>();

    /** Runs the screen that {@code from} has just started for a result; returnTo hands its result back. */
    private static <A extends Activity> A openForResult(Activity from, Class<A> cls) {
        // Takes the next for-result request off the parent's queue; the class check makes a test
        // fail at once if the app opened some other screen.
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), r.intent.getComponent().getClassName());
        pending.put(from, r);
        // The child is launched with the intent the app built, so every extra the parent put in
        // arrives as it would on a device.
        return launch(cls, r.intent);
    }

    private static void returnTo(Activity from, Activity child) {
        // The child must have called finish, which is how it says it is done; returnTo on a parent
        // with no pending entry fails on the null from remove.
        assertTrue(child.isFinishing());
        // The original request intent is handed back so the parent's onActivityResult sees its own
        // request code, together with the code and data the child set.
        shadowOf(from).receiveResult(pending.remove(from).intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Taps the photo entry {@code entryId} and picks a picture for it. */
    private static void pickPicture(Activity a, int entryId) throws IOException {
        // The photo entry opens the source dialog that AppTestBase.pickPicture taps and then
        // answers.
        click(a.findViewById(entryId));
        pickPicture(a);
    }

    /** Confirms the date picker on today's date for the start field, and "长期" for the end field. */
    private static void pickValidity(Activity a, int startId, int endId) {
        click(a.findViewById(startId));
        // Confirming the date dialog without turning it keeps the preset date, which the next
        // assertion expects to be today in yyyy-MM-dd form; the dialog is laid out first so its
        // buttons exist to be found.
        tap(laidOut(dialogView()), "确认");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(a, startId));
        click(a.findViewById(endId));
        // The end field is set by tapping its "长期" choice instead of a date, and the field then
        // shows that text.
        tap(laidOut(dialogView()), "长期");
        assertEquals("长期", text(a, endId));
    }

    /** Agrees in the protocol page opened from the form, and returns to the form. */
    private static void agreeProtocol(Activity form, String shown) {
        // The form's checkbox must start unticked: it only becomes ticked through the protocol
        // page's result, which the last assertion checks.
        assertFalse(((CheckBox) form.findViewById(R.id.cb_pro)).isChecked());
        click(form.findViewById(R.id.view_agree));
        Activity protocol = openForResult(form, ProtocolActivity.class);
        // The protocol page shows a line built from the form's data, such as the holder's name or
        // the company name, so this also checks what the form passed along.
        assertEquals(shown, text(protocol, R.id.tv_protocol));
        ((CheckBox) protocol.findViewById(R.id.cb_agree)).setChecked(true);
        click(protocol.findViewById(R.id.btn_operation));
        returnTo(form, protocol);
        assertTrue(((CheckBox) form.findViewById(R.id.cb_pro)).isChecked());
    }

    /** Picks the bank and the branch through the search screen; the bank is found by typing part of its name. */
    private static void chooseBank(Activity bank, String part, String name, String branch) {
        click(bank.findViewById(R.id.et_bank_name));
        Activity search = openForResult(bank, BankSearchActivity.class);
        // Before typing, the search list shows four entries, one text per row.
        assertEquals(4, visibleTexts(laidOut(search.findViewById(R.id.rv_bank))).size());
        type(search, R.id.et_search, part);
        // The filtered list only updates after posted work on the main looper runs, so the looper
        // clock is moved on by 600 ms before the rows are read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After filtering, exactly one row is left, and its text is the full bank name expected.
        assertEquals(Collections.singletonList(name), visibleTexts(laidOut(search.findViewById(R.id.rv_bank))));
        tap(laidOut(search.findViewById(R.id.rv_bank)), name);
        returnTo(bank, search);
        assertEquals(name, text(bank, R.id.et_bank_name));

        // The branch field opens the same search screen again; the earlier pending entry was
        // removed by returnTo, so this request can be stored cleanly.
        click(bank.findViewById(R.id.et_sub_bank_name));
        search = openForResult(bank, BankSearchActivity.class);
        tap(laidOut(search.findViewById(R.id.rv_bank)), branch);
        returnTo(bank, search);
        assertEquals(branch, text(bank, R.id.et_sub_bank_name));
    }

    /** Taps the form's option row {@code rowId} and picks {@code option} in the list it pops up. */
    private static void chooseOption(Activity form, int rowId, String option) {
        click(form.findViewById(rowId));
        // The options come up in a PopupWindow, which Robolectric records on the application
        // shadow; it is laid out so that its rows exist before the option text is searched for.
        tap(laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), option);
    }

    private static Activity escrowAccount(Activity accountManage) {
        // The same row leads to the choice screen while no escrow account is open, and to the
        // account info screen once one has been submitted, as the tests below assert.
        tap(laidOut(accountManage.findViewById(R.id.rv_account_manage)), "存管账户");
        return follow(accountManage);
    }

    private static Activity accountManage(String user) {
        // Every test user in these tests logs in with the same password.
        Activity main = loginAs(user, "123456");
        click(main.findViewById(R.id.ll_mine));
        click(main.findViewById(R.id.mine_set));
        return follow(main);
    }

    /** From the account screen to a personal application form, filled in and agreed. */
    private static Activity personalForm(Activity manage) throws IOException {
        // Walks the personal form's checks in the order the form makes them: first the ID card
        // validity, then the front picture. The result is a form that can be submitted; the
        // bank-step test submits it at once, so the sex, work and address fields are not needed to
        // go on.
        Activity choose = escrowAccount(manage);
        assertTrue(choose instanceof OpenAccountChooseActivity);
        click(choose.findViewById(R.id.tv_personal_open_account));
        Activity person = follow(choose);
        // The "manage" action is what the choice screen passes on when reached from account
        // management; a later test sees "recharge" instead when it is reached from the recharge
        // screen.
        assertEquals("manage", person.getIntent().getStringExtra("action"));
        assertEquals("李四", text(person, R.id.et_corporation_name));
        assertEquals("13800000002", text(person, R.id.et_corporation_mobile));
        assertEquals("中国", text(person, R.id.et_nationality));
        click(person.findViewById(R.id.btn_operation));
        assertEquals("请选择身份证有效期", lastToast());
        pickValidity(person, R.id.tv_id_card_start, R.id.tv_id_card_end);
        click(person.findViewById(R.id.btn_operation));
        assertEquals("请上传身份证正面", lastToast());
        pickPicture(person, R.id.ll_choose_id_card_front);
        pickPicture(person, R.id.ll_choose_id_card_reverse);
        agreeProtocol(person, "开户人：李四");
        return person;
    }

    private static Activity balanceCentre(String user) {
        Activity main = loginAs(user, "123456");
        click(main.findViewById(R.id.ll_mine));
        click(main.findViewById(R.id.ll_balance));
        return follow(main);
    }

    /**
     * The date picker is a PopupWindow; asserting that it shows ensures the tap on ll_picker
     * opened it before its views are used.
     */
    private static View openPicker(Activity detail) {
        click(detail.findViewById(R.id.ll_picker));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    /** Turns a wheel to the item that shows {@code label}, as a finger would. */
    private static void spin(View root, int wheelId, String label) {
        NumberPicker wheel = root.findViewById(wheelId);
        // The label's position among the wheel's displayed values is the value passed below.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
        assertTrue(label + " not on the wheel", index >= 0);
        // NumberPicker.setValue does not notify its listener, while the private setValueInternal
        // with true does, so the screen reacts as it would to a finger turning the wheel.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, index), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        idle();
    }

    private static void pickDate(View pop, String yyyyMMdd) {
        // For example, "2025-04-30" becomes the labels "2025年", "04月" and "30日"; the month and day
        // keep their leading zero to match the wheel labels such as "04月".
        String[] p = yyyyMMdd.split("-");
        spin(pop, R.id.year, p[0] + "年");
        spin(pop, R.id.month, p[1] + "月");
        spin(pop, R.id.day, p[2] + "日");
    }

    /** The texts of the statement's rows. */
    private static List<String> statement(Activity detail) {
        // Each statement row adds three texts, its title, time and amount, so two rows give six
        // entries.
        return visibleTexts(laidOut(detail.findViewById(R.id.rv_balance_detail)));
    }

    // ---- balance and statement ----

    @Test
    public void balanceStatementIsReadByMonthAndByDateRange() {
        Activity centre = balanceCentre("zhangsan");
        // Balance as the server reports it at the start of each test.
        assertEquals("5000.00", text(centre, R.id.tv_balance_number));
        click(centre.findViewById(R.id.btn_income_outgoings_detail));
        Activity detail = follow(centre);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(detail, R.id.tv_time));
        // The screen opens on the current month, when this user has no entries, so the empty page
        // shows.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_empty_page).getVisibility());

        View pop = openPicker(detail);
        spin(pop, R.id.year, "2025年");
        spin(pop, R.id.month, "04月");
        click(pop.findViewById(R.id.btn_sure));
        assertEquals("2025年04月", text(detail, R.id.tv_time));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_empty_page).getVisibility());
        // Choosing April 2025 shows that month's single payment row, and the empty page is hidden.
        assertEquals(Arrays.asList("订单支付", "2025-04-20 15:00:00", "-398.00"), statement(detail));

        // tv_self switches the picker to a custom range whose start and end fields each take a
        // date from the wheels.
        pop = openPicker(detail);
        click(pop.findViewById(R.id.tv_self));
        pickDate(pop, "2025-01-01");
        click(pop.findViewById(R.id.tv_end));
        pickDate(pop, "2025-04-30");
        assertEquals("2025-04-30", ((TextView) pop.findViewById(R.id.tv_end)).getText().toString());
        click(pop.findViewById(R.id.btn_sure));
        assertEquals("2025-01-01 至 2025-04-30", text(detail, R.id.tv_time));
        // Rows come newest first: the April payment, then the January recharge, which falls on the
        // first day of the range and is still included.
        assertEquals(Arrays.asList("订单支付", "2025-04-20 15:00:00", "-398.00", "账户充值", "2025-01-01 12:00:00", "+5000.00"),
                statement(detail));
    }

    @Test
    public void dateRangeIsSwappedWidenedOrDroppedOnConfirm() {
        Activity centre = balanceCentre("zhangsan");
        click(centre.findViewById(R.id.btn_income_outgoings_detail));
        Activity detail = follow(centre);

        View pop = openPicker(detail);
        click(pop.findViewById(R.id.tv_self));
        pickDate(pop, "2025-04-20");
        click(pop.findViewById(R.id.tv_end));
        pickDate(pop, "2025-01-01");
        click(pop.findViewById(R.id.btn_sure));
        // The end was picked before the start, and confirming puts the earlier date first.
        assertEquals("2025-01-01 至 2025-04-20", text(detail, R.id.tv_time));
        // Six texts means two rows, so both end days of the range are included.
        assertEquals(6, statement(detail).size());

        pop = openPicker(detail);
        click(pop.findViewById(R.id.iv_clear_start));
        click(pop.findViewById(R.id.btn_sure));
        // With the start cleared, only the end date is shown, and the statement keeps just that
        // day's row.
        assertEquals("2025-04-20", text(detail, R.id.tv_time));
        assertEquals(Arrays.asList("订单支付", "2025-04-20 15:00:00", "-398.00"), statement(detail));

        pop = openPicker(detail);
        click(pop.findViewById(R.id.iv_clear_start));
        click(pop.findViewById(R.id.iv_clear_end));
        click(pop.findViewById(R.id.btn_sure));
        // With both fields cleared, the picker goes back to the current month, which is empty.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(detail, R.id.tv_time));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_empty_page).getVisibility());
    }

    // ---- recharge ----

    @Test
    public void rechargeByAlipayGoesToPingppWhichNeverPays() {
        Activity centre = balanceCentre("zhangsan");
        click(centre.findViewById(R.id.btn_balance_recharge));
        Activity recharge = follow(centre);
        assertTrue(recharge instanceof BalanceRechargeActivity);
        // The cb_wx option is ticked when the screen opens, and the submit button stays disabled
        // until an amount is typed.
        assertTrue(((CheckBox) recharge.findViewById(R.id.cb_wx)).isChecked());
        assertFalse(recharge.findViewById(R.id.btn_operation).isEnabled());
        type(recharge, R.id.et_recharge_money, "100");
        assertTrue(recharge.findViewById(R.id.btn_operation).isEnabled());
        // Tapping the other payment row moves the single tick to it.
        click(recharge.findViewById(R.id.ll_check_alipay));
        assertTrue(((CheckBox) recharge.findViewById(R.id.cb_alipay)).isChecked());
        assertFalse(((CheckBox) recharge.findViewById(R.id.cb_wx)).isChecked());

        click(recharge.findViewById(R.id.btn_operation));
        ShadowActivity.IntentForResult pay = paymentRequest(recharge);
        assertEquals(PaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
        // Ping++'s PaymentActivity is run directly; under Robolectric it finishes at once, and its
        // result is passed back to the recharge screen by hand.
        Activity pingpp = Robolectric.buildActivity(PaymentActivity.class, pay.intent).setup().get();
        assertTrue(pingpp.isFinishing());
        shadowOf(recharge).receiveResult(pay.intent, shadowOf(pingpp).getResultCode(), shadowOf(pingpp).getResultIntent());
        idle();
        // That result is reported as a failed payment.
        assertEquals("支付失败", lastToast());
        // Two seconds are allowed for any delayed navigation; the loop then empties the
        // started-activity queue and asserts that no finish screen was opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next;
        while ((next = shadowOf(recharge).getNextStartedActivity()) != null) {
            assertFalse(String.valueOf(next.getComponent()).contains("PaymentFinishActivity"));
        }
        assertFalse(recharge.isFinishing());

        click(centre.findViewById(R.id.btn_income_outgoings_detail));
        Activity detail = follow(centre);
        // A failed payment leaves no statement row and the balance unchanged, as the withdrawal
        // screen shows next.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_empty_page).getVisibility());
        click(centre.findViewById(R.id.btn_balance_withdraw));
        assertEquals("¥5000.00", text(follow(centre), R.id.tv_account_balance));
    }

    @Test
    public void rechargeIsRefusedWithoutAnAmountOrAnOpenedEscrowAccount() {
        Activity main = loginAs("lisi", "123456");
        click(main.findViewById(R.id.ll_recharge));
        Activity recharge = follow(main);
        assertTrue(recharge instanceof BalanceRechargeActivity);
        // An amount of "0" is refused like an empty one, before any payment is asked for.
        type(recharge, R.id.et_recharge_money, "0");
        click(recharge.findViewById(R.id.btn_operation));
        assertEquals("请输入充值金额", lastToast());

        type(recharge, R.id.et_recharge_money, "50");
        click(recharge.findViewById(R.id.btn_operation));
        // This user has no opened escrow account, so no payment request is made and a dialog
        // offers to open one instead.
        assertNull(paymentRequest(recharge));
        View dialog = lastDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "完成开户才可进行支付操作，是否前往开户"));
        click(dialog.findViewById(R.id.tv_sure));
        Intent open = shadowOf(recharge).getNextStartedActivity();
        assertEquals(OpenAccountChooseActivity.class.getName(), open.getComponent().getClassName());
        // The choice screen is told it came from recharge, which decides where the company flow
        // returns to in a later test.
        assertEquals("recharge", open.getStringExtra("action"));
    }

    // ---- withdrawal ----

    @Test
    public void withdrawalToTheBoundCardLowersTheBalance() {
        Activity centre = balanceCentre("zhangsan");
        click(centre.findViewById(R.id.btn_balance_withdraw));
        Activity withdraw = follow(centre);
        assertEquals("中国工商银行", text(withdraw, R.id.tv_withdraw_bank));
        // The bound card number is shown with only its first four and last four digits.
        assertEquals("6222********2222", text(withdraw, R.id.tv_withdraw_bank_code));
        assertEquals("提现将在1-3个工作日内到账 单笔最低10元", text(withdraw, R.id.tv_withdraw_desc));
        assertEquals("¥5000.00", text(withdraw, R.id.tv_account_balance));

        type(withdraw, R.id.et_money, "100");
        type(withdraw, R.id.et_password, "654321");
        click(withdraw.findViewById(R.id.btn_operation));
        assertEquals("提现申请已提交", lastToast());
        assertTrue(withdraw.isFinishing());

        click(centre.findViewById(R.id.btn_balance_withdraw));
        // The withdrawal of 100 lowers the balance from 5000.00 to 4900.00 on the server.
        assertEquals("¥4900.00", text(follow(centre), R.id.tv_account_balance));
        click(centre.findViewById(R.id.btn_income_outgoings_detail));
        List<String> rows = statement(follow(centre));
        // The new withdrawal is the first row: index 0 is its title and index 2 its amount.
        assertEquals("余额提现", rows.get(0));
        assertEquals("-100.00", rows.get(2));
    }

    @Test
    public void withdrawalNeedsAmountAndPasswordAndStaysOnARefusal() {
        Activity centre = balanceCentre("zhangsan");
        click(centre.findViewById(R.id.btn_balance_withdraw));
        Activity withdraw = follow(centre);
        View submit = withdraw.findViewById(R.id.btn_operation);
        // Submit is enabled only while both the amount and the password are filled in.
        assertFalse(submit.isEnabled());
        type(withdraw, R.id.et_money, "100");
        assertFalse(submit.isEnabled());
        type(withdraw, R.id.et_password, "111111");
        assertTrue(submit.isEnabled());
        type(withdraw, R.id.et_money, "");
        assertFalse(submit.isEnabled());

        type(withdraw, R.id.et_money, "100");
        click(submit);
        // A refused request shows the server's message and leaves the screen open.
        assertEquals("支付密码错误", lastToast());
        assertFalse(withdraw.isFinishing());
        type(withdraw, R.id.et_money, "6000");
        type(withdraw, R.id.et_password, "654321");
        click(submit);
        // 6000 is more than the 5000.00 balance this test starts with.
        assertEquals("余额不足", lastToast());
        assertFalse(withdraw.isFinishing());
    }

    // ---- escrow account ----

    @Test
    public void personalEscrowAccountIsOpenedThenVerifiedByTheAmount() throws IOException {
        Activity person = personalForm(accountManage("lisi"));
        chooseOption(person, R.id.ll_sex, "女");
        chooseOption(person, R.id.ll_work, "个体经营");
        type(person, R.id.et_address, "朝阳区建国路1号");
        click(person.findViewById(R.id.btn_operation));
        Activity bank = openForResult(person, BankChooseActivity.class);
        assertEquals("个人开户", text(bank, R.id.tv_title_name));
        // The business type row is hidden on the personal bank step.
        assertEquals(View.GONE, bank.findViewById(R.id.ll_business_type).getVisibility());
        type(bank, R.id.et_bank_card, "6217000011112222");
        chooseBank(bank, "建设", "中国建设银行", "北京朝阳支行");
        type(bank, R.id.et_bank_reserved_phone, "13800000002");
        click(bank.findViewById(R.id.btn_time_code));
        // After a code is sent, the send button is disabled.
        assertFalse(bank.findViewById(R.id.btn_time_code).isEnabled());
        type(bank, R.id.et_bank_reserved_phone_verify, "123456");
        click(bank.findViewById(R.id.tv_operation));
        // Submitting the bank step ends the application and leads back to the account management
        // screen.
        assertEquals("审核中，请耐心等待", lastToast());
        Activity back = follow(bank);
        assertTrue(back instanceof AccountManageActivity);

        Activity info = escrowAccount(back);
        assertTrue(info instanceof AccountOpenInfoActivity);
        assertEquals("个人开户", text(info, R.id.tv_title_name));
        // The info screen opens with an amount dialog already showing; a wrong amount is refused,
        // and btn_operation opens the dialog again for a second try.
        assertEquals("打款验证", text(info, R.id.btn_operation));
        ((TextView) dialogView().findViewById(R.id.et_content)).setText("0.1");
        click(dialogView().findViewById(R.id.tv_sure));
        assertEquals("打款金额不正确", lastToast());
        click(info.findViewById(R.id.btn_operation));
        ((TextView) dialogView().findViewById(R.id.et_content)).setText("0.01");
        click(dialogView().findViewById(R.id.tv_sure));
        assertEquals("验证成功", lastToast());

        info = escrowAccount(back);
        // Once verified, the verify button is hidden and the info screen shows what was sent on
        // both steps.
        assertEquals(View.GONE, info.findViewById(R.id.btn_operation).getVisibility());
        assertEquals("中国建设银行", text(info, R.id.tv_bank_name));
        assertEquals("北京朝阳支行", text(info, R.id.tv_sub_bank_name));
        assertEquals("6217000011112222", text(info, R.id.tv_bank_card));
        assertEquals("13800000002", text(info, R.id.tv_bank_reserved_phone));
        assertEquals(Arrays.asList("中国", "女", "个体经营", "朝阳区建国路1号"), Arrays.asList(text(info, R.id.et_nationality),
                text(info, R.id.et_sex), text(info, R.id.et_work), text(info, R.id.et_address)));

        // 重新开户 opens the choice screen again; the personal form keeps what was sent
        Activity choose = launch(OpenAccountChooseActivity.class, new Intent().putExtra("action", "manage"));
        // The choice screen is launched directly with the "manage" action, and the personal form
        // it leads to comes back filled with the sex, work and address that were sent.
        click(choose.findViewById(R.id.tv_personal_open_account));
        person = follow(choose);
        assertEquals(Arrays.asList("女", "个体经营", "朝阳区建国路1号"),
                Arrays.asList(text(person, R.id.et_sex), text(person, R.id.et_work), text(person, R.id.et_address)));

        Activity centre = balanceCentre("lisi");
        click(centre.findViewById(R.id.btn_balance_withdraw));
        Activity withdraw = follow(centre);
        // Withdrawals now go to the card bound during opening, shown masked as before.
        assertEquals("中国建设银行", text(withdraw, R.id.tv_withdraw_bank));
        assertEquals("6217********2222", text(withdraw, R.id.tv_withdraw_bank_code));
    }

    @Test
    public void companyEscrowAccountOpenedFromRechargeReturnsToRecharge() throws IOException {
        Activity main = loginAs("lisi", "123456");
        click(main.findViewById(R.id.ll_recharge));
        Activity recharge = follow(main);
        type(recharge, R.id.et_recharge_money, "50");
        click(recharge.findViewById(R.id.btn_operation));
        click(dialogView().findViewById(R.id.tv_sure));
        Activity choose = follow(recharge);
        click(choose.findViewById(R.id.tv_enterprise_open_account));
        Activity company = follow(choose);
        assertTrue(company instanceof CompanyAccountActivity);
        // The company form comes pre-filled with a business number from the server.
        assertEquals("91310115MA07890123", text(company, R.id.et_business_sn));

        type(company, R.id.et_company_name, "");
        type(company, R.id.et_business_address, "");
        // Recognising the licence fills in the company name and address that were just cleared.
        click(company.findViewById(R.id.tv_business_discern));
        assertEquals("浦江视光中心", text(company, R.id.et_company_name));
        assertEquals("浦东新区世纪大道100号", text(company, R.id.et_business_address));
        chooseOption(company, R.id.ll_industry, "眼镜零售");
        assertEquals("眼镜零售", text(company, R.id.et_industry));
        chooseOption(company, R.id.ll_business_info_sub_type, "医疗器械零售");
        assertEquals("医疗器械零售", text(company, R.id.et_business_info_sub_type));
        type(company, R.id.et_organization_num, "MA07890-1");
        // This form lets the protocol be agreed before the validity dates are picked, and it asks
        // for the licence picture first.
        agreeProtocol(company, "企业名称：浦江视光中心");
        pickValidity(company, R.id.tv_id_card_start, R.id.tv_id_card_end);
        click(company.findViewById(R.id.btn_operation));
        assertEquals("请上传营业执照", lastToast());
        pickPicture(company, R.id.ll_choose_business_licence);
        pickPicture(company, R.id.ll_choose_id_card_front);
        pickPicture(company, R.id.ll_choose_id_card_reverse);
        click(company.findViewById(R.id.btn_operation));

        Activity bank = openForResult(company, BankChooseActivity.class);
        assertEquals("企业开户", text(bank, R.id.tv_title_name));
        // The reserved phone row is hidden on the company bank step.
        assertEquals(View.GONE, bank.findViewById(R.id.ll_bank_reserved_phone).getVisibility());
        type(bank, R.id.et_bank_card, "31050161373600000001");
        chooseBank(bank, "工商", "中国工商银行", "北京王府井支行");
        assertTrue(((CheckBox) bank.findViewById(R.id.cb_business_person)).isChecked());
        click(bank.findViewById(R.id.tv_operation));
        // cb_business_person starts ticked, yet submitting still asks for an account type until
        // tv_business_company is tapped.
        assertEquals("请选择账户类型", lastToast());
        click(bank.findViewById(R.id.tv_business_company));
        assertTrue(((CheckBox) bank.findViewById(R.id.cb_to_company)).isChecked());
        click(bank.findViewById(R.id.tv_to_person));
        // For a company, choosing a personal payee is refused with a toast, and the box stays
        // unticked.
        assertEquals("企业认证类型无法对私！", lastToast());
        assertFalse(((CheckBox) bank.findViewById(R.id.cb_to_person)).isChecked());
        click(bank.findViewById(R.id.tv_operation));
        // Because the choice screen was reached with the "recharge" action, finishing the bank
        // step leads back to the recharge screen.
        Activity again = follow(bank);
        assertTrue(again instanceof BalanceRechargeActivity);

        type(again, R.id.et_recharge_money, "50");
        click(again.findViewById(R.id.btn_operation));
        // With the account now open, the same recharge goes on to ask Ping++ for a payment.
        assertNotNull(paymentRequest(again));

        Activity info = escrowAccount(accountManage("lisi"));
        assertEquals(Arrays.asList("眼镜零售", "医疗器械零售", "MA07890-1"), Arrays.asList(text(info, R.id.et_industry),
                text(info, R.id.et_business_info_sub_type), text(info, R.id.et_organization_num)));
    }

    @Test
    public void personalBankStepChecksItsFieldsAndKeepsThemWhenGoingBack() throws IOException {
        Activity person = personalForm(accountManage("lisi"));
        // The fields left out by personalForm are not needed to reach the bank step.
        click(person.findViewById(R.id.btn_operation));
        Activity bank = openForResult(person, BankChooseActivity.class);
        type(bank, R.id.et_bank_reserved_phone, "1380000");
        click(bank.findViewById(R.id.btn_time_code));
        // A seven-digit phone number is refused before any code is sent, so the send button stays
        // enabled.
        assertEquals("请填写正确的手机号", lastToast());
        assertTrue(bank.findViewById(R.id.btn_time_code).isEnabled());
        click(bank.findViewById(R.id.tv_operation));
        // The bank step checks its fields in this order: card number, bank, phone, code; after
        // that, the server's answer decides.
        assertEquals("请填写银行卡号", lastToast());
        type(bank, R.id.et_bank_card, "6217000011112222");
        click(bank.findViewById(R.id.tv_operation));
        assertEquals("请填写开户银行", lastToast());
        chooseBank(bank, "农业", "中国农业银行", "北京王府井支行");
        click(bank.findViewById(R.id.tv_operation));
        assertEquals("请填写正确的手机号", lastToast());
        type(bank, R.id.et_bank_reserved_phone, "13800000002");
        click(bank.findViewById(R.id.tv_operation));
        assertEquals("请填写验证码", lastToast());
        type(bank, R.id.et_bank_reserved_phone_verify, "000000");
        click(bank.findViewById(R.id.tv_operation));
        // A wrong SMS code is refused by the server, and the screen stays open for another try.
        assertEquals("错误信息：短信验证码错误", lastToast());
        assertFalse(bank.isFinishing());

        click(bank.findViewById(R.id.img_back));
        // Going back finishes the bank step, and its result goes to the form through returnTo.
        returnTo(person, bank);
        click(person.findViewById(R.id.btn_operation));
        bank = openForResult(person, BankChooseActivity.class);
        // The reopened bank step shows the values typed before, so they survive the trip back, and
        // only the code needs entering again.
        assertEquals("6217000011112222", text(bank, R.id.et_bank_card));
        assertEquals("中国农业银行", text(bank, R.id.et_bank_name));
        assertEquals("北京王府井支行", text(bank, R.id.et_sub_bank_name));
        assertEquals("13800000002", text(bank, R.id.et_bank_reserved_phone));
        type(bank, R.id.et_bank_reserved_phone_verify, "123456");
        click(bank.findViewById(R.id.tv_operation));
        assertEquals("审核中，请耐心等待", lastToast());
    }
}
