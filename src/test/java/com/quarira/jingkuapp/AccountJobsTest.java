/*
 * Robolectric scenarios that drive the account screens end to end through their views: phone-code
 * login, user and company registration, password recovery, help and agreement pages, company
 * switching, logout, profile, security, enterprise data, staff accounts, member level and app
 * update. Each test types into fields, clicks views and dialog buttons, and then checks toasts,
 * the "login" shared preferences, recorded intents and on-screen text. Alongside the helpers
 * inherited from AppTestBase, the local helpers find the topmost dialog, read list rows, pass
 * intents through a parcel and deliver activity results by hand. Robolectric records started
 * activities without launching them, so each next screen is built here from the intent the
 * previous one recorded.
 */
package com.quarira.jingkuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarira.jingkuapp.mvp.view.activity.AccountSecurityActivity;
import com.quarira.jingkuapp.mvp.view.activity.AddStaffActivity;
import com.quarira.jingkuapp.mvp.view.activity.EditStaffAccountActivity;
import com.quarira.jingkuapp.mvp.view.activity.EnterpriseInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.FindPasswordActivity;
import com.quarira.jingkuapp.mvp.view.activity.ForgetPsdActivity;
import com.quarira.jingkuapp.mvp.view.activity.HelpCenterActivity;
import com.quarira.jingkuapp.mvp.view.activity.HelpCenterInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.LoginActivity;
import com.quarira.jingkuapp.mvp.view.activity.LoginPhoneActivity;
import com.quarira.jingkuapp.mvp.view.activity.MainActivity;
import com.quarira.jingkuapp.mvp.view.activity.MemberCenterActivity;
import com.quarira.jingkuapp.mvp.view.activity.PersonalInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.RegisterCompanyActivity;
import com.quarira.jingkuapp.mvp.view.activity.RegisterUserActivity;
import com.quarira.jingkuapp.mvp.view.activity.SecurityInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.StaffAuthorityActivity;
import com.quarira.jingkuapp.mvp.view.activity.StaffManageActivity;
import com.quarira.jingkuapp.mvp.view.activity.UpdateUserInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.UserCompanyActivity;
import com.quarira.jingkuapp.widget.TimingButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** SMS login, registration, password reset, help, company switch, logout and the account screens. */
public class AccountJobsTest extends AppTestBase {

