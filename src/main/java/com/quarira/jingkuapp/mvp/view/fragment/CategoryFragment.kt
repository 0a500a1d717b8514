/*
 * Drives a two-pane category screen: top-level categories on the left, their children on the
 * right, and a locked side drawer for deeper levels. loadData asks the presenter for the top-level
 * list, which comes back in getCategorys. That method rebuilds the left list, marks one row
 * selected, sets the child layout type and asks for that category's children, which land in
 * getChildrenCategory. mCatId is the shared state: left-list taps change it, and it decides the
 * layout type, whether a child tap opens the drawer, and the extras passed to
 * CategoryGoodsActivity. initData must run before any presenter callback, because it creates the
 * lists and adapters those callbacks use.
 */
package com.quarira.jingkuapp.mvp.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.Variables
import com.quarira.jingkuapp.adapter.CategoryAdapter
import com.quarira.jingkuapp.adapter.CategoryChildAdapter
import com.quarira.jingkuapp.adapter.CategorySpcAdapter
import com.quarira.jingkuapp.base.common.BaseFragment
import com.quarira.jingkuapp.httputils.utils.AdvUtils
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.RxTool
import com.quarira.jingkuapp.httputils.utils.TIMUtils
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.bean.CategoryChildrenBean
import com.quarira.jingkuapp.mvp.model.bean.CategoryCutBean
import com.quarira.jingkuapp.mvp.model.bean.Categorys
import com.quarira.jingkuapp.mvp.model.bean.CategorysBean
import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType
import com.quarira.jingkuapp.mvp.presenter.CategoryPresenter
import com.quarira.jingkuapp.mvp.view.activity.CategoryGoodsActivity
import com.quarira.jingkuapp.mvp.view.activity.SearchActivity
import com.quarira.jingkuapp.mvp.view.activity.conversation.ConversationActivity
import com.quarira.jingkuapp.mvp.view.iview.ICategoryView
import com.quarira.jingkuapp.widget.StyledDialogUtils
import kotlinx.android.synthetic.main.fragment_category.*
import java.util.ArrayList

class CategoryFragment : BaseFragment<CategoryPresenter>(), ICategoryView {

    /**
     * Display rows for lv_cat, built from categoryList plus a selection flag; both lists share
     * indices, so a click position maps into either one.
     */
    private var categorysList: ArrayList<Categorys>? = null
    /**
     * Raw top-level categories from the last successful getCategorys response.
     */
    private var categoryList: ArrayList<CategorysBean.DataBean>? = null
    /**
     * Rows of rv_cat_children; initDraw reads it by the parentIndex and catIndex the child adapter
     * reports, so those indices refer to its current contents.
     */
    private var categoryChildrenList: MutableList<CategoryChildrenBean.DataBean>? = null
    /**
     * Set by pull-to-refresh so getCategorys keeps the current selection instead of jumping back
     * to the first row.
     */
    private var mIsRefresh: Boolean = false
    private var categoryAdapter: CategoryAdapter? = null
    private var categoryChildAdapter: CategoryChildAdapter?=null
    /**
     * Screen height in pixels, filled in initView; the scroll listener shows iv_stick past a third
     * of it.
     */
    private var heightPixels: Int=0
    /**
     * Id of the selected top-level category, empty until the first response; compared against
     * literal ids throughout, and "-1" routes to the cutting request.
     */
    private var mCatId:String = ""
    /**
     * Drawer rows; created on first use and cleared on later opens, and the drawer click handler
     * indexes it by adapter position.
     */
    private var catListBeans: MutableList<CategoryChildrenBean.DataBean.CatListBean>?=null
    private var spcAdapter: CategorySpcAdapter?=null
    /**
     * Target of the ad banner; set to null when the ad cannot be read, which makes the banner
     * click do nothing.
     */
    private var myLinkType: MyLinkType?= MyLinkType()

    override fun getLayout(): Int {
        return R.layout.fragment_category
    }

    override fun getProducter(): CategoryPresenter {
        return CategoryPresenter()
    }

    override fun initView() {
        super.initView()

        // With a 1920-pixel-high display, the back-to-top threshold becomes 640.
        val dm: DisplayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        heightPixels = dm.heightPixels

    }

