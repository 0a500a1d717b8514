/*
 * Robolectric tests that drive the app's message, chat, share, salesman and supplier-invoice
 * screens the way a user would. Each test logs in, clicks views, follows the activity each click
 * starts and then checks the texts, visibility and extras it finds. The zhangsan login has
 * notices, orders, a salesman and invoice applications; the lisi login is used to show empty
 * values, placeholders and hidden entries. The helpers at the top lay lists out before reading
 * rows, launch activities started from the application context, and wait for work done on other
 * threads. Each invoice test that submits a request must call answersThroughTheMainLooper before
 * its screens open, so that replies arrive on the main looper where settle and idle can run them.
 */
package com.quarira.jingkuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.InvoiceActivity;
import com.quarira.jingkuapp.mvp.view.activity.InvoiceDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.InvoiceQualificationActivity;
import com.quarira.jingkuapp.mvp.view.activity.InvoiceSubmitActivity;
import com.quarira.jingkuapp.mvp.view.activity.OrderDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.SupplierActivity;
import com.quarira.jingkuapp.mvp.view.activity.conversation.MyChatActivity;
import com.quarira.jingkuapp.mvp.view.activity.conversation.OrderInformActivity;
import com.quarira.jingkuapp.mvp.view.activity.share.MyShareActivity;
import com.quarira.jingkuapp.mvp.view.activity.share.SalesmanActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Messages, chat with the seller or the service, sharing, the salesman and supplier invoices. */
public class ServiceJobsTest extends AppTestBase {

    // ---- helpers ----

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Lays a list out on a tall screen and returns the texts of its rows. */
    private static List<String> rows(View list) {
        // Reads the list only after laidOut has measured it on a tall screen, so more of a
        // RecyclerView's rows are bound and show up in the result.
        return visibleTexts(laidOut(list));
    }

    /** The row of a laid-out list that shows {@code text}. */
    private static View rowOf(RecyclerView list, String text) {
        // Called only for its layout side effect: without it the RecyclerView may have no bound
        // children yet, and the loop below would find nothing.
        rows(list);
        // Only bound children are searched, and the first one wins. contains compares whole
        // strings, so text must equal one view's entire text, label included, such as "订单状态：待收货".
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every text in the list so a failing lookup shows what the rows
        // actually held.
        throw new AssertionError("no row shows " + text + " in " + visibleTexts(list));
    }

    /**
     * Some clicks start their activity from the application context rather than from the current
     * screen. That intent is recorded on the application's shadow, where follow on an activity
     * would not see it.
     */
    private static Activity openedFromApp() {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // started activity or null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails here if the click started nothing.
        assertNotNull(next);
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * The invoice screen sends a request from a thread of its own: its answer reaches the screen through the main
     * looper, as on a device, rather than on that thread.
     */
    private static void answersThroughTheMainLooper() {
        // Replaces RxAndroid's main-thread scheduler with one bound to Robolectric's main looper.
        // Anything observed on the main thread is then posted to that looper, and idle() runs it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    /** Waits for work the screen started on a thread of its own, then runs what it posted. */
    private static void settle() {
        // Fifty rounds of idle() and a 20 ms sleep give the background thread about one second (50
        // × 20 ms) to reply. Each round runs whatever the reply posted so far.
        for (int i = 0; i < 50; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of silently ending the wait early.
                throw new AssertionError(e);
            }
        }
        // Runs anything posted during the last sleep.
        idle();
    }

    // ---- messages ----

    @Test
    public void messagesShowTheLatestNoticesTheirListsAndOpenTheOrder() {
        // zhangsan's seeded notices fill both summary rows of the message screen.
        Activity conv = mineEntry(loginAs("zhangsan", "123456"), R.id.mine_message);
        String latest = text(conv, R.id.tv_logistics_msg);
        assertEquals("您的订单已签收", latest);
        assertEquals("您已开通PLUS会员，有效期至2026-12-31", text(conv, R.id.tv_message_msg));
        assertEquals("2025-05-01 09:00:00", text(conv, R.id.tv_message_send_time));

        click(conv.findViewById(R.id.rl_logistics));
        Activity logistics = follow(conv);
        assertTrue(logistics instanceof OrderInformActivity);
        assertEquals("物流消息", text(logistics, R.id.tv_title_name));
        RecyclerView list = logistics.findViewById(R.id.rv_order_inform);
        List<String> texts = rows(list);
        // The adapter's count covers all four notices, while texts holds only the rows that were
        // laid out.
        assertEquals(4, list.getAdapter().getItemCount());
        // Ties the logistics summary's send time to the first row of the list.
        assertEquals(text(conv, R.id.tv_logistics_send_time), ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_time)).getText().toString());
        assertTrue(texts.contains("订单状态：待收货"));
        // All notices fit on one page, so the counter reads "1/1".
        assertEquals("1/1", text(logistics, R.id.tv_page_num));

