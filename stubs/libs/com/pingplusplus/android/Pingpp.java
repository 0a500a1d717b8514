// Stand-in for Ping++ (com.pingxx:pingpp-android, not served on Maven Central): never pays; createPayment opens PaymentActivity, which answers "fail" at once.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 0x539;

    public static void createPayment(Activity activity, String chargeJson) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
