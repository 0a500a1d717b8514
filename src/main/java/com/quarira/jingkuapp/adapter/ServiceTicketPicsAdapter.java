/*
 * Same thumbnail list as GoodPicturesAdapter, with no changes.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;

import java.util.List;

/**
 * 售后单图片列表：与订单商品图片列表相同
 */
public class ServiceTicketPicsAdapter extends GoodPicturesAdapter {

    public ServiceTicketPicsAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
