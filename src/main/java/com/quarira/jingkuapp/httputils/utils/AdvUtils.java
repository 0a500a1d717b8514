/*
 * Turns a banner link, described by a type name and a value, into an Intent that opens the
 * matching screen, putting the value into the extras that screen reads. Callers start the returned
 * Intent themselves and must handle null, which comes back for any type name not matched here.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.app.Activity;
import android.content.Intent;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType;
import com.quarira.jingkuapp.mvp.view.activity.CategoryGoodsActivity;
import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.MedicAuthenticationActivity;
import com.quarira.jingkuapp.mvp.view.activity.SupplierActivity;
import com.quarira.jingkuapp.mvp.view.activity.UserBonusActivity;

public class AdvUtils {

    /*轮播图各类型类型跳转*/
    public static Intent getAdvType(MyLinkType link, Activity mActivity) {
        // type_name must be non-null because equals is called on it; type_value is passed through
        // as a String in every case except cutting.
        String type_name = link.getType_name();
        String type_value = link.getType_value();

        if (type_name.equals("coupon")) {
            // The extra named type is an int for the bonus screen (2 here, 3 for distribution) but
            // a String label for the category goods screen, so each receiver must read it with the
            // matching getter.
            return new Intent(mActivity, UserBonusActivity.class)
                    .putExtra("type", 2);
        } else if (type_name.equals("search")) {
            return new Intent(mActivity, CategoryGoodsActivity.class)
                    .putExtra("type", "搜索")
                    .putExtra("keywords", type_value);
        } else if (type_name.equals("brand")) {
            return new Intent(mActivity, CategoryGoodsActivity.class)
                    .putExtra("type", "新品")
                    .putExtra("brand_id", type_value);
        } else if (type_name.equals("distribution")) {
            return new Intent(mActivity, UserBonusActivity.class)
                    .putExtra("type", 3)
                    .putExtra("childType", type_value);
        } else if (type_name.equals("goods")) {
            return new Intent(mActivity, GoodsDetailActivity.class)
                    .putExtra("goodsId", type_value);
        } else if (type_name.equals("category")) {
            return new Intent(mActivity, CategoryGoodsActivity.class)
                    .putExtra("type", "common")
                    .putExtra("cat_id", type_value);
        } else if (type_name.equals("cutting")) {
            // Integer.valueOf parses the value, so a non-numeric value throws
            // NumberFormatException rather than falling through to null; brand_id is an Integer
            // extra here but a String in the brand case.
            return new Intent(mActivity, CategoryGoodsActivity.class)
                    .putExtra("type", "cutting")
                    .putExtra("brand_id", Integer.valueOf(type_value))
                    .putExtra("mCatId", 1);
        } else if (type_name.equals("supplier")) {
            return new Intent(mActivity, SupplierActivity.class)
                    .putExtra("supplierId", type_value);
        } else if (type_name.equals("link")) {
            return new Intent(mActivity, MedicAuthenticationActivity.class)
                    .putExtra("type", "link")
                    .putExtra("authUrl", type_value);
        }
        return null;
    }
}
