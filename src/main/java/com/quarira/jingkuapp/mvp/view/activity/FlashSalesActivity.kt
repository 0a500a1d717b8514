/*
 * Shows two switchable product lists: a paged, category-filtered seconds-kill grid and a single
 * flash-sales list. Two checkboxes act as a pair of radio buttons through one shared listener, and
 * changeStyle swaps which list, empty-page text and refresh controls are active. The category
 * request builds the tabs and then loads the first seconds-kill page. Tab selection, the category
 * popup, pull-to-refresh and load-more all reload through showList, sharing mPage and the
 * is_select flags in cateBeanList. The flash-sales list is fetched once on start and again when a
 * seconds-kill countdown ends.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.BonusDialogAdapter
import com.quarira.jingkuapp.adapter.FlashSalesAdapter
import com.quarira.jingkuapp.adapter.SecondsKillAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.BonusCategoryBean
import com.quarira.jingkuapp.mvp.model.bean.FlashSales
import com.quarira.jingkuapp.mvp.model.bean.FlashSalesTitle
import com.quarira.jingkuapp.mvp.model.bean.SecondsKill
import com.quarira.jingkuapp.widget.MyPopupWindow
import com.quarira.jingkuapp.widget.RecyclerItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_flash_sales.*

class FlashSalesActivity : BaseActivity() {

    // Created on first use by whichever of the three fetch methods runs first, then reused.
    private var model: Model? = null
    // Position 0 is the added "全部" entry with cat_id "0", so indexes here line up with tab
    // positions and popup item positions.
    var cateBeanList: MutableList<BonusCategoryBean>? = null
    //秒杀
    var secondsKillList: MutableList<SecondsKill.DataBean>? = null
    var secKillAdapter: SecondsKillAdapter? = null
    // One-based page for the seconds-kill request. It is reset to 1 on every category change or
    // refresh, raised by load-more, and rolled back when a load-more fails.
    var mPage = 1
    var mCatId: String? = null
    //闪购
    var flashSalesList: MutableList<FlashSales.DataBean.ResponseBean>? = null
    // Built over the same flashSalesList object, so clearing and refilling that list and then
    // notifying is enough to refresh it.
    var flashSalesAdapter: FlashSalesAdapter? = null
    private var dialogAdapter: BonusDialogAdapter? = null
    // Stays null until the category icon is first tapped, when initDialog builds it.
    private var myPopupWindow: MyPopupWindow? = null
    val TAG = "FlashSalesActivity->"

    // The empty-page text starts in seconds-kill form, and the tab handlers later compare against
    // that exact text to tell which mode is active.
    override fun initView() {
        super.initView()
        tv_title_name.text = "闪购专区"
        tv_empty_name.text = "暂无秒杀商品"
        GlideUtils.LoadImage(this, R.mipmap.ic_empty_flash_sales, iv_empty_page)
    }

    // The three lists must exist before the adapters and callbacks below use them with !!.
    override fun initData() {
        super.initData()
        cateBeanList = ArrayList()
        secondsKillList = ArrayList()
        flashSalesList = ArrayList()

        rv_goods.layoutManager = GridLayoutManager(mContext, 2)
        // Guarded so that running this again does not stack a second spacing decoration.
        if (rv_goods.itemDecorationCount == 0) {
            val decoration = RecyclerItemDecoration(mContext, 2, 3, 0, 3, 3)
            rv_goods.addItemDecoration(decoration)
        }


        //秒杀
        this.secKillAdapter = SecondsKillAdapter(this)
        // The position indexes secondsKillList, which showList hands to this adapter through
        // setNewData.
        secKillAdapter!!.setOnSecKillClickListener(object :SecondsKillAdapter.OnSecKillClickListener{
            override fun onGoodClick(position: Int) {
                val intent = Intent(mContext, GoodsDetailActivity::class.java)
                intent.putExtra("goodsId", secondsKillList!![position].goods_id)
                intent.putExtra("goodType", "common")
                intent.putExtra("isActivity", 1)
                startActivity(intent)
            }

            // Reloads flash sales when a countdown reaches zero, but only while the seconds-kill
            // box is checked.
            override fun onTimeChange(position: Int) {
                //计时器走完，刷新闪购列表
                if (cb_seckill.isChecked){
                    showFlashSalesList()
                }
            }
        })
        secKillAdapter!!.bindAdapterToRecyclerView(rv_goods)

        //闪购
        val manager = LinearLayoutManager(mContext)
        rv_flash_goods.layoutManager = manager
        flashSalesAdapter = FlashSalesAdapter(flashSalesList, mContext)
        flashSalesAdapter!!.setOnFlashSalesClickListener(object : FlashSalesAdapter.OnFlashSalesClickListener {
            override fun onGoodClick(goodId: String) {
                val intent = Intent(mContext, GoodsDetailActivity::class.java)
                intent.putExtra("goodsId", goodId)
                intent.putExtra("goodType", "common")
                intent.putExtra("isActivity", 1)
                startActivity(intent)
            }

            // Opens the brand venue screen, passing the brand id and name as its title.
            override fun onBrandClick(brandId: String,brand_name:String) {

                val intent = Intent(mContext, FlashSalesVenueActivity::class.java)
                intent.putExtra("id",brandId)
                intent.putExtra("title",brand_name)
                startActivity(intent)
            }

        })

        rv_flash_goods.adapter = flashSalesAdapter


        // The seconds-kill list loads only after categories arrive, because it needs a cat_id.
        // Flash sales load independently.
        getTitleData()
        showFlashSalesList()
    }

    override fun setListener() {
        super.setListener()
        img_back.setOnClickListener { finish() }
        // The popup is built once. Notifying on every open shows is_select flags that tab clicks
        // may have changed while it was hidden.
        iv_category_pop.setOnClickListener {
            if (myPopupWindow == null)
                initDialog()
            dialogAdapter!!.notifyDataSetChanged()
            // The overlay shown here is hidden again by the dismiss listener set in displayDialog.
            view_translate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.view_translate_in))
            view_translate.visibility = View.VISIBLE
            myPopupWindow!!.showAsDropDown(ll_top)
        }

        // Tapping a row only checks its box, and the shared listener below does the switching.
        ll_seckill.setOnClickListener { cb_seckill.isChecked = true }
        ll_flash_sales.setOnClickListener { cb_flash_sales.isChecked = true }
        // Only the newly checked box acts. Unchecking the other box calls back with isChecked
        // false, which is ignored, so the two boxes do not keep toggling each other.
        val mChecked = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                when (buttonView.id) {
                    R.id.cb_seckill -> {
                        changeStyle(1)
                        cb_flash_sales.isChecked = false
                    }
                    R.id.cb_flash_sales -> {
                        changeStyle(2)
                        cb_seckill.isChecked = false
                    }
                }
            }
        }
        cb_seckill.setOnCheckedChangeListener(mChecked)
        cb_flash_sales.setOnCheckedChangeListener(mChecked)

        // Refresh and load-more are enabled only in seconds-kill mode (see changeStyle), so both
        // callbacks reload that list.
        srl_flash_sales.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
               // getOrNull covers categories not yet loaded and a selected position of -1, ending
               // the refresh as failed instead of crashing.
               val  cat_id = cateBeanList!!.getOrNull(tab_category.selectedTabPosition)?.cat_id
               if (cat_id == null) {
                   refreshLayout.finishRefresh(false)
                   return
               }
               showList(cat_id)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val  cat_id = cateBeanList!!.getOrNull(tab_category.selectedTabPosition)?.cat_id
                if (cat_id == null) {
                    refreshLayout.finishLoadMore(false)
                    return
                }
                // Raised only after a category is found, so a failed lookup does not skip a page.
                mPage += 1
                showList(cat_id)
            }
        })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_flash_sales
    }

    companion object {

        /**
         * Page size sent with every seconds-kill request.
         */
        private val size = 10
    }


    // index 1 means seconds-kill and 2 means flash sales. Each view is set for both cases so
    // switching back and forth leaves no stale state.
    private fun changeStyle(index: Int) {
        tv_seckill.setTextColor(if (index == 1) Color.parseColor("#3f69a5") else Color.parseColor("#4d5055"))
        tv_flash_sales.setTextColor(if (index == 2) Color.parseColor("#3f69a5") else Color.parseColor("#4d5055"))
        iv_title_logo.visibility = if (index == 1) View.VISIBLE else View.GONE
        rv_goods.visibility = if (index == 1) View.VISIBLE else View.GONE
        rv_flash_goods.visibility = if (index == 2) View.VISIBLE else View.GONE
        srl_flash_sales.setEnableRefresh(index == 1)
        srl_flash_sales.setEnableLoadMore(index == 1)
        tv_empty_name.text = if (index == 1) "暂无秒杀商品" else "暂无闪购商品"
        // Switching modes goes back to the "全部" tab. If tab 0 was not already marked selected, its
        // tab listener reloads page 1.
        tab_category.getTabAt(0)?.select()
        if (index == 2) {
            tv_flash_page_num.visibility = View.GONE
            // The empty page reflects whatever the newly shown list already holds, without a new
            // request.
            rl_empty_page.visibility = if (flashSalesList!!.isNullOrEmpty()) View.VISIBLE else View.GONE
        } else {
            tv_flash_page_num.visibility = View.VISIBLE
            rl_empty_page.visibility = if (secondsKillList!!.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

    }

    /*闪购*/
    private fun showFlashSalesList() {
        // Replaces the whole flash-sales list on each successful response. There is no paging
        // here.
        if (model == null) {
            model = Model()
        }
        model!!.api
                .getFlashSalesList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<FlashSales>(this, true) {
                    override fun onSuccess(response: FlashSales) {
                        if (response.status == 1) {
                            flashSalesList!!.clear()
                            flashSalesList!!.addAll(response.data.response)
                            flashSalesAdapter!!.notifyDataSetChanged()
                            // Empty-page views are touched only while flash sales are showing, so
                            // a late response cannot hide the seconds-kill empty state.
                            if (cb_flash_sales.isChecked) {
                                rl_empty_page.visibility = if (flashSalesList!!.size == 0) View.VISIBLE else View.GONE
                                rv_flash_goods.visibility = if (flashSalesList!!.size == 0) View.GONE else View.VISIBLE
                            }
                        }
                    }

                    override fun onFailing(message: String) {

                    }
                })
    }

    // Builds the category tabs and loads the first category. The first addTab selects tab 0 before
    // the listener is attached, so that selection does not trigger a second load.
    fun getTitleData() {
        if (model == null) {
            model = Model()
        }
        model!!.api
                .getCategoryTitle()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<FlashSalesTitle> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(bean: FlashSalesTitle) {
                        if (bean.status == 1) {
                            cateBeanList!!.clear()
                            // Marked selected from the start so it matches tab 0, which TabLayout
                            // selects automatically.
                            cateBeanList!!.add(BonusCategoryBean("0", "全部", true))
                            cateBeanList!!.addAll(bean.data)
                            if (bean.bannerone.size > 0){
                               GlideUtils.LoadImage(mContext,bean.bannerone[0].ad_img,iv_title_logo)
                            }
                            for (bcBean in cateBeanList!!) {
                                tab_category.addTab(tab_category.newTab().setText(bcBean.cat_name))
                            }
                            showList(cateBeanList!![0].cat_id)
                            tab_category.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab) {
                                    mCatId = cateBeanList!![tab.position].cat_id
                                    // Skips the reload when the category is already marked
                                    // selected. The popup sets is_select before selecting the tab
                                    // and reloads by itself, so this check prevents a duplicate
                                    // request.
                                    if(!cateBeanList!![tab.position].is_select){
                                        //只将当前分类置为选中，其他分类置为未选中
                                            for (i in cateBeanList!!.indices) {
                                                cateBeanList!![i].is_select = false
                                            }
                                        cateBeanList!![tab.position].is_select = true
                                        mPage=1
                                        // In seconds-kill mode, clears the no-more-data state left
                                        // by the previous category so load-more works again.
                                        if (tv_empty_name.text == "暂无秒杀商品" ) srl_flash_sales.setNoMoreData(false)
                                        showList(cateBeanList!![tab.position].cat_id)
                                    }

                                }

                                override fun onTabUnselected(tab: TabLayout.Tab) {

                                }

                                override fun onTabReselected(tab: TabLayout.Tab) {

                                }
                            })
                        }
                    }

                    // Only a toast is shown. No tabs are added, so refresh and load-more later
                    // find no category and end as failed.
                    override fun onError(e: Throwable) {
                        Toast.makeText(mContext, "分类加载失败", Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {

                    }
                })
    }

    // Captures mPage at request time, and the response is dropped if mPage has changed. Example: a
    // page-3 load-more is still pending when a tab change sets mPage to 1, so the page-3 result is
    // ignored.
    internal fun showList(cat_id: String) {
        val page = mPage
        if (model == null) {
            model = Model()
        }
        model!!.api
                .getSecondsKillList(mPage, size,"is_promote", cat_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<SecondsKill>(this, true) {
                    override fun onSuccess(response: SecondsKill) {
                        if (response.status == 1 && page == mPage) {
                            // Page 1 replaces the list and ends the refresh. Later pages append.
                            if (mPage == 1) {
                                secondsKillList!!.clear()
                                srl_flash_sales.finishRefresh()
                            }
                            secondsKillList!!.addAll(response.data)
                            LogUtil.d(TAG,"数量="+secondsKillList!!.size)
                            secKillAdapter!!.setNewData(secondsKillList)
                            // An empty page means the end was reached, so further load-more is
                            // blocked until the no-more-data flag is cleared.
                            if (response.data.size == 0) {
                                srl_flash_sales.finishLoadMoreWithNoMoreData()
                            } else {
                                srl_flash_sales.finishLoadMore()
                            }
                            if (cb_seckill.isChecked) {
                                rl_empty_page.visibility = if (secondsKillList!!.size == 0) View.VISIBLE else View.GONE
                                rv_goods.visibility = if (secondsKillList!!.size == 0) View.GONE else View.VISIBLE
                            }
                            tv_flash_page_num.visibility = View.VISIBLE
                            // Shows the server's current page and page count, e.g. "2/5".
                            tv_flash_page_num.text = "${response.page}/${response.pages}"
                        }
                    }

                    // A failure ends both spinners. For load-more it undoes the increment, e.g. a
                    // failed page 3 sets mPage back to 2 so the next pull asks for page 3 again.
                    override fun onFailing(message: String) {
                        srl_flash_sales.finishRefresh(false)
                        srl_flash_sales.finishLoadMore(false)
                        if (page > 1 && page == mPage) mPage -= 1
                    }
                })
    }

    private fun initDialog() {
        val contentView = View.inflate(this, R.layout.dialog_bonus_category, null)
        val tv_category_num = contentView.findViewById<TextView>(R.id.tv_category_num)
        val rv_bonus_category = contentView.findViewById<RecyclerView>(R.id.my_rv_bonus_category)
        // Minus one leaves out the added "全部" entry from the count.
        tv_category_num.text = "-全部" + (cateBeanList!!.size - 1) + "个分类-"

        rv_bonus_category.layoutManager = GridLayoutManager(this, 3)
        if (rv_bonus_category.itemDecorationCount == 0) {
            val decoration = RecyclerItemDecoration()
            decoration.setStyle(4, this, 3, 12, 4, 0, 4)
            rv_bonus_category.addItemDecoration(decoration)
        }
         // The adapter shares cateBeanList, so is_select changes made anywhere show up after a
         // notify.
         dialogAdapter = BonusDialogAdapter(cateBeanList, this)
        dialogAdapter!!.setOnBonusCategoryClickListener { id, isCurrent, position ->
            if (!isCurrent) {
                // is_select is set before the tab is selected, so onTabSelected skips its reload
                // and the showList call below is the only request.
                cateBeanList!![position].is_select = true
                for (i in 0..cateBeanList!!.size - 1) {
                    if (i != position) cateBeanList!![i].is_select = false
                }
                dialogAdapter!!.notifyDataSetChanged()
                tab_category.getTabAt(position)!!.select()
                mPage = 1
                if (tv_empty_name.text == "暂无秒杀商品") srl_flash_sales.setNoMoreData(false)
                showList(cateBeanList!![position].cat_id)
            }
            // Any item tap closes the popup, including a tap on the category that is already
            // selected.
            myPopupWindow!!.dismiss()
        }
        rv_bonus_category.adapter = dialogAdapter
        tv_category_num.setOnClickListener { myPopupWindow!!.dismiss() }
        displayDialog(contentView)
    }

    /**
     * 显示分类弹出框
     */
    fun displayDialog(contentView: View) {
        // Only creates the window and its dismiss behaviour. The click handler in setListener
        // shows it under ll_top.
        myPopupWindow = MyPopupWindow(this, contentView,
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
                0.0, R.style.animTranslateAlpha, -1)
        myPopupWindow!!.setOnDismissListener {
            view_translate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.view_translate_out))
            view_translate.visibility = View.GONE
        }
    }


}
