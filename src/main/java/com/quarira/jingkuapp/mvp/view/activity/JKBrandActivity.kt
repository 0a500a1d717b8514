/*
 * Shows a brand directory screen with three lists: a horizontal row of selected brands, a
 * three-column grid of hot brands and a vertical list of all brands, all filled from one
 * brand-list request. initData creates the three backing lists, hands them to their adapters and
 * calls showList. showList refills those same lists from the response and notifies each adapter. A
 * click on an item in any list goes through intentAction, which opens the goods listing for a
 * category or a brand. A scroll listener shows a back-to-top button once the page has scrolled
 * past a third of the screen height.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.JKBrandsAdapter
import com.quarira.jingkuapp.adapter.JKChoiceBrandsAdapter
import com.quarira.jingkuapp.adapter.JKHotBrandsAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.JKBrand
import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType
import com.quarira.jingkuapp.widget.RecyclerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_jkbrand.*

class JKBrandActivity : BaseActivity() {
    // Backing lists for the three adapters. They are created in initData and refilled in place by
    // showList, so they stay null until initData has run.
    var dataBeans: MutableList<JKBrand.DataBean>? = null
    var selectBrandBeans: MutableList<JKBrand.SelectBrandBean>? = null
    var hotBrandBeans: MutableList<JKBrand.HotBrandBean>? = null
    var jkBrandsAdapter: JKBrandsAdapter? = null
    var hotBrandsAdapter: JKHotBrandsAdapter? = null
    var choiceBrandsAdapter: JKChoiceBrandsAdapter? = null
    // Request parameters for getBrandList, created lazily in showList and reused on later calls.
    private var map: HashMap<String, Int>? = null
    private var model: Model? = null
    // Full display height in pixels, captured in initView. The scroll listener uses a third of it
    // as the threshold for the back-to-top button.
    private var heightPixels: Int = 0


    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_jkbrand
    }

    override fun initView() {
        super.initView()
        tv_title_name.text = "品牌"

        rl_top.setBackgroundColor(Color.parseColor("#ffffff"))

        GlideUtils.LoadImage(this, R.mipmap.ic_empty_brand, iv_empty_page)

        tv_empty_name.text = "暂无品牌"
        // Reads the current display metrics into dm so the screen height can be kept for the
        // scroll threshold.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        heightPixels = dm.heightPixels
    }

    override fun initData() {
        dataBeans = ArrayList()
        selectBrandBeans = ArrayList()
        hotBrandBeans = ArrayList()

        rv_choiceness_brand.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // A decoration is added only when none exists, so running initData again does not stack
        // extra spacing on the row.
        if (rv_choiceness_brand.itemDecorationCount == 0) {
            rv_choiceness_brand.addItemDecoration(RecyclerItemDecoration(this, 0, 0, 20, 0, 0, 0))
        }
        // Each adapter receives the list instance that showList later clears and refills, and
        // every item click is routed to intentAction.
        choiceBrandsAdapter = JKChoiceBrandsAdapter(this, selectBrandBeans)
        choiceBrandsAdapter!!.setOnChoiceBrandClickListener{ linkType ->
            intentAction(linkType)
        }
        rv_choiceness_brand.adapter = choiceBrandsAdapter

        rv_hot_brand.layoutManager = GridLayoutManager(this, 3)
        if (rv_hot_brand.itemDecorationCount == 0) {
            rv_hot_brand.addItemDecoration(RecyclerItemDecoration(this, 3, 5, 7, 0, 0))
        }
        hotBrandsAdapter = JKHotBrandsAdapter(this, hotBrandBeans)
        hotBrandsAdapter!!.setOnHotBrandChildClickListener { linkType ->
            intentAction(linkType)
        }
        rv_hot_brand.adapter = hotBrandsAdapter

        rv_brand.layoutManager = LinearLayoutManager(this)
        jkBrandsAdapter = JKBrandsAdapter(this, dataBeans)
        jkBrandsAdapter!!.setOnBrandClickListener { linkType ->
            intentAction(linkType)
        }
        rv_brand.adapter = jkBrandsAdapter
        showList()
    }

    override fun setListener() {
        img_back.setOnClickListener(){
            finish()
        }

        ll_to_search.setOnClickListener {
            startActivity(Intent(this,SearchActivity::class.java))
        }

        //滚动到一定位置显示回到顶部按钮
        nsv_brand.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > (heightPixels / 3)) {
                // Example: on a 1920-pixel-high display the button appears once scrollY exceeds
                // 640 and hides at 640 or less. The visibility checks skip setting a state that is
                // already in place.
                if (iv_stick.visibility != View.VISIBLE) iv_stick.visibility = View.VISIBLE
            } else {
                if (iv_stick.visibility != View.GONE) iv_stick.visibility = View.GONE
            }
        }
        //滚动到顶部按钮
        iv_stick.setOnClickListener {
            // The scroll is posted to the current thread's queue rather than run inside the click
            // callback. A zero-velocity fling is issued first to halt any momentum scroll, then
            // the view scrolls smoothly to the top and the button is hidden.
            val handler = Handler()
            handler.post {
                nsv_brand.fling(0)
                nsv_brand.smoothScrollTo(0, 0)
                iv_stick.visibility = View.GONE
            }
        }

    }

    private fun showList() {
        if (model == null) {
            model = Model()
        }
        if (map == null) {
            map = HashMap()
        }
        // Asks the API to include ads. Because put replaces an existing key, repeated calls keep
        // the map at a single entry.
        map!!.put("is_return_ad", 1)
        model!!.api.getBrandList(map!!).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<JKBrand>(this, true) {
                override fun onSuccess(response: JKBrand) {
                    // Only a status of 1 replaces the lists. With any other status the old
                    // contents stay, although the adapters are still notified below.
                    if (response.status == 1) {
                        dataBeans!!.clear()
                        selectBrandBeans!!.clear()
                        hotBrandBeans!!.clear()
                        dataBeans!!.addAll(response.data)
                        selectBrandBeans!!.addAll(response.select_brand)
                        hotBrandBeans!!.addAll(response.hot_brand)
                        // If all three lists are empty, the whole scroll view is swapped for the
                        // empty page. Otherwise each section is shown or hidden by its own list
                        // size; for example, no hot brands but some selected brands hides only
                        // ll_hot_brand.
                        if (dataBeans!!.size == 0 && selectBrandBeans!!.size == 0 && hotBrandBeans!!.size == 0) {//判断是不是有品牌就显示
                            nsv_brand.visibility = View.GONE
                            rl_empty_page.visibility = View.VISIBLE

                        } else {
                            ll_hot_brand.visibility = if (hotBrandBeans!!.size == 0) View.GONE else View.VISIBLE
                            ll_choiceness_brand.visibility = if (selectBrandBeans!!.size == 0) View.GONE else View.VISIBLE
                            rv_brand.visibility = if (dataBeans!!.size == 0) View.GONE else View.VISIBLE
                        }
                    }

                    choiceBrandsAdapter!!.notifyDataSetChanged()
                    hotBrandsAdapter!!.notifyDataSetChanged()
                    jkBrandsAdapter!!.notifyDataSetChanged()

                }

                override fun onFailing(message: String) {

                }
            })
    }

    // Opens CategoryGoodsActivity from a clicked link. A category link passes its value as cat_id
    // with type common, and a brand link passes it as brand_id with a fixed type string. Any other
    // type_name starts the activity with no extras.
    private fun intentAction(linkType: MyLinkType){
        val intent = Intent(this, CategoryGoodsActivity::class.java)
        if (linkType.type_name == "category") {
            intent.putExtra("cat_id", linkType.type_value)
            intent.putExtra("type", "common")

        } else if (linkType.type_name == "brand") {
            intent.putExtra("brand_id", linkType.type_value)
            intent.putExtra("type", "新品")
        }
        startActivity(intent)
    }
}
