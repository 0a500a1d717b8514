/*
 * Shows a lazily loaded list of new products under a header banner image, filtered by the category
 * id and type passed to newInstance. onCreate reads those arguments, and initView builds the
 * adapter and routes its clicks. initData then starts two network loads, each only while its data
 * is still empty. The banner load stores the first banner's image and the whole response in adImg
 * and adBean, which the header click later uses. The list load refills listBeans in place, so the
 * adapter, which holds that same list, only needs notifyDataSetChanged.
 */
package com.quarira.jingkuapp.mvp.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.NewProductAdapter
import com.quarira.jingkuapp.base.base_ui.BaseVpLazyFragment
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.BonusCategoryBean
import com.quarira.jingkuapp.mvp.model.bean.NewProduct
import com.quarira.jingkuapp.mvp.model.bean.NewProductAd
import com.quarira.jingkuapp.mvp.view.activity.CategoryGoodsActivity
import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity
import com.quarira.jingkuapp.mvp.view.activity.SupplierActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewBrandFragment : BaseVpLazyFragment() {

    private var adBean: NewProductAd? = null
    private lateinit var listBeans: ArrayList<NewProduct.ResponseBean.ListBean>
    private var cateBeanList: List<BonusCategoryBean>? = null
    private var newProductAdapter: NewProductAdapter? = null
    /**
     * An empty string means no banner is loaded; initData and the header click both test it.
     */
    private var adImg: String = ""
    private var mCategoryId: String? = null //可选类目
    /**
     * With "brands" the adapter uses type 1 and brand clicks open CategoryGoodsActivity, and with
     * "supplier" they open SupplierActivity. Any other value, null included, gives type 2 and
     * brand clicks do nothing.
     */
    private var mType: String? = null
    /**
     * Created on first use by showAdLogo or showList and shared by both afterwards.
     */
    private var model: Model? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mCategoryId = arguments!!.getString(ARG_PARAM1)
            mType = arguments!!.getString(ARG_PARAM2)
        }
    }

    override fun initView() {
        super.initView()
        // The empty-page image and label are set once here; only showList shows or hides their
        // container rl_empty_page.
        GlideUtils.LoadImage(mActivity, R.mipmap.ic_empty_new_goods, view?.findViewById<ImageView>(R.id.iv_empty_page))
        (view!!.findViewById<View>(R.id.tv_empty_name) as TextView).text = "暂无新品"

        // This same list instance goes to the adapter below, and showList clears and refills it
        // rather than replacing it, so the adapter always sees the current rows.
        listBeans = ArrayList()
        cateBeanList = ArrayList()
        adBean = NewProductAd()
        view!!.findViewById<RecyclerView>(R.id.rv_goods).layoutManager = LinearLayoutManager(mActivity)
        newProductAdapter = NewProductAdapter(listBeans, mActivity)
        // A provisional type; showList sets it again from mType before each load.
        newProductAdapter!!.setType(1)
        newProductAdapter!!.setOnNewProductClickListener(object : NewProductAdapter.OnNewProductClickListener {
            override fun onGoodClick(goodId: String) {
                val intent = Intent(mActivity, GoodsDetailActivity::class.java)
                intent.putExtra("goodsId", goodId)
                intent.putExtra("goodType", "common")
                startActivity(intent)
            }

            // The id is sent as brand_id or supplierId depending on mType.
            override fun onBrandClick(id: String, type: Int) {
                if (mType.equals("brands")) { //商品品牌
                    val intent = Intent(mActivity, CategoryGoodsActivity::class.java)
                    intent.putExtra("type", "新品")
                    intent.putExtra("brand_id", id)
                    intent.putExtra("cat_id", "0")
                    intent.putExtra("order", "new")
                    startActivity(intent)
                } else if (mType.equals("supplier")) { //拼货供应商
                    val intent = Intent(mActivity, SupplierActivity::class.java)
                    intent.putExtra("supplierId", id)
                    intent.putExtra("fragmentIndex", 3)
                    startActivity(intent)
                }
            }
        })
        view!!.findViewById<RecyclerView>(R.id.rv_goods).adapter = newProductAdapter
    }

    /**
     * showList uses newProductAdapter and listBeans, so initView must have run before this.
     */
    override fun initData() {
        super.initData()
        // Each load runs only while its data is still empty, so a later initData call repeats only
        // a load that failed or returned nothing.
        if (adImg == "") {
            showAdLogo()
        }
        if (listBeans.size == 0) {
            showList()
        }
    }

    override fun setListener() {
        super.setListener()
        // Until showAdLogo stores a banner the click does nothing; after that it opens a search
        // with the first banner's ad_name as keywords.
        view!!.findViewById<View>(R.id.iv_title_logo).setOnClickListener(View.OnClickListener {
            if (adImg != "") {
                val intent = Intent(mActivity, CategoryGoodsActivity::class.java)
                intent.putExtra("type", "搜索")
                intent.putExtra("keywords", adBean!!.banner.get(0).ad_name)
                intent.putExtra("childType", "普通商品")
                startActivity(intent)
                return@OnClickListener
            } else {
                return@OnClickListener
            }
        })
    }

    /**
     * 头部新品logo
     */
    private fun showAdLogo() {
        if (model == null) {
            model = Model()
        }
        model!!.api.newArea
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<NewProductAd>(mActivity, false) {
                    public override fun onSuccess(response: NewProductAd) {
                        // Only the first banner is used. With none, adImg and adBean are reset, so
                        // the header click stays inert and the next initData asks again.
                        if (response.banner.size > 0) {
                            adImg = response.banner.get(0).ad_img
                            GlideUtils.LoadImage(mActivity, adImg, view?.findViewById<ImageView>(R.id.iv_title_logo))
                            adBean = response
                        } else {
                            adImg = ""
                            adBean = null
                        }
                    }

                    // adImg keeps its value, so an empty one makes the next initData retry.
                    public override fun onFailing(message: String) {

                    }
                })
    }

    /**
     * 新品列表
     */
    private fun showList() {
        if (model == null) {
            model = Model()
        }
        // The type is set before the request, so rows are drawn in the right mode when data
        // arrives; for example "supplier" gives 2.
        newProductAdapter!!.setType(if (mType.equals("brands")) 1 else 2) //1品牌 2供货商
        model!!.api.getNewsList(mType, mCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<NewProduct>(mActivity, true) {
                    public override fun onSuccess(response: NewProduct) {
                        // Any status other than 1 leaves the current list and both visibilities as
                        // they were.
                        if (response.status == 1) {
                            listBeans!!.clear()
                            listBeans!!.addAll(response.response.list)
                            newProductAdapter!!.notifyDataSetChanged()
                            // An empty result shows rl_empty_page and hides rv_goods; three items
                            // do the reverse.
                            view!!.findViewById<View>(R.id.rl_empty_page).visibility = if (listBeans!!.size == 0) View.VISIBLE else View.GONE
                            view!!.findViewById<View>(R.id.rv_goods).visibility = if (listBeans!!.size == 0) View.GONE else View.VISIBLE
                        }
                    }

                    public override fun onFailing(message: String) {

                    }
                })
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_new_brand
    }

    /**
     * These keys are shared by newInstance and onCreate, so changing one side alone loses the
     * value.
     */
    companion object {
        private const val ARG_PARAM1 = "categoryId"
        private const val ARG_PARAM2 = "type"

        /**
         * @param param1 可选类目
         * @param param2 新品类型，品牌：brands，拼货商品：supplier
         */
        fun newInstance(param1: String, param2: String): NewBrandFragment {
            // The values travel in the arguments Bundle so that onCreate can read them back.
            val fragment = NewBrandFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
