/*
 * Shows the user's points-exchange records as a paged list with pull-to-refresh and load-more.
 * mPage and the shared list drive showList. Refresh resets mPage to 1 and load-more increments it,
 * and each successful response either replaces the list (page 1) or extends it before the adapter
 * redraws. Tapping a row opens ExchangeGoodStatusActivity with that record, and an empty-state
 * view takes the list's place whenever it holds no records.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.IntegralRecordAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.ExchangeRecordBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_integral_for_record.*

/**
 * 兑换记录
 */
class IntegralForRecordActivity : BaseActivity() {


    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_integral_for_record

    }

    private var model: Model? = null

    // This is the page number sent to the API, starting at 1. It is moved by the refresh and
    // load-more callbacks and rolled back when a later-page request fails.
    var mPage = 1
    private val size = 10
    // The adapter holds this same instance, so showList clears and appends to it in place rather
    // than assigning a new list.
    lateinit var list: MutableList<ExchangeRecordBean.ListBean>
    lateinit var adapter: IntegralRecordAdapter
    override fun initView() {
        super.initView()
        tv_title_name.text = "兑换记录"

        GlideUtils.LoadImage(this, R.mipmap.ic_empty_record, iv_empty_page)
        tv_empty_name.text = "暂无兑换记录"
    }

    override fun initData() {
        list = mutableListOf()

        val layoutManager = LinearLayoutManager(this)

        rv_integral_record.layoutManager = layoutManager


        adapter = IntegralRecordAdapter(this, list)
        adapter.setOnGoodClickListener {
            val intent = Intent(this, ExchangeGoodStatusActivity::class.java)
            // it is the adapter position, which matches the index in list because the adapter is
            // built on this same list. The record travels as the parcelable the detail page reads
            // back.
            intent.putExtra("goodBean", list[it])
            startActivity(intent)
        }
        rv_integral_record.adapter = adapter

        // The first load uses page 1, so it clears the list and shows the empty view if no records
        // come back.
        showList()
    }

    override fun setListener() {

        srl_integral_record.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after page 2 a load-more requests page 3, and if that fails,
                // onFailing sets mPage back to 2.
                mPage++
                showList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                showList()
            }

        })

        img_back.setOnClickListener {
            finish()
        }

    }


    private fun showList() {
        if (model == null) {
            model = Model()
        }

        model!!.api.getExchangeRecord(mPage, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ExchangeRecordBean>(this,true) {
                    override fun onSuccess(response: ExchangeRecordBean) {

                        // Only status 1 touches the list. Any other status leaves the rows and
                        // both refresh indicators as they are.
                        if (response.status == 1) {

                            // Page 1 replaces the contents, so a refresh drops the old rows before
                            // adding the new ones, and only this branch ends the refresh
                            // animation.
                            if (mPage == 1) {
                                list.clear()
                                srl_integral_record.finishRefresh()
                            }

                            list.addAll(response.list)
                            adapter.notifyDataSetChanged()

                            // An empty page marks the end, so load-more is no longer offered. For
                            // example, if the last page held exactly 10 records, one more request
                            // returns 0 and ends paging.
                            if (response.list.size == 0) {
                                srl_integral_record.finishLoadMoreWithNoMoreData()
                            } else {
                                srl_integral_record.finishLoadMore()
                            }
                            // Visibility follows the whole list, not this page, so an empty later
                            // page keeps the existing rows shown.
                            rl_empty_page.visibility = if (list.size == 0) View.VISIBLE else View.GONE
                            rv_integral_record.visibility = if (list.size == 0) View.GONE else View.VISIBLE

                        }
                    }

                    override fun onFailing(message: String) {
                        // This undoes onLoadMore's increment so the next attempt retries the same
                        // page, while page 1 stays at 1. Both indicators are stopped because the
                        // failure does not say which gesture started the request.
                        if (mPage > 1) {
                            mPage--
                        }
                        srl_integral_record.finishRefresh()
                        srl_integral_record.finishLoadMore()
                    }


                })
    }


}
