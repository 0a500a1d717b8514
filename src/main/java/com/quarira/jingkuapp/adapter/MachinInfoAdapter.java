/*
 * Binds machining info rows, each with a key and a right and left value, and row 0 acts as a
 * header. With mType 0, positions 0 to 2 show read-only text and later positions show edit fields,
 * whose changes are reported to the listener together with a side tag. With any other mType, all
 * rows are read-only. Row 0 also gets a gray bottom background, can show a delete icon and can add
 * the item's index to its key. The views are bound to fields of the adapter itself, and covert
 * binds them again for each row before using them.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachinInfo;
import com.quarira.jingkuapp.widget.ClearEditText;

import java.util.List;

public class MachinInfoAdapter extends MyBaseAdapter<MyMachinInfo> {
    /**
     * This must be set before any row is edited or the delete icon is clicked, because the
     * watchers and the click handler call it directly.
     */
    public MachinInfoAdapter.OnItemClickListener listener;
    /**
     * When 0, rows past position 2 become editable. Any other value shows every row as text and
     * uses "无" for empty values.
     */
    private int mType;

    /**
     * These fields belong to the adapter, not to a holder, so they always point at the views of
     * the row bound last.
     */
    @BindView(R.id.tv_info_key)
    TextView tvInfoKey;
    @BindView(R.id.iv_delete_order)
    ImageView ivDeleteOrder;
    @BindView(R.id.tv_right_value)
    TextView tvRightValue;
    @BindView(R.id.tv_left_value)
    TextView tvLeftValue;
    @BindView(R.id.et_right_value)
    ClearEditText etRightValue;
    @BindView(R.id.et_left_value)
    ClearEditText etLeftValue;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    public void setOnItemClickListener(MachinInfoAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index, String value, String side);
        void onItemDelClick(int index);
    }
    public MachinInfoAdapter(List<MyMachinInfo> mList, Context mContext) {
        super(mList, mContext);
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    private boolean isShowDel;
    private boolean isShowIndex;

    /**
     * Both flags only affect row 0, one for the delete icon and one for the index suffix on the
     * key.
     */
    public void setShowDel(boolean showDel, boolean showIndex ){
        isShowDel = showDel;
        isShowIndex = showIndex;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_machining_info;
    }

    @Override
    protected void covert(MyBaseViewHolder holder, final MyMachinInfo myMachinInfo, final int position) {
        // The bind has to run first on every call, so the fields below point at this row's views
        // and not at the previous row's views.
        ButterKnife.bind(this, holder.getmView());
        LogUtil.e("MachiningOrderInfoFragment->",myMachinInfo.getKey());
        if (mType == 0) {
            // For example, position 2 shows the two text views, while position 3 hides them and
            // shows the two edit fields.
            tvLeftValue.setVisibility(position > 2 ? View.GONE : View.VISIBLE);
            tvRightValue.setVisibility(position > 2 ? View.GONE : View.VISIBLE);
            etLeftValue.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
            etRightValue.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
            if (position > 2) {
                // The watchers left by an earlier bind of this recycled view are removed before
                // setText. Otherwise, loading the model's value would fire them and report it for
                // the row that used to be here.
                etRightValue.removeTextChangedListener((TextWatcher) etRightValue.getTag(R.id.et_right_value));
                etLeftValue.removeTextChangedListener((TextWatcher) etLeftValue.getTag(R.id.et_left_value));
                etRightValue.setText(myMachinInfo.getRightValue());
                etLeftValue.setText(myMachinInfo.getLeftValue());

                TextWatcher rightWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                         // The watcher reads the layout position at edit time instead of the
                         // captured position, so it reports the row's current place; the right
                         // field sends "you".
                         listener.onItemClick(holder.getLayoutPosition(), s.toString().trim(), "you");
                    }
                };
                etRightValue.addTextChangedListener(rightWatcher);
                // The watcher is kept under the view's own id, so the next bind of this view can
                // find it and remove it.
                etRightValue.setTag(R.id.et_right_value, rightWatcher);
                TextWatcher leftWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The left field reports the same way, with the side "zuo".
                        listener.onItemClick(holder.getLayoutPosition(), s.toString().trim(), "zuo");
                    }
                };
                etLeftValue.addTextChangedListener(leftWatcher);
                etLeftValue.setTag(R.id.et_left_value, leftWatcher);

            }else{
                // A null or empty value shows "——" in the read-only rows 0 to 2.
                tvRightValue.setText((myMachinInfo.getRightValue()==null)||(myMachinInfo.getRightValue().equals("")) ? "——" : myMachinInfo.getRightValue());
                tvLeftValue.setText((myMachinInfo.getLeftValue()==null)||(myMachinInfo.getLeftValue().equals("")) ? "——" : myMachinInfo.getLeftValue());
            }
        } else {
            // With mType other than 0, a null or empty value shows "无" instead.
            if ((myMachinInfo.getRightValue()==null)||(myMachinInfo.getRightValue().equals("")))
                tvRightValue.setText("无");
            else  tvRightValue.setText(myMachinInfo.getRightValue());
            if ((myMachinInfo.getLeftValue()==null)||(myMachinInfo.getLeftValue().equals("")))
                tvLeftValue.setText("无");
            else tvLeftValue.setText(myMachinInfo.getLeftValue());
        }
        // Keeps the layout's own background so rows other than row 0 can go back to it.
        if (!(llInfo.getTag(R.id.ll_info) instanceof Drawable[])) {
            // The instanceof check stores only the first capture, which is taken before row 0's
            // gray background could replace it on this view.
            llInfo.setTag(R.id.ll_info, new Drawable[]{llInfo.getBackground()});
        }
        if (position ==0){
            llInfo.setBackgroundResource(R.drawable.bd_only_gray_bottom);
        } else {
            llInfo.setBackground(((Drawable[]) llInfo.getTag(R.id.ll_info))[0]);
        }
        // The delete icon appears only on row 0, and only when isShowDel is set.
        ivDeleteOrder.setVisibility(isShowDel && position ==0 ? View.VISIBLE :View.GONE);
        // A new click handler replaces the previous one on each bind. It reports the model's
        // index, not the row position.
        ivDeleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemDelClick(myMachinInfo.getIndex());
            }
        });
        // With isShowIndex set, row 0 with key "A" and index 1 shows "A1"; every other row shows
        // the plain key.
        tvInfoKey.setText(position ==0 && isShowIndex ? myMachinInfo.getKey()+myMachinInfo.getIndex() : myMachinInfo.getKey());

    }

}
