/*
 * Runs end-to-end Robolectric scenarios as zhangsan or lisi for eyeglass machining orders and for
 * distribution goods, qualification and orders. Helpers type into fields and tap list rows, flow
 * tags and dialog views found by their text. They also move from a screen to the activity it
 * started and hand activity results back by hand. holdRequests and releaseRequests defer
 * io-scheduler work through the static HELD queue, so a screen finishes layout before its data
 * arrives, and every hold must be released before the test goes on. The machining helpers depend
 * on an order of zhangsan that shows LENS_ORDER_TOTAL.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quarira.jingkuapp.mvp.view.activity.BonusChooseActivity;
import com.quarira.jingkuapp.mvp.view.activity.DisplayPhotosActivity;
import com.quarira.jingkuapp.mvp.view.activity.GoodsListActivity;
import com.quarira.jingkuapp.mvp.view.activity.LoginActivity;
import com.quarira.jingkuapp.mvp.view.activity.MachingOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.MachingOrderDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.MedicAptitudeActivity;
import com.quarira.jingkuapp.mvp.view.activity.MedicAuthenticationActivity;
import com.quarira.jingkuapp.mvp.view.activity.MyOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.OrderLabelActivity;
import com.quarira.jingkuapp.mvp.view.activity.OrderPaymentActivity;
import com.quarira.jingkuapp.mvp.view.activity.PayShippingActivity;
import com.quarira.jingkuapp.mvp.view.activity.PaymentFinishActivity;
import com.quarira.jingkuapp.mvp.view.activity.ShippingAddressActivity;
import com.quarira.jingkuapp.mvp.view.activity.SubmitMedicOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.UserBonusActivity;
import com.quarira.jingkuapp.mvp.view.activity.machining.EyeglassMachiningActivity;
import com.quarira.jingkuapp.mvp.view.activity.machining.MachiningOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.machining.SelectEyeglassActivity;
import com.quarira.jingkuapp.mvp.view.activity.machining.SelectFrameActivity;
import com.quarira.jingkuapp.mvp.view.activity.machining.SubmitMachiningOrderActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Eyeglass machining orders, and distribution goods, qualification and orders. */
public class MachiningJobsTest extends AppTestBase {

    /** The paid order 6 of zhangsan: two lenses of 268.00, no frame. */
    private static final String LENS_ORDER_TOTAL = "¥536.00";

    // ---- helpers ----

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The list, laid out so that every row is bound. */
    private static RecyclerView laidOutList(View list) {
        return (RecyclerView) laidOut(list);
    }

    /** Taps the row of {@code list} that shows {@code text}. */
    private static void tapRow(View list, String text) {
        // The list is laid out first, so rows below the fold are bound and can be searched by
        // text.
        RecyclerView rv = laidOutList(list);
        View v = containing(rv, text);
        assertNotNull("no row shows " + text, v);
        // The view holding the text may sit deep inside a row, so the loop climbs parents until it
        // reaches the direct child of the RecyclerView, which is the row, and clicks that.
        while (v.getParent() != rv) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static void tapTag(Activity a, int flowId, String label) {
        TagFlowLayout flow = a.findViewById(flowId);
        View v = containing(flow, label);
        assertNotNull("no tag " + label, v);
        // Climbs the same way from the label to the direct child of the flow layout, the view that
        // wraps the tag, and clicks it.
        while (v.getParent() != flow) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Taps the view showing {@code text} in the dialog shown last, or its nearest clickable parent. */
    private static void tapInDialog(String text) {
        View v = containing(dialogView(), text);
        assertNotNull("no view shows " + text, v);
        // Stops at the first ancestor that has a click listener; if no ancestor has one, the
        // topmost view reached is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Logs in with a password and picks the company at {@code index} in the company dialog. */
    private static Activity loginWithCompany(String user, int index) {
        Activity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, "123456");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        AlertDialog pick = null;
        // As in the login test, the company dialog is the last AlertDialog still showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                pick = (AlertDialog) d;
            }
        }
        ListView list = pick.getListView();
        // performItemClick with a row view built by the adapter marks that position as chosen,
        // using index for both position and id. idle then lets the choice settle before the
        // positive button confirms it. For example, index 1 picks the second company, which
        // reaches the store without a distribution qualification.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        idle();
        click(pick.getButton(DialogInterface.BUTTON_POSITIVE));
        return follow(login);
    }

