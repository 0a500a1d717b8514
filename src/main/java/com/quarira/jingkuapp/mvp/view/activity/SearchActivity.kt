/*
 * Runs the search screen for goods and shops: it shows hot searches, search history with
 * swipe-to-delete, live suggestions while typing, and shop results. initData creates three backing
 * lists and their adapters, then asks SearchPresenter for hot searches and history. The presenter
 * answers through getHotSearch, getSearchList, delSearch and getDistributionSearch, which refill
 * those same lists in place and notify the adapters. The mode chosen in the popup is kept twice:
 * as the `type` code sent in requests and as the label in tv_search_type, which click, key and
 * text handlers compare against "搜索店铺". The callbacks dereference the lists and adapters with !!,
 * so initData must run before any presenter reply arrives.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.HotSearchAdapter
import com.quarira.jingkuapp.adapter.SearchListAdapter
import com.quarira.jingkuapp.adapter.SearchRealTimeAdapter
import com.quarira.jingkuapp.base.common.BaseActivity
import com.quarira.jingkuapp.httputils.utils.CrossoverTools
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.bean.CollectBean
import com.quarira.jingkuapp.mvp.model.bean.DistributionSearch
import com.quarira.jingkuapp.mvp.model.bean.HotSearch
import com.quarira.jingkuapp.mvp.model.bean.SearchResult
import com.quarira.jingkuapp.mvp.presenter.SearchPresenter
import com.quarira.jingkuapp.mvp.view.iview.ISearchView
import com.quarira.jingkuapp.widget.RecyclerItemDecoration
import com.quarira.jingkuapp.widget.RvCustomDivider
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import kotlinx.android.synthetic.main.activity_search.*

/**
 * 搜索
 * 商品搜索和店铺搜索
 */
class SearchActivity : BaseActivity<SearchPresenter>(), ISearchView {

    // Adapter for rv_history_search; it is handed searchResultList, so rows and list indexes line
    // up.
    private var searchListAdapter: SearchListAdapter? = null
    private var hotSearchAdapter: HotSearchAdapter? = null
    // History rows, read by the item click, the swipe delete and delSearch, so list indexes must
    // match adapter positions.
    private var searchResultList: ArrayList<SearchResult.SearchDataBean>? = null
    private var hotSearchList: MutableList<HotSearch.DataBean>? = null
    // Request parameters reused by every initSearchList call; they are cleared first so only
    // keywords and type are sent.
    private var map: ArrayMap<String, String>? = null
    // Id of the row being deleted, or "all" when the whole history is cleared; delSearch reads
    // whatever value is here when the reply arrives.
    private var mDeleteId: String? = null
    //实时搜索adapter
    private var searchRealTimeAdapter: SearchRealTimeAdapter? = null
    //实时搜索
    private var realTimeSearchList: ArrayList<SearchResult.GoodDataBean>? = null
    // Mode-picker popup, built on the first popSearchType call and reused afterwards.
    private var myPopupWindow: PopupWindow? = null

    //商品类型 goods:普通商品  distribution:铺货商品  cutting:切边眼镜；shopstore：搜索店铺
    private var type: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun getProduct(): SearchPresenter {
        return SearchPresenter()
    }

    // The empty page set up here is made visible only by getDistributionSearch, so its text refers
    // to shops.
    override fun initView() {
        this.tv_empty_name.text = "暂无相关店铺"
        GlideUtils.LoadImage(mContext, R.mipmap.ic_empty_collect_shop, iv_empty_page)

    }

    override fun initData() {

        // A "keywords" extra prefills the box, and the cursor is moved to the end of that text.
        if (intent.getStringExtra("keywords") != null) {
            et_single_good_search.setText(intent.getStringExtra("keywords"))
            et_single_good_search.setSelection(et_single_good_search.text.toString().length)
        }

        // Callbacks clear and refill these exact list objects, and the adapters below are given
        // them, so they are created once here and never replaced.
        hotSearchList = ArrayList()
        searchResultList = ArrayList()
        realTimeSearchList = ArrayList()
        rv_hot_search.setLayoutManager(LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false))
        // The count check keeps a repeated initData from stacking a second spacing decoration on
        // the same view.
        if (rv_hot_search.getItemDecorationCount() == 0) {
            val decoration = RecyclerItemDecoration()
            decoration.setLinearHorizontal(context(), 16, 0, 16, 0)
            rv_hot_search.addItemDecoration(decoration)
        }
        hotSearchAdapter = HotSearchAdapter(hotSearchList, context())
        // Tapping a hot search opens the goods listing with that title as keywords.
        hotSearchAdapter!!.setOnItemClickListener { position ->
            val keywords = hotSearchList!![position].title
            intentAction(keywords)
        }
        rv_hot_search.setAdapter(hotSearchAdapter)

