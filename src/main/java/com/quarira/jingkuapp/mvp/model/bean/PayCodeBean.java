/*
 * Declares an empty type with no fields, constructors or methods.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class PayCodeBean {
}
