/*
 * Shows a paged two-column grid of goods bought with points, along with the user's point balance,
 * a banner image and a page counter. showList fetches page mPage on an IO thread and then, on the
 * main thread, clears or adds to the shared list that the adapter reads. Pull-to-refresh sets
 * mPage back to 1 and load-more raises it before calling showList, and a failed request undoes
 * that raise. initData creates list, adapter and model, so showList can only run after it. A
 * scroll listener shows a back-to-top button once the page has scrolled past a third of the screen
 * height.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.IntegralGoodsAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.IntegralStoreBean
import com.quarira.jingkuapp.widget.RecyclerItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_integral_store.*

//积分商城
class IntegralStoreActivity : BaseActivity() {

    // Page to request next. Page 1 means replace the list, and any higher page means add to it.
    var mPage = 1
    private var model: Model? = null

    // Screen height in pixels, set in initView. The scroll threshold is a third of it, so 1920
    // gives 640.
    private var heightPixels: Int = 0

    // The adapter holds this same instance, so showList changes it in place and notifies the
    // adapter rather than assigning a new list.
    lateinit var list: MutableList<IntegralStoreBean.ListBean>
    var adapter: IntegralGoodsAdapter? = null

    override fun isImmersionBarEnabled(): Boolean = true

    override fun setLayoutId(): Int = R.layout.activity_integral_store

    override fun initView() {
        super.initView()
        tv_title_name.text = "积分商城"
        //获取屏幕的高度（单位是px）
        var dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        heightPixels = dm.heightPixels
    }

    override fun initData() {

        // "积分 " is two characters plus a space, so the span starting at index 2 colours the space
        // and the balance red.
        var str: String = "积分 " + isUsable.getParam("pay_points")

        var stringBuilder = SpannableStringBuilder(str)

        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#e60000")),
            2,
            str.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv_integral_num.text = stringBuilder

        list = ArrayList()

        rv_integral_goods.layoutManager = GridLayoutManager(this, 2)

        var mItemDecoration = RecyclerItemDecoration(this, 5, 2)
        // Only one decoration is added, so spacing does not stack if initData runs again.
        if (rv_integral_goods.itemDecorationCount == 0){
            rv_integral_goods.addItemDecoration(mItemDecoration)
        }

        adapter = IntegralGoodsAdapter(this, list)

        // The listener receives the goods id and passes it to the detail screen as the "goodsId"
        // extra.
        adapter!!.setOnGoodClickListener {
            var intent = Intent(this, IntegralGoodDetailActivity::class.java)
            intent.putExtra("goodsId", it)
            startActivity(intent)
        }

        rv_integral_goods.adapter = adapter

        if (model == null) {
            model = Model()
        }

        showList()

    }

    override fun setListener() {

        // Visibility is only set when it changes, which avoids extra view updates on every scroll
        // event.
        nsv_integral_store.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            if (scrollY > heightPixels / 3) {
                if (iv_stick.visibility != View.VISIBLE)
                    iv_stick.visibility = View.VISIBLE
            } else {
                if (iv_stick.visibility != View.GONE)
                    iv_stick.visibility = View.GONE
            }

        })

        iv_stick.setOnClickListener {
            // fling(0) stops any running fling before the smooth scroll, so the two don't fight
            // over the scroll position.
            Handler().post {
                nsv_integral_store.fling(0)
                nsv_integral_store.smoothScrollTo(0, 0)
                iv_stick.visibility = View.GONE
            }

        }

        srl_integral_store.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, and onFailing lowers it again if the
                // request fails.
                mPage++
                showList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1

                showList()
            }
        })

        tv_exchange_goods.setOnClickListener {
            startActivity(Intent(this, IntegralForRecordActivity::class.java))
        }

        img_back.setOnClickListener {
            finish()
        }

    }

    private fun showList() {
        model!!.api.getIntegralStoreList(mPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<IntegralStoreBean>(this, true) {
                override fun onSuccess(bean: IntegralStoreBean) {

                    if (bean.status == 1) {

                        GlideUtils.LoadImage(
                            this@IntegralStoreActivity,
                            bean.bannerone[0].ad_img,
                            iv_ad_logo
                        )

                        // A first-page result replaces the old items and ends the refresh
                        // animation.
                        if (mPage == 1) {
                            list.clear()
                            srl_integral_store.finishRefresh()
                        }

                        list.addAll(bean.list)
                        adapter!!.notifyDataSetChanged()

                        // On page 3 of 3, load-more is closed; on page 2 of 3, the no-more flag is
                        // cleared so later pages can load.
                        if (bean.page >= bean.pages) {
                            srl_integral_store.finishLoadMoreWithNoMoreData()
                        } else {
                            srl_integral_store.resetNoMoreData()
                            srl_integral_store.finishLoadMore()
                        }

                        tv_page_num.visibility = View.VISIBLE
                        // Shows the current page over the total, such as "2/5".
                        tv_page_num.text = bean.page.toString()+"/"+bean.pages


                    }

                }

                override fun onFailing(message: String) {
                    // Rolling back lets the next load-more ask for the same page again, and mPage
                    // never drops below 1.
                    if (mPage > 1) mPage--
                    srl_integral_store.finishRefresh(false)
                    srl_integral_store.finishLoadMore(false)
                }
            })
    }
}
