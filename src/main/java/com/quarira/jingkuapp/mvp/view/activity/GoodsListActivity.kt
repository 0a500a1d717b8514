/*
 * Lists the goods of a checkout order in a RecyclerView for one of two cart kinds, chosen by the
 * "goodsType" extra. Regular ("common") goods arrive as a sticky EventBus event handled by
 * getData, which is subscribed because useEventBus returns true. Pharmacy goods come instead from
 * the "storeGoodsList" intent extra. GoodsListAdapter receives whichever list applies plus a type
 * flag, and tapping an item's more control flips that item's isShow_more and redraws its row.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.GoodsListAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.mvp.model.bean.MedicCheckout
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean
import com.quarira.jingkuapp.widget.RecyclerItemDecoration
import kotlinx.android.synthetic.main.activity_goods_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商品清单
 */
class GoodsListActivity : BaseActivity() {
    private val TAG = "GoodsListActivity->"

    private var list: ArrayList<TallyOrderBean.CartGoodsListBean.GoodsListBean>? = null
    //常规购物车
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getData(goodsList: ArrayList<TallyOrderBean.CartGoodsListBean.GoodsListBean>) {
        list = ArrayList<TallyOrderBean.CartGoodsListBean.GoodsListBean>()
        list!!.addAll(goodsList)
    }
    //药店购物车
    private var medicList: ArrayList<MedicCheckout.GoodsListBean>? = null

    private var adapter: GoodsListAdapter? = null

    private var type: String? = null

    //商品清单
    override fun setLayoutId(): Int {
        return R.layout.activity_goods_list
    }


    override fun initView() {
        super.initView()
        tv_title_name.text = "商品清单"
        tv_title_delete.visibility = View.VISIBLE
        // The title's right-hand text shows the "number" extra exactly as passed in, coloured
        // blue.
        tv_title_delete.text = intent.getStringExtra("number")
        tv_title_delete.setTextColor(Color.parseColor("#3f69a5"))
        type = intent.getStringExtra("goodsType")
    }

    override fun initData() {
        LogUtil.e(TAG, type)
        rv_goods.layoutManager = LinearLayoutManager(this)
        //自定义分割线
        if (rv_goods.itemDecorationCount == 0) {
            val recyclerItemDecoration = RecyclerItemDecoration()
            recyclerItemDecoration.setStyle(3, this, 0, 0, 0, 0, 10)
            rv_goods.addItemDecoration(recyclerItemDecoration)
        }
        // Any type other than "common" takes the pharmacy branch, but the expand handler below
        // acts only on "store" or "common".
        if (type == "common"){
            adapter = GoodsListAdapter(this,list,null)
        }else {
            medicList = intent.getParcelableArrayListExtra<MedicCheckout.GoodsListBean>("storeGoodsList")
            adapter = GoodsListAdapter(this,null,medicList)
        }
        // The flag is 0 for "common" and 1 otherwise, matching which of the adapter's two list
        // arguments was filled.
        adapter!!.setType(if (type == "common")0 else 1)
        adapter!!.setOnMoreClickListener {
            //展开
            if (type == "store"){
                medicList!![it].isShow_more = !medicList!![it].isShow_more
            }else if (type == "common"){
                list!![it].isShow_more = !list!![it].isShow_more
            }

            adapter!!.notifyItemChanged(it)
        }
        rv_goods.adapter = adapter

    }

    override fun setListener() {
        super.setListener()
        img_back.setOnClickListener {
            finish()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
