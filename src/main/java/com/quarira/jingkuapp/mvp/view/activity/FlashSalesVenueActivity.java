/*
 * Shows one flash-sale venue: its poster, a row of category tabs and a two-column grid of goods,
 * filled by two network calls keyed by the venue id from the launching intent. showTile loads the
 * poster and categories, puts a pre-selected "全部" entry with id "0" first, builds one tab per
 * entry and then loads that first entry's goods through showList. cateBeanList is shared by the
 * tab row and the category popup, with tab index equal to list index, and its is_select flags mark
 * the current category for both. Both requests go into one CompositeDisposable that onDestroy
 * clears.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.BonusDialogAdapter;
import com.quarira.jingkuapp.adapter.FlashSalesVenueAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.BonusCategoryBean;
import com.quarira.jingkuapp.mvp.model.bean.FlashSalesVenueGood;
import com.quarira.jingkuapp.mvp.model.bean.FlashSalesVenueTitle;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyFlashSalesGood;
import com.quarira.jingkuapp.widget.MyPopupWindow;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FlashSalesVenueActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.show_all_category)
    ImageView showAllCategory;
    @BindView(R.id.nav_title)
    LinearLayout navTitle;
    @BindView(R.id.title_logo)
    ImageView titleLogo;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    /**
     * Anchor below which the category popup drops down.
     */
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.tab_category)
    TabLayout tabCategory;
    /**
     * Venue id from the "id" extra; both getVenueInfo and getVenueGoods send it.
     */
    private String mVenueId;
    /**
     * Created on first use by whichever request runs first.
     */
    private Model model;
    /**
     * Categories in tab order: index 0 is the added "全部" entry, then the server's categories. Tab
     * positions and popup positions index into it directly, and the tab and popup handlers set
     * is_select on the chosen entry and clear it on the rest.
     */
    private List<BonusCategoryBean> cateBeanList;
    /**
     * Built on the first poster tap and reused afterwards.
     */
    private MyPopupWindow myPopupWindow;
    private BonusDialogAdapter dialogAdapter;
    private FlashSalesVenueAdapter venueAdapter;
    /**
     * Goods of the current category, shown by venueAdapter; showList replaces its contents in
     * place so the adapter keeps the same list object.
     */
    private List<MyFlashSalesGood> list;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_category_special;
    }

    @Override
    protected void initView() {
        super.initView();
        // "id" picks the venue and "title" is shown in the title bar.
        mVenueId = getIntent().getStringExtra("id");
        tvTitleName.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void onDestroy() {
        // Clearing before super stops pending responses from updating the grid or tabs of a
        // destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        cateBeanList = new ArrayList<>();
        list = new ArrayList<>();
        //商品列表
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvGoods.setLayoutManager(manager);
        // Guard so a repeated initData does not stack a second spacing decoration on the grid.
        if (rvGoods.getItemDecorationCount() == 0) {
            RecyclerItemDecoration decoration = new RecyclerItemDecoration(mContext, 2, 4, 4, 4, 0);
            rvGoods.addItemDecoration(decoration);
        }
        venueAdapter = new FlashSalesVenueAdapter(list, mContext);
        venueAdapter.setOnFlashSalesVenueClickListener(new FlashSalesVenueAdapter.OnFlashSalesVenueClickListener() {
            @Override
            public void onGoodClick(int position) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                // Looks the good up by adapter position in list, so list must match what the
                // adapter shows; goodType is always "common" from this screen.
                intent.putExtra("goodsId", list.get(position).getGoods_id());
                intent.putExtra("goodType", "common");
                startActivity(intent);
            }
        });
        rvGoods.setAdapter(venueAdapter);
        // Only categories are requested here; goods are requested once they arrive.
        showTile();
    }


    private void showTile() {
        if (model == null) {
            model = new Model();
        }
        model.getApi().getVenueInfo(mVenueId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FlashSalesVenueTitle>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(FlashSalesVenueTitle bean) {
                        // Any status other than 1 leaves the poster, tabs and grid empty without a
                        // message.
                        if (bean.getStatus() == 1) {
                            GlideUtils.LoadImage(mContext, bean.getData().getResponse().getPoster(), titleLogo);
                            cateBeanList.clear();
                            // Added entry with id "0", already selected, so tab 0 and list index 0
                            // always refer to it.
                            cateBeanList.add(new BonusCategoryBean("0", "全部", true));
                            cateBeanList.addAll(bean.getData().getCate());
                            // Adding the first tab to an empty TabLayout selects it. The listener
                            // is registered only after this loop, so that automatic selection
                            // starts no load, and showList is called explicitly instead.
                            for (BonusCategoryBean bean1 : cateBeanList) {
                                tabCategory.addTab(tabCategory.newTab().setText(bean1.getCat_name()));
                            }
                            showList(cateBeanList.get(0).getCat_id());
                            tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    // Reloads only when the entry is not already flagged;
                                    // otherwise the goods on screen are kept.
                                    if (!cateBeanList.get(tab.getPosition()).isIs_select()) {
                                        // Clear every flag, then set the chosen one, so the popup
                                        // highlights the same category as the tab row.
                                        for (BonusCategoryBean bean : cateBeanList) {
                                            bean.setIs_select(false);
                                        }
                                        cateBeanList.get(tab.getPosition()).setIs_select(true);
                                        showList(cateBeanList.get(tab.getPosition()).getCat_id());
                                    }
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the venue request reports failure; the tabs stay empty and no goods
                        // are requested.
                        Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void showList(String cat_id) {
        if (model == null) {
            model = new Model();
        }
        // Fetches the goods of one category in this venue; cat_id "0" is the entry added in
        // showTile.
        model.getApi().getVenueGoods(mVenueId, cat_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FlashSalesVenueGood>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(FlashSalesVenueGood bean) {
                        if (bean.getStatus() == 1) {
                            // Replace contents and refresh the whole grid; a status other than 1
                            // leaves the previous category's goods on screen.
                            list.clear();
                            list.addAll(bean.getResponse().getList());
                            venueAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.img_back, R.id.title_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.title_logo:
                // The first tap builds the popup and its adapter. Later taps reuse them, and the
                // notify picks up is_select changes made by tab taps since the last opening.
                if (myPopupWindow == null) initDialog();
                dialogAdapter.notifyDataSetChanged();
                myPopupWindow.showAsDropDown(top);
                break;
        }
    }

    private void initDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_bonus_category, null);
        TextView tvCategoryNum = (TextView) dialogView.findViewById(R.id.tv_category_num);//分类数量
        RecyclerView rvBonusCategory = (RecyclerView) dialogView.findViewById(R.id.my_rv_bonus_category);
        // The count is fixed when the popup is first built: "全部" plus 5 server categories gives
        // "-全部-6个分类", and it is not updated later.
        tvCategoryNum.setText("-全部-" + cateBeanList.size() + "个分类");
        rvBonusCategory.setLayoutManager(new GridLayoutManager(this, 3));
        if (rvBonusCategory.getItemDecorationCount() == 0) {
            RecyclerItemDecoration itemDecoration = new RecyclerItemDecoration();
            itemDecoration.setStyle(4, this, 3, 12, 4, 0, 4);
            rvBonusCategory.addItemDecoration(itemDecoration);
        }
        dialogAdapter = new BonusDialogAdapter(cateBeanList, this);
        dialogAdapter.setOnBonusCategoryClickListener(new BonusDialogAdapter.OnBonusCategoryClickListener() {

            @Override
            public void OnCategoryClick(String catId, boolean isSelect, int position) {
                // Tapping the category that is already selected only closes the popup.
                if (!isSelect) {
                    // Selecting the tab runs onTabSelected at once. It finds the entry unflagged,
                    // flags it and loads its goods, so the loop below only repeats the flagging
                    // before the popup list is refreshed.
                    tabCategory.getTabAt(position).select();
                    cateBeanList.get(position).setIs_select(true);
                    for (int i = 0; i < cateBeanList.size(); i++) {
                        if (i != position) cateBeanList.get(i).setIs_select(false);
                    }
                    dialogAdapter.notifyDataSetChanged();
                }
                // Every category tap closes the popup.
                myPopupWindow.dismiss();
            }
        });
        rvBonusCategory.setAdapter(dialogAdapter);
        // Tapping the count header also closes the popup.
        tvCategoryNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopupWindow.dismiss();
            }
        });
        // Must run last: it assigns myPopupWindow, which onViewClicked shows as soon as initDialog
        // returns.
        displayDialog(dialogView);
    }


    public void displayDialog(View view) {
        // Full width, height fitted to the category grid, animated with the animTranslateAlpha
        // style.
        myPopupWindow = new MyPopupWindow(this, view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                0, R.style.animTranslateAlpha, -1);
        // Nothing runs on dismiss; the click handler has already updated the selection state.
        myPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }
}
