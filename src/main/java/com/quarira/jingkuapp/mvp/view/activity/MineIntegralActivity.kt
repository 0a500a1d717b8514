/*
 * Shows the user's points balance and a paged list of points income and expense records for the
 * pay_points account. initData sets up the list and loads page 1 through showList. Pull-to-refresh
 * is turned off, so further pages come from load-more, which bumps page and clears isRefresh
 * before calling showList. showList appends each page to list and passes the whole list to the
 * adapter. It then updates the empty page, the load-more footer and a page counter. If a load-more
 * fails or is rejected, the page number is rolled back so the same page is requested next time.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.IntegralDetailAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.CrossoverTools
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.IntegralDetailBean
import com.quarira.jingkuapp.widget.RvCustomDivider
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_mine_integral.*

class MineIntegralActivity : BaseActivity(), View.OnClickListener {


    var adapter: IntegralDetailAdapter? = null
    private var model: Model? = null
    // Account type sent with every log request; the balance shown in initData is read under the
    // same key.
    private val accountType = "pay_points"
    // Next page to request, starting at 1. It is incremented before a load-more and decremented
    // again if that load fails.
    private var page = 1
    private var index: Int = 0
    var list: ArrayList<IntegralDetailBean.ListBean>? = null
    // True for the first load and for refreshes, when list is cleared before new records are
    // added. False for load-more, when records are appended.
    var isRefresh = true

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_mine_integral
    }

    override fun initView() {
        super.initView()
        tv_empty_name.text = "暂无收支明细"
        GlideUtils.LoadImage(this,R.mipmap.ic_empty_my_integral,iv_empty_page)
        tv_title_name.text = "我的积分"
    }

    override fun initData() {
        super.initData()
        list = ArrayList()
        mine_integral_num.text = isUsable.getParam("pay_points")

        rv_integral_detail.layoutManager = LinearLayoutManager(this)
        rv_integral_detail.addItemDecoration(RvCustomDivider(this, 0, CrossoverTools.dip2px(this,16f),0,0,CrossoverTools.dip2px(this,1f),"#e0e0e0"))
        adapter = IntegralDetailAdapter(this,0)
        rv_integral_detail.adapter = adapter!!

        // Pull-to-refresh is disabled, so a pull gesture does not reach onRefresh.
        srl_integral.setEnableRefresh(false)

        showList()
    }

    override fun setListener() {
        super.setListener()
        srl_integral.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                isRefresh = false
                showList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {//刷新
                page = 1
                isRefresh = true
                showList()
            }
        })

        img_back.setOnClickListener(this)
        exchange_goods.setOnClickListener(this)//积分兑换
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_back -> {
                finish()
            }

            R.id.exchange_goods -> {//积分兑换
                startActivity(Intent(this,IntegralStoreActivity::class.java))
            }
        }
    }

    private fun showList() {
        if (null == model) {
            model = Model()
        }
        model!!.api.getAccountIntegralLog(accountType,page).subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<IntegralDetailBean>(this, true) {
                override fun onSuccess(response: IntegralDetailBean) {

                    if (response.status == 1){

                        // finishRefresh is also called on the first load, since isRefresh starts
                        // as true.
                        if (isRefresh) {
                            list!!.clear()
                            srl_integral.finishRefresh()
                        }
                        list!!.addAll(response.list)
                        adapter!!.refreshList(list)

                        rl_empty_page.visibility = if (list!!.size == 0) View.VISIBLE else View.GONE
                        rv_integral_detail.visibility = if (list!!.size == 0) View.GONE else View.VISIBLE

                        // Example: page 2 of 3 resets the no-more-data state and ends the
                        // load-more normally. Page 3 of 3 marks that no more data exists, so the
                        // footer stops loading. The counter then reads 2/3 or 3/3.
                        if (response.page >= response.pages) {
                            srl_integral.finishLoadMoreWithNoMoreData()
                        } else {
                            srl_integral.resetNoMoreData()
                            srl_integral.finishLoadMore()
                        }
                        tv_page_num.visibility = View.VISIBLE
                        tv_page_num.text = "${response.page}/${response.pages}"
                    } else if (!isRefresh) {
                        page--
                        srl_integral.finishLoadMore(false)
                    }

                }

                override fun onFailing(message: String) {
                    // A request failure during load-more rolls back page in the same way.
                    if (!isRefresh) {
                        page--
                        srl_integral.finishLoadMore(false)
                    }
                }
            })
    }
}
