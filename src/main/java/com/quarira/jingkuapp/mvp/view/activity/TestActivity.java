/*
 * Builds a scratch screen: onCreate inflates the layout, binds its views, logs the result of a
 * small integer loop and each element of a fixed array, then fills strings with 15 labels and
 * hands them to bindHZSWData, which adds one clickable TextView per label to the fl row. Two
 * buttons change how the clearable edit text reacts to taps: one removes its click listener, the
 * other installs one that shows a toast. A partition helper and a swap helper work on an int array
 * passed to them and write to the log. strings must be filled before bindHZSWData runs, because
 * that method iterates it.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.HotSearchAdapter;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {

    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.rating_bar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.iimage)
    ImageView iimage;
    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.can_edit)
    Button canEdit;
    @BindView(R.id.no_can_edit)
    Button noCanEdit;
    @BindView(R.id.rv_a)
    RecyclerView rvA;
    @BindView(R.id.fl)
    LinearLayout fl;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.a)
    ImageView cornerImage;

    /**
     * Labels for the tag row; onCreate fills it with 15 entries before bindHZSWData reads it, so
     * calling that method earlier would hit a null list.
     */
    private List<String> strings;
    private HotSearchAdapter adapter;
    /**
     * Logged element by element in onCreate; change and swap take their own array parameter named
     * arr, which shadows this field inside them.
     */
    private int[] arr = {3, 1, 7, 2, 6, 8, 4, 5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must follow setContentView because it looks the annotated views up in the
        // inflated layout; every field used below depends on it.
        ButterKnife.bind(this);

        // Trace: a=50 and b=4, so 50/4=12 > 3 and 50%4=2 is not > 3, which makes a=50/4=12 and
        // logs 16; then 12/4=3 ends the loop, so one line is logged. The loop test divides by the
        // literal 4, not by b.
        int a = 50;   // a=50
        int b = 4;
        while (a / 4 > 3) {
            if (a % b > 3) {
                b += 1;
            } else {
                a = a / b;
            }
            LogUtil.e("第三题最终=", "" + (a + b));
        }

        // Arrays don't override toString, so this logs the array's type and identity hash rather
        // than its elements; the loop below logs the elements one per line.
        LogUtil.e("shuzu=", arr.toString());
        for (int i = 0; i < arr.length; i++) {
            LogUtil.e("shuzumeige=", "" + arr[i]);
        }
        strings = new ArrayList<>();
        // Indices 6 through 9 get a longer prefix, so the row holds tags of two widths; the others
        // read the short prefix plus the index.
        for (int i = 0; i < 15; i++) {
            if (i > 5 && i < 10) {
                strings.add("数据is啥开房记录发福利=" + i);
            } else {
                strings.add("数据is=" + i);
            }
        }
        GlideUtils.LoadCornersImage(this, "https://img.store.example/images/201508/goods_img/1590_G_1439903716522.jpg",
                5, cornerImage);
        // Removing the edit text's click listener makes its taps do nothing; pressing noCanEdit
        // installs a toast listener again, and each press of either button replaces whatever
        // listener was there.
        canEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etClear.setOnClickListener(null);
            }
        });
        noCanEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShortToast(TestActivity.this, "aaa");
                    }
                });
            }
        });

        bindHZSWData();
    }


    /**
     * Logs the argument and returns true whatever the input.
     */
    private boolean foo(String a) {
        LogUtil.e("aaaa=", a);
        return true;
    }

    /**
     * Partitions arr[left1..right] around the value at right: each element not greater than it is
     * swapped to the end of a growing left region. Loop trace with {3,1,7,2,6,8,4,5}, left1=0,
     * right=7: the pivot is 5, elements 3, 1, 2, 4 and 5 move left, and the loop ends with
     * {3,1,2,4,5,8,7,6} and left=4.
     */
    private void change(int arr[], int left1, int right) {
        int mid = arr[right];
        int left = left1 - 1; // left：比mid小的数的下标，最后与mid交换位置就行了
        for (int i = left1; i <= right; i++) { // <=right的目的是为了给最右边的mid一个交换位置的机会
            if (arr[i] <= mid) {// 当前值小于等于mid
                left++;           // left先加，指向比mid小的数
                swap(arr, left, i); // 当前值与左边的那个比mid大的数交换位置,这样达到了<=mid的都在左面
            }
        }
        left++;
        swap(arr, right, left);
    }

    private void swap(int arr[], int a, int b) { // 交换arr[a]和arr[b]
        int t = arr[a];
        arr[a] = arr[b];
        arr[b] = t;
        // The log call prints the array reference, not its contents.
        LogUtil.e("shuzumeige=", "" + arr);
    }


    /**
     * Adds one TextView per entry of strings to fl, in list order; clicking any of them shows its
     * own text through performItemClick.
     */
    private void bindHZSWData() {
        //标签属性
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is shared by every tag, so changing it affects them all; margins are
        // in pixels: 20 left and right, 10 top and bottom.
        params.gravity = Gravity.CENTER;
        params.setMargins(20, 10, 20, 10);
        for (int i = 0; i < strings.size(); i++) {
            final TextView textView = new TextView(this);
            textView.setText(strings.get(i));
            textView.setTextColor(Color.BLACK);
            textView.setLayoutParams(params);
            textView.setBackgroundResource(R.drawable.bg_radius_four_white);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v);
                }
            });
            //添加到布局中
            fl.addView(textView);//子布局
            fl.invalidate();//更新子布局
        }
    }

    //点击事件
    private void performItemClick(View v) {
        // The cast holds because this handler is attached only to the TextViews built in
        // bindHZSWData.
        ToastUtils.showShortToast(this, ((TextView) v).getText().toString());
    }
}
