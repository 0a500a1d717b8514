/*
 * Screen with a RecyclerView and a SmartRefreshLayout, bound by id through fields, whose layout id
 * is handed to BaseActivity. After the base data setup, initData registers a listener for
 * pull-to-refresh and load-more on the refresh layout and turns load-more on.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class RefreshLoadActivity extends BaseActivity {


  @BindView(R.id.rv_test)
  RecyclerView rvTest;
  @BindView(R.id.srl_test)
  SmartRefreshLayout srlTest;
  @Override
  protected int setLayoutId() {
    return R.layout.activity_refresh_load;
  }

  @Override
  protected void initData() {
    // Base setup runs before the refresh listener is attached.
    super.initData();
    srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {

      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {

      }
    });
    // Load-more is switched on explicitly after the listener is set, so pulling up at the list's
    // end triggers onLoadMore.
    srlTest.setEnableLoadMore(true);


  }
}