        View shipped = rowOf(list, "订单状态：待收货");
        // Strips the label to keep the bare order number, which is then searched for inside the
        // order detail's texts.
        String sn = ((TextView) shipped.findViewById(R.id.tv_order_sn)).getText().toString().replace("订单编号：", "");
        assertEquals("物流单号：SF1234567890", ((TextView) shipped.findViewById(R.id.tv_invoice_sn)).getText().toString());
        click(shipped);
        Activity order = follow(logistics);
        assertTrue(order instanceof OrderDetailActivity);
        // The shipped notice opens the order whose id extra is "2".
        assertEquals("2", order.getIntent().getStringExtra("orderId"));
        // The number is part of a longer text on the detail screen, so all visible texts are
        // joined and searched as a substring.
        assertTrue(String.join("|", visibleTexts(order.findViewById(android.R.id.content))).contains(sn));

        // The message screen is still alive behind the logistics list, so its other entry can be
        // clicked directly.
        click(conv.findViewById(R.id.rl_message));
        Activity notices = follow(conv);
        assertEquals("消息通知", text(notices, R.id.tv_title_name));
        List<String> noticeTexts = rows(notices.findViewById(R.id.rv_order_inform));
        // Keeps only texts beginning with "您" to drop times and labels, then checks both notices
        // and their order.
        assertEquals(Arrays.asList("您已开通PLUS会员，有效期至2026-12-31", "您的企业认证已通过审核"), noticeTexts.stream()
                .filter(t -> t.startsWith("您")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void aUserWithoutShipmentsSeesThePlaceholders() {
        // lisi has no shipments, so the summary shows its placeholder text.
        Activity conv = mineEntry(loginAs("lisi", "123456"), R.id.mine_message);
        assertEquals("暂无物流通知", text(conv, R.id.tv_logistics_msg));
        click(conv.findViewById(R.id.rl_logistics));
        Activity logistics = follow(conv);
        // With no notices, the list is hidden and the empty page is shown in its place.
        assertEquals(View.GONE, logistics.findViewById(R.id.rv_order_inform).getVisibility());
        assertEquals(View.VISIBLE, logistics.findViewById(R.id.rl_empty_page).getVisibility());
        assertEquals("暂无物流消息", text(logistics, R.id.tv_empty_name));
    }

    // ---- chat ----

    @Test
    public void chatFromTheGoodsShowsItsCardThatOpensTheGoodsAndTheTextsSent() {
        Activity main = loginAs("zhangsan", "123456");
        // Taps the home list's item that shows this goods name to open its detail.
        tap(main.findViewById(R.id.srl_home), "帕森 PS8001 偏光太阳镜");
        Activity goods = follow(main);
        click(goods.findViewById(R.id.ll_service));
        Activity chat = follow(goods);
        assertTrue(chat instanceof MyChatActivity);
        // The chat screen receives its target as a serializable ChatInfo under the "chatInfo"
        // extra.
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals("@TGS#service2", info.getId());
        assertEquals("已通知客服", lastToast());

        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        assertEquals("暴龙镜架专营店", text(chat, R.id.tv_title_name));
        // The message layout holds the goods card sent with the chat, besides the texts typed
        // later.
        View card = chatLayout.getMessageLayout();
        assertTrue(visibleTexts(card).contains("帕森 PS8001 偏光太阳镜"));
        click(card.findViewById(R.id.img_good));
        // The card's image starts its activity from the application context, so openedFromApp is
        // used here, not follow.
        Activity opened = openedFromApp();
        assertTrue(opened instanceof GoodsDetailActivity);
        assertEquals("8", opened.getIntent().getStringExtra("goodsId"));

        // Relies on the input layout's order: child 0 is the text field and child 1 is the send
        // button.
        ViewGroup input = chatLayout.getInputLayout();
        ((EditText) input.getChildAt(0)).setText("这款有现货吗");
        click(input.getChildAt(1));
        // The sent text appears among the messages without leaving the screen.
        assertTrue(visibleTexts(chatLayout.getMessageLayout()).contains("这款有现货吗"));
    }

    @Test
    public void theShopTheOrderAndTheServiceEntriesOpenTheirChats() {
        Activity main = loginAs("zhangsan", "123456");
        tap(main.findViewById(R.id.srl_home), "帕森 PS8001 偏光太阳镜");
        Activity goods = follow(main);
        // Goes from the goods to its shop, whose contact button must reach the same chat as the
        // goods page.
        click(goods.findViewById(R.id.ll_store));
        Activity shop = follow(goods);
        assertTrue(shop instanceof SupplierActivity);
        click(shop.findViewById(R.id.ll_contact_seller));
        Activity shopChat = follow(shop);
        assertEquals("@TGS#service2", ((ChatInfo) shopChat.getIntent().getSerializableExtra("chatInfo")).getId());
        // The chat title repeats the shop name shown on the supplier screen.
        assertEquals(text(shop, R.id.tv_supplier_name), text(shopChat, R.id.tv_title_name));

        Activity conv = mineEntry(main, R.id.mine_message);
        click(conv.findViewById(R.id.rl_logistics));
        Activity logistics = follow(conv);
        RecyclerView list = logistics.findViewById(R.id.rv_order_inform);
        View shipped = rowOf(list, "订单状态：待收货");
        // Keeps the label here, because the order chat shows the full row text.
        String sn = ((TextView) shipped.findViewById(R.id.tv_order_sn)).getText().toString();
        click(shipped);
        Activity order = follow(logistics);
        click(order.findViewById(R.id.ll_to_customer_service));
        Activity orderChat = follow(order);
        assertEquals("@TGS#service2", ((ChatInfo) orderChat.getIntent().getSerializableExtra("chatInfo")).getId());
        // The chat opened from the order shows that order's number among its messages.
        assertTrue(visibleTexts(((ChatLayout) orderChat.findViewById(R.id.chat_layout)).getMessageLayout()).contains(sn));

        // The main screen's own service entry opens a different chat, with its own id and title.
        click(main.findViewById(R.id.ll_quarira_service));
        Activity serviceChat = follow(main);
        assertTrue(serviceChat instanceof MyChatActivity);
        assertEquals("@TGS#service0", ((ChatInfo) serviceChat.getIntent().getSerializableExtra("chatInfo")).getId());
        assertEquals("磐库客服", text(serviceChat, R.id.tv_title_name));
    }

    // ---- share ----

    @Test
    public void theInvitationResultsShowAndASharedLinkReportsTheFailure() {
        Activity main = loginAs("zhangsan", "123456");
        click(main.findViewById(R.id.ll_share));
        Activity share = follow(main);
        assertTrue(share instanceof MyShareActivity);
        // Each count is shown as value, space, unit, a newline, then its label.
        assertEquals("3 人\n注册", text(share, R.id.tv_register_num));
        assertEquals("1 人\n首单", text(share, R.id.tv_place_order_num));
        assertEquals("80.00 元\n优惠总金额", text(share, R.id.tv_discount_money));
        // In the test environment, sharing the link is expected to end with the failure toast.
        click(share.findViewById(R.id.btn_operation));
        assertEquals("分享失败", lastToast());

        // Logging in again replaces main, so the share screen shows lisi's zero results.
        main = loginAs("lisi", "123456");
        click(main.findViewById(R.id.ll_share));
        share = follow(main);
        assertEquals("0 人\n注册", text(share, R.id.tv_register_num));
        // Zero money is still formatted with two decimals.
        assertEquals("0.00 元\n优惠总金额", text(share, R.id.tv_discount_money));
    }

    // ---- salesman ----

    @Test
    public void mySalesmanIsShownAndCalledThroughTheDialer() {
        Activity main = loginAs("zhangsan", "123456");
        Activity salesman = mineEntry(main, R.id.ll_salesman);
        assertTrue(salesman instanceof SalesmanActivity);
        assertEquals("王业务", text(salesman, R.id.tv_salesman_name));
        click(salesman.findViewById(R.id.iv_phone));
        // Clicking the phone icon opens a confirmation dialog quoting the number before anything
        // is dialled.
        assertEquals("是否拨打该电话：13900000009", ((TextView) dialogView().findViewById(R.id.tv_content)).getText().toString());
        click(dialogView().findViewById(R.id.tv_sure));
        // Confirming starts ACTION_DIAL with a tel: URI, which is recorded on the salesman
        // screen's shadow.
        Intent dial = shadowOf(salesman).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000009", dial.getDataString());
    }

    @Test
    public void theSalesmanEntryIsHiddenWithoutASalesman() {
        Activity main = loginAs("lisi", "123456");
        // The mine tab must be opened before the salesman entry's visibility is checked.
        click(main.findViewById(R.id.ll_mine));
        assertEquals(View.GONE, main.findViewById(R.id.ll_salesman).getVisibility());
    }

    // ---- request a supplier invoice ----

    private static Activity askInvoice(Activity centre, String supplier) {
        // Clicks the ask button inside the row for supplier, not the row itself, and expects the
        // invoice screen to open.
        RecyclerView suppliers = centre.findViewById(R.id.rv_supplier_invoice);
        click(rowOf(suppliers, supplier).findViewById(R.id.supplier_invoice_ask));
        Activity invoice = follow(centre);
        assertTrue(invoice instanceof InvoiceActivity);
        return invoice;
    }

    /**
     * Goes to the title tab, creates a company title with a fixed taxpayer number and confirms the
     * review notice. It then switches back to the supplier tab, which askInvoice reads next.
     */
    private static void addCompanyTitle(Activity centre, String title) {
        click(centre.findViewById(R.id.invoice_info_manage));
        click(centre.findViewById(R.id.add_invoice_qualification));
        Activity form = follow(centre);
        assertTrue(form instanceof InvoiceQualificationActivity);
        click(form.findViewById(R.id.tv_company));
        type(form, R.id.et_invoice_title, title);
        type(form, R.id.et_taxpayer_num, "91110000MA0000001X");
        click(form.findViewById(R.id.btn_sure));
        assertEquals("该发票资质审核中，通过后方可使用，请耐心等待！", ((TextView) dialogView().findViewById(R.id.tv_content)).getText().toString());
        click(dialogView().findViewById(R.id.tv_sure));
        // The form finishes only after the review dialog is confirmed.
        assertTrue(form.isFinishing());
        click(centre.findViewById(R.id.supplier_invoice));
    }

    @Test
    public void ordersOfASupplierAreSelectedAndAnInvoiceRequested() {
        // Set before any screen opens, so the invoice screen's request replies through the main
        // looper.
        answersThroughTheMainLooper();
        Activity centre = mineEntry(loginAs("zhangsan", "123456"), R.id.ll_invoice_manage);
        assertTrue(rows(centre.findViewById(R.id.rv_supplier_invoice)).contains("暴龙镜架专营店"));
        // A company title is added first so the submit screen has a title to preselect.
        addCompanyTitle(centre, "明视眼镜店");

        Activity invoice = askInvoice(centre, "暴龙镜架专营店");
        assertEquals("2", invoice.getIntent().getStringExtra("supplier_id"));
        RecyclerView orders = invoice.findViewById(R.id.rv_supplier_invoice_list);
        View order = rowOf(orders, "下单时间: 2025-04-20 15:00:00");
        assertEquals(2, orders.getAdapter().getItemCount());
        // The total covers both orders: 4378.00 is the 398.00 order selected below plus a 3980.00
        // order. Only the latter passes the 1000 minimum-price filter in the next test.
        assertEquals("可开具总金额: ¥4378.00", text(invoice, R.id.invoice_amount_available));
        click(order.findViewById(R.id.cb_order));
        // The request runs on its own thread; settle waits for its reply before the submit screen
        // is followed.
        click(invoice.findViewById(R.id.btn_operation));
        settle();

        Activity submit = follow(invoice);
        assertTrue(submit instanceof InvoiceSubmitActivity);
        assertEquals("1", text(submit, R.id.tv_invoice_num));
        // Only the selected 04-20 order is counted: one invoice of ¥398.00.
        assertEquals("¥398.00", text(submit, R.id.tv_invoice_account));
        List<String> titles = rows(submit.findViewById(R.id.rv_invoice_info));
        assertTrue(titles.toString(), titles.contains("企业  明视眼镜店"));
        // The first title in the list is checked by default.
        assertTrue(((CheckBox) ((RecyclerView) submit.findViewById(R.id.rv_invoice_info)).getChildAt(0).findViewById(R.id.cb_address)).isChecked());
        // The send address list shows the seeded recipient.
        assertTrue(rows(submit.findViewById(R.id.rv_invoice_send_address)).contains("张三"));
        click(submit.findViewById(R.id.invoice_submit));
        assertEquals("发票申请已提交", lastToast());
        assertTrue(submit.isFinishing());

        click(centre.findViewById(R.id.invoice_list));
        List<String> applications = rows(centre.findViewById(R.id.rv_invoice_list));
        // The new application appears in the application list with its amount and pending status.
        assertTrue(applications.toString(), applications.contains("¥398.00"));
        assertTrue(applications.contains("待审核"));
        // Asking again for the same supplier no longer offers the order just invoiced, while the
        // other order remains.
        List<String> left = rows(askInvoice(centre, "暴龙镜架专营店").findViewById(R.id.rv_supplier_invoice_list));
        assertFalse(left.contains("下单时间: 2025-04-20 15:00:00"));
        assertTrue(left.contains("下单时间: 2025-03-20 10:00:00"));
    }

    /** Picks a day in the date picker the way a finger turns its wheels, and confirms it. */
    private static void pickDate(String yyyyMMdd) {
        View picker = dialogView();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected in layout order, and the first three are taken as year, month and
        // day.
        collectWheels(picker, wheels);
        String[] parts = yyyyMMdd.split("-");
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = wheels.get(i);
            String[] shown = wheel.getDisplayedValues();
            int index = -1;
            for (int k = 0; k < shown.length; k++) {
                // The loop does not stop at a match, so the last displayed value starting with the
                // part is chosen. getDisplayedValues must be non-null, or this loop fails.
                if (shown[k].startsWith(parts[i])) {
                    index = k;
                }
            }
            assertTrue(parts[i] + " not on the wheel", index >= 0);
            // setValueInternal with notify set to true fires the wheel's change listener as a
            // scroll would, which setValue does not do.
            ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                    ReflectionHelpers.ClassParameter.from(int.class, index), ReflectionHelpers.ClassParameter.from(boolean.class, true));
            // Runs any reaction to this wheel's change before the next wheel is set.
            idle();
        }
        // Confirms the dialog by tapping its "确定" button.
        tap(picker, "确定");
    }

