/*
 * Shows the activity_main2 layout and declares one Butter Knife–annotated TextView field for the
 * select-address view.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.quarira.jingkuapp.R;

public class Main2Activity extends AppCompatActivity {

    @BindView(R.id.select_address_tv)
    TextView selectAddressTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