    /** Pays on the payment screen from the balance, with zhangsan's pay password. */
    private static void payWithBalance(Activity pay) {
        // Ticks balance payment, presses pay, types the pay password 654321 into the dialog and
        // confirms. The success toast must appear, so a refused payment fails the calling test at
        // this point.
        assertTrue(pay instanceof OrderPaymentActivity);
        ((CheckBox) pay.findViewById(R.id.cb_balance_pay)).setChecked(true);
        click(pay.findViewById(R.id.btn_operation));
        ((TextView) dialogView().findViewById(R.id.et_content)).setText("654321");
        click(dialogView().findViewById(R.id.tv_sure));
        assertEquals("支付成功", lastToast());
    }

    /**
     * Holds the tasks queued while requests are held. Because it is static, all tests in the class
     * share it, and only releaseRequests empties it.
     */
    private static final List<Runnable> HELD = new ArrayList<>();

    /**
     * Holds back the requests made from now on, as a network would: their answers come after the screen that
     * asked has been laid out.
     */
    private static void holdRequests() {
        // From now on, each io scheduler asked for wraps an executor that only appends the task to
        // HELD, so no request runs until it is released.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(HELD::add));
    }

    private static void releaseRequests() {
        // Switching to trampoline first means io work scheduled by the held tasks runs at once and
        // is not queued again. The held tasks then run oldest first until the queue is empty.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        while (!HELD.isEmpty()) {
            HELD.remove(0).run();
        }
        idle();
    }

    private static void await(BooleanSupplier done) {
        // Polls at most 300 times, sleeping 10 ms and running idle each time, which is about three
        // seconds of sleep. The final check fails the test if done is still false.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Hands the result {@code from} set back to the screen that started it for a result. */
    private static void returnResult(Activity to, Activity from) {
        // Takes the next start-for-result recorded on the calling screen and checks that it
        // targeted from's class. It then delivers from's result code and intent to that screen,
        // because Robolectric does not pass a finished activity's result back by itself.
        ShadowActivity.IntentForResult request = shadowOf(to).getNextStartedActivityForResult();
        assertEquals(from.getClass().getName(), request.intent.getComponent().getClassName());
        shadowOf(to).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    private static void forgetStarted(Activity a) {
        // Keeps taking recorded starts off a until getNextStartedActivity returns null, so a later
        // assertNothingOpened sees only starts made after this call.
        while (shadowOf(a).getNextStartedActivity() != null) {
            shadowOf(a).getNextStartedActivityForResult();
        }
    }

    private static void assertNothingOpened(Activity a) {
        // Passes only intents with no component, as implicit intents have. Any intent naming a
        // screen fails the test.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            assertNull(i.getComponent());
        }
    }

    /** The order page the pager shows now. */
    private static View page(Activity machining) {
        return shownPage(machining, R.id.vp_machining_order);
    }

    private static View shownPage(Activity a, int pagerId) {
        ViewPager vp = a.findViewById(pagerId);
        // The fragment that getItem returns for the current index is taken as the page on show,
        // and its view is returned.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
    }

    private static int pages(Activity machining) {
        return ((ViewPager) machining.findViewById(R.id.vp_machining_order)).getAdapter().getCount();
    }

    private static Activity openMachining(Activity main) {
        click(main.findViewById(R.id.ll_machining));
        Activity machining = follow(main);
        assertTrue(machining instanceof EyeglassMachiningActivity);
        return machining;
    }

    /** Picks a lens on the lens screen that {@code from} opened. */
    private static void pickLens(Activity from, int row) {
        // The lens screen is the one from opened. The row at index row is selected and
        // btn_operation confirms, after which the screen must be finishing. fillPage uses row 0
        // for the right lens and row 1 for the left.
        Activity lenses = follow(from);
        assertTrue(lenses instanceof SelectEyeglassActivity);
        RecyclerView rv = laidOutList(lenses.findViewById(R.id.rv_eyeglass));
        click(rv.getChildAt(row));
        click(lenses.findViewById(R.id.btn_operation));
        assertTrue(lenses.isFinishing());
    }

    /** Describes one's own frame with the given processing type on the frame screen {@code from} opened. */
    private static void ownFrame(Activity from, String machType) {
        // Picks the processing-type tag, enters a fixed brand and model and confirms. The screen
        // must then close, which the validation test shows it refuses to do while the type, brand
        // or model is missing.
        Activity frame = follow(from);
        assertTrue(frame instanceof SelectFrameActivity);
        tapTag(frame, R.id.tfl_machining_type, machType);
        type(frame, R.id.et_brand_value, "暴龙");
        type(frame, R.id.et_type_value, "BJ-1");
        click(frame.findViewById(R.id.btn_operation));
        assertTrue(frame.isFinishing());
    }

    /** Fills the order page shown now: right lens, left lens, own frame. The first page picks the order first. */
    private static void fillPage(Activity machining, boolean first, String machType) {
        // On the first page, the right-lens tap opens MachiningOrderActivity, where the row
        // showing LENS_ORDER_TOTAL leads on to the lens screen. Later pages go straight to the
        // lens screen, because the source order is already chosen.
        click(page(machining).findViewById(R.id.rl_eyeglass_right));
        if (first) {
            Activity orders = follow(machining);
            assertTrue(orders instanceof MachiningOrderActivity);
            tapRow(orders.findViewById(R.id.rv_machining_order), LENS_ORDER_TOTAL);
            pickLens(orders, 0);
        } else {
            pickLens(machining, 0);
        }
        click(page(machining).findViewById(R.id.rl_eyeglass_left));
        pickLens(machining, 1);
        click(page(machining).findViewById(R.id.rl_mirror_bracket));
        ownFrame(machining, machType);
    }

    // ---- machining order ----

    @Test
    public void machiningOrderWithTwoLensesAndOwnFrameIsSubmittedAndGoesToPayment() {
        Activity machining = openMachining(loginAs("zhangsan", "123456"));
        fillPage(machining, true, "半框");
        // After filling, the page summary must say the frame comes from the customer and give the
        // chosen processing type.
        List<String> shown = visibleTexts(page(machining));
        assertTrue(shown.contains("镜架来源：客户自备"));
        assertTrue(shown.contains("加工类型：半框"));
        // Row 0 of the parameter table is its heading row, and its right-hand column must read the
        // right-eye label.
        View heading = laidOutList(page(machining).findViewById(R.id.rv_machining_params)).getChildAt(0);
        assertEquals("右眼", ((TextView) heading.findViewById(R.id.tv_right_value)).getText().toString());

        click(machining.findViewById(R.id.btn_operation));
        Activity submit = follow(machining);
        assertTrue(submit instanceof SubmitMachiningOrderActivity);
        // One half-frame page costs ¥20.00 in processing.
        assertEquals("加工费用：¥20.00", text(submit, R.id.tv_machining_costs));

        click(submit.findViewById(R.id.rl_select_bonus));
        Activity bonus = follow(submit);
        assertTrue(bonus instanceof BonusChooseActivity);
        // getIntExtra returns 0 when the extra is absent, so reading 3 shows that the submit
        // screen passed bonusType itself.
        assertEquals(3, bonus.getIntent().getIntExtra("bonusType", 0));

        click(submit.findViewById(R.id.btn_operation));
        Activity pay = follow(submit);
        assertTrue(pay instanceof OrderPaymentActivity);
        // Submitting opens payment, and the 20.00 fee must appear somewhere in its view.
        assertNotNull(containing(pay.getWindow().getDecorView(), "20.00"));
    }

    @Test
    public void machiningOrderAsksForEachPartInTurnAndSumsTheFeesOfAllOrders() {
        Activity machining = openMachining(loginAs("zhangsan", "123456"));
        // Before anything is chosen, each later step is refused with its own toast: left lens
        // before right, frame before any lens, adding a page, and submitting. The submit toast
        // names page 1, and no screen has been opened.
        click(page(machining).findViewById(R.id.rl_eyeglass_left));
        assertEquals("请选择右眼镜片！", lastToast());
        click(page(machining).findViewById(R.id.rl_mirror_bracket));
        assertEquals("请选择镜片！", lastToast());
        click(page(machining).findViewById(R.id.iv_add_order));
        assertEquals("请完善加工单！", lastToast());
        click(machining.findViewById(R.id.btn_operation));
        assertEquals("请完善加工单1！", lastToast());
        assertNothingOpened(machining);

        click(page(machining).findViewById(R.id.rl_eyeglass_right));
        Activity orders = follow(machining);
        tapRow(orders.findViewById(R.id.rv_machining_order), LENS_ORDER_TOTAL);
        Activity lenses = follow(orders);
        // The lens screen refuses to confirm without a selection and stays open.
        click(lenses.findViewById(R.id.btn_operation));
        assertEquals("请选择镜片", lastToast());
        assertFalse(lenses.isFinishing());
        click(laidOutList(lenses.findViewById(R.id.rv_eyeglass)).getChildAt(0));
        click(lenses.findViewById(R.id.btn_operation));
        // With only the right lens chosen, the frame is still refused until the left lens is
        // picked too.
        click(page(machining).findViewById(R.id.rl_mirror_bracket));
        assertEquals("请选择镜片！", lastToast());
        click(page(machining).findViewById(R.id.rl_eyeglass_left));
        pickLens(machining, 1);

        click(page(machining).findViewById(R.id.rl_mirror_bracket));
        Activity frame = follow(machining);
        // The frame screen refuses in turn a missing type, then a missing brand, then a missing
        // model, and a brand of only spaces counts as missing. It closes only after all three are
        // given.
        click(frame.findViewById(R.id.btn_operation));
        assertEquals("请选择加工类型", lastToast());
        tapTag(frame, R.id.tfl_machining_type, "全框");
        click(frame.findViewById(R.id.btn_operation));
        assertEquals("请填写镜架品牌", lastToast());
        type(frame, R.id.et_brand_value, "  ");
        click(frame.findViewById(R.id.btn_operation));
        assertEquals("请填写镜架品牌", lastToast());
        type(frame, R.id.et_brand_value, "暴龙");
        click(frame.findViewById(R.id.btn_operation));
        assertEquals("请填写镜架型号", lastToast());
        assertFalse(frame.isFinishing());
        type(frame, R.id.et_type_value, "BJ-1");
        click(frame.findViewById(R.id.btn_operation));
        assertTrue(frame.isFinishing());

        // A complete page allows a second page, and submitting now names page 2 as the one still
        // incomplete.
        click(page(machining).findViewById(R.id.iv_add_order));
        assertEquals(2, pages(machining));
        click(machining.findViewById(R.id.btn_operation));
        assertEquals("请完善加工单2！", lastToast());
        fillPage(machining, false, "半框");

        click(page(machining).findViewById(R.id.iv_add_order));
        assertEquals(3, pages(machining));
        // The delete icon sits in the first parameter row of the page shown, and pressing it
        // removes the third page that was just added.
        click(laidOutList(page(machining).findViewById(R.id.rv_machining_params)).getChildAt(0).findViewById(R.id.iv_delete_order));
        assertEquals(2, pages(machining));

        click(machining.findViewById(R.id.btn_operation));
        Activity submit = follow(machining);
        // ¥35.00 is the sum over both pages. A half-frame page alone costs ¥20.00 in the first
        // test, so the full-frame page adds ¥15.00.
        assertEquals("加工费用：¥35.00", text(submit, R.id.tv_machining_costs));
    }

    // ---- machining orders listed and paid ----

    @Test
    public void machiningOrderIsListedUnderItsTabShownInDetailAndPaidFromTheList() {
        Activity main = loginAs("zhangsan", "123456");
        Activity machining = openMachining(main);
        // The dyed order is submitted but not paid, so it must appear under the unpaid tab.
        fillPage(machining, true, "染色加工");
        click(machining.findViewById(R.id.btn_operation));
        Activity submit = follow(machining);
        click(submit.findViewById(R.id.btn_operation));

        // The 我的 tab is selected before its process-orders entry is clicked.
        click(main.findViewById(R.id.ll_mine));
        click(main.findViewById(R.id.ll_process));
        Activity list = follow(main);
        assertTrue(list instanceof MachingOrderActivity);
        RecyclerView rows = laidOutList(list.findViewById(R.id.rv_mirror_process_orders));
        assertEquals(1, rows.getChildCount());
        // One row is expected, with a total of ¥10.00.
        assertTrue(visibleTexts(rows.getChildAt(0)).contains("合计：¥10.00"));

        // Before payment the paid tab shows its empty page; switching back to unpaid rebinds the
        // list, so rows is laid out again.
        click(list.findViewById(R.id.mirror_order_pay));
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty_page).getVisibility());
        click(list.findViewById(R.id.mirror_order_unpay));
        rows = laidOutList(list.findViewById(R.id.rv_mirror_process_orders));
        assertEquals(1, rows.getChildCount());

        click(rows.getChildAt(0).findViewById(R.id.btn_look_order));
        Activity detail = follow(list);
        assertTrue(detail instanceof MachingOrderDetailActivity);
        // The detail shows the same fee, the unpaid status and the processing address.
        assertEquals("¥10.00", text(detail, R.id.tv_process_cost));
        assertEquals("待付款", text(detail, R.id.order_status));
        assertEquals("北京东城区示例加工中心", text(detail, R.id.tv_process_address));

        // rows was laid out on the unpaid tab, so this pay button belongs to the same order.
        click(rows.getChildAt(0).findViewById(R.id.btn_to_pay));
        Activity pay = follow(list);
        assertTrue(pay instanceof OrderPaymentActivity);
        payWithBalance(pay);
        Activity finish = follow(pay);
        assertTrue(finish instanceof PaymentFinishActivity);
        assertNotNull(containing(finish.getWindow().getDecorView(), "10.00"));

        // After payment the tabs swap: the paid tab holds the order with its pay button gone, and
        // the unpaid tab is empty.
        click(list.findViewById(R.id.mirror_order_pay));
        rows = laidOutList(list.findViewById(R.id.rv_mirror_process_orders));
        assertEquals(1, rows.getChildCount());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.btn_to_pay).getVisibility());
        click(list.findViewById(R.id.mirror_order_unpay));
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty_page).getVisibility());
    }

    // ---- distribution goods stocking ----

    private static Activity openStore(Activity main) {
        click(main.findViewById(R.id.ll_home));
        click(main.findViewById(R.id.ll_medic));
        // Requests are held while the store screen starts, so its layout is done before the goods
        // arrive, as on a real network. The release then delivers them.
        holdRequests();
        Activity store = follow(main);
        releaseRequests();
        assertTrue(store instanceof UserBonusActivity);
        return store;
    }

    /** Opens the stocking popup of the first distribution good and taps 立即铺货. */
    private static void stockFirstGood(Activity store) {
        // The popup is the latest PopupWindow Robolectric recorded for the application, and it
        // must show the good's number and its 20-pair set. Its shop_car_pop button closes it and
        // goes on to the order screen.
        RecyclerView goods = laidOutList(shownPage(store, R.id.vp_bonus).findViewById(R.id.rv_store_goods));
        click(goods.getChildAt(0).findViewById(R.id.btn_batch));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        List<String> shown = visibleTexts(pop.getContentView());
        assertTrue(shown.contains("商品编号：JK000015"));
        assertTrue(shown.contains("20副装"));
        click(pop.getContentView().findViewById(R.id.shop_car_pop));
        assertFalse(pop.isShowing());
    }

    @Test
    public void distributionGoodIsStockedWithAnotherAddressPaymentAndNote() {
        Activity main = loginAs("zhangsan", "123456");
        Activity store = openStore(main);
        assertEquals("铺货", text(store, R.id.tv_title_name));
        TabLayout tabs = store.findViewById(R.id.tab_bonus_category);
        assertEquals(2, tabs.getTabCount());
        assertEquals("镜架", tabs.getTabAt(1).getText().toString());
        List<String> goods = visibleTexts(laidOutList(shownPage(store, R.id.vp_bonus).findViewById(R.id.rv_store_goods)));
        assertTrue(goods.contains("暴龙 门店陈列套装(铺货)"));
        assertTrue(goods.contains("¥3980.00"));

        stockFirstGood(store);
        Activity order = follow(store);
        assertTrue(order instanceof SubmitMedicOrderActivity);
        // The order screen opens with the default address, balance payment, and a ¥1000.00 deposit
        // as the amount to pay.
        assertEquals("共2件", text(order, R.id.tv_goods_num));
        assertTrue(text(order, R.id.tv_shipping_address).endsWith("王府井大街88号"));
        assertEquals("余额支付", text(order, R.id.tv_pay_way));
        assertEquals("¥1000.00", text(order, R.id.tv_user_deposit));
        assertEquals("实付款：¥1000.00", text(order, R.id.tv_actual_payment));

        click(order.findViewById(R.id.ll_more));
        Activity list = follow(order);
        assertTrue(list instanceof GoodsListActivity);
        // The goods list receives its goods in the storeGoodsList parcelable extra, and one good
        // is expected.
        assertEquals(1, list.getIntent().getParcelableArrayListExtra("storeGoodsList").size());

        // From here the checks that follow a change on a child screen poll with await rather than
        // reading the text at once.
        answersThroughMainLooper();
        click(order.findViewById(R.id.rl_address));
        Activity addresses = follow(order);
        assertTrue(addresses instanceof ShippingAddressActivity);
        tapRow(addresses.findViewById(R.id.srv_address), "天河路208号");
        assertTrue(addresses.isFinishing());
        // The address screen finished with a result, which returnResult hands to the order screen
        // by hand.
        returnResult(order, addresses);
        await(() -> text(order, R.id.tv_shipping_address).endsWith("天河路208号"));

        click(order.findViewById(R.id.rl_pay_distribution_way));
        Activity payWays = follow(order);
        assertTrue(payWays instanceof PayShippingActivity);
        tapTag(payWays, R.id.flow_layout_pay, "支付宝");
        click(payWays.findViewById(R.id.btn_sure));
        await(() -> text(order, R.id.tv_pay_way).equals("支付宝"));

        click(order.findViewById(R.id.rl_remark));
        Activity notes = follow(order);
        assertTrue(notes instanceof OrderLabelActivity);
        RecyclerView remark = laidOutList(notes.findViewById(R.id.rv_remark));
        // The label tag in the first remark row is clicked directly, and a free-text note is typed
        // in the same row.
        click(containing(remark.getChildAt(0).findViewById(R.id.flow_layout_label), "加急处理"));
        ((TextView) remark.getChildAt(0).findViewById(R.id.et_label)).setText("周末前送到");
        click(notes.findViewById(R.id.btn_operation));
        assertTrue(notes.isFinishing());
        await(() -> text(order, R.id.tv_remark_status).equals("已填写备注，点击查看"));

        click(order.findViewById(R.id.btn_to_pay));
        // Paying shows a confirmation dialog. Confirming it opens MyOrderActivity with type 2, the
        // same type distributionOrders expects, and closes the order screen.
        View done = lastDialog().getWindow().getDecorView();
        assertNotNull(containing(done, "铺货申请已提交，请等待审核"));
        click(done.findViewById(R.id.tv_sure));
        Activity orders = follow(order);
        assertTrue(orders instanceof MyOrderActivity);
        assertEquals(2, orders.getIntent().getIntExtra("type", 0));
        assertTrue(order.isFinishing());
        RecyclerView rows = laidOutList(shownPage(orders, R.id.vp_order).findViewById(R.id.rv_all_order));
        // The new order is the first of three rows and is awaiting review, and cancelling it
        // through the confirm dialog leaves two.
        assertEquals(3, rows.getAdapter().getItemCount());
        View placed = rows.getChildAt(0);
        assertTrue(visibleTexts(placed).contains("待审核"));
        assertTrue(visibleTexts(placed).contains("共2件商品"));

        click(containing(placed, "取消订单"));
        click(dialogView().findViewById(R.id.tv_sure));
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void stockingNeedsASalesmanAndAQualifiedCompany() {
        // lisi has no salesman, so the store entry only shows a toast and opens no screen.
        Activity lisi = loginAs("lisi", "123456");
        click(lisi.findViewById(R.id.ll_medic));
        assertEquals("暂无业务员，无法铺货", lastToast());
        assertNothingOpened(lisi);

        // zhangsan with company index 1 reaches the store but is stopped at stocking by the
        // missing qualification, and confirming the dialog leads to the qualification screen.
        Activity store = openStore(loginWithCompany("zhangsan", 1));
        stockFirstGood(store);
        assertNotNull(containing(dialogView(), "您还未提交铺货资质，请先完善经营资质"));
        assertNothingOpened(store);
        click(dialogView().findViewById(R.id.tv_sure));
        assertTrue(follow(store) instanceof MedicAptitudeActivity);
    }

    // ---- distribution qualification ----

    @Test
    public void qualificationIsSubmittedOnceThenLockedAndLeadsToESign() throws IOException {
        // With company 1 the form starts editable: submit is visible, e-sign is hidden and the
        // legal name is prefilled.
        loginWithCompany("zhangsan", 1);
        Activity aptitude = launch(MedicAptitudeActivity.class, new Intent());
        assertEquals(View.VISIBLE, aptitude.findViewById(R.id.btn_operation).getVisibility());
        assertEquals(View.GONE, aptitude.findViewById(R.id.btn_medic_authentication).getVisibility());
        assertEquals("张三", text(aptitude, R.id.et_corporation_name));

        type(aptitude, R.id.et_corporation_name, "张三丰");
        type(aptitude, R.id.et_corporation_id_card, "110101198001019999");
        type(aptitude, R.id.et_corporation_mobile, "13800000009");
        type(aptitude, R.id.et_business_sn, "91440106MA0000000X");
        // The date pickers work as follows. Confirming unchanged gives 2015-01-01 for the ID
        // start, and choosing 永久 sets the ID end. For the business end, choosing 非永久 and
        // confirming gives today, which is formatted here the same way so the two can be compared.
        click(aptitude.findViewById(R.id.tv_id_card_start));
        tapInDialog("确认");
        assertEquals("2015-01-01", text(aptitude, R.id.tv_id_card_start));
        click(aptitude.findViewById(R.id.tv_id_card_end));
        tapInDialog("永久");
        assertEquals("永久", text(aptitude, R.id.tv_id_card_end));
        click(aptitude.findViewById(R.id.tv_business_end));
        tapInDialog("非永久");
        tapInDialog("确认");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, text(aptitude, R.id.tv_business_end));
        // Each of the five picture slots is filled through pickPicture before the form is
        // submitted.
        for (int id : new int[]{R.id.ll_choose_door_head, R.id.ll_choose_business_licence, R.id.ll_choose_medical_licence,
                R.id.ll_choose_id_card_front, R.id.ll_choose_id_card_reverse}) {
            click(aptitude.findViewById(id));
            pickPicture(aptitude);
        }
        click(aptitude.findViewById(R.id.btn_operation));
        assertEquals("提交成功", lastToast());

        // Reopening shows the saved values on a locked form: the name field is disabled, submit
        // and the picture pickers are hidden, and e-sign is shown.
        Activity again = launch(MedicAptitudeActivity.class, new Intent());
        assertEquals("张三丰", text(again, R.id.et_corporation_name));
        assertEquals("91440106MA0000000X", text(again, R.id.et_business_sn));
        assertEquals("永久", text(again, R.id.tv_id_card_end));
        assertEquals(today, text(again, R.id.tv_business_end));
        assertFalse(again.findViewById(R.id.et_corporation_name).isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.btn_operation).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ll_choose_door_head).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_medic_authentication).getVisibility());

        // Earlier starts are drained, so the check after the first click sees only what that click
        // started.
        forgetStarted(again);
        click(again.findViewById(R.id.btn_medic_authentication));
        // Without camera permission, e-sign only shows a toast.
        assertEquals("获取权限失败", lastToast());
        assertNothingOpened(again);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(again.findViewById(R.id.btn_medic_authentication));
        // Once permission is granted, e-sign starts an intent for result with request code 100,
        // type medic and an authUrl ending in page/esign_2. When launched as
        // MedicAuthenticationActivity, that intent makes the WebView load the same URL.
        ShadowActivity.IntentForResult esign = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(100, esign.requestCode);
        assertEquals("medic", esign.intent.getStringExtra("type"));
        assertTrue(esign.intent.getStringExtra("authUrl").endsWith("page/esign_2"));
        Activity page = launch(MedicAuthenticationActivity.class, esign.intent);
        assertEquals(esign.intent.getStringExtra("authUrl"), shadowOf((WebView) page.findViewById(R.id.wv_medic_authentication)).getLastLoadedUrl());
    }

    // ---- distribution orders ----

    /** Opens the distribution orders from the 我的 tab icon {@code id}. */
    private static Activity distributionOrders(Activity main, int id) {
        click(main.findViewById(R.id.ll_mine));
        // Each icon must open MyOrderActivity with type 2, and the icon chosen decides which
        // status tab is selected.
        click(main.findViewById(id));
        Activity orders = follow(main);
        assertTrue(orders instanceof MyOrderActivity);
        assertEquals(2, orders.getIntent().getIntExtra("type", 0));
        return orders;
    }

    private static View orderRow(Activity orders) {
        RecyclerView rows = laidOutList(shownPage(orders, R.id.vp_order).findViewById(R.id.rv_all_order));
        // Exactly one order is expected on the tab shown, and its row is returned.
        assertEquals(1, rows.getChildCount());
        return rows.getChildAt(0);
    }

    @Test
    public void distributionOrderShowsContractsTakesDisplayPhotosAndIsTerminated() throws IOException {
        Activity orders = distributionOrders(loginAs("zhangsan", "123456"), R.id.ll_distribution_ok);
        TabLayout tabs = orders.findViewById(R.id.tab_order);
        // There are six status tabs, and the completed icon selects 已完成.
        assertEquals(6, tabs.getTabCount());
        assertEquals("已完成", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        View row = orderRow(orders);
        List<String> shown = visibleTexts(row);
        assertTrue(shown.contains("套装:20副装"));
        assertTrue(shown.contains("申请终止"));

        // 查看合同 opens the web screen with type look, while 盖章 opens it as the signing page with an
        // authUrl ending in contract_sign_7.
        click(containing(row, "查看合同"));
        Activity contract = follow(orders);
        assertTrue(contract instanceof MedicAuthenticationActivity);
        assertEquals("look", contract.getIntent().getStringExtra("type"));
        assertEquals("合同查看页", text(contract, R.id.tv_title_name));
        click(containing(row, "盖章"));
        Activity seal = follow(orders);
        assertEquals("合同签署页", text(seal, R.id.tv_title_name));
        assertTrue(seal.getIntent().getStringExtra("authUrl").endsWith("contract_sign_7"));

        click(containing(row, "陈列照片"));
        // The photo screen's requests are held during start, like the store's, so its layout
        // precedes the data.
        holdRequests();
        Activity photos = follow(orders);
        releaseRequests();
        assertTrue(photos instanceof DisplayPhotosActivity);
        assertEquals("暂无反馈", text(photos, R.id.feedback_satisficing));
        // Uploading is refused until a photo is chosen. After one pick the upload list holds two
        // items.
        click(photos.findViewById(R.id.btn_operation));
        assertEquals("请先选择陈列照片！", lastToast());
        click(laidOutList(photos.findViewById(R.id.rv_upload_display_photos)).getChildAt(0).findViewById(R.id.ll_choice));
        pickPicture(photos);
        assertEquals(2, ((RecyclerView) photos.findViewById(R.id.rv_upload_display_photos)).getAdapter().getItemCount());
        click(photos.findViewById(R.id.btn_operation));
        // After upload the shown list holds one photo. A fresh screen launched with the same
        // intent loads it back, so the photo comes from the stored order and not from the first
        // screen.
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.rv_display_photos)).getAdapter().getItemCount());
        holdRequests();
        Activity reread = launch(DisplayPhotosActivity.class, photos.getIntent());
        releaseRequests();
        assertEquals(1, ((RecyclerView) reread.findViewById(R.id.rv_display_photos)).getAdapter().getItemCount());

        click(containing(row, "申请终止"));
        // The termination dialog refuses an empty note. With a note it submits, and the rebound
        // row then shows the terminated status without the termination or photo actions.
        click(dialogView().findViewById(R.id.tv_sure));
        assertEquals("请填写备注", lastToast());
        ((TextView) dialogView().findViewById(R.id.et_content)).setText("门店装修，暂停铺货");
        click(dialogView().findViewById(R.id.tv_sure));
        assertEquals("申请已提交", lastToast());
        shown = visibleTexts(orderRow(orders));
        assertTrue(shown.contains("已终止"));
        assertFalse(shown.contains("申请终止"));
        assertFalse(shown.contains("陈列照片"));
        // The tab at index 5, the last of the six, then shows its empty page.
        click(tabs.getTabAt(5).view);
        assertEquals(View.VISIBLE, shownPage(orders, R.id.vp_order).findViewById(R.id.rl_empty_page).getVisibility());
    }

    @Test
    public void approvedDistributionOrderIsPaidFromTheListAndWaitsForShipping() {
        Activity main = loginAs("zhangsan", "123456");
        Activity orders = distributionOrders(main, R.id.ll_distribution_examine);
        View row = orderRow(orders);
        List<String> shown = visibleTexts(row);
        // Before payment this order shows a 40-pair set and no contract link.
        assertTrue(shown.contains("套装:40副装"));
        assertFalse(shown.contains("查看合同"));

        click(containing(row, "去支付"));
        Activity pay = follow(orders);
        assertTrue(pay instanceof OrderPaymentActivity);
        payWithBalance(pay);

        // After balance payment the order appears under the to-ship icon, with the contract and
        // display-photo actions now shown.
        Activity toShip = distributionOrders(main, R.id.ll_distribution_send);
        shown = visibleTexts(orderRow(toShip));
        assertTrue(shown.contains("待发货"));
        assertTrue(shown.contains("查看合同"));
        assertTrue(shown.contains("陈列照片"));
    }
}
