/*
 * Builds, shows and returns AlertDialogs in several layouts: a full-width bottom list sheet (with
 * or without a subtitle), and centered dialogs for confirmation with optional input, a
 * single-button notice, privacy consent and required text input. Every click in any of them goes
 * to the one listener set through setOnDialogItemClickListener, as a (title, tvStr, etStr) triple
 * whose first value is an action code or the tapped list item. Each show method inflates its
 * layout, wires the clicks, calls show() and only then adjusts the window's gravity, size and
 * background. The etContent, tvSure and tvCancel fields hold views of the last dialog that bound
 * them, and the getter and setters act on those views.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.BottomDialogAdapter;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;

import java.util.List;

/**
 * 自定义弹框
 */
public class MyCustomAlertDialog {

    /**
     * The single callback shared by every dialog this instance shows. Each show method's click
     * handlers call it directly, so it must be set before the user taps an item or button.
     */
    private OnDialogItemClickListener listener;

    /**
     * Bound only by showCommonDialog and replaced each time that method runs. Until then it is
     * null, so getEtContent and setFocusableToEt act on the most recently shown common dialog.
     */
    private EditText etContent;

    /**
     * Rebound by showCommonDialog, showPrivacyPolicyDialog and showInputDialog, so setTvSure and
     * setTvCancel relabel the buttons of whichever of those was shown last. showSureDialog uses
     * its own local sure button instead.
     */
    private TextView tvSure,tvCancel;

    public EditText getEtContent(){
        return etContent;
    }

    /**
     * Makes the edit text focusable by touch and asks for focus. It needs showCommonDialog to have
     * bound etContent first.
     */
    public void setFocusableToEt(){
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
    }

    /**
     * 设置确认text
     * @param str
     */
    public void setTvSure(String str){
        // The null check lets this be called before any dialog that binds tvSure has been shown;
        // in that case it does nothing.
        if(null != tvSure){
            tvSure.setText(str);
        }
    }

    /**
     * 设置取消text
     * @param str
     */
    public void setTvCancel(String str){
        if(null != tvCancel){
            tvCancel.setText(str);
        }
    }

    public interface OnDialogItemClickListener {