    /**
     * Depth-first walk in child order, so the wheels are listed as they are laid out.
     */
    private static void collectWheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void invoiceOrdersFilterByDayAndAmountAndAskForATitleFirst() {
        answersThroughTheMainLooper();
        Activity centre = mineEntry(loginAs("zhangsan", "123456"), R.id.ll_invoice_manage);
        Activity invoice = askInvoice(centre, "暴龙镜架专营店");
        RecyclerView orders = invoice.findViewById(R.id.rv_supplier_invoice_list);

        // Clicking the time field opens the date dialog that pickDate drives.
        click(invoice.findViewById(R.id.tv_time));
        pickDate("2025-04-20");
        assertEquals("2025-04-20", text(invoice, R.id.tv_time));
        List<String> day = rows(orders);
        // Only the order placed on 2025-04-20 is left after the day filter.
        assertEquals(1, orders.getAdapter().getItemCount());
        assertTrue(day.contains("下单时间: 2025-04-20 15:00:00"));
        // Clearing the day brings both orders back.
        click(invoice.findViewById(R.id.iv_clear));
        assertEquals(2, orders.getAdapter().getItemCount());

        click(invoice.findViewById(R.id.condition_filtrate));
        type(invoice, R.id.et_min_price, "1000");
        // A minimum of 1000 drops the 398.00 order and keeps the 3980.00 one from 03-20.
        click(invoice.findViewById(R.id.btn_search_money));
        assertEquals(1, orders.getAdapter().getItemCount());
        assertTrue(rows(orders).contains("下单时间: 2025-03-20 10:00:00"));

        click(invoice.findViewById(R.id.btn_operation));
        // Asking with no order selected only shows a toast.
        assertEquals("请选择要开的发票", lastToast());
        // The activity-wide lookup finds the checkbox of the only remaining row.
        click(invoice.findViewById(R.id.cb_order));
        assertTrue(((CheckBox) rowOf(orders, "下单时间: 2025-03-20 10:00:00").findViewById(R.id.cb_order)).isChecked());
        click(invoice.findViewById(R.id.btn_operation));
        settle();
        // No title was added in this test, so after the reply the screen offers to go and add one.
        assertEquals("暂无可选发票资质，是否前往申请？", ((TextView) dialogView().findViewById(R.id.tv_content)).getText().toString());
        click(dialogView().findViewById(R.id.tv_sure));
        assertTrue(invoice.isFinishing());
        // Feeds the finished invoice screen's result back by hand, with its own intent as the
        // request and result code 1, so the centre can react.
        shadowOf(centre).receiveResult(invoice.getIntent(), 1, null);
        idle();
        // The centre responds by moving its pager to page 2.
        assertEquals(2, ((ViewPager) centre.findViewById(R.id.no_slide_vp)).getCurrentItem());
    }