        rv_history_search.setLayoutManager(LinearLayoutManager(context()))

        if (rv_history_search.getItemDecorationCount() == 0) {
            rv_history_search.addItemDecoration(RvCustomDivider(this, 0, CrossoverTools.dip2px(this, 16f), 0, 0, CrossoverTools.dip2px(this, 1f), "#e0e0e0"))
        }
        searchListAdapter = SearchListAdapter(searchResultList, context())
        searchListAdapter!!.setOnItemClickListener { position ->
            if (tv_search_type.text.toString() == "搜索店铺") {
                val intent = Intent(context(), SupplierActivity::class.java)
                intent.putExtra("supplierId", searchResultList!![position].id)
                startActivity(intent)
            } else {
                val keywords = searchResultList!![position].search_name
                intentAction(keywords)
            }
        }
        rv_history_search!!.addItemDecoration(DividerItemDecoration(context(), DividerItemDecoration.HORIZONTAL))

        // initMenu attaches searchListAdapter to rv_history_search, so it has to run after that
        // adapter is created above.
        initMenu()
        rv_real_time_search.setLayoutManager(LinearLayoutManager(context()))
        if (rv_real_time_search.itemDecorationCount == 0) {
            rv_real_time_search.addItemDecoration(RvCustomDivider(this, 0, CrossoverTools.dip2px(this, 16f), 0, 0, CrossoverTools.dip2px(this, 1f), "#e0e0e0"))
        }
        searchRealTimeAdapter = SearchRealTimeAdapter(realTimeSearchList, context())
        searchRealTimeAdapter!!.setOnItemClickListener { position ->
            if (tv_search_type.text.toString() == "搜索店铺") {
                val intent = Intent(context(), SupplierActivity::class.java)
                intent.putExtra("supplierId", realTimeSearchList!![position].id)
                startActivity(intent)
            } else {
                val keywords = realTimeSearchList!![position].goods_name
                intentAction(keywords)
            }
        }
        rv_real_time_search.adapter = searchRealTimeAdapter

