/*
 * Hosts a group chat screen on the Tencent IM chat UI kit, set up from a serialized ChatInfo
 * passed in the fragment arguments. onCreateView binds the layout's views, reads the arguments and
 * hands off to initView. initView titles the screen, hides the layout's own title bar, limits the
 * input actions and wires the back button. When the arguments also carry a CustomMsg, initView
 * sends it into the chat as a custom message with order or goods details, then posts the same id
 * to a customer-service endpoint. onDestroyView releases the bindings made in onCreateView.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.TIMUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.view.activity.conversation.custommsg.CustomGoodMessageDraw;
import com.quarira.jingkuapp.mvp.view.activity.conversation.custommsg.CustomMsg;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyChatFragment extends BaseFragment {

    private final String TAG = "MyChatFragment";

    Unbinder unbinder;
    private TIMConversation conversation;
    /**
     * Arguments are kept from onCreateView so that initView can also read the optional customMsg
     * parcel.
     */
    private Bundle bundle;
    private IsUsable isUsable;

    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_chat, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        // Without a chatInfo argument the fragment returns no view and initView never runs,
        // although the view bindings are already made at this point.
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (mChatInfo == null) {
            return null;
        }
        initView();
        return view;
    }

    private TitleBarLayout titleBar;
    /**
     * Set from the arguments in onCreateView; initView reads it and may rename it, so initView
     * must run after that assignment.
     */
    private ChatInfo mChatInfo;
    private InputLayout inputLayout;
    private MessageLayout messageLayout;

    private void initView() {
        chatLayout.initDefault();
        isUsable = new IsUsable(getActivity());
        // A null or empty chat name is replaced with a fixed customer-service label, and that name
        // then feeds both the chat layout and the custom title text.
        mChatInfo.setChatName((mChatInfo.getChatName() == null || mChatInfo.getChatName().equals("")) ? "磐库客服" : mChatInfo.getChatName());
        chatLayout.setChatInfo(mChatInfo);
        conversation = TIMUtils.getTxManager().getConversation(TIMConversationType.Group, mChatInfo.getId());
        tvTitleName.setText(mChatInfo.getChatName());

        titleBar = chatLayout.getTitleBar();
        // The kit's title bar is hidden because the fragment's own rl_top bar, with tvTitleName
        // and imgBack, stands in for it.
        titleBar.setVisibility(View.GONE);
        chatLayout.getNoticeLayout().alwaysShow(false);
        messageLayout = chatLayout.getMessageLayout();
        messageLayout.setRightNameVisibility(View.VISIBLE);
        messageLayout.setLeftNameVisibility(View.VISIBLE);
        messageLayout.setOnCustomMessageDrawListener(new CustomGoodMessageDraw(getActivity()));
        inputLayout = chatLayout.getInputLayout();
        inputLayout.disableAudioInput(true);
        inputLayout.disableCaptureAction(true);
        //开启发送文件功能
        inputLayout.disableSendFileAction(false);
        //开启发送图片功能
        inputLayout.disableSendPhotoAction(false);
        inputLayout.disableVideoRecordAction(true);

        LogUtil.d(TAG, "时间=" + System.currentTimeMillis());

        //携带商品或订单信息时，生成自定义消息并通知客服
        if (bundle.getParcelable("customMsg") != null) {
            CustomMsg msg = bundle.getParcelable("customMsg");
            if (chatLayout != null) {
                String custom = null;
                // Type 2 builds an order query string, and every other type is treated as goods.
                // For example, a goods message with id 7 and title Pen gives
                // goods_id=7&goods_name=Pen&img= followed by its url. The order form adds a fixed
                // image address, the total, the amount and the status.
                if (msg.getType() == 2) {
                    custom = "order_id=" + msg.getId() + "&order_sn=" + msg.getTitle() + "&img=https://img.mall.example/data/user_default.jpg&total_fee="
                            + msg.getPrice() + "&order_amount=" + msg.getOrderAmount() + "&status=" + msg.getOrderStatus();
                } else {
                    custom = "goods_id=" + msg.getId() + "&goods_name=" + msg.getTitle() + "&img=" + msg.getUrl();
                }
                TIMMessage timMessage = new TIMMessage();
                TIMCustomElem customElem = new TIMCustomElem();
                customElem.setExt(custom.getBytes());

                // A nonzero result from addElement means the element was not added. Returning here
                // also skips the back-button listener set at the end of initView.
                if (timMessage.addElement(customElem) != 0) {
                    LogUtil.d(TAG, "消息添加失败！");
                    return;
                }
                LogUtil.d(TAG, "SendMsg ok");
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setTIMMessage(timMessage);
                messageInfo.setSelf(true);
                // Message time is kept in whole seconds, so 12345 ms becomes 12.
                messageInfo.setMsgTime(System.currentTimeMillis() / 1000);
                chatLayout.sendMessage(messageInfo, false);

                JSONObject jsonObject = new JSONObject();
                // Only types 1 and 2 fill the JSON; any other type posts an empty object. The id
                // goes under order_id for type 2 and under goods_id for type 1, as a string, next
                // to the stored IMUserId and the group id.
                if (msg.getType() == 2 || msg.getType() == 1) {
                    try {
                        jsonObject.put(msg.getType() == 2 ? "order_id" : "goods_id", "" + msg.getId());
                        jsonObject.put("identifier", isUsable.getParam("IMUserId"));
                        jsonObject.put("group_id", mChatInfo.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
                Model model = new Model();
                // The request runs on the io scheduler and reports back on the main thread. A
                // success shows the response info as a short toast, and a failure is ignored.
                model.getApi().customerServiceCustom(requestBody).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<CollectBean>(getActivity(), true) {
                            @Override
                            public void onSuccess(CollectBean response) {
                                ToastUtils.showShortToast(getActivity(), response.getInfo());
                            }

                            @Override
                            public void onFailing(String msg) {

                            }
                        });
            }
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView.
        unbinder.unbind();
    }
}
