// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): the refresh states a header is told about and getState reports.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    Loading
}