    override fun initData() {
        categoryList = ArrayList()
        categoryChildrenList = ArrayList()
        categorysList = ArrayList()
        categoryAdapter = CategoryAdapter(activity,categorysList)
        // Locked closed so it cannot be swiped open; only initDraw opens it, through openDrawer.
        my_category_drawable_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        lv_cat.setOnItemClickListener { adapterView, view, position, l ->
            for (i in 0..categorysList!!.size-1)
                categorysList!![i].isClick = position == i
            categoryAdapter!!.notifyDataSetChanged()
            mCatId = categoryList!![position].cat_id

            // A cutting category passes "-1", which maps to view type 1, and uses the cutting
            // endpoint; other categories request children for mCatId.
            when (categorysList!![position].is_cutting ==1) {
                true -> {
                    setAdapterType("-1")
                    presenter.getChildrenCategoryCutting() }
                else -> {
                    setAdapterType(mCatId)
                    presenter.getChildrenCategory(mCatId) }
            }

        }

        lv_cat.adapter = categoryAdapter

        val manager=LinearLayoutManager(activity)
        rv_cat_children.layoutManager = manager
        categoryChildAdapter = CategoryChildAdapter(activity,categoryChildrenList)

        categoryChildAdapter!!.setOnCategoryChildListener(object : CategoryChildAdapter.OnCategoryChildListener{
            override fun onCatChildClick(parentIndex: Int, index: Int, dataBean: CategoryChildrenBean.DataBean.CatListBean) {
                // Under top-level ids 1, 2, 3, 8 and 9, a child that has its own cat_list opens
                // the drawer, using showStyle 1, instead of the goods screen.
                when (mCatId) {
                    "1","2","3","8","9" -> {
                        if (dataBean.cat_list !=null && dataBean.cat_list.isNotEmpty()) {
                            initDraw(parentIndex,index,dataBean.thumb?:"",dataBean.cat_name,1)
                            return
                        }
                    }
                }

                val intent = Intent(activity, CategoryGoodsActivity::class.java)

                // For example, mCatId "5" sends type "common", the child's cat_id and mCatId extra
                // 1, while "-1" sends "cutting" with brand_id.
                when(mCatId){
                    "-1" -> {
                        intent.putExtra("type","cutting")
                        intent.putExtra("brand_id",dataBean.brand_id)
                        intent.putExtra("mCatId",1)
                    }
                    else -> {
                        intent.putExtra("type","common")
                        intent.putExtra("cat_id",dataBean.cat_id)
                        intent.putExtra("mCatId",
                                when(mCatId){
                                    "4","5","7" -> 1
                                    else -> 0
                                })
                    }
                }

                // Here the eyeglass extra is set only under category "3"; the drawer path uses
                // "6".
                if ("3"==mCatId)
                    intent.putExtra("eyeglass",1)
                startActivity(intent)

            }

            // showStyle 2 makes initDraw read categoryChildrenList[catIndex] directly rather than
            // a nested child.
            override fun onSpcClick(catIndex: Int,thumb:String,cat_name:String) {
                initDraw(-1,catIndex,thumb,cat_name,2)
            }
        })

        // The spinner is finished in getChildrenCategory, so it stops once the child list response
        // arrives.
        srl_category.setOnRefreshListener { refreshLayout ->
            mIsRefresh = true
            presenter.getCategorys()
        }

        // Initial layout until getCategorys calls setAdapterType with the real selection.
        categoryChildAdapter!!.viewType = 1

        rv_cat_children.adapter = categoryChildAdapter

    }

    override fun loadData() {
        super.loadData()
        // Also re-run from onResume whenever Variables.mChangeCategory is set.
        presenter.getCategorys()
    }

    override fun initListener() {
        super.initListener()
        iv_to_message.setOnClickListener {

            startActivity(Intent(activity,ConversationActivity::class.java))
        }

        ll_to_search.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }

