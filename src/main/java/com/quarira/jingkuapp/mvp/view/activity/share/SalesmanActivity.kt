/*
 * Screen that shows the user's salesman and lets them phone that person. initData reads the stored
 * "ywy" value as JSON and parses it with Gson into a YwyBean. It then shows the salesman's
 * true_name and wires the phone icon. Tapping the icon opens a confirmation dialog that shows the
 * phone number. Only a "sure" answer opens the system dialer, using the digits taken from that
 * number. A RecyclerView with a SalesmanListAdapter is also set up here.
 */
package com.quarira.jingkuapp.mvp.view.activity.share

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.SalesmanListAdapter
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.StringUtils
import com.quarira.jingkuapp.mvp.model.bean.LoginIndexBean
import com.quarira.jingkuapp.widget.MyCustomAlertDialog

/**
 * 我的业务员
 */
class SalesmanActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_salesman
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_title_name).text = "我的业务员"
    }

    override fun initData() {
        super.initData()

        findViewById<RecyclerView>(R.id.rv_salesman).layoutManager = LinearLayoutManager(this)
        val salesmanListAdapter = SalesmanListAdapter(this)
        salesmanListAdapter.setOnItemClickListener(object : AFinalRecyclerViewAdapter.OnItemClickListener<LoginIndexBean.DataBean.YwyBean>{
            override fun onItemClick(itemView: View?, position: Int, data: LoginIndexBean.DataBean.YwyBean) {

            }

            override fun onItemLongClick(itemView: View?, position: Int, data: LoginIndexBean.DataBean.YwyBean) {
            }
        })
        findViewById<RecyclerView>(R.id.rv_salesman).adapter = salesmanListAdapter

        // The parsed ywy is captured by the phone click handler below, so the number that is
        // dialled is the one read when the screen was created.
        val ywy = Gson().fromJson<LoginIndexBean.DataBean.YwyBean>(isUsable.getParam("ywy"), object : TypeToken<LoginIndexBean.DataBean.YwyBean>() {}.type)
        findViewById<TextView>(R.id.tv_salesman_name).text = ywy.true_name

        findViewById<ImageView>(R.id.iv_phone).setOnClickListener {
            val myCustomAlertDialog = MyCustomAlertDialog()
            val alertDialog = myCustomAlertDialog.showCommonDialog(mContext, "", """是否拨打该电话：${ywy.phone}""", "",
                false, Gravity.CENTER, true)
            // The dialog is closed whatever button was pressed, and only the "sure" tag goes on to
            // dial.
            myCustomAlertDialog.setOnDialogItemClickListener { tag, content, position ->
                alertDialog.dismiss()
                if (tag == "sure") {
                    // ACTION_DIAL opens the dialer with the number already filled in but does not
                    // place the call, so the user still confirms it there.
                    val intent = Intent(Intent.ACTION_DIAL)
                    // The phone string goes through StringUtils.stringExtractNum before the tel:
                    // URI is built, unlike the dialog text, which shows the raw value.
                    val data = Uri.parse("tel:" + StringUtils.stringExtractNum(ywy.phone))
                    intent.data = data
                    startActivity(intent)
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
    }
}
