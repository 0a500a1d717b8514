/*
 * Shows the message center: a swipe-menu conversation list plus two summary rows, one for
 * logistics notices and one for general messages. initData creates the lists, badges and adapter.
 * setSideslipMenu then installs the swipe menu and adapter and calls showList. showList fires two
 * independent page-1 requests through Model's API and writes the first entry of each reply into
 * its row. Every subscription is collected in a CompositeDisposable that onDestroy disposes.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.ConversationAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsInfo;
import com.quarira.jingkuapp.mvp.model.bean.ServiceOrderHint;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyConvrList;
import com.tencent.imsdk.TIMConversation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ConversationActivity extends BaseActivity {

    private final String TAG="ConversationActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_convr)
    SwipeMenuRecyclerView rvConvr;
    @BindView(R.id.tv_logistics_msg)
    TextView tvLogisticsMsg;
    @BindView(R.id.tv_logistics_send_time)
    TextView tvLogisticsSendTime;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.tv_message_msg)
    TextView tvMessageMsg;
    @BindView(R.id.tv_message_send_time)
    TextView tvMessageSendTime;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.nsc_convr)
    NestedScrollView nscConvr;
    private ConversationAdapter adapter;
    private Model model;
    /**
     * Bound in initData to the logistics_root and message_root views, with each badge placed at
     * the top-end corner.
     */
    private Badge logisticsBadge, messageBadge;//  物流  消息 小红点

    private List<MyConvrList> convrList;//  会话消息列表
    private List<TIMConversation> myConversationList;   //  会话列表
    /**
     * Holds every request subscription from showList so onDestroy can cancel them all at once,
     * keeping late replies from reaching views of a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Page number sent to both notice requests; it is the only page this screen fetches.
     */
    public final static int CONSTANT_PAGE=1;



    @Override
    protected int setLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so no pending reply runs its onNext after teardown
        // begins.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("消息");
    }

    @Override
    protected void initData() {
        super.initData();
        // Both lists exist before the adapter is built, because ConversationAdapter is handed
        // convrList directly.
        myConversationList=new ArrayList<>();
        convrList = new ArrayList<>();
        logisticsBadge = new QBadgeView(RxTool.getContext()).bindTarget(findViewById(R.id.logistics_root));
        logisticsBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        logisticsBadge.setBadgeTextSize(14, true);
        logisticsBadge.setBadgePadding(6, true);
        messageBadge = new QBadgeView(RxTool.getContext()).bindTarget(findViewById(R.id.message_root));
        messageBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        messageBadge.setBadgeTextSize(14, true);
        messageBadge.setBadgePadding(6, true);
        LogUtil.d("aaa","值"+((myConversationList!=null)?myConversationList.size(): "为null"));

        LinearLayoutManager manager = new LinearLayoutManager(ConversationActivity.this);
        rvConvr.setLayoutManager(manager);
        adapter = new ConversationAdapter(convrList, RxTool.getContext());
        // setSideslipMenu also attaches the adapter and starts loading, so it must run after the
        // adapter is created on the line above.
        setSideslipMenu();
    }


    private void setSideslipMenu() {
        //侧滑菜单的创建者
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // One right-side delete item: 80 dp wide via dip2px, full row height, a red-orange
                // rgb(0xF9, 0x3F, 0x25) background and white text of size 18.
                SwipeMenuItem deleteItem = new SwipeMenuItem(RxTool.getContext()).setBackground( new ColorDrawable(Color.rgb(0xF9,0x3F, 0x25))).setText("删除").setTextColor(Color.WHITE).setTextSize(18).setWidth(CrossoverTools.dip2px(RxTool.getContext(),80)).setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);//右面的按钮
            }
        };
        //设置菜单的创建者
        rvConvr.setSwipeMenuCreator(creator);
        //设置菜单按钮的点击事件
        rvConvr.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The adapter position is used as an index into convrList, so it only lines up
                // while the list and the adapter hold the same items; the click just logs that
                // item's id and name.
                LogUtil.d(TAG,"ID="+convrList.get(menuBridge.getAdapterPosition()).getId() + "---name=" + convrList.get(menuBridge.getAdapterPosition()).getName());

            }
        });
        //item点击事件
        adapter.setOnItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // The adapter is attached after the swipe creator and both click listeners are set, and
        // only then are the notice rows loaded.
        rvConvr.setAdapter(adapter);
        showList();
    }

    private void showList() {
        // Model is created on the first call and reused by later calls.
        if (model == null) {
            model = new Model();
        }

        // Network work and unsubscription run on the io scheduler, while onNext and onError are
        // delivered on the main thread, which lets them update TextViews directly.
        model.getApi().getWuLiuTidings(CONSTANT_PAGE)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LogisticsInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LogisticsInfo bean) {

                        // Only status 1 updates the row; any other status leaves its text as it
                        // was. A null or empty list shows the no-logistics placeholder and leaves
                        // the send time untouched; otherwise the first entry's message and add
                        // time are shown.
                        if (bean.getStatus() == 1) {
                            if (bean.getList() == null) {
                                tvLogisticsMsg.setText("暂无物流通知");
                            }else {
                                if (bean.getList().size() > 0) {
                                        tvLogisticsMsg.setText(bean.getList().get(0).getMsg());
                                        tvLogisticsSendTime.setText(bean.getList().get(0).getAdd_time());
                                } else {
                                    tvLogisticsMsg.setText("暂无物流通知");
                                }
                            }
                        }
                    }
                    // A failed request shows a short toast with the throwable's message and logs
                    // it; the row keeps its previous text.
                    @Override
                    public void onError(Throwable e) {
                    /*网络错误*/
                        ToastUtils.showShortToast(mContext, e.getMessage());
                        LogUtil.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });



        // Runs independently of the logistics request, so either row may fill first, and one
        // failing does not stop the other.
        model.getApi().getTidings(CONSTANT_PAGE)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceOrderHint>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ServiceOrderHint bean) {

                        // Uses the same status and list checks as the logistics reply. A first
                        // entry with null content blanks the message text and leaves the time
                        // unchanged. Any exception while reading the entry falls back to the
                        // no-messages placeholder if the view is still bound.
                        if (bean.getStatus() == 1) {
                            if (bean.getList() == null) {
                                tvMessageMsg.setText("暂无消息通知");
                            }else {
                                if (bean.getList().size() > 0) {

                                    try {
                                        if (bean.getList().get(0).getMsg_content() == null) {
                                            tvMessageMsg.setText("");
                                        } else {
                                            tvMessageMsg.setText(bean.getList().get(0).getMsg_content());
                                            tvMessageSendTime.setText(bean.getList().get(0).getDateline());

                                        }
                                    }catch(Exception e){
                                       if (tvMessageMsg !=null){
                                           tvMessageMsg.setText("暂无消息通知");
                                       }
                                    }
                                } else {
                                    tvMessageMsg.setText("暂无消息通知");
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    /*网络错误*/
                        ToastUtils.showShortToast(mContext, e.getMessage());
                        LogUtil.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @OnClick({R.id.img_back, R.id.rl_logistics, R.id.rl_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_logistics:
                startListActivity(1);
                break;
            case R.id.rl_message:
                startListActivity(2);
                break;
        }
    }

    /**
     * Passes the caller's type as the int extra "type": onViewClicked supplies 1 from the
     * logistics row and 2 from the message row.
     */
    private void startListActivity(int type) {
        Intent intent = new Intent(RxTool.getContext(), OrderInformActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }



    private void startChatActivity(MyConvrList bean) {
    }
}
