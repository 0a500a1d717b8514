// Stand-in for Ping++ (com.pingxx:pingpp-android, not served on Maven Central): the library id the app uses, equal to the app's own R.id.btn_sure.
package com.pingplusplus.android;

public final class R {

    public static final class id {
        public static final int btn_sure = com.quarira.jingkuapp.R.id.btn_sure;
    }
}
