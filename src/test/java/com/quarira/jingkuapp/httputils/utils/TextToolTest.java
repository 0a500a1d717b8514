package com.quarira.jingkuapp.httputils.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextToolTest {

    @Test
    public void couponScreensNameEachCouponType() {
        assertEquals("商品券", TextTool.getCouponType("0"));
        assertEquals("加工券", TextTool.getCouponType("4"));
        assertEquals("优惠券", TextTool.getCouponType("9"));
    }

    @Test
    public void cartAndLensTotalsPrintTwoDecimals() {
        assertEquals("1234.50", TextTool.doubleToString(1234.5));
        assertEquals("0.00", TextTool.doubleToString(0));
    }
}