        /**
         * title carries the action code ("sure", "cancel", an agreement name) or, for list
         * dialogs, the tapped item. tvStr and etStr carry the shown text and the typed text where
         * a dialog has them, and otherwise empty strings.
         */
        void onItemClickListener(String title, String tvStr, String etStr);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a full-width bottom sheet listing stringList. title must be non-null because it is
     * compared with equals, and an empty title hides the header.
     */
    public AlertDialog showDialog(Context mContext, String title, List stringList, final boolean mTouchOutside) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.bottom_camera_dialog, null);
        RecyclerView rvBase = view.findViewById(R.id.rv_base);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(title.equals("") ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        // The divider is added only when the list has none, so a single line separates the rows.
        if (rvBase.getItemDecorationCount() == 0) {
            rvBase.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        rvBase.setLayoutManager(new LinearLayoutManager(mContext));
        BottomDialogAdapter adapter = new BottomDialogAdapter(mContext);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View itemView, int position, String model) {
                // The tapped row's string is passed in all three listener slots. The sheet stays
                // open, so the caller dismisses it through the returned AlertDialog.
                listener.onItemClickListener(model, model, model);
            }

            @Override
            public void onItemLongClick(View itemView, int position, String model) {

            }
        });
        rvBase.setAdapter(adapter);
        adapter.refreshList(stringList);
        dialog.setView(view);
        // Window attributes are changed after show(), once the dialog's window holds the inflated
        // view. The bottom gravity, MATCH_PARENT width and translate animation turn the dialog
        // into a sheet along the lower screen edge.
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.animTranslateTranslate;
        dialog.getWindow().setAttributes(params);
        // Clearing the decor padding and painting the decor opaque white lets the sheet reach both
        // screen edges without the default dialog frame showing around it.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().getDecorView().setBackgroundColor(0xffffffff);
        return dialog;
    }

    /**
     * 底部弹出框
     */
    public AlertDialog showBottomDialog(Context mContext, String title, String subTitle, List stringList, final boolean mTouchOutside) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.bottom_camera_dialog, null);
        RecyclerView rvBase = view.findViewById(R.id.rv_base);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(title.equals("") ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        TextView tvTitles = view.findViewById(R.id.tv_titles);
        tvTitles.setVisibility(subTitle.equals("") ? View.GONE : View.VISIBLE);
        tvTitles.setText(subTitle);
        if (rvBase.getItemDecorationCount() == 0) {
            rvBase.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        rvBase.setLayoutManager(new LinearLayoutManager(mContext));
        BottomDialogAdapter adapter = new BottomDialogAdapter(mContext);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View itemView, int position, String model) {
                listener.onItemClickListener(model, model, model);
            }

            @Override
            public void onItemLongClick(View itemView, int position, String model) {

            }
        });
        rvBase.setAdapter(adapter);
        adapter.refreshList(stringList);
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.animTranslateTranslate;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().getDecorView().setBackgroundColor(0xffffffff);
        return dialog;
    }

    /**
     * 普通弹框
     */
    public AlertDialog showCommonDialog(Context mContext, String title, String tvStr, String etStr, boolean isShowEt, int contentGravity, final boolean isCancelable){
        AlertDialog.Builder builder ;
        // When the edit field is shown, the builder takes the MyEditTextDialogStyle theme;
        // otherwise it uses the default dialog theme.
        if(isShowEt){
            builder = new AlertDialog.Builder(mContext, R.style.MyEditTextDialogStyle);
        }else{
            builder = new AlertDialog.Builder(mContext);
        }
        final AlertDialog d = builder.create();
        View v = View.inflate(mContext, R.layout.common_dialog, null);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvContent = v.findViewById(R.id.tv_content);
        etContent = v.findViewById(R.id.et_content);
        tvSure = v.findViewById(R.id.tv_sure);
        tvCancel = v.findViewById(R.id.tv_cancel);
        // A null or empty title or tvStr hides that view, so only non-empty parts take up space.
        tvTitle.setVisibility(null != title && !title.equals("") ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
        tvContent.setVisibility(null != tvStr && !tvStr.equals("") ? View.VISIBLE : View.GONE);
        tvContent.setText(tvStr);
        tvContent.setGravity(contentGravity);
        etContent.setVisibility(isShowEt ? View.VISIBLE : View.GONE);
        etContent.setText(etStr);
        // Both texts are read at click time, so edits made after the dialog appears are the ones
        // reported.
        tvSure.setOnClickListener(view -> listener.onItemClickListener("sure",tvContent.getText().toString(),etContent.getText().toString()));
        tvCancel.setOnClickListener(view -> listener.onItemClickListener("cancel",tvContent.getText().toString(),etContent.getText().toString()));
        d.setView(v);
        d.show();
        // Cancelability is applied after show() and decides whether back presses and outside
        // touches close this instance.
        d.setCancelable(isCancelable);
        WindowManager.LayoutParams params = d.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = CrossoverTools.dip2px(mContext, 280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        d.getWindow().setAttributes(params);
        // A transparent decor background means only the inflated layout's own background is drawn.
        d.getWindow().getDecorView().setBackgroundColor(0x00000000);
        return d;
    }

    /**
     * 提示弹窗
     * @param mContext
     * @param title
     * @param tvStr
     * @param isCancelable
     * @return
     */
    public AlertDialog showSureDialog(Context mContext, String title, String tvStr, String sureStr, final boolean isCancelable,int contentGravity){
        final AlertDialog d = new AlertDialog.Builder(mContext).create();
        View v = View.inflate(mContext, R.layout.dialog_sure_two, null);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvContent = v.findViewById(R.id.tv_content);
        TextView tvSure = v.findViewById(R.id.tv_sure);
        tvTitle.setVisibility(null != title && !title.equals("") ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
        tvContent.setVisibility(null != tvStr && !tvStr.equals("") ? View.VISIBLE : View.GONE);
        tvContent.setText(tvStr);
        tvContent.setGravity(contentGravity);
        if (sureStr.length()!=0){
            tvSure.setText(sureStr);
        }
        // Dismisses first, then reports "sure" with the content text and an empty edit slot.
        tvSure.setOnClickListener(view -> {
            d.dismiss();
            listener.onItemClickListener("sure",tvContent.getText().toString(),"");
        });
        d.setView(v);
        d.show();
        d.setCancelable(isCancelable);
        WindowManager.LayoutParams params = d.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = CrossoverTools.dip2px(mContext, 280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        d.getWindow().setAttributes(params);
        d.getWindow().getDecorView().setBackgroundColor(0x00000000);
        return d;
    }

    /**
     * 隐私政策
     */
    public AlertDialog showPrivacyPolicyDialog(Context mContext) {
        final AlertDialog d = new AlertDialog.Builder(mContext).create();
        View v = View.inflate(mContext, R.layout.dialog_privacy_policy, null);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvContent = v.findViewById(R.id.tv_content);
        TextView tvToPrivacyPolicy = v.findViewById(R.id.tv_to_privacy_policy);
        tvSure = v.findViewById(R.id.tv_sure);
        tvCancel = v.findViewById(R.id.tv_cancel);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());//设置内容可以滚动
        SpannableStringBuilder ssb = new SpannableStringBuilder();//获取SpannableStringBuilder对象
        ssb.append("前往查看完整版镜库《用户协议》和《隐私政策》");//加入部分内容
        // Indices 9 to 15 cover the first bracketed name together with its brackets, so tapping it
        // reports "用户协议".
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                listener.onItemClickListener("用户协议","","");
            }

            @Override
            public void updateDrawState(TextPaint ds) {//颜色
                super.updateDrawState(ds);
                // Both links are drawn in color_3f69a5 without an underline, overriding the
                // default link look that super applies.
                ds.setColor(mContext.getResources().getColor(R.color.color_3f69a5));
                ds.setUnderlineText(false);//不设置下划线
            }
        },9,15,0);
        // Indices 16 to 22 cover the second bracketed name through the end of the 22-character
        // string, so tapping it reports "隐私政策".
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                listener.onItemClickListener("隐私政策","","");
            }

            @Override
            public void updateDrawState(TextPaint ds) {//颜色
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.color_3f69a5));
                ds.setUnderlineText(false);//不设置下划线
            }
        },16,22, 0);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the names
        // would not respond to touch.
        tvToPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvToPrivacyPolicy.setText(ssb, TextView.BufferType.SPANNABLE);
        // These buttons only report the action; the caller decides whether to dismiss.
        tvSure.setOnClickListener(view -> listener.onItemClickListener("sure","",""));
        tvCancel.setOnClickListener(view -> listener.onItemClickListener("cancel","",""));
        d.setView(v);
        d.show();
        d.setCancelable(true);
        WindowManager.LayoutParams params = d.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = CrossoverTools.dip2px(mContext, 300);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        d.getWindow().setAttributes(params);
        d.getWindow().getDecorView().setBackgroundColor(0x00000000);
        return d;
    }

    /**
     * 输入框弹窗
     * @param mContext
     * @param title
     * @param etHint
     * @param isShowKeyboard
     * @param contentGravity
     * @return
     */
    public AlertDialog showInputDialog(Context mContext, String title, String etHint, boolean isShowKeyboard, int contentGravity){
        AlertDialog.Builder builder ;
        if(isShowKeyboard){
            builder = new AlertDialog.Builder(mContext, R.style.MyEditTextDialogStyle);
        }else{
            builder = new AlertDialog.Builder(mContext);
        }

        final AlertDialog d = builder.create();
        View v = View.inflate(mContext, R.layout.input_dialog, null);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        // A local view, not etContent, so getEtContent does not reach this input.
        EditText etInput = v.findViewById(R.id.et_content);
        tvSure = v.findViewById(R.id.tv_sure);
        tvCancel = v.findViewById(R.id.tv_cancel);
        tvTitle.setVisibility(null != title && !title.equals("") ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
        etInput.setHint(etHint);
        tvSure.setOnClickListener(view -> {
            if (!etInput.getText().toString().trim().isEmpty()) {
                d.dismiss();
                // The reported text is not trimmed: "  abc " passes the check and is reported with
                // its spaces.
                listener.onItemClickListener("sure","",etInput.getText().toString());
            }else {
                ToastUtils.showLongToast(mContext,etHint);
            }
        });
        tvCancel.setOnClickListener(view -> {
            d.dismiss();
            // Cancel dismisses and still reports whatever was typed, even blank text.
            listener.onItemClickListener("cancel","",etInput.getText().toString());
        });
        d.setView(v);
        d.show();
        d.setCancelable(true);
        WindowManager.LayoutParams params = d.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = CrossoverTools.dip2px(mContext, 280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        d.getWindow().setAttributes(params);
        d.getWindow().getDecorView().setBackgroundColor(0x00000000);
        return d;
    }
}
