/*
 * Shows a paged list of orders that are awaiting evaluation. Pages of ten are fetched through
 * Model's API, and NoCommentAdapter renders them in a RecyclerView inside a SmartRefreshLayout.
 * initData builds the list and adapter and loads page 1; pull-to-refresh resets mPage to 1,
 * load-more increments it, and showList fetches whatever page mPage names. The shared list is
 * cleared only when page 1 arrives, so later pages append to it. A sticky "evaRefresh" event, or
 * result code 1 from EvaluationActivity, reloads from page 1.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.NoCommentAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.EvaOrderBean;
import com.quarira.jingkuapp.mvp.model.bean.NoCommentBean;
import com.quarira.jingkuapp.widget.RvCustomDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待评论列表
 */
public class NoCommentActivity extends BaseActivity {
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rv_no_comment)
    RecyclerView rvNoComment;
    @BindView(R.id.srl_comment)
    SmartRefreshLayout srlComment;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    /**
     * Created on the first showList call and reused for every later request.
     */
    private Model model;
    /**
     * One-based page that showList requests; onFailing rolls it back after a failed load-more, so
     * the same page is asked for again next time.
     */
    private int mPage=1;
    private int mSize=10;
    private NoCommentAdapter adapter;
    /**
     * Backing list shared with the adapter; showList changes it in place and then notifies the
     * adapter, so it must not be swapped for a new instance after initData.
     */
    private List<EvaOrderBean> list;

    /**
     * Sticky, so an "evaRefresh" posted before this activity registered is still delivered once it
     * does; any other string is ignored.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getData(String data){
        if (data.equals("evaRefresh")){
            mPage=1;
            showList();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_no_comment;
    }

    @Override
    protected void initView() {
        tvEmptyName.setText("暂无未评论订单");
        GlideUtils.LoadImage(this,R.mipmap.ic_empty_shopping,ivEmptyPage);
        tvTitleName.setText("评价中心");
    }

    @Override
    protected void initData() {
        list=new ArrayList<>();
        rvNoComment.setLayoutManager(new LinearLayoutManager(this));
        // Prevents a second one-pixel divider from stacking up if initData runs again on the same
        // RecyclerView.
        if (rvNoComment.getItemDecorationCount() == 0) {
            rvNoComment.addItemDecoration(new RvCustomDivider(this, 0, 0, 0, 0,
                    CrossoverTools.dip2px(this, 1), "#e0e0e0"));
        }
        adapter=new NoCommentAdapter(this,list);
        // The type argument is ignored; every click opens EvaluationActivity with the order id.
        adapter.setOnEvaClickListener(new NoCommentAdapter.OnEvaClickListener() {
            @Override
            public void onEvaClick(String orderId, int type) {
                jumpAction("orderId",orderId,EvaluationActivity.class);
            }
        });
        rvNoComment.setAdapter(adapter);
        mPage=1;
        showList();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void setListener() {
        super.setListener();
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srlComment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage=mPage+1;
                showList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage=1;
                showList();
            }
        });
    }

    /**
     * Request code 1 is what onActivityResult matches when deciding whether to reload.
     */
    private void jumpAction(String name,String data,Class cls){
        Intent i=new Intent(mContext,cls);
        i.putExtra(name,data);
        startActivityForResult(i,1);
    }

    private void showList(){
        if (model==null){
            model=new Model();
        }
        // The request runs on the IO scheduler and results arrive on the main thread, because the
        // callbacks touch views and the adapter's list.
        model.getApi().getNoCommentList(mPage,mSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NoCommentBean>(NoCommentActivity.this,true) {
                    @Override
                    public void onSuccess(NoCommentBean noCommentBean) {
                        if (noCommentBean.getStatus()==1){
                            // Page 1 replaces the list and ends any pull-to-refresh animation; any
                            // other page appends.
                            if (mPage==1){
                                list.clear();
                                srlComment.finishRefresh();
                            }
                            list.addAll(noCommentBean.getList());
                            adapter.notifyDataSetChanged();
                            // Example: page 2 of 3 resets the no-more-data flag and ends the
                            // load-more spinner, while page 3 of 3 disables further load-more; the
                            // counter then reads "2/3" or "3/3".
                            if (noCommentBean.getPage()>=noCommentBean.getPages()){
                                srlComment.finishLoadMoreWithNoMoreData();
                            }else {
                                srlComment.resetNoMoreData();
                                srlComment.finishLoadMore();
                            }
                            // The empty placeholder and the list swap visibility based on the
                            // whole accumulated list, not just the page that arrived.
                            rlEmptyPage.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
                            rvNoComment.setVisibility(list.size()==0?View.GONE:View.VISIBLE);
                            tvPageNum.setVisibility(View.VISIBLE);
                            tvPageNum.setText(noCommentBean.getPage()+"/"+noCommentBean.getPages());
                        }else {
                            ToastUtils.showShortToast(mContext,noCommentBean.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        // A failed first page only stops the refresh animation. A failed later
                        // page decrements mPage, so after a failure at mPage 3 the next load-more
                        // asks for page 3 again rather than 4.
                        if (mPage==1){
                            srlComment.finishRefresh();
                        }else {
                            mPage=mPage-1;
                            srlComment.finishLoadMore();
                        }
                        ToastUtils.showShortToast(mContext,message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the request started in jumpAction reloads from page 1; any other
        // result leaves the list as it is.
        if (requestCode==1){
            if (resultCode==1){
                mPage=1;
                showList();
            }

        }
    }
}
