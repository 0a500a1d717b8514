/*
 * Shows a server-supplied list of new products that can be switched between a "brands" mode and a
 * "supplier" mode and filtered by category. initData builds the adapter, then requests the title
 * banner and the first list. Each successful list load refills listBeans in place. The first
 * successful load also builds cateBeanList and the category tabs, with an added first entry whose
 * cat_id is "0", so tab positions equal list indexes. The tabs and the category popup both read
 * and set the is_select flags on cateBeanList, and both call showList with the current mType and
 * mCatId.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.BonusDialogAdapter
import com.quarira.jingkuapp.adapter.NewProductAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.BonusCategoryBean
import com.quarira.jingkuapp.mvp.model.bean.NewProduct
import com.quarira.jingkuapp.mvp.model.bean.NewProductAd
import com.quarira.jingkuapp.widget.RecyclerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_new_product.*

class NewProductActivity : BaseActivity() {
    // Handed to the adapter once and then only cleared and refilled, so the adapter always shows
    // this same list object.
    internal lateinit var listBeans: MutableList<NewProduct.ResponseBean.ListBean>
    internal lateinit var newProductAdapter: NewProductAdapter
    // Stays empty until the first successful list load; after that, index 0 is the added entry
    // with cat_id "0" and each index matches a tab position.
    internal lateinit var cateBeanList: MutableList<BonusCategoryBean>
    // Starts as an empty object and is replaced only by a response that has at least one banner,
    // which the title logo click reads.
    internal lateinit var adBean: NewProductAd

    // "0" is the cat_id of the first category entry, so the first load is unfiltered.
    internal var mCatId = "0"
    // Holds "brands" or "supplier" and is changed only by changeStyle; showList sends it to the
    // server and derives the adapter type from it.
    private var mType = "brands"
    // Created on first use by showAdLogo or showList.
    private var model: Model? = null
    override fun setLayoutId(): Int {
        return R.layout.activity_new_product
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        tv_title_name.text = "新品专区"
        GlideUtils.LoadImage(this, R.mipmap.ic_empty_new_goods, iv_empty_page)
        tv_empty_name.text = "暂无新品"
    }

    override fun initData() {
        super.initData()
        listBeans = ArrayList()
        cateBeanList = ArrayList()
        adBean = NewProductAd()
        rv_goods.layoutManager = LinearLayoutManager(mContext)
        newProductAdapter = NewProductAdapter(listBeans, mContext)
        // Type 1 matches the starting "brands" mode; showList sets the type again before every
        // load.
        newProductAdapter.setType(1)
        newProductAdapter.setOnNewProductClickListener(object : NewProductAdapter.OnNewProductClickListener {
            override fun onGoodClick(goodId: String) {
                val intent = Intent(mContext, GoodsDetailActivity::class.java)
                intent.putExtra("goodsId", goodId)
                intent.putExtra("goodType", "common")
                startActivity(intent)
            }

            // The target screen is chosen from the current mType: a brand id opens the category
            // goods screen sorted by newest, and a supplier id opens the supplier screen.
            override fun onBrandClick(id: String, type: Int) {
                if (mType == "brands") {
                    val intent = Intent(mContext, CategoryGoodsActivity::class.java)
                    intent.putExtra("type", "新品")
                    intent.putExtra("brand_id", id) //品牌id
                    intent.putExtra("cat_id", "0")
                    intent.putExtra("order", "new")
                    startActivity(intent)
                } else if (mType == "supplier") {
                    val intent = Intent(mContext, SupplierActivity::class.java)
                    intent.putExtra("supplierId", id) //供应商id
                    intent.putExtra("fragmentIndex", 3)
                    startActivity(intent)
                }
            }
        })
        rv_goods.adapter = newProductAdapter
        // The banner and list requests are separate, and either may finish first.
        showAdLogo()
        showList()
    }

    override fun setListener() {
        super.setListener()
        img_back.setOnClickListener { finish() }
        iv_category_pop.setOnClickListener { initDialog() }
        ll_brand_newest.setOnClickListener { changeStyle(1) }
        ll_store_newest.setOnClickListener { changeStyle(2) }
        iv_title_logo.setOnClickListener {
            val intent = Intent(mContext, CategoryGoodsActivity::class.java)
            intent.putExtra("type", "搜索")
            // With no banner loaded, the click ends here and the intent is never started.
            if (adBean.banner.isNullOrEmpty()) return@setOnClickListener
            intent.putExtra("keywords", adBean.banner[0].ad_name) //搜索关键字
            intent.putExtra("childType", "普通商品")
            startActivity(intent)
        }
    }

    private var dialogAdapter: BonusDialogAdapter? = null
    private fun initDialog() {
        val dialog = View.inflate(this, R.layout.dialog_bonus_category, null)
        val tvCateNum = dialog.findViewById<TextView>(R.id.tv_category_num)
        val rvCategory = dialog.findViewById<RecyclerView>(R.id.my_rv_bonus_category)
        // One is subtracted so the added first entry is not counted: six entries show five
        // categories.
        tvCateNum.text = "-全部" + (cateBeanList.size - 1) + "个分类-"
        rvCategory.layoutManager = GridLayoutManager(this, 3)
        if (rvCategory.itemDecorationCount == 0) {
            val decoration = RecyclerItemDecoration()
            decoration.setStyle(4, this, 3, 12, 4, 0, 4)
            rvCategory.addItemDecoration(decoration)
        }
        dialogAdapter = BonusDialogAdapter(cateBeanList, this)
        // Clicking an unselected entry sets its flag, clears the others, then selects the matching
        // tab. The tab listener then finds the flag already set and skips its own load, so the
        // showList below runs once. Clicking the already selected entry only closes the popup and
        // reloads the same category.
        dialogAdapter!!.setOnBonusCategoryClickListener { _, selected, position ->
            if (!selected) {
                cateBeanList[position].is_select = true
                for (index in 0..cateBeanList.size - 1) {
                    if (index != position) {
                        cateBeanList[index].is_select = false
                    }
                }
                dialogAdapter!!.notifyDataSetChanged()
                tab_category.getTabAt(position)!!.select()
            }
            myPopupWindow!!.dismiss()
            // The category is read back from the selected tab, which the steps above have just
            // moved to the clicked position.
            mCatId = cateBeanList[tab_category.selectedTabPosition].cat_id
            showList()
        }
        rvCategory.adapter = dialogAdapter

        tvCateNum.setOnClickListener {
            myPopupWindow!!.dismiss()
        }
        displayDialog(dialog)
    }

    private var myPopupWindow: PopupWindow? = null
    // Builds a new popup on each call, just under the title bar. The transparent background and
    // focus let a touch outside close it. The overlay view is shown while the popup is open and
    // hidden again by the dismiss listener.
    fun displayDialog(view: View) {
        myPopupWindow = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        myPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        myPopupWindow!!.isFocusable = true
        myPopupWindow!!.animationStyle = R.style.animTranslateAlpha
        view_translate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.view_translate_in))
        view_translate.visibility = View.VISIBLE
        myPopupWindow!!.showAsDropDown(rl_top_title)
        myPopupWindow!!.setOnDismissListener {
            view_translate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.view_translate_out))
            view_translate.visibility = View.GONE
        }
    }

    // Only the first banner is used, and a failed request leaves the logo and adBean unchanged.
    private fun showAdLogo() {
        if (model == null) {
            model = Model()
        }
        model!!.api.newArea
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<NewProductAd>(this@NewProductActivity, false) {
                    override fun onSuccess(response: NewProductAd) {
                        if (response.banner.size > 0) {
                            GlideUtils.LoadImage(mContext, response.banner[0].ad_img, iv_title_logo)
                            adBean = response
                        }
                    }

                    override fun onFailing(message: String) {
                    }
                })
    }

    // Sets the adapter type before the request so rows match the requested mode, then replaces the
    // list on a response whose status is 1. Any other status, and any failure, leaves the current
    // list on screen.
    internal fun showList() {
        if (model == null) {
            model = Model()
        }
        newProductAdapter.setType(if (mType == "brands") 1 else 2)
        model!!.api.getNewsList(mType, mCatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<NewProduct>(this@NewProductActivity, true) {
                    override fun onSuccess(response: NewProduct) {
                        if (response.status == 1) {
                            // Tabs are built only while cateBeanList is empty, so later loads do
                            // not add them again. The first added tab is selected before the
                            // listener is attached, so building the tabs starts no extra load.
                            if (cateBeanList.size == 0) {
                                cateBeanList.clear()
                                cateBeanList.add(BonusCategoryBean("0", "全部", true))
                                cateBeanList.addAll(response.response.cate)
                                for (beanList in cateBeanList) {
                                    tab_category.addTab(tab_category.newTab().setText(beanList.cat_name))
                                }
                                tab_category.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                    override fun onTabSelected(tab: TabLayout.Tab) {
                                        // The filter follows the tab even when no reload happens.
                                        mCatId = cateBeanList[tab.position].cat_id
                                        // A flag already set by the popup means the list is being
                                        // loaded there, so the load is skipped here.
                                        if (!cateBeanList[tab.position].is_select) {
                                            for (bonusCategoryBean in cateBeanList) {
                                                bonusCategoryBean.is_select = false
                                            }
                                            cateBeanList[tab.position].is_select = true
                                            showList()
                                        }
                                    }

                                    override fun onTabUnselected(tab: TabLayout.Tab) {

                                    }

                                    override fun onTabReselected(tab: TabLayout.Tab) {

                                    }
                                })
                            }
                            listBeans.clear()
                            listBeans.addAll(response.response.list)
                            newProductAdapter.notifyDataSetChanged()
                            // An empty result shows the empty page in place of the list.
                            rl_empty_page.visibility = if (listBeans.size == 0) View.VISIBLE else View.GONE
                            rv_goods.visibility = if (listBeans.size == 0) View.GONE else View.VISIBLE
                        }
                    }

                    override fun onFailing(message: String) {
                    }
                })
    }

    // Index 1 picks "brands" and any other value picks "supplier". Choosing the mode already in
    // use returns at once, so nothing reloads.
    private fun changeStyle(index: Int) {
        when (index) {
            1 -> {
                if (mType == "brands") {
                    return
                }
                mType = "brands"
            }
            else -> {
                if (mType == "supplier") {
                    return
                }
                mType = "supplier"
            }
        }
        // The checkbox and text colour mark the active mode.
        cb_brand.isChecked = index == 1
        cb_store.isChecked = index == 2
        tv_brand.setTextColor(if (index == 1) Color.parseColor("#3f69a5") else Color.parseColor("#4d5055"))
        tv_store.setTextColor(if (index == 2) Color.parseColor("#3f69a5") else Color.parseColor("#4d5055"))
        // Selecting the first tab returns the filter to the unfiltered entry before the list
        // reloads in the new mode.
        tab_category.getTabAt(0)?.select()
        showList()
    }
}