    // ---- helpers ----

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * The "login" preferences file; the tests read the userId, isLogin, token, company, avatar and
     * other keys from it directly to check what each step stored.
     */
    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock and runs every task that falls due in that span,
        // e.g. exactly one countdown tick for 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The dialog on top: the last one shown that still shows. */
    private static Dialog shownDialog() {
        Dialog shown = null;
        // Dismissed dialogs stay in Robolectric's list, so each one is checked for isShowing; the
        // result is null when nothing is open, which the update test relies on.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                shown = d;
            }
        }
        return shown;
    }

    private static void press(Dialog d, int which) {
        // Screens use both the AppCompat and the framework AlertDialog, so both are handled; any
        // other dialog type fails the cast.
        click(d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((android.app.AlertDialog) d).getButton(which));
    }

    private static ListView listOf(Dialog d) {
        return d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
    }

    private static void pickRow(Dialog dialog, int position) {
        ListView list = listOf(dialog);
        // performItemClick needs a row view, so one is built from the adapter, and the position
        // also serves as the id. Idling afterwards runs any click handling the screen posted to
        // the main looper.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Every row of a list as the adapter binds it, shown on screen or not. */
    @SuppressWarnings("unchecked")
    private static List<String> rowTexts(RecyclerView list) {
        // Holders are created and bound straight from the adapter, not taken from the
        // RecyclerView's children, so the list's size and scroll position have no effect; each
        // holder is dropped once its texts are read.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.addAll(visibleTexts(holder.itemView));
        }
        return out;
    }

    /** The intent as another activity receives it: through a parcel, so that no list in its extras is shared. */
    private static Intent parceled(Intent intent) {
        // The intent is written, the parcel is rewound to position 0 so that reading starts at the
        // first byte written, and the parcel is recycled once the copy is built.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Opens the permission screen that {@code staffScreen} asked for. */
    private static Activity openAuthority(Activity staffScreen, ShadowActivity.IntentForResult request) {
        // The request is parcelled first so that the permission screen cannot change the caller's
        // extras in place.
        return launch(StaffAuthorityActivity.class, parceled(request.intent));
    }

    /** Leaves the permission screen by its back arrow and hands its result to {@code staffScreen}. */
    private static void closeAuthority(Activity authority, Activity staffScreen, ShadowActivity.IntentForResult request) {
        click(authority.findViewById(R.id.img_back));
        // Robolectric delivers no results by itself: the request, the result code and a parcelled
        // copy of the result intent are handed to the staff screen's onActivityResult.
        shadowOf(staffScreen).receiveResult(request.intent, shadowOf(authority).getResultCode(), parceled(shadowOf(authority).getResultIntent()));
    }

    /** Forgets the activities started so far, so that the next check sees only what follows. */
    private static void forgetStarted(Activity a) {
        // getNextStartedActivity removes the intent it returns, so looping until null empties the
        // queue.
        while (shadowOf(a).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** Swipes the row open, as far as its delete button, and taps the button. */
    private static void swipeDelete(View row) {
        SwipeMenuLayout layout = (SwipeMenuLayout) row;
        // A zero duration and one computeScroll settle the scroll at once, so the menu is open
        // without waiting for an animation, as the assertion checks.
        layout.smoothOpenRightMenu(0);
        layout.computeScroll();
        assertTrue(layout.isMenuOpen());
        tap(row, "删除");
    }

    /** The list row that shows {@code text}. */
    private static View rowOf(View list, String text) {
        View v = find(list, text);
        assertNotNull("no row shows " + text, v);
        // Climbs from the matching text view until its parent is the list itself; that direct
        // child is the whole row, which the swipe helper casts to the swipe layout.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static Activity accountManage(String user) {
        // Logs in with the shared test password and returns the screen opened from the mine_set
        // entry.
        return mineEntry(loginAs(user, "123456"), R.id.mine_set);
    }

    private static Activity menu(Activity accountManage, String label) {
        // Taps the row carrying this label in the account menu and returns the screen that tap
        // started.
        tap(accountManage.findViewById(R.id.rv_account_manage), label);
        return follow(accountManage);
    }

    /** Logs in with a password, picks the company at {@code index} in the company dialog, and starts MainActivity. */
    private static ActivityController<MainActivity> loginWithCompany(String user, int index) {
        Activity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, "123456");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // The agreement box is ticked first; the phone-login test shows a missing tick stops login
        // with a toast.
        click(login.findViewById(R.id.btn_login));
        // A user with several companies gets a single-choice list dialog; the row is picked and
        // confirmed before MainActivity is requested.
        Dialog pick = shownDialog();
        pickRow(pick, index);
        press(pick, DialogInterface.BUTTON_POSITIVE);
        // MainActivity is built from the recorded intent and kept as a controller, so a test can
        // later feed it a new intent and step it through its lifecycle.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        idle();
        return main;
    }

    private static Activity phoneLogin() {
        Activity login = launch(LoginActivity.class, new Intent());
        // The phone-login screen is reached from the password-login screen, and its own agreement
        // box is ticked before it is returned.
        click(login.findViewById(R.id.tv_phone_login));
        Activity phone = follow(login);
        assertTrue(phone instanceof LoginPhoneActivity);
        ((CheckBox) phone.findViewById(R.id.cb_agree)).setChecked(true);
        return phone;
    }

    // ---- SMS code login ----

    @Test
    public void smsCodeLogsInAfterTheCodeIsSent() {
        Activity phone = phoneLogin();
        type(phone, R.id.et_phone, "13800000002");
        TimingButton code = phone.findViewById(R.id.time_btn_code);
        click(code);
        // The countdown starts only once the code request is accepted: the first label is 60s, and
        // one second of looper time later it reads 59s.
        assertFalse(code.isEnabled());
        assertEquals("60s", code.getText().toString());
        idleFor(1000);
        assertEquals("59s", code.getText().toString());

        type(phone, R.id.et_auth_code, "654321");
        click(phone.findViewById(R.id.btn_phone_login));
        // A wrong code only shows a toast and starts no screen.
        assertEquals("短信验证码错误", lastToast());
        assertNull(shadowOf(phone).getNextStartedActivity());

        type(phone, R.id.et_auth_code, "123456");
        click(phone.findViewById(R.id.btn_phone_login));
        // A correct code stores the user id and the login flag, and both are checked before the
        // next screen is followed.
        assertEquals("102", session().getString("userId", ""));
        assertTrue(session().getBoolean("isLogin", false));
        Activity main = follow(phone);
        assertTrue(main instanceof MainActivity);
        // The main pager holds four tabs.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter().getCount());
    }

    @Test
    public void smsLoginChecksFieldsAndRoutesByCompanyState() {
        Activity phone = phoneLogin();
        // Each click reports the first missing input, in order: phone number, then code, then
        // agreement.
        click(phone.findViewById(R.id.btn_phone_login));
        assertEquals("请输入手机号", lastToast());
        type(phone, R.id.et_phone, "13900000000");
        click(phone.findViewById(R.id.time_btn_code));
        // An unregistered number gets a toast and the code button stays enabled, because no
        // countdown started.
        assertEquals("该手机号未注册", lastToast());
        assertTrue(phone.findViewById(R.id.time_btn_code).isEnabled());
        click(phone.findViewById(R.id.btn_phone_login));
        assertEquals("请输入手机验证码", lastToast());
        type(phone, R.id.et_auth_code, "123456");
        ((CheckBox) phone.findViewById(R.id.cb_agree)).setChecked(false);
        click(phone.findViewById(R.id.btn_phone_login));
        assertTrue(lastToast().startsWith("您还没有同意"));
        assertNull(shadowOf(phone).getNextStartedActivity());

        ((CheckBox) phone.findViewById(R.id.cb_agree)).setChecked(true);
        // For this number login stops at a dialog instead of opening a screen; its negative button
        // starts a dial intent and the session stays logged out.
        type(phone, R.id.et_phone, "13800000004");
        click(phone.findViewById(R.id.btn_phone_login));
        Dialog frozen = shownDialog();
        assertNotNull(find(frozen.getWindow().getDecorView(), "镜库科技"));
        press(frozen, DialogInterface.BUTTON_NEGATIVE);
        Intent dial = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getData().toString());
        assertFalse(session().getBoolean("isLogin", false));
    }

    // ---- register a user ----

    @Test
    public void registeringAUserOffersToCertifyTheCompany() {
        Activity login = launch(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.tv_free_register));
        Activity reg = follow(login);
        assertTrue(reg instanceof RegisterUserActivity);
        // The picture captcha is a web page in a WebView; its URL must contain the captcha path.
        String captcha = shadowOf((WebView) reg.findViewById(R.id.wv_code)).getLastLoadedUrl();
        assertTrue(captcha, captcha.contains("page/captcha"));

        type(reg, R.id.et_user_name, "sunqi");
        type(reg, R.id.et_compellation, "孙七");
        type(reg, R.id.et_mobile, "13800000007");
        type(reg, R.id.et_verify_code, "9999");
        // Requesting the SMS code checks the picture code first; a wrong one gives a toast, and
        // the right one starts the countdown.
        click(reg.findViewById(R.id.time_btn_code));
        assertEquals("图形验证码错误", lastToast());
        type(reg, R.id.et_verify_code, "1234");
        click(reg.findViewById(R.id.time_btn_code));
        assertFalse(reg.findViewById(R.id.time_btn_code).isEnabled());

        type(reg, R.id.et_sms_verify_code, "123456");
        type(reg, R.id.et_psd, "abc123");
        type(reg, R.id.et_confirm_psd, "abc123");
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(false);
        // With every field filled, the submit button follows the agreement box: unticking disables
        // it and ticking enables it again.
        assertFalse(reg.findViewById(R.id.btn_submit_register).isEnabled());
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        assertTrue(reg.findViewById(R.id.btn_submit_register).isEnabled());

        type(reg, R.id.et_sms_verify_code, "000000");
        click(reg.findViewById(R.id.btn_submit_register));
        // A wrong SMS code is rejected on submit even after the code request succeeded.
        assertEquals("短信验证码错误", lastToast());
        type(reg, R.id.et_sms_verify_code, "123456");
        click(reg.findViewById(R.id.btn_submit_register));
        // A successful registration offers company certification in a dialog; accepting opens the
        // company form with the new user's id.
        Dialog offer = shownDialog();
        assertNotNull(find(offer.getWindow().getDecorView(), "请认证企业信息"));
        press(offer, DialogInterface.BUTTON_POSITIVE);
        Activity company = follow(reg);
        assertTrue(company instanceof RegisterCompanyActivity);
        assertFalse(company.getIntent().getStringExtra("userId").isEmpty());
    }

    // ---- certify a company ----

    @Test
    public void certifyingTheCompanyLetsTheUserLogIn() throws IOException {
        // Built as a controller instead of launched, so the intent the company form sends back can
        // later reach this same login screen through newIntent.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        click(login.get().findViewById(R.id.tv_phone_login));
        Activity phone = follow(login.get());
        ((CheckBox) phone.findViewById(R.id.cb_agree)).setChecked(true);
        type(phone, R.id.et_phone, "13800000003");
        type(phone, R.id.et_auth_code, "123456");
        click(phone.findViewById(R.id.btn_phone_login));
        // This user has no certified company yet, so phone login offers the company form; the
        // positive button opens it with the user's id.
        press(shownDialog(), DialogInterface.BUTTON_POSITIVE);
        Activity reg = follow(phone);
        assertEquals("103", reg.getIntent().getStringExtra("userId"));

        click(reg.findViewById(R.id.tv_choose_city));
        // A city cannot be chosen before a province; the click only shows a toast.
        assertEquals("请选择省", lastToast());
        click(reg.findViewById(R.id.tv_choose_province));
        Dialog provinces = shownDialog();
        // The province dialog lists four entries; row 3 is picked, and its name shows once the
        // dialog is confirmed.
        assertEquals(4, listOf(provinces).getAdapter().getCount());
        pickRow(provinces, 3);
        press(provinces, DialogInterface.BUTTON_POSITIVE);
        assertEquals("湖北", text(reg, R.id.tv_choose_province));
        click(reg.findViewById(R.id.tv_choose_city));
        Dialog cities = shownDialog();
        // City row 0, then district row 1, are picked the same way, and the district's name is
        // checked on the form.
        pickRow(cities, 0);
        press(cities, DialogInterface.BUTTON_POSITIVE);
        click(reg.findViewById(R.id.tv_choose_region));
        Dialog districts = shownDialog();
        pickRow(districts, 1);
        press(districts, DialogInterface.BUTTON_POSITIVE);
        assertEquals("江汉区", text(reg, R.id.tv_choose_region));

        type(reg, R.id.et_company_name, "江汉明目眼镜");
        type(reg, R.id.et_business_license_number, "91420103MA0000001");
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        // Name, licence number and agreement are not enough: submit stays disabled until a licence
        // picture is chosen.
        assertFalse(reg.findViewById(R.id.btn_submit_register).isEnabled());
        click(reg.findViewById(R.id.ll_choice_business_license));
        pickPicture(reg);
        // Choosing the picture hides the sample image and enables submit.
        assertEquals(View.GONE, reg.findViewById(R.id.ll_sample_business_license).getVisibility());
        assertTrue(reg.findViewById(R.id.btn_submit_register).isEnabled());

        click(reg.findViewById(R.id.btn_submit_register));
        // Submitting sends the user back to login with type=company, which makes the login screen
        // show a toast when that intent arrives.
        Intent toLogin = shadowOf(reg).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("company", toLogin.getStringExtra("type"));
        login.newIntent(toLogin);
        assertEquals("企业认证已提交，请登录", lastToast());

        // After certification a password login succeeds and stores the new company's name in the
        // session.
        Activity main = loginAs("wangwu", "123456");
        assertTrue(main instanceof MainActivity);
        assertEquals("江汉明目眼镜", session().getString("company", ""));
    }

    // ---- reset a forgotten password ----

    @Test
    public void forgottenPasswordIsResetInTwoSteps() {
        Activity login = launch(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.tv_forget_psd));
        Activity find = follow(login);
        assertTrue(find instanceof FindPasswordActivity);
        // Next starts disabled with the account field empty.
        assertFalse(find.findViewById(R.id.btn_next).isEnabled());
        type(find, R.id.et_find_info, "nobody");
        click(find.findViewById(R.id.btn_next));
        // An unknown account gets a toast; a known one opens the reset screen, which receives that
        // account's mobile number.
        assertEquals("账号不存在", lastToast());
        type(find, R.id.et_find_info, "lisi");
        click(find.findViewById(R.id.btn_next));
        Activity reset = follow(find);
        assertTrue(reset instanceof ForgetPsdActivity);
        assertEquals("13800000002", reset.getIntent().getStringExtra("mobile"));

        // Requesting the SMS code requires the picture code first.
        click(reset.findViewById(R.id.time_btn_code));
        assertEquals("请填写验证码！", lastToast());
        type(reset, R.id.et_verify_code, "1234");
        click(reset.findViewById(R.id.time_btn_code));
        assertFalse(reset.findViewById(R.id.time_btn_code).isEnabled());
        type(reset, R.id.et_staff_password, "abc789");
        type(reset, R.id.et_staff_confirm_password, "abc789");
        type(reset, R.id.et_sms_verify_code, "111111");
        click(reset.findViewById(R.id.btn_submit));
        // A wrong SMS code gives a toast and starts no screen; the right one resets the password
        // and opens login.
        assertEquals("短信验证码错误", lastToast());
        assertNull(shadowOf(reset).getNextStartedActivity());
        type(reset, R.id.et_sms_verify_code, "123456");
        click(reset.findViewById(R.id.btn_submit));
        assertEquals("密码重置成功，请重新登录", lastToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());

        // The new password works for login, so the reset was stored.
        assertTrue(loginAs("lisi", "abc789") instanceof MainActivity);
    }

    // ---- help centre and agreements ----

    private static String helpTitle(Activity page) {
        // Polls up to 200 times with 10 ms sleeps, about two seconds, because the title comes from
        // a request on another thread; idle() runs whatever it posted to the main looper.
        for (int i = 0; i < 200 && text(page, R.id.tv_title_name).isEmpty(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        return text(page, R.id.tv_title_name);
    }

    @Test
    public void helpCentreListsCategoriesAndAgreementsOpenTheirPages() {
        // The help page asks on a thread of its own; its answer reaches the screen through the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        Activity help = mineEntry(loginAs("lisi", "123456"), R.id.ll_help_center);
        assertTrue(help instanceof HelpCenterActivity);
        List<String> texts = visibleTexts(help.findViewById(R.id.rv_help_category));
        // containsAll is used, so the list may also hold rows other than these five.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("新手指南", "如何注册", "如何下单", "服务协议", "隐私政策")));
        tap(help.findViewById(R.id.rv_help_category), "如何下单");
        Activity page = follow(help);
        // The tapped category's id travels in the intent; the page loads its title and an HTML
        // body, checked through the WebView's last loadDataWithBaseURL.
        assertEquals("2", page.getIntent().getStringExtra("id"));
        assertEquals("如何下单", helpTitle(page));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data.contains("加入购物车"));
        // A second copy of the page is taken through its whole lifecycle to destroy, so its
        // teardown also runs in the test.
        Robolectric.buildActivity(HelpCenterInfoActivity.class, page.getIntent()).setup().pause().stop().destroy();

        Activity login = launch(LoginActivity.class, new Intent());
        TextView agree = login.findViewById(R.id.tv_agree);
        // The agreement text holds exactly two clickable spans, in this order; each opens the info
        // page with its own id and title.
        ClickableSpan[] links = ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"用户协议", "隐私政策"};
        String[] ids = {"35", "36"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(agree);
            Activity agreement = follow(login);
            assertTrue(agreement instanceof HelpCenterInfoActivity);
            assertEquals(ids[i], agreement.getIntent().getStringExtra("id"));
            assertEquals(titles[i], helpTitle(agreement));
        }
    }

    // ---- switch the active company ----

    @Test
    public void switchingCompanyRenewsTheSessionAndReloadsTheTabs() {
        // Company row 0 is chosen at login, and the session then names that company.
        ActivityController<MainActivity> main = loginWithCompany("zhangsan", 0);
        Activity manage = mineEntry(main.get(), R.id.mine_set);
        assertEquals("明视眼镜店", session().getString("company", ""));
        String oldToken = session().getString("token", "");
        click(manage.findViewById(R.id.tv_title_delete));
        Activity companies = follow(manage);
        assertTrue(companies instanceof UserCompanyActivity);
        View list = companies.findViewById(R.id.rv_company);
        // The list shows a current-company label right after the active company's name.
        assertEquals(Arrays.asList("明视眼镜店", "当前企业", "清晰视界眼镜"), visibleTexts(list));

        // Earlier intents are drained so that tapping the current company can be shown to start
        // nothing.
        forgetStarted(companies);
        tap(list, "明视眼镜店");
        assertNull(shadowOf(companies).getNextStartedActivity());
        tap(list, "清晰视界眼镜");
        assertEquals("切换成功", lastToast());
        assertEquals("清晰视界眼镜", session().getString("company", ""));
        // The token stays the same across a switch; only the session's company changes.
        assertEquals(oldToken, session().getString("token", ""));
        // The switch sets the home, category and user-info flags so that those tabs reload.
        assertTrue(Variables.mChangeHome && Variables.mChangeCategory && Variables.mChangeUserInfo);

        // MainActivity is singleTask: the switch brings the running one back with the new intent.
        Intent back = shadowOf(companies).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The controller goes through pause, stop, new intent and restart, as a singleTask
        // activity does when brought back.
        main.pause().stop().newIntent(back).restart().start().resume();
        idle();
        assertEquals(0, ((ViewPager) main.get().findViewById(R.id.vp_main)).getCurrentItem());
        // Coming back selects the first tab and clears the home and user-info flags; the category
        // flag is not checked here.
        assertFalse(Variables.mChangeHome || Variables.mChangeUserInfo);

        Activity again = launch(UserCompanyActivity.class, new Intent());
        // A fresh list now places the current-company label after the second company.
        assertEquals(Arrays.asList("明视眼镜店", "清晰视界眼镜", "当前企业"), visibleTexts(again.findViewById(R.id.rv_company)));
    }

    // ---- log out ----

    @Test
    public void loggingOutClearsTheSessionAfterConfirming() {
        Activity manage = accountManage("lisi");
        forgetStarted(manage);
        // Cancel in the confirm dialog starts nothing and keeps the user logged in.
        click(manage.findViewById(R.id.log_out));
        click(dialogView().findViewById(R.id.tv_cancel));
        assertNull(shadowOf(manage).getNextStartedActivity());
        assertTrue(session().getBoolean("isLogin", false));

        click(manage.findViewById(R.id.log_out));
        click(dialogView().findViewById(R.id.tv_sure));
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen replaces the whole task, so back cannot return to the logged-in
        // screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(session().getBoolean("isLogin", false));
        // The token is emptied, not only the login flag.
        assertEquals("", session().getString("token", ""));
    }

    // ---- edit the profile ----

    @Test
    public void profileEditsShowWhenTheScreenIsReadAgain() throws IOException {
        Activity manage = accountManage("lisi");
        click(manage.findViewById(R.id.account_info));
        Activity info = follow(manage);
        assertTrue(info instanceof PersonalInfoActivity);
        assertEquals("李四", text(info, R.id.user_true_name));
        // The mobile number is shown masked in the middle.
        assertEquals("138****0002", text(info, R.id.user_mobile));
        assertEquals("浦江视光中心", text(info, R.id.user_company_name));

        click(info.findViewById(R.id.ll_user_qq));
        // The edit screen is launched from the recorded request, and its result is delivered back
        // with receiveResult.
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        Activity update = launch(UpdateUserInfoActivity.class, edit.intent);
        assertEquals("10002", text(update, R.id.update_value));
        // Confirm starts disabled and turns on once the value is edited.
        assertFalse(update.findViewById(R.id.btn_sure).isEnabled());
        type(update, R.id.update_value, "20002");
        assertTrue(update.findViewById(R.id.btn_sure).isEnabled());
        click(update.findViewById(R.id.btn_sure));
        assertTrue(update.isFinishing());
        shadowOf(info).receiveResult(edit.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        assertEquals("20002", text(info, R.id.user_qq));

        click(info.findViewById(R.id.ll_avatar));
        pickPicture(info);
        // Picking an avatar stores the uploaded path under avatar in the session.
        assertTrue(session().getString("avatar", "").startsWith("img/upload_"));
        click(info.findViewById(R.id.img_back));
        // Leaving by the back arrow after the avatar change reports result code 2 to the caller.
        assertEquals(2, shadowOf(info).getResultCode());

        click(info.findViewById(R.id.ll_user_company_medical_licence));
        pickPicture(info);
        assertTrue(session().getString("medical_licence", "").startsWith("img/upload_"));
        // Picking the licence picture ends in a dialog; confirming it finishes the screen.
        press(shownDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(info.isFinishing());

        // A fresh screen shows the edited value, so it was saved and not only displayed.
        Activity reread = launch(PersonalInfoActivity.class, new Intent());
        assertEquals("20002", text(reread, R.id.user_qq));
    }

    // ---- account security ----

    private static Activity securityRow(Activity page, int row) {
        click(page.findViewById(row));
        Activity info = follow(page);
        assertTrue(info instanceof SecurityInfoActivity);
        return info;
    }

    private static Activity security(String user) {
        Activity page = menu(accountManage(user), "账号安全");
        assertTrue(page instanceof AccountSecurityActivity);
        return page;
    }

    @Test
    public void loginPasswordChangeEndsTheSession() {
        Activity pwd = securityRow(security("lisi"), R.id.alter_login_password);
        forgetStarted(pwd);
        type(pwd, R.id.staff_old_password, "123456");
        type(pwd, R.id.et_staff_password, "654321");
        type(pwd, R.id.et_staff_confirm_password, "654321");
        click(pwd.findViewById(R.id.btn_submit));
        // The checks run in order: format, then match, then old password; 654321 fails the format
        // check.
        assertEquals("密码格式不正确", lastToast());
        type(pwd, R.id.et_staff_password, "abc12345");
        type(pwd, R.id.et_staff_confirm_password, "abc12346");
        click(pwd.findViewById(R.id.btn_submit));
        assertEquals("两次密码不一致", lastToast());
        type(pwd, R.id.staff_old_password, "999999");
        type(pwd, R.id.et_staff_confirm_password, "abc12345");
        click(pwd.findViewById(R.id.btn_submit));
        assertEquals("原密码错误", lastToast());
        assertNull(shadowOf(pwd).getNextStartedActivity());

        type(pwd, R.id.staff_old_password, "123456");
        click(pwd.findViewById(R.id.btn_submit));
        // Success logs the user out and opens login; the new password then logs in.
        Intent next = shadowOf(pwd).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(session().getBoolean("isLogin", false));
        assertTrue(loginAs("lisi", "abc12345") instanceof MainActivity);
    }

    @Test
    public void mobileAndPayPasswordChangesNeedTheCodes() {
        Activity page = security("lisi");
        Activity mobile = securityRow(page, R.id.alter_mobile);
        // The new-mobile screen loads its own picture captcha.
        assertTrue(shadowOf((WebView) mobile.findViewById(R.id.wv_code)).getLastLoadedUrl().contains("page/captcha"));
        type(mobile, R.id.staff_new_mobile, "13800000099");
        type(mobile, R.id.et_verify_code, "12");
        click(mobile.findViewById(R.id.time_btn_code));
        // A two-digit picture code is rejected before any SMS is sent.
        assertEquals("请填写正确的验证码", lastToast());
        type(mobile, R.id.et_verify_code, "1234");
        click(mobile.findViewById(R.id.time_btn_code));
        assertFalse(mobile.findViewById(R.id.time_btn_code).isEnabled());
        type(mobile, R.id.et_sms_verify_code, "123456");
        click(mobile.findViewById(R.id.btn_submit));
        assertEquals("手机号修改成功", lastToast());
        assertTrue(mobile.isFinishing());
        // The new number is written into the session at once.
        assertEquals("13800000099", session().getString("mobile_phone", ""));

        Activity pay = securityRow(page, R.id.alter_pay_password);
        // The pay-password screen shows the newly saved number masked, so it reads the updated
        // session.
        assertEquals("138****0099", text(pay, R.id.tv_pay_mobile));
        type(pay, R.id.et_staff_pay_password, "1122334");
        // The pay-password field keeps at most six characters, so the seventh typed digit is
        // dropped.
        assertEquals("112233", text(pay, R.id.et_staff_pay_password));
        type(pay, R.id.et_staff_pay_confirm_password, "112234");
        type(pay, R.id.et_verify_code, "1234");
        click(pay.findViewById(R.id.time_btn_code));
        type(pay, R.id.et_sms_verify_code, "123456");
        click(pay.findViewById(R.id.btn_submit));
        assertEquals("两次密码不一致", lastToast());
        type(pay, R.id.et_staff_pay_confirm_password, "112233");
        click(pay.findViewById(R.id.btn_submit));
        assertEquals("支付密码设置成功", lastToast());
        assertTrue(pay.isFinishing());
    }

    // ---- enterprise data ----

    @SuppressWarnings("unchecked")
    private static void waitForRegions(Activity page) {
        // Polls the page's private options3Items up to 200 times at 10 ms, because the region data
        // loads off the main thread; four entries, the province count the certify test also sees,
        // mean it has arrived.
        for (int i = 0; i < 200; i++) {
            List<?> loaded = (List<?>) ReflectionHelpers.getField(page, "options3Items");
            if (loaded.size() == 4) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("regions not loaded");
    }

    private static void turnWheel(android.widget.NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // NumberPicker.setValue does not call the change listener, so the private listener is
        // fetched and called with the old and new values, as a scroll would.
        android.widget.NumberPicker.OnValueChangeListener l = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
        l.onValueChange(wheel, old, value);
    }

    @Test
    public void enterpriseDataIsEditedWithTheRegionPickerAndSubmitted() {
        // With company 0 the enterprise form is read-only: the name field is disabled and the
        // submit button is hidden.
        Activity locked = menu(accountManage("zhangsan"), "企业信息");
        assertTrue(locked instanceof EnterpriseInfoActivity);
        assertEquals("明视眼镜店", text(locked, R.id.et_company_name));
        assertFalse(locked.findViewById(R.id.et_company_name).isEnabled());
        assertEquals(View.GONE, locked.findViewById(R.id.btn_operation).getVisibility());

        // Logging in again with company 1 makes the same form editable.
        loginWithCompany("zhangsan", 1);
        Activity page = launch(EnterpriseInfoActivity.class, new Intent());
        assertEquals("清晰视界眼镜", text(page, R.id.et_company_name));
        assertEquals("广东 广州市 天河区", text(page, R.id.tv_business_location));
        assertTrue(page.findViewById(R.id.et_company_name).isEnabled());
        // The region data must be loaded before the picker opens.
        waitForRegions(page);

        click(page.findViewById(R.id.tv_business_location));
        View picker = dialogView();
        // The wheels sit in the second child of the dialog content's root; children 0 and 2 are
        // the province and district wheels.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        android.widget.NumberPicker province = (android.widget.NumberPicker) wheels.getChildAt(0);
        // The province wheel starts at the stored province, index 2.
        assertEquals(2, province.getValue());
        turnWheel(province, 3);
        turnWheel((android.widget.NumberPicker) wheels.getChildAt(2), 1);
        tap(picker, "确定");
        // The picker writes its choice joined by dashes, while a reread page shows the same places
        // separated by spaces.
        assertEquals("湖北-武汉市-江汉区", text(page, R.id.tv_business_location));

        type(page, R.id.et_company_name, "清晰视界眼镜二店");
        click(page.findViewById(R.id.btn_operation));
        assertEquals("提交成功，请等待审核", lastToast());
        assertTrue(page.isFinishing());

        Activity reread = launch(EnterpriseInfoActivity.class, new Intent());
        assertEquals("清晰视界眼镜二店", text(reread, R.id.et_company_name));
        assertEquals("湖北 武汉市 江汉区", text(reread, R.id.tv_business_location));
    }

    // ---- staff accounts ----

    @Test
    public void staffAreListedAddedEditedAndDeleted() {
        Activity staff = menu(accountManage("zhangsan"), "员工管理");
        assertTrue(staff instanceof StaffManageActivity);
        View rows = staff.findViewById(R.id.rv_staff);
        assertTrue(visibleTexts(rows).contains("张三（zhangsan）"));

        click(staff.findViewById(R.id.tv_title_delete));
        // The add menu offers linking an existing account or registering a new one; type 2 marks
        // the link flow, 1 a new account, and 0 an edit of a listed staff member.
        tap(dialogView(), "添加已有账号，立即验证");
        Activity add = follow(staff);
        assertTrue(add instanceof AddStaffActivity);
        type(add, R.id.et_user_name, "lisi");
        click(add.findViewById(R.id.tv_next));
        Activity addNow = follow(add);
        assertTrue(addNow instanceof EditStaffAccountActivity);
        assertEquals("2", addNow.getIntent().getStringExtra("type"));
        assertEquals("李四", text(addNow, R.id.et_staff_true_name));
        type(addNow, R.id.et_verify_code, "1234");
        click(addNow.findViewById(R.id.time_btn_code));
        type(addNow, R.id.et_sms_verify_code, "123456");
        click(addNow.findViewById(R.id.tv_title_delete));
        // Saving without a duty gives a toast; duty row 4 is then picked.
        assertEquals("职务不能为空！", lastToast());
        click(addNow.findViewById(R.id.ll_duty));
        pickRow(shownDialog(), 4);
        assertEquals("店员", text(addNow, R.id.tv_staff_duty));

        click(addNow.findViewById(R.id.ll_authority));
        ShadowActivity.IntentForResult toAuthority = shadowOf(addNow).getNextStartedActivityForResult();
        Activity authority = openAuthority(addNow, toAuthority);
        click(authority.findViewById(R.id.tv_price_authority));
        click(authority.findViewById(R.id.tv_staff_info_authority));
        // Permissions are toggled on their own screen; its result is a list of ids, here 1 and 4.
        closeAuthority(authority, addNow, toAuthority);
        assertEquals(Arrays.asList("1", "4"), shadowOf(authority).getResultIntent().getStringArrayListExtra("authority"));
        click(addNow.findViewById(R.id.tv_title_delete));
        assertEquals("添加成功", lastToast());
        assertTrue(addNow.isFinishing());

        click(staff.findViewById(R.id.tv_title_delete));
        tap(dialogView(), "注册新账号");
        Activity create = follow(staff);
        assertEquals("1", create.getIntent().getStringExtra("type"));
        type(create, R.id.et_staff_true_name, "周八");
        type(create, R.id.et_staff_user_name, "zhouba");
        type(create, R.id.et_staff_mobile, "13800000008");
        type(create, R.id.et_verify_code, "1234");
        click(create.findViewById(R.id.time_btn_code));
        type(create, R.id.et_sms_verify_code, "123456");
        type(create, R.id.et_staff_password, "abc_123");
        type(create, R.id.et_staff_confirm_password, "abc_123");
        click(create.findViewById(R.id.ll_duty));
        pickRow(shownDialog(), 1);
        click(create.findViewById(R.id.tv_title_delete));
        // abc_123 is rejected as badly formed, while abc123 is accepted.
        assertEquals("密码格式错误！", lastToast());
        type(create, R.id.et_staff_password, "abc123");
        type(create, R.id.et_staff_confirm_password, "abc123");
        click(create.findViewById(R.id.tv_title_delete));
        assertEquals("员工添加成功", lastToast());
        assertTrue(create.isFinishing());

        staff = launch(StaffManageActivity.class, new Intent());
        rows = staff.findViewById(R.id.rv_staff);
        List<String> texts = visibleTexts(rows);
        // Each row shows the name with the user name, and the duty with the mobile number.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("李四（lisi）", "店员  13800000002", "周八（zhouba）", "财务  13800000008")));

        tap(rows, "李四（lisi）");
        Activity edit = follow(staff);
        assertEquals("0", edit.getIntent().getStringExtra("type"));
        click(edit.findViewById(R.id.ll_authority));
        ShadowActivity.IntentForResult again = shadowOf(edit).getNextStartedActivityForResult();
        authority = openAuthority(edit, again);
        // The price permission chosen earlier shows as selected when the screen is reopened.
        assertTrue(authority.findViewById(R.id.tv_price_authority).isSelected());
        assertFalse(authority.findViewById(R.id.tv_close_authority).isSelected());
        click(authority.findViewById(R.id.tv_close_authority));
        closeAuthority(authority, edit, again);
        click(edit.findViewById(R.id.tv_title_delete));
        assertEquals("修改成功", lastToast());
        // A new copy of the edit screen with the same intent shows the saved permissions.
        Activity reread = launch(EditStaffAccountActivity.class, edit.getIntent());
        click(reread.findViewById(R.id.ll_authority));
        Activity shown = openAuthority(reread, shadowOf(reread).getNextStartedActivityForResult());
        assertTrue(shown.findViewById(R.id.tv_close_authority).isSelected());

        // Deleting through the swipe menu removes the row from the open list and from a newly
        // launched list.
        swipeDelete(rowOf(rows, "李四（lisi）"));
        assertEquals("删除成功", lastToast());
        assertFalse(visibleTexts(rows).contains("李四（lisi）"));
        assertFalse(visibleTexts(launch(StaffManageActivity.class, new Intent()).findViewById(R.id.rv_staff)).contains("李四（lisi）"));
    }

    @Test
    public void staffRulesProtectTheOwnAccountAndNeedThePermission() {
        Activity staff = menu(accountManage("zhangsan"), "员工管理");
        // Deleting one's own row is refused with a toast, and the row stays listed.
        swipeDelete(rowOf(staff.findViewById(R.id.rv_staff), "张三（zhangsan）"));
        assertEquals("不能删除自己", lastToast());
        assertTrue(visibleTexts(staff.findViewById(R.id.rv_staff)).contains("张三（zhangsan）"));
        tap(staff.findViewById(R.id.rv_staff), "张三（zhangsan）");
        Activity self = follow(staff);
        click(self.findViewById(R.id.ll_duty));
        assertEquals("不能编辑自己的职务", lastToast());
        // On one's own account the duty cannot be edited and the status switch is disabled.
        assertFalse(self.findViewById(R.id.switch_staff_account_status).isEnabled());
        click(self.findViewById(R.id.ll_authority));
        Activity authority = openAuthority(self, shadowOf(self).getNextStartedActivityForResult());
        assertFalse(authority.findViewById(R.id.tv_price_authority).isEnabled());
        // One's own price permission cannot be toggled.
        assertTrue(authority.findViewById(R.id.tv_add_staff_authority).isSelected());

        Activity clerk = menu(accountManage("lisi"), "员工管理");
        // A user without the staff-info permission sees no add button and gets a toast.
        assertEquals(View.GONE, clerk.findViewById(R.id.tv_title_delete).getVisibility());
        assertEquals("暂无查看员工信息权限", lastToast());
    }

    // ---- member level ----

    @Test
    public void memberCentreShowsTheRankAndTheRules() {
        Activity member = mineEntry(loginAs("zhangsan", "123456"), R.id.mine_rank_name);
        assertTrue(member instanceof MemberCenterActivity);
        assertEquals("用户名：zhangsan", text(member, R.id.user_name));
        assertEquals("积分：2600", text(member, R.id.user_integral));
        assertEquals("2600", text(member, R.id.now_user_integral));
        assertEquals("/5000", text(member, R.id.now_total_integral));
        // rowTexts binds every rank, so the full list is checked even if only part of it fits on
        // screen.
        assertEquals(Arrays.asList("注册会员", "积分 0", "银牌会员", "积分 1000", "金牌会员", "积分 2000", "钻石会员", "积分 5000"),
                rowTexts(member.findViewById(R.id.rv_ranks)));
        idleFor(1000);
        // The bar shows points against the top threshold: 2600 of 5000 is 52, set within one
        // second of looper time.
        assertEquals(52, ((android.widget.ProgressBar) member.findViewById(R.id.interval_bar)).getProgress());
    }

    // ---- app update ----

    @Test
    public void anOlderAppIsOfferedTheUpdateAndDownloadsIt() throws Exception {
        Activity manage = accountManage("zhangsan");
        tap(manage.findViewById(R.id.rv_account_manage), "版本信息");
        assertEquals("已是最新版本", lastToast());

        // Lowering the installed versionName below the offered version makes the same tap show the
        // update dialog.
        shadowOf(manage.getPackageManager()).getInternalMutablePackageInfo(manage.getPackageName()).versionName = "0.9";
        tap(manage.findViewById(R.id.rv_account_manage), "版本信息");
        Dialog offer = shownDialog();
        assertNotNull(find(offer.getWindow().getDecorView(), "发现新版本 1.0.0"));
        press(offer, DialogInterface.BUTTON_POSITIVE);
        // The download goes to the external cache dir when there is one, else to the internal
        // cache dir.
        File apk = new File(manage.getExternalCacheDir() != null ? manage.getExternalCacheDir() : manage.getCacheDir(), "app.apk");
        // Waits up to 300 rounds of 10 ms for the file to have content and every dialog to be
        // closed.
        for (int i = 0; i < 300 && !(apk.length() > 0 && shownDialog() == null); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(apk.length() > 0);
        assertNull(shownDialog());
    }
}
