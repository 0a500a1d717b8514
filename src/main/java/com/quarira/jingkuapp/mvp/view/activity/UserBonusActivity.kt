/*
 * Hosts a tabbed coupon screen whose mode comes from the "type" intent extra. Mode 1 shows the
 * user's own coupons in six fixed tabs, while modes 2 and 3 build their tabs from categories
 * fetched from the server. initView reads the mode and sets the title. initData builds the fixed
 * pager for mode 1 and then calls showList(0), whose response fills categoryBeans, the shared list
 * behind both the popup category grid and, in modes 2 and 3, the tab titles. Tab selection and
 * popup clicks are kept in step: selecting a tab marks the matching category, and picking a
 * category selects the tab at the same index, which then tells that page's fragment what to load.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.BonusDialogAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.BonusCategoryBean
import com.quarira.jingkuapp.mvp.model.bean.CouponsCategory
import com.quarira.jingkuapp.mvp.model.bean.MedicCategory
import com.quarira.jingkuapp.mvp.model.bean.UserBonusBean
import com.quarira.jingkuapp.mvp.view.fragment.StoreFragment
import com.quarira.jingkuapp.mvp.view.fragment.UserBonusFragment
import com.quarira.jingkuapp.mvp.view.fragment.coupon.CouponsListFragment
import com.quarira.jingkuapp.widget.MyPopupWindow
import com.quarira.jingkuapp.widget.NavMoreDialog
import com.quarira.jingkuapp.widget.RecyclerItemDecoration

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_user_bonus.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 优惠券主页
 */
class UserBonusActivity : BaseActivity() {
    /**
     * Page fragments in tab order; created empty in initData and filled by initTabAViewpager, so
     * an index here matches a tab position and, in modes 2 and 3, a categoryBeans position.
     */
    private var fragments: MutableList<Fragment>? = null
    /**
     * Read from the "type" intent extra in initView; -1 when the extra is absent, which matches
     * none of the mode branches.
     */
    private var type = 0// 1.优惠券 2.领券中心 3.铺货
    /**
     * Holds the coupon data of the latest successful mode-1 response; each such response replaces
     * its contents.
     */
    private var list: MutableList<UserBonusBean.DataBean>? = null
    /**
     * Tab labels for mode 1, one per fixed tab; the first successful response rewrites each count
     * in place, e.g. an all_bonus of 12 turns the first entry into "全部(12)".
     */
    private val strings = arrayOf("全部(0)", "商品券(0)", "店铺券(0)", "全平台券(0)", "运费券(0)", "来镜加工(0)")
    private var model: Model? = null
    private var myPopupWindow: MyPopupWindow? = null
    private var navMoreDialog: NavMoreDialog? = null
    /**
     * Positions whose mode-1 request succeeded; appended on every success and searched by
     * selectShuzu.
     */
    private val requestData = ArrayList<Int>()
    /**
     * Category entries shared by the popup grid adapter and the mode 2 and 3 tab titles; every
     * path that fills it adds the "all" entry with id "0" first and marks it selected.
     */
    private val categoryBeans = ArrayList<BonusCategoryBean>()
    /**
     * Banner entries from the mode-3 response, handed to each StoreFragment together with its
     * category id.
     */
    private val bannerList = ArrayList<MedicCategory.BanneroneBean>()
    /**
     * Every request subscription is added here in onSubscribe so onDestroy can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()
    override fun useEventBus(): Boolean {
        // Registers for events only in mode 3, so the result depends on type having been read from
        // the intent before the base class asks.
        return type==3//铺货事件处理
    }
    override fun initView() {
        super.initView()

        type = intent.getIntExtra("type", -1)
        when(type){
            1->{
                tv_title_name.text = "优惠券"
                // Only mode 1 shows the more-actions button.
                iv_nav_more.visibility = View.VISIBLE
            }
            2->{
                tv_title_name.text = "领券中心"
            }
            3->{
                tv_title_name.text = "铺货"
            }
        }

    }
    override fun initData() {
        super.initData()
        list = ArrayList<UserBonusBean.DataBean>()
        fragments = ArrayList()
        // Mode 1 has a fixed tab count, so its pager is built now; modes 2 and 3 build theirs in
        // showList once the categories arrive.
        when (type) {
            1 -> initTabAViewpager()
            else->{
                get_more_bonus.visibility = View.GONE
            }
        }
        // Loads data for page 0; in mode 1 the first success also fills the tab counts and the
        // popup categories.
        showList(0)
    }

    private val TAG ="UserBonusActivity->"

    /**
     * Sticky, so an event posted before registration is still delivered once this activity
     * subscribes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun bgEventBus(isShowing: String){//主界面背景是否显示
        LogUtil.e(TAG,"$isShowing")
        // The payload "0" slides the dimming overlay in and shows it; any other string slides it
        // out and hides it.
        view_translate_fragment.startAnimation(AnimationUtils.loadAnimation(mContext, if (isShowing=="0") R.anim.view_translate_in else R.anim.view_translate_out))
        view_translate_fragment.visibility = if (isShowing=="0") View.VISIBLE else View.GONE
    }

    /**
     * Index of the last selected mode-1 tab, passed as the first argument of getUserBonus.
     */
    private var bonus_type = 0
    /**
     * Set after the first successful mode-1 response, so the tab counts and categories are built
     * only once.
     */
    private var isFirst: Boolean = false

