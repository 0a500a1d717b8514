package com.quarira.jingkuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.quarira.jingkuapp.mvp.view.activity.CountDownActivity;
import com.quarira.jingkuapp.mvp.view.activity.LoginActivity;
import com.quarira.jingkuapp.mvp.view.activity.MainActivity;
import com.quarira.jingkuapp.mvp.view.activity.WelcomeActivity;

import org.junit.Test;
import android.os.Looper;

import java.time.Duration;

/** The first-launch guide with the privacy consent, and the splash ad on later launches. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchShowsGuideAndPrivacyThenLogin() {
        Activity welcome = launch(WelcomeActivity.class, new Intent());
        ViewPager pages = welcome.findViewById(R.id.vp_welcome);
        assertEquals(4, pages.getAdapter().getCount());

        View dialog = lastDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.tv_sure));
        assertTrue(welcome.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("isAgree", false));

        View into = welcome.findViewById(R.id.btn_into);
        pages.setCurrentItem(3);
        AppTestBase.idle();
        assertEquals(View.VISIBLE, into.getVisibility());
        click(into);
        assertTrue(follow(welcome) instanceof LoginActivity);
    }

    @Test
    public void laterLaunchCountsDownOverTheAdThenRoutesBySession() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("first", true).commit();
        Activity welcome = launch(WelcomeActivity.class, new Intent());
        Activity splash = follow(welcome);
        assertTrue(splash instanceof CountDownActivity);

        TextView skip = splash.findViewById(R.id.tv_count_down);
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过2s", skip.getText().toString());
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(follow(splash) instanceof LoginActivity);

        app.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        Activity again = launch(CountDownActivity.class, new Intent());
        click(again.findViewById(R.id.tv_count_down));
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
