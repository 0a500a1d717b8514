/*
 * Shows the coupon center screen by inflating its layout in onCreate, with no other behavior.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarira.jingkuapp.R;

/**
 * 领券中心
 */
public class ReceiveCouponCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_coupon_center);
    }
}
