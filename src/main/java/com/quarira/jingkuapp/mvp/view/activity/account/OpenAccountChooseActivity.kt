/*
 * Screen where the user chooses between enterprise and personal bank account opening. The "action"
 * string extra it was started with is passed on unchanged to whichever account screen is picked.
 * Status and navigation bar styling is applied here in initView through ImmersionBar, and
 * isImmersionBarEnabled returns false.
 */
package com.quarira.jingkuapp.mvp.view.activity.account

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity

class OpenAccountChooseActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.open_account_choose_activity
    }

    override fun initView() {
        // Uses top_view as the status bar placeholder and sets dark status bar icons for the light
        // title area.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.top_view))
            .navigationBarColor(R.color.colorNavSelected).statusBarDarkFont(true).init()
        findViewById<TextView>(R.id.tv_title_name).text = "银行开户"
    }

    override fun initData() {
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }

        findViewById<TextView>(R.id.tv_enterprise_open_account).setOnClickListener {
            // The "action" extra is copied as is, so a missing extra is forwarded as null.
            startActivity(Intent(mContext, CompanyAccountActivity::class.java)
                .putExtra("action", intent.getStringExtra("action"))
            )
        }

        findViewById<TextView>(R.id.tv_personal_open_account).setOnClickListener {
            startActivity(Intent(mContext, PersonAccountActivity::class.java)
                .putExtra("action", intent.getStringExtra("action"))
            )
        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }
}
