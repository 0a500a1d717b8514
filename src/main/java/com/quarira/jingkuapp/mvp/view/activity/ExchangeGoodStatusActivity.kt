/*
 * Shows one points-exchange record: the good's image, name, points, time and status, read from the
 * parcelable that IntegralForRecordActivity puts under the "goodBean" extra when a row is tapped.
 * The back arrow closes the page, and the bottom button opens the points store and then closes
 * this page.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.mvp.model.bean.ExchangeRecordBean
import kotlinx.android.synthetic.main.activity_exchange_good_status.*

/**
 * 兑换详情页面
 */
class ExchangeGoodStatusActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_exchange_good_status
    }

    private lateinit var bean: ExchangeRecordBean.ListBean

    override fun initView() {
        super.initView()
        tv_title_name.text = "兑换详情"
        btn_operation.text = "积分商城首页"
        btn_operation.textSize = 14f
    }

    override fun initData() {
        bean = ExchangeRecordBean.ListBean()
        // This replaces the placeholder made on the line above, and the extra must be present,
        // because storing null in this non-null property throws.
        bean = intent.getParcelableExtra("goodBean")

        LogUtil.d("a",bean.goods_img+"a")
        GlideUtils.LoadImage(this, bean.goods_img, iv_record_good_logo)
        tv_record_good_name.text = bean.goods_name
        tv_record_integral.text = bean.integral
        tv_record_time.text = bean.add_time
        tv_record_status.text = bean.status
    }

    override fun setListener() {
        super.setListener()
        img_back.setOnClickListener {
            finish()
        }

        btn_operation.setOnClickListener {
            startActivity(Intent(this,IntegralStoreActivity::class.java))
            // Finishing after starting the store means that going back from the store skips this
            // detail page.
            finish()
        }
    }
}
