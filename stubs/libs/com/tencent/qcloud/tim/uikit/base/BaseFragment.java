// Stand-in for TUIKit 4.x (com.tencent.imsdk:tuikit, not served on Maven Central): base class of chat fragments, a framework Fragment.
package com.tencent.qcloud.tim.uikit.base;

import android.app.Fragment;

public class BaseFragment extends Fragment {
}
