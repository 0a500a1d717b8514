/*
 * Lets the user search banks by name, either head banks (bankType 1) or branch banks (any other
 * value), and returns the pick to the caller. Text edits are debounced through mHandler, which
 * after 500 ms calls getBank or getSubBank with the trimmed search text. Each successful response
 * replaces bankList and refreshes BankAdapter. The result intent is kept current throughout: code
 * 20 for type 1 and 21 otherwise, with "name" set to the current text, and a tapped row adds its
 * "code" before finishing.
 */
package com.quarira.jingkuapp.mvp.view.activity.account

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.quarira.jingkuapp.mvp.model.Model

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_bank_search.*

/**
 * 银行联动
 */
class BankSearchActivity : BaseActivity() {
    private var model: Model? = Model()
    private val INTERVAL = 500L
    private var bankType = 0 //银行的类型  1父类银行    2  子类银行
    private var bankList: ArrayList<BankItemBean> = ArrayList()
    private var bankAdapter: BankAdapter? = null

    // The Handler is built without a Looper, so it runs on the thread that creates the activity. A
    // message's what equals bankType, so only types 1 and 2 reach a request here.
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {//获取银行列表
                    getBank()
                }
                2 -> {//获取子银行
                    getSubBank()
                }
            }
        }
    }

    override fun initView() {
        rv_bank.layoutManager = LinearLayoutManager(mContext)
        bankAdapter = BankAdapter(this)
        rv_bank.adapter = bankAdapter
        bankAdapter!!.setOnItemClickListener(object : BankAdapter.OnItemClickListener {
            @SuppressLint("NewApi")
            override fun onItemClick(position: Int) {
                // bankList is the same list last passed to the adapter, so positions match the
                // rows shown.
                intent.putExtra("name", bankList[position].name)
                intent.putExtra("code", bankList[position].code)
                if (bankType == 1) {
                    setResult(20, intent)
                } else {
                    setResult(21, intent)
                }
                finish()
            }
        })
        // The hint both pre-fills the search box and supplies the text for the first query below.
        val hint = intent.getStringExtra("hint")
        et_search.setText(hint)
        bankType = intent.getIntExtra("bankType", 1)
        if (bankType == 1) {
            getBank()
        } else {
            getSubBank()
        }

        // A result is set right away, so leaving without typing or tapping still returns the hint
        // as "name", with no "code".
        intent.putExtra("name", hint)
        if (bankType == 1) {
            setResult(20, intent)
        } else {
            setResult(21, intent)
        }
    }

    override fun initData() {

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_bank_search
    }

    override fun setListener() {
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val intent = intent
                intent.putExtra("name", et_search.text.toString().trim())
                if (bankType == 1) {
                    setResult(20, intent)
                } else {
                    setResult(21, intent)
                }
                // Any pending search is dropped and a fresh one queued, so typing "ab" quickly
                // sends one request for "ab" 500 ms after the last key.
                if (mHandler.hasMessages(bankType)) {
                    mHandler.removeMessages(bankType)
                }
                mHandler.sendEmptyMessageDelayed(bankType, INTERVAL)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) {

            }
        })

    }

    // Requests the head-bank list for the trimmed search text on the io scheduler and handles the
    // reply on the main thread. A status other than 1 shows the server's info text, and a
    // transport failure leaves the list unchanged.
    private fun getBank() {
        // Recreates the model if it has been cleared to null.
        if (model == null) {
            model = Model()
        }
        val api = model!!.api
        val o = api.getBankData(et_search.text.toString().trim())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        o.subscribe(object : BaseObserver<BankBean>(mContext, false) {
            override fun onSuccess(response: BankBean) {
                if (response!!.status == 1) {
                    bankList.clear()
                    bankList.addAll(response.data)
                    bankAdapter!!.refreshList(bankList)
                } else {
                    ToastUtils.showLongToast(mContext, response.info)
                }
            }

            override fun onFailing(message: String) {

            }
        })

    }


    /**
     * 银行联动
     */
    private fun getSubBank() {

        if (model == null) {
            model = Model()
        }
        val api = model!!.getApi()
        val o = api.getSubBankData(et_search.text.toString().trim())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        o.subscribe(object : BaseObserver<SubBankBean>(mContext, false) {
            override fun onSuccess(response: SubBankBean) {
                if (response!!.status == 1) {
                    bankList.clear()
                    for (item in response.data) {
                        // Each branch is repacked as a BankItemBean so both kinds of bank share
                        // one list, adapter and click handler.
                        bankList.add(BankItemBean(item.id, item.sub_code, item.sub_bank))
                    }
                    bankAdapter!!.refreshList(bankList)
                } else {
                    ToastUtils.showLongToast(mContext, response.info)
                }
            }

            override fun onFailing(message: String) {

            }
        })


    }

    override fun onDestroy() {
        // Drops queued searches so none runs against the views after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }



}
