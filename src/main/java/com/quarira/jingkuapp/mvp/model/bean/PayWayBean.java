/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class PayWayBean {
}