        // With heightPixels 1920, iv_stick appears once scrollY exceeds 640; the visibility checks
        // avoid redundant writes on every scroll event.
        nsv_category_child.setOnScrollChangeListener({ v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > heightPixels / 3) {
                if (iv_stick.visibility !=  View.VISIBLE) {
                    iv_stick.visibility = View.VISIBLE
                }
            } else {
                if (iv_stick.visibility != View.GONE) {
                    iv_stick.visibility = View.GONE
                }
            }

        })

        iv_stick.setOnClickListener {

            // Posted to run after the current click is dispatched; the button is hidden directly
            // rather than waiting for the scroll listener.
            Handler().post {kotlin.run {
                nsv_category_child.fling(0)
                nsv_category_child.smoothScrollTo(0, 0)
                iv_stick.visibility = View.GONE
            } }
        }

        iv_category_adv.setOnClickListener {
            if (myLinkType != null) {
                // AdvUtils builds the intent from the link type; a null result means there is
                // nothing to open.
                val intent = AdvUtils.getAdvType(myLinkType!!,activity)
                if (intent != null)activity!!.startActivity(intent)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The badge is hidden at zero unread; totals above 99 show "99+", so 150 shows "99+" and 7
        // shows "7".
        tv_message_num.visibility = when (TIMUtils.getUnReadTotalNum() == 0) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        tv_message_num.text = when(TIMUtils.getUnReadTotalNum() >99){
            true->"99+"
            else -> "" + TIMUtils.getUnReadTotalNum()
        }

        // The flag is cleared after the reload so later resumes do not reload again.
        if (Variables.mChangeCategory){
            loadData()
            Variables.mChangeCategory = false
        }
    }

    /**
     *  设置 Item 的布局样式
     */
    private fun setAdapterType(a:String) {

        // Ids 4, 5 and 6 use layout 2; everything else, "-1" included, uses layout 1.
        var viewType:Int = 1

        when (a) {
            "4","5","6" -> viewType = 2
            else -> viewType = 1
        }

        categoryChildAdapter!!.setViewType(viewType)
    }


    /**
     * Fills the drawer header, opens the drawer and rebuilds catListBeans. showStyle 1 copies the
     * grandchildren at categoryChildrenList[parentIndex].cat_list[catIndex] as flat rows; any
     * other style adds the children of categoryChildrenList[catIndex] unchanged.
     */
    private fun initDraw(parentIndex: Int, catIndex: Int,thumb: String, cat_name: String,showStyle:Int) {

        GlideUtils.LoadImage(context(),thumb,brand_logo)
        brand_name.text = cat_name

        my_category_drawable_layout.openDrawer(nsv_drawer)
        when (catListBeans == null) {
            true -> catListBeans = ArrayList()
            else -> {catListBeans!!.clear()}
        }
        //首位添加“全部”条目
        catListBeans!!.add(CategoryChildrenBean.DataBean.CatListBean((when(showStyle){
            1 -> categoryChildrenList!!.get(parentIndex).cat_list.get(catIndex).cat_id
            else -> categoryChildrenList!!.get(catIndex).cat_id
        }), "全部", "", 0, false,null))

        var catL:MutableList<CategoryChildrenBean.DataBean.CatListBean.CatListChildBean>
        when(showStyle){
            1 -> {
                for ((index, item) in categoryChildrenList!!.get(parentIndex).cat_list.get(catIndex).cat_list.withIndex()){
                    catListBeans!!.add(CategoryChildrenBean.DataBean.CatListBean(item.cat_id, item.cat_name, "", 0, false,null))
                }
            }
            else -> {
                catL = categoryChildrenList!!.get(catIndex).cat_list
                for ((index, item) in catL.withIndex()){
                    // Inserts an id "-1" leading row into each nested list; checking the first
                    // name keeps reopening from adding it twice. This changes categoryChildrenList
                    // items in place.
                    if (item.cat_list !=null && item.cat_list.size >0 && item.cat_list[0].cat_name !="全部")
                        item.cat_list.add(0, CategoryChildrenBean.DataBean.CatListBean.CatListChildBean("-1","全部","",-1))
                    catListBeans!!.add(item)
                }
            }
        }

        rv_category_child_drawer.layoutManager = LinearLayoutManager(activity)
        // The adapter and its listener are created once; later opens only hand it the rebuilt
        // list.
        when(spcAdapter == null) {
            true -> {
                spcAdapter = CategorySpcAdapter(activity)

                spcAdapter!!.setOnItemClickListener(object :CategorySpcAdapter.OnItemClickListener{
                    override fun onItemClick(position: Int, cat_id: String) {
                        // "image" toggles a row's expanded state; any other id opens goods. The
                        // "-1" id of an inserted leading row is replaced by the id of the row at
                        // that position, so tapping it inside row 2 sends catListBeans[2].cat_id.
                        when(cat_id) {
                            "image" -> {
                                catListBeans!!.get(position).isShow = !catListBeans!!.get(position).isShow
                                spcAdapter!!.notifyDataSetChanged()
                            }
                            else -> {
                                val intent = Intent(activity, CategoryGoodsActivity::class.java)
                                var cat = cat_id
                                if (cat_id=="-1")
                                    cat = catListBeans!!.get(position).cat_id
                                intent.putExtra("cat_id",cat)
                                intent.putExtra("type","common")
                                // In this path the eyeglass flag is 1 only under category "6".
                                intent.putExtra("eyeglass",if ("6"==mCatId)1 else 0)
                                intent.putExtra("mCatId",when(mCatId){
                                    "4","5","7" -> 1
                                    else -> 0
                                })
                                startActivity(intent)
                            }
                        }
                    }
                })
                rv_category_child_drawer.adapter = spcAdapter
                spcAdapter!!.refreshList(catListBeans)
            }
            else ->{
                spcAdapter!!.refreshList(catListBeans)
            }
        }
    }

    override fun context(): Context {
        return activity!!
    }

    override fun showLoader(loadStr: String) {
        // loadStr is not used; the dialog is given empty text.
        StyledDialogUtils.getInstance().loading(activity, "")
    }

    override fun hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading()
    }

    /**
     * With a null message, the first toast reads "null" and no login check runs; a message
     * containing "401 Unauthorized" marks the user logged out.
     */
    override fun failed(throwable: Throwable) {
        hideLoader()
        Toast.makeText(activity, "" + throwable.message, Toast.LENGTH_SHORT).show()
        if(throwable.message !=null) {
            if (throwable.message!!.contains("401 Unauthorized")) {
                Toast.makeText(activity,"失效",Toast.LENGTH_SHORT).show()
                isUsable.setLogin(false)
            }else{
                Toast.makeText(activity,"未失效",Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getCategorys(categorysBean: CategorysBean) {

        // Status 1 means success; any other status only shows the server's info text.
        if (1==categorysBean.status) {
            categoryList!!.clear()
            categorysList!!.clear()
            categoryList!!.addAll(categorysBean.data)

            // A refresh keeps the row whose id equals mCatId selected. The first-load branch
            // selects row 0 and reads index 0, so it needs a non-empty list.
            when (mIsRefresh ) {
                true -> {
                    for (i in 0..categoryList!!.size-1) {
                        when(mCatId == categoryList!!.get(i).cat_id) {
                            true -> { categorysList!!.add(Categorys(categoryList!!.get(i).cat_id,
                                    categoryList!!.get(i).cat_name,
                                    categoryList!!.get(i).thumb,categoryList!!.get(i).is_cutting,true)) }
                            else -> { categorysList!!.add(Categorys(categoryList!!.get(i).cat_id,
                                    categoryList!!.get(i).cat_name,
                                    categoryList!!.get(i).thumb,categoryList!!.get(i).is_cutting,false)) }
                        }
                    }
                    categoryAdapter!!.notifyDataSetChanged()

                    setAdapterType(mCatId)

                }
                else -> {
                    for (i in 0..categoryList!!.size-1) {
                        when(i == 0) {
                            true -> { categorysList!!.add(Categorys(categoryList!!.get(i).cat_id,
                                    categoryList!!.get(i).cat_name,
                                    categoryList!!.get(i).thumb,categoryList!!.get(i).is_cutting,true)) }
                            else -> { categorysList!!.add(Categorys(categoryList!!.get(i).cat_id,
                                    categoryList!!.get(i).cat_name,
                                    categoryList!!.get(i).thumb,categoryList!!.get(i).is_cutting,false)) }
                        }
                    }
                    LogUtil.d(""+categorysList)
                    categoryAdapter!!.notifyDataSetChanged()
                    val cat_id = categoryList!![0].cat_id
                    setAdapterType(cat_id)

                    mCatId = categoryList!![0].cat_id
                }
            }
            // The child request always follows, for whichever category is now selected.
            when (mCatId == "-1") {
                true -> { presenter.getChildrenCategoryCutting()}
                else -> { presenter.getChildrenCategory(mCatId)
            } }
        } else {

            ToastUtils.showShortToast(context(), categorysBean.info)
        }
    }

    override fun getChildrenCategory(categoryChildrenBean: CategoryChildrenBean) {
        srl_category.finishRefresh()
        if (1==categoryChildrenBean.status) {
            Log.i("data", "getChildrenCategory: $categoryChildrenBean")

            try {
                // If the ad or its fields cannot be read, the catch shows a placeholder and nulls
                // the link type so the banner click does nothing.
                GlideUtils.LoadImage(context,categoryChildrenBean.ads.ad_img,iv_category_adv)
                myLinkType = categoryChildrenBean.ads.link_type
            } catch (e:Exception) {
                GlideUtils.LoadImage(context,R.mipmap.ic_gray_rectangle_placeholder,iv_category_adv)
                myLinkType = null
            }


            // The list contents are replaced, then the adapter is told to redraw.
            categoryChildrenList!!.clear()
            categoryChildrenList!!.addAll(categoryChildrenBean.data)
            categoryChildAdapter!!.notifyDataSetChanged()
        } else {
            ToastUtils.showShortToast(RxTool.getContext(), categoryChildrenBean.info)
        }
    }

    override fun getChildrenCategoryCutting(categoryCutBean: CategoryCutBean) {
        categoryChildrenList!!.clear()
        categoryChildAdapter!!.notifyDataSetChanged()
    }
}