    /**
     * Adds one fragment per tab for the current mode, six for mode 1 and one per category for
     * modes 2 and 3, then attaches the pager to the tab bar. Modes 2 and 3 must call it after
     * categoryBeans is filled; otherwise no pages are created.
     */
    private fun initTabAViewpager() {
        when(type){
            1->{
                val length = strings.size
                if (length > 0) {
                    for (i in 0 until length) {
                        fragments!!.add(UserBonusFragment())
                    }
                }
            }
            2->{
                val size = categoryBeans.size
                if (size>0){
                    for (i in 0 until size) {
                        fragments!!.add(CouponsListFragment())
                    }
                }
            }
            3->{
                val size = categoryBeans.size
                if (size>0){
                    for (i in 0 until size) {
                        fragments!!.add(StoreFragment())
                    }
                }
            }
        }

        vp_bonus.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments!![position]
            }

            override fun getCount(): Int {
                return fragments!!.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                 // Mode 1 titles come from strings and other modes from the category at the same
                 // index, so in modes 2 and 3 categoryBeans must be at least as long as fragments.
                 return if (type == 1) strings[position] else categoryBeans[position].cat_name
            }
        }
        // Keeps five pages on each side of the current one alive, so all six mode-1 pages stay
        // created.
        vp_bonus.offscreenPageLimit = 5
        // Creates one tab per page and keeps the tab and page selection in sync.
        tab_bonus_category.setupWithViewPager(vp_bonus)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_user_bonus
    }

    override fun setListener() {
        super.setListener()
        tab_bonus_category.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each branch tells the newly selected page what to load, then marks the category at
            // the same index as the only selected one so the popup grid highlights it.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when(type){
                    1->{
                        // Records the tab index for later getUserBonus calls.
                        bonus_type = tab.position
                        (fragments!![tab.position] as UserBonusFragment).setType(type,tab.position)
                        for (i in 0..categoryBeans.size - 1) {
                            categoryBeans[i].is_select = i==tab.position
                        }
                        // Uses a safe call because in mode 1 the adapter exists only after the
                        // first successful response, and a tab can be selected before then.
                        dialogAdapter?.notifyDataSetChanged()
                    }
                    2->{
                        (fragments!![tab.position] as CouponsListFragment).setType(type,categoryBeans[tab.position].cat_id)
                        for (i in 0..categoryBeans.size - 1) {
                            categoryBeans[i].is_select = i==tab.position
                        }
                        // Modes 2 and 3 create the adapter in showList before building the pager,
                        // so it is set by the time one of their tabs can be selected.
                        dialogAdapter!!.notifyDataSetChanged()
                    }
                    3->{
                        (fragments!![tab.position] as StoreFragment).setType(type,categoryBeans[tab.position].cat_id,bannerList)
                        for (i in 0..categoryBeans.size - 1) {
                            categoryBeans[i].is_select = i==tab.position
                        }
                        dialogAdapter!!.notifyDataSetChanged()
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        get_more_bonus.setOnClickListener { startActivity(Intent(this, HomeCouponActivity::class.java)) }
        img_back.setOnClickListener { finish() }
        // The dialog is created on the first click and reused afterwards.
        iv_nav_more.setOnClickListener {
            if (navMoreDialog == null) {
                navMoreDialog = NavMoreDialog(mContext)
            }
            navMoreDialog!!.initView(iv_nav_more)
        }
        // Builds the popup on first use, refreshes the grid so it reflects the current tab, dims
        // the page with view_translate and drops the popup below top; the dismiss listener set in
        // displayDialog hides the dim again.
        iv_category_pop.setOnClickListener {
            //初始化弹出框
            if (myPopupWindow == null)
                initDialog()
            dialogAdapter!!.notifyDataSetChanged()
            view_translate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.view_translate_in))
            view_translate.visibility = View.VISIBLE
            myPopupWindow!!.showAsDropDown(top)
        }
    }

    /**
     * Adapter of the popup category grid over categoryBeans; replaced each time initDialog runs.
     */
    private var dialogAdapter: BonusDialogAdapter? = null

    /**
     * 按 type 请求分类数据，并刷新第 position 页
     */
    private fun showList(position: Int) {
        // Created lazily on the first request and reused afterwards.
        if (model == null) {
            model = Model()
        }
        when(type){
            1->{
                model!!.api.getUserBonus(bonus_type, 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<UserBonusBean> {

                            override fun onSubscribe(d: Disposable) {
                                disposables.add(d)
                            }

                            override fun onNext(userBonusBean: UserBonusBean) {
                                // Responses whose status is not 1 are ignored, leaving the list
                                // and tabs unchanged.
                                if (userBonusBean.status== 1) {

                                    list!!.clear()
                                    list!!.addAll(userBonusBean.data)

                                    // Records that this position has loaded, so selectShuzu
                                    // returns false for it afterwards.
                                    requestData.add(position)
                                    if (!isFirst) {
                                        // On the first success the six labels get their counts,
                                        // and the popup categories are rebuilt from them with ids
                                        // "0" to "5", so popup position i and tab i name the same
                                        // kind of coupon.
                                        categoryBeans.clear()
                                        strings[0] = "全部(" + userBonusBean.all_bonus + ")"
                                        strings[1] = "商品券(" + userBonusBean.good_bonus + ")"
                                        strings[2] = "店铺券(" + userBonusBean.shop_bonus + ")"
                                        strings[3] = "全平台券(" + userBonusBean.all_platform_bonus + ")"
                                        strings[4] = "运费券(" + userBonusBean.freight_charge_bonus + ")"
                                        strings[5] = "来镜加工(" + userBonusBean.to_mirror_process_bonus + ")"
                                        // The six tabs already exist because initData built the
                                        // mode-1 pager before this request.
                                        tab_bonus_category.getTabAt(0)!!.text = strings[0]
                                        tab_bonus_category.getTabAt(1)!!.text = strings[1]
                                        tab_bonus_category.getTabAt(2)!!.text = strings[2]
                                        tab_bonus_category.getTabAt(3)!!.text = strings[3]
                                        tab_bonus_category.getTabAt(4)!!.text = strings[4]
                                        tab_bonus_category.getTabAt(5)!!.text = strings[5]

                                        categoryBeans.add(BonusCategoryBean("0", strings[0], true))
                                        categoryBeans.add(BonusCategoryBean("1", strings[1], false))
                                        categoryBeans.add(BonusCategoryBean("2", strings[2], false))
                                        categoryBeans.add(BonusCategoryBean("3", strings[3], false))
                                        categoryBeans.add(BonusCategoryBean("4", strings[4], false))
                                        categoryBeans.add(BonusCategoryBean("5", strings[5], false))
                                        isFirst = true
                                        // Creates the popup and its adapter, which tab selection
                                        // then refreshes.
                                        initDialog()
                                    }
                                    (fragments!![position] as UserBonusFragment).setType(type,0)
                                }

                            }

                            override fun onError(e: Throwable) {

                            }

                            override fun onComplete() {

                            }
                        })

                }
            2->{
                model!!.api.getCouponsCategory()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<CouponsCategory> {

                            override fun onSubscribe(d: Disposable) {
                                disposables.add(d)
                            }

                            override fun onNext(couponsCategory: CouponsCategory) {
                                if (couponsCategory.status== 1) {
                                    // The list starts with a local "all" entry with id "0",
                                    // followed by the server categories in their order; e.g. four
                                    // server categories give five tabs.
                                    categoryBeans.clear()
                                    categoryBeans.add(BonusCategoryBean("0", "全部", true))
                                    for (bean in couponsCategory.list) {
                                        categoryBeans.add(BonusCategoryBean(bean.cat_id, bean.cat_name, false))
                                    }
                                    // The popup is built before the pager so dialogAdapter is set
                                    // when tab selection uses it.
                                    initDialog()
                                    // Builds one CouponsListFragment per category now that the
                                    // count is known.
                                    initTabAViewpager()
                                    (fragments!![position] as CouponsListFragment).setType(type,categoryBeans[0].cat_id)
                                }

                            }

                            override fun onError(e: Throwable) {
                                // Shows a short failure toast; no categories or pages are added.
                                Toast.makeText(this@UserBonusActivity, "加载失败", Toast.LENGTH_SHORT).show()
                            }

                            override fun onComplete() {

                            }
                        })
            }
            3->{
                model!!.api.getCategoryDistribution()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<MedicCategory> {

                            override fun onSubscribe(d: Disposable) {
                                disposables.add(d)
                            }

                            override fun onNext(response: MedicCategory) {
                                if (response.status== 1) {
                                    // Both lists are replaced rather than appended, so the pages
                                    // reflect only this response.
                                    bannerList.clear()
                                    categoryBeans.clear()
                                    bannerList.addAll(response.bannerone)

                                    categoryBeans.add(BonusCategoryBean("0", "全部", true))
                                    for (bean in response.data) {
                                        categoryBeans.add(BonusCategoryBean(bean.cat_id, bean.cat_name, false))
                                    }
                                    initDialog()
                                    initTabAViewpager()
                                    (fragments!![position] as StoreFragment).setType(type,categoryBeans[0].cat_id,bannerList)
                                    // The optional "childType" extra names a category id to open;
                                    // the loop keeps the index of the last category that matches
                                    // it.
                                    var childType = intent.getStringExtra("childType")
                                    if (!childType.isNullOrEmpty()){
                                        var selectorType = -1
                                        var i = 0
                                        for (categoryBean in categoryBeans) {
                                            if (categoryBean.cat_id == childType)
                                                selectorType = i
                                            i++
                                        }
                                        vp_bonus.currentItem = selectorType
                                    }
                                }

                            }

                            override fun onError(e: Throwable) {
                                Toast.makeText(this@UserBonusActivity, "加载失败", Toast.LENGTH_SHORT).show()
                            }

                            override fun onComplete() {

                            }
                        })
            }
        }

    }

    /**
     * Builds the category popup from the current categoryBeans: a header counting the entries
     * other than "all" (six entries show 5), a three-column grid and a click handler.
     * displayDialog then wraps it in a new popup window that replaces any earlier one.
     */
    private fun initDialog() {
        val dialogView = View.inflate(this, R.layout.dialog_bonus_category, null)
        val tv_category_num = dialogView.findViewById<TextView>(R.id.tv_category_num)
        val rv_bonus_category = dialogView.findViewById<RecyclerView>(R.id.my_rv_bonus_category)

        tv_category_num.text = "-全部" + (categoryBeans.size - 1) + "个分类-"
        rv_bonus_category.layoutManager = GridLayoutManager(this, 3)
        // The decoration is added only if the grid has none, so the spacing is not applied twice.
        if (rv_bonus_category.itemDecorationCount == 0) {
            val item = RecyclerItemDecoration()
            item.setStyle(4, this, 3, 12, 4, 0, 4)
            rv_bonus_category.addItemDecoration(item)
        }
        dialogAdapter = BonusDialogAdapter(categoryBeans, this)
        dialogAdapter!!.setOnBonusCategoryClickListener { id, is_select, position ->
            if (!is_select) {
                categoryBeans[position].is_select = true
                for (index in 0 until categoryBeans.size) {
                    if (index != position) {
                        categoryBeans[index].is_select = false
                    }
                }
                dialogAdapter!!.notifyDataSetChanged()
                tab_bonus_category.getTabAt(position)!!.select()
            }
            myPopupWindow!!.dismiss()
        }
        rv_bonus_category.adapter = dialogAdapter
        // Tapping the header closes the popup.
        tv_category_num.setOnClickListener { myPopupWindow!!.dismiss() }
        displayDialog(dialogView)
    }

    /**
     * Wraps the view in a full-width popup whose dismiss listener slides out and hides the
     * view_translate dim shown when the popup opened.
     */
    fun displayDialog(view: View) {
        myPopupWindow = MyPopupWindow(this, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0, R.style.animTranslateAlpha, -1)
        myPopupWindow!!.setOnDismissListener {
            view_translate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.view_translate_out))
            view_translate.visibility = View.GONE
        }

    }

    /**
     * Returns false when target is already in requestData, meaning its page has loaded, and true
     * otherwise; e.g. after position 0 loads, selectShuzu(0) is false.
     */
    private fun selectShuzu(target: Int): Boolean {
        for (objects in requestData) {
            if (objects != null && objects == target)
                return false
        }
        return true
    }

    override fun onDestroy() {
        // Disposes every pending request before the base teardown so no response reaches the
        // destroyed views.
        disposables.clear()
        super.onDestroy()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
}
