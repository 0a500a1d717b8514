/*
 * Drives the login screen with Robolectric in two ways. The first test reaches it as a new user
 * does, through the welcome dialog and pager, and logs in with an account that has two companies
 * to pick from. The second test opens it directly and checks that each bad input is refused. Both
 * tests share the fill step. They read the outcome from toasts, the dialogs shown, the next
 * started activity and the private "login" shared preferences.
 */
package com.quarira.jingkuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.quarira.jingkuapp.mvp.view.activity.LoginActivity;
import com.quarira.jingkuapp.mvp.view.activity.MainActivity;
import com.quarira.jingkuapp.mvp.view.activity.WelcomeActivity;

import org.junit.Test;

/** Logging in with a password from the launcher, and the checks the login screen makes first. */
public class LoginTest extends AppTestBase {

    private Activity loginFromLauncher() {
        Activity welcome = launch(WelcomeActivity.class, new Intent());
        // The welcome screen shows a dialog on launch, and its tv_sure button is clicked before
        // the pager is touched.
        click(lastDialog().getWindow().getDecorView().findViewById(R.id.tv_sure));
        ((ViewPager) welcome.findViewById(R.id.vp_welcome)).setCurrentItem(3);
        // The pager is moved to index 3 by code rather than by swiping, and idle lets the pending
        // page-change work run before btn_into is clicked.
        idle();
        click(welcome.findViewById(R.id.btn_into));
        return follow(welcome);
    }

    /**
     * Each call overwrites both fields and the checkbox and then presses login, so one screen can
     * be reused for several attempts in a row.
     */
    private void fill(Activity login, String user, String password, boolean agree) {
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(agree);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void userWithTwoCompaniesPicksOneAndReachesTheFourTabs() {
        Activity login = loginFromLauncher();
        assertTrue(login instanceof LoginActivity);
        fill(login, "zhangsan", "123456", true);

        AlertDialog pick = null;
        // The company picker is taken to be the last AlertDialog in Robolectric's record that is
        // still showing.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                pick = (AlertDialog) d;
            }
        }
        // Two rows are expected for zhangsan, and the positive button is pressed without tapping a
        // row.
        assertEquals(2, pick.getListView().getAdapter().getCount());
        click(pick.getButton(DialogInterface.BUTTON_POSITIVE));

        // A login that succeeds leaves isLogin true and a non-empty token in the "login"
        // preferences.
        SharedPreferences session = login.getSharedPreferences("login", Context.MODE_PRIVATE);
        assertTrue(session.getBoolean("isLogin", false));
        assertFalse(session.getString("token", "").isEmpty());
        Activity main = follow(login);
        assertTrue(main instanceof MainActivity);
        ViewPager tabs = main.findViewById(R.id.vp_main);
        assertEquals(4, tabs.getAdapter().getCount());
    }

    @Test
    public void loginChecksFieldsAgreementAndPassword() {
        Activity login = launch(LoginActivity.class, new Intent());
        // Each of the four calls below leaves exactly one input wrong and checks the toast that
        // results: empty user, empty password, unticked agreement, wrong password.
        fill(login, "", "123456", true);
        assertEquals("请输入用户名！", lastToast());
        fill(login, "zhangsan", "", true);
        assertEquals("请输入密码！", lastToast());
        fill(login, "zhangsan", "123456", false);
        assertTrue(lastToast().startsWith("您还没有同意"));
        fill(login, "zhangsan", "wrong", true);
        assertEquals("密码错误", lastToast());
        // After all four refusals nothing has been started and isLogin is still false, so none of
        // the attempts logged in.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("isLogin", false));
    }
}