        // Startup requests: the hot list, plus history or suggestions for the prefilled text under
        // the current type (empty at first).
        presenter!!.getHotSearch()
        initSearchList()
    }


    // Sends the trimmed keywords and the current type; the reply goes to getSearchList, which
    // picks history or suggestions by which field is filled.
    private fun initSearchList() {
        if (null == map) {
            map = ArrayMap()
        }
        map!!.clear()
        val keywords = et_single_good_search.text.toString()
        // The trim drops leading and trailing characters up to a space, e.g. "  lens " becomes
        // "lens".
        map!!["keywords"] = keywords.trim { it <= ' ' }
        map!!["type"] = type
        presenter!!.getSearchList(map)
    }

    //初始化菜单创建器
    private fun initMenu() {
        // Each history row gets one right-side red "删除" item, 80dp wide and full row height.
        rv_history_search!!.setSwipeMenuCreator(SwipeMenuCreator { _, rightMenu, _ ->
            val item = SwipeMenuItem(context())
                    .setBackground(ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setWidth(CrossoverTools.dip2px(context(), 80f))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(item)
        })

        //菜单点击监听
        rv_history_search!!.setSwipeMenuItemClickListener { menuBridge ->
            menuBridge.closeMenu()
            // adapterPosition indexes searchResultList because that list backs the adapter; the id
            // is stored so delSearch can find the row after the reply.
            mDeleteId = searchResultList!![menuBridge.adapterPosition].id
            presenter!!.delSearch(mDeleteId)
        }
        rv_history_search.adapter = searchListAdapter

    }

    override fun initListener() {
        tv_search_type.setOnClickListener { popSearchType() }

        tv_dismiss.setOnClickListener {
            hideKeyboard()
            finish()
        }

        tv_clear_history_search.setOnClickListener {
            // The "all" marker tells delSearch to clear the list rather than look for a matching
            // id.
            mDeleteId = "all"
            presenter!!.delAllSearch()
        }

        et_single_good_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            // Outside shop mode every edit that leaves text re-queries suggestions; clearing the
            // box hides them and shows nsv_search again. Shop mode waits for Enter.
            override fun afterTextChanged(editable: Editable) {
                if (tv_search_type.text.toString() != "搜索店铺") {
                    if (editable.toString().length > 0) {
                        initSearchList()
                    } else {
                        rv_real_time_search.visibility = View.GONE
                        nsv_search.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Only the key-up of Enter acts, so one press searches once instead of on both down and
        // up; returning false leaves the event to other handlers.
        et_single_good_search.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideKeyboard()
                if (tv_search_type.text.toString() == "搜索店铺") {
                    rl_history.visibility = View.GONE
                    tv_clear_history_search.visibility = View.GONE
                    // The conditional yields the box text either way, an empty box giving "".
                    presenter!!.getDistributionSearch(if (et_single_good_search.text.toString().length > 0) et_single_good_search.text.toString() else "")
                } else {
                    intentAction(if (et_single_good_search.text.toString().length > 0) et_single_good_search.text.toString() else "")
                }
            }
            false
        }
    }


    // Uses the focused view's window token to ask the input method to hide.
    private fun hideKeyboard() {
        val mInputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus()!!
                .getWindowToken()!!, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    // Opens CategoryGoodsActivity in "搜索" mode with the keywords and the current mode label as
    // childType; cutting mode also passes mCatId 1.
    private fun intentAction(keywords: String) {
        val intent = Intent(context(), CategoryGoodsActivity::class.java)
        intent.putExtra("type", "搜索")
        if (type == "cutting") {
            intent.putExtra("mCatId", 1)
        }
        val bundle = Bundle()
        bundle.putString("keywords", keywords)
        bundle.putString("childType", tv_search_type.text.toString())
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun showLoader(loadStr: String) {

    }

    override fun hideLoader() {

    }

    // Only logs the error; hideLoader does nothing here, so no view state changes.
    override fun failed(throwable: Throwable) {
        LogUtil.e("SearchActivity", "failed: " + throwable.message)
        hideLoader()
    }

    override fun context(): Context {
        return this
    }

    // Only status 1 is handled; a null data hides the hot section, and an empty list hides it too.
    override fun getHotSearch(bean: HotSearch) {
        if (bean.status == 1) {
            val data = bean.data
            if (data != null) {
                hotSearchList!!.clear()
                hotSearchList!!.addAll(data)
                hotSearchAdapter!!.notifyDataSetChanged()
                rl_hot.visibility = if (hotSearchList!!.size == 0) View.GONE else View.VISIBLE
            } else {
                rl_hot.visibility = View.GONE
            }
        }
    }

    // One reply type serves two views: data refreshes history, good_data fills suggestions and
    // swaps nsv_search for rv_real_time_search, and neither shows a toast and hides history. data
    // is checked first, so when both are set, good_data is ignored. Other statuses are ignored.
    override fun getSearchList(bean: SearchResult) {
        if (bean.status == 1) {
            if (bean.data != null) {
                searchResultList!!.clear()
                searchResultList!!.addAll(bean.data)
                searchListAdapter!!.notifyDataSetChanged()
                tv_clear_history_search.visibility = if (searchResultList!!.size == 0) View.GONE else View.VISIBLE
            } else if (bean.good_data != null) {
                realTimeSearchList!!.clear()
                realTimeSearchList!!.addAll(bean.good_data)
                rv_real_time_search.visibility = View.VISIBLE
                nsv_search.visibility = View.GONE
                searchRealTimeAdapter!!.notifyDataSetChanged()
            } else {
                ToastUtils.showShortToast(context(), "暂无搜索记录")
                rv_history_search!!.visibility = View.GONE
                tv_clear_history_search.visibility = View.GONE
            }
        }
    }

    // On success, "all" empties the list; otherwise the first row whose id equals mDeleteId is
    // removed. A failure shows the server's info text and keeps the list.
    override fun delSearch(bean: CollectBean) {
        if (bean.status == 1) {
            if (mDeleteId == "all") {
                searchResultList!!.clear()
            } else {
                val size = searchResultList!!.size
                // Breaking right after removeAt stops the loop before the shifted indexes could
                // run past the shortened list.
                for (i in 0..size - 1) {
                    if (searchResultList!![i].id == mDeleteId) {
                        searchResultList!!.removeAt(i)
                        break
                    }
                }
            }
            searchListAdapter!!.notifyDataSetChanged()
        } else {
            ToastUtils.showShortToast(context(), bean.info)
        }
    }

    // Suppliers are turned into GoodDataBean rows (id, logo, name, null) so the suggestion adapter
    // can show shops; an empty or missing list hides it and shows the empty page.
    override fun getDistributionSearch(bean: DistributionSearch) {
        if (bean.status == 1) {
            realTimeSearchList!!.clear()
            if (null != bean.suppliers_list) {
                val suppliers_list = bean.suppliers_list
                for (listBean in suppliers_list) {
                    realTimeSearchList!!.add(SearchResult.GoodDataBean(listBean.id, listBean.logo, listBean.name, null))
                }
            }
            searchRealTimeAdapter!!.notifyDataSetChanged()
            rv_real_time_search.visibility = if (realTimeSearchList!!.size == 0) View.GONE else View.VISIBLE
            rl_empty_page.visibility = if (realTimeSearchList!!.size == 0) View.VISIBLE else View.GONE
        } else {
            ToastUtils.showShortToast(context(), bean.info)
        }
    }

    private fun popSearchType() {
        if (null == myPopupWindow) {
            val view = View.inflate(context(), R.layout.pop_search_type, null)
            val rg_search_type = view.findViewById<View>(R.id.rg_search_type) as RadioGroup
            // Maps the chosen label to a type, e.g. "切边眼镜" sets "cutting", which later makes
            // intentAction add mCatId 1. The three goods modes reload history; shop mode sends no
            // request.
            rg_search_type.setOnCheckedChangeListener { group, checkedId ->
                val rdb_select_rg = view.findViewById<View>(rg_search_type.checkedRadioButtonId) as RadioButton
                if (rdb_select_rg.text.toString() == "普通商品") {
                    type = "goods"
                    rl_history.visibility = View.VISIBLE
                    rl_hot.visibility = View.GONE
                    rl_empty_page.visibility = View.GONE
                    et_single_good_search.hint = "搜索普通商品"
                    initSearchList()
                } else if (rdb_select_rg.text.toString() == "切边眼镜") {
                    type = "cutting"
                    rl_history.visibility = View.VISIBLE
                    rl_hot.visibility = View.GONE
                    rl_empty_page.visibility = View.GONE
                    et_single_good_search.hint = "搜索切边眼镜"
                    initSearchList()
                } else if (rdb_select_rg.text.toString() == "铺货商品") {
                    type = "distribution"
                    rl_history.visibility = View.VISIBLE
                    rl_hot.visibility = View.GONE
                    rl_empty_page.visibility = View.GONE
                    et_single_good_search.hint = "搜索铺货商品"
                    initSearchList()
                } else if (rdb_select_rg.text.toString() == "搜索店铺") {
                    type = "shopstore"
                    rl_history.visibility = View.GONE
                    rv_real_time_search.visibility = View.VISIBLE
                    rl_hot.visibility = View.GONE
                    rl_empty_page.visibility = View.GONE
                    et_single_good_search.hint = "搜索店铺"
                }
                // The label copied here is what other handlers compare against "搜索店铺".
                tv_search_type.text = rdb_select_rg.text.toString()
                myPopupWindow!!.dismiss()
            }
            myPopupWindow = PopupWindow(view, CrossoverTools.dip2px(this, 110f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // With a transparent background, outside touch and focus enabled, a tap outside the popup
        // dismisses it.
        myPopupWindow!!.setBackgroundDrawable(ColorDrawable(0x00))
        myPopupWindow!!.isOutsideTouchable = true
        myPopupWindow!!.isFocusable = true
        myPopupWindow!!.showAsDropDown(tv_search_type)

        // The window is dimmed while the popup shows, and the dismiss listener sets alpha back to
        // 1; the listener is set again on each show.
        lightOff()
        myPopupWindow!!.setOnDismissListener {
            val params = window.attributes
            params.alpha = 1f
            window.attributes = params
        }
    }

    /**
     * 背景变暗
     */
    private fun lightOff() {
        // Sets the window alpha to 0.6; the popup's dismiss listener brings it back to 1.
        val params = window.attributes
        params.alpha = 0.6f
        window.attributes = params
    }
}
