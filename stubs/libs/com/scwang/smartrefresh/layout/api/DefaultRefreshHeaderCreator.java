// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): makes the header of every SmartRefreshLayout that has none in XML.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