    // ---- follow the applications ----

    @Test
    public void applicationsFilterByStatusAndDayAndOpenTheirDetail() {
        Activity centre = mineEntry(loginAs("zhangsan", "123456"), R.id.ll_invoice_manage);
        click(centre.findViewById(R.id.invoice_list));
        RecyclerView list = centre.findViewById(R.id.rv_invoice_list);
        List<String> all = rows(list);
        // zhangsan has two seeded applications, one invoiced and one refused.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(all.contains("已开票"));
        assertTrue(all.contains("已拒绝"));

        // The invoiced filter leaves only the ¥657.00 application.
        click(centre.findViewById(R.id.cb_audited));
        List<String> audited = rows(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(audited.contains("¥657.00"));

        click(centre.findViewById(R.id.cb_refuse));
        // The status filters exclude each other: checking refused unchecks invoiced.
        assertFalse(((CheckBox) centre.findViewById(R.id.cb_audited)).isChecked());
        assertTrue(rows(list).contains("已拒绝"));
        // Clicking refused again clears it, so no status filter applies and both applications
        // return.
        click(centre.findViewById(R.id.cb_refuse));
        assertEquals(2, list.getAdapter().getItemCount());

        click(centre.findViewById(R.id.tv_time));
        // Only the application from 2025-04-25 passes the day filter.
        pickDate("2025-04-25");
        assertEquals(1, list.getAdapter().getItemCount());
        click(rowOf(list, "已开票"));
        Activity detail = follow(centre);
        assertTrue(detail instanceof InvoiceDetailActivity);
        assertEquals("657.00", text(detail, R.id.invoice_money));
        assertEquals("明视眼镜店", text(detail, R.id.invoice_title));
        assertEquals("FP202504250001", text(detail, R.id.invoice_sn));
        assertEquals("普通发票", text(detail, R.id.invoice_type));
        // The detail shows the amount without the currency sign, along with the title, number,
        // type and address of that application.
        assertEquals("王府井大街88号", text(detail, R.id.invoice_collection_address));
    }

    // ---- titles and qualifications ----

    @Test
    public void aPersonalTitleIsAddedAndACompanyTitleTurnedIntoVat() throws IOException {
        Activity centre = mineEntry(loginAs("zhangsan", "123456"), R.id.ll_invoice_manage);
        click(centre.findViewById(R.id.invoice_info_manage));
        click(centre.findViewById(R.id.add_invoice_qualification));
        Activity form = follow(centre);
        // A new title starts as personal, and a personal title is confirmed without filling any
        // field.
        assertTrue(((CheckBox) form.findViewById(R.id.cb_person)).isChecked());
        click(form.findViewById(R.id.btn_sure));
        click(dialogView().findViewById(R.id.tv_sure));
        assertTrue(form.isFinishing());
        // The company title is added through the same path the earlier invoice test uses.
        addCompanyTitle(centre, "明视眼镜店");

        // A fresh login and a fresh centre list both titles added above.
        Activity again = mineEntry(loginAs("zhangsan", "123456"), R.id.ll_invoice_manage);
        click(again.findViewById(R.id.invoice_info_manage));
        RecyclerView titles = again.findViewById(R.id.rv_invoice_info);
        List<String> texts = rows(titles);
        assertTrue(texts.toString(), texts.contains("个人"));
        assertTrue(texts.contains("明视眼镜店"));

        click(rowOf(titles, "明视眼镜店"));
        Activity edit = follow(again);
        // Opening an existing title starts the form in "update" mode with its fields filled in.
        assertEquals("update", edit.getIntent().getStringExtra("type"));
        assertEquals("明视眼镜店", text(edit, R.id.et_invoice_title));
        click(edit.findViewById(R.id.tv_value_added));
        // Choosing the VAT type reveals the extra section for unit, bank, account, address and
        // phone.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_inv_type_two).getVisibility());
        type(edit, R.id.et_tax_registration_name, "明视眼镜店有限公司");
        type(edit, R.id.et_bank_name, "工商银行北京分行");
        type(edit, R.id.et_open_account, "6222000000000001");
        type(edit, R.id.et_register_address, "北京市王府井大街88号");
        type(edit, R.id.et_register_mobile, "010-88880000");
        click(edit.findViewById(R.id.btn_sure));
        // All text fields are filled, yet confirming still fails until a licence picture is
        // chosen.
        assertEquals("请上传营业执照", lastToast());
        click(edit.findViewById(R.id.ll_choice));
        pickPicture(edit);
        // Once a picture is picked, the sample reminder is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.ll_sample_remind).getVisibility());
        click(edit.findViewById(R.id.btn_sure));
        click(dialogView().findViewById(R.id.tv_sure));
        assertTrue(edit.isFinishing());

        Activity third = mineEntry(loginAs("zhangsan", "123456"), R.id.ll_invoice_manage);
        click(third.findViewById(R.id.invoice_info_manage));
        View vat = rowOf(third.findViewById(R.id.rv_invoice_info), "明视眼镜店");
        // After the update, the title's row shows the special VAT invoice type.
        assertEquals("增值税专用发票", ((TextView) vat.findViewById(R.id.tv_invoice_type)).getText().toString());
    }

    @Test
    public void aCompanyTitleNeedsItsFieldsAndVatItsBankAndLicence() {
        Activity centre = mineEntry(loginAs("zhangsan", "123456"), R.id.ll_invoice_manage);
        click(centre.findViewById(R.id.invoice_info_manage));
        click(centre.findViewById(R.id.add_invoice_qualification));
        Activity form = follow(centre);
        click(form.findViewById(R.id.tv_company));
        // A company title starts on the ordinary invoice type.
        assertTrue(((CheckBox) form.findViewById(R.id.cb_ordinary)).isChecked());
        // Each confirm reports only the first missing field, in this order: title, taxpayer
        // number, unit name (for VAT), then bank name.
        click(form.findViewById(R.id.btn_sure));
        assertEquals("请填写发票抬头", lastToast());
        type(form, R.id.et_invoice_title, "明视眼镜店");
        click(form.findViewById(R.id.btn_sure));
        assertEquals("请填写纳税人识别号", lastToast());
        type(form, R.id.et_taxpayer_num, "91110000MA0000001X");
        click(form.findViewById(R.id.tv_value_added));
        click(form.findViewById(R.id.btn_sure));
        assertEquals("请填写单位名称", lastToast());
        type(form, R.id.et_tax_registration_name, "明视眼镜店有限公司");
        click(form.findViewById(R.id.btn_sure));
        assertEquals("请填写开户银行名称", lastToast());
        // Failed checks leave the form open.
        assertFalse(form.isFinishing());

        // Switching back to personal resets the type to ordinary and hides both the VAT section
        // and the title field.
        click(form.findViewById(R.id.tv_person));
        assertTrue(((CheckBox) form.findViewById(R.id.cb_ordinary)).isChecked());
        assertEquals(View.GONE, form.findViewById(R.id.ll_inv_type_two).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.ll_invoice_title).getVisibility());
    }
}
