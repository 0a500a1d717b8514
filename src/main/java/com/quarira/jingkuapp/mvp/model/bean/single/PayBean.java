/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.quarira.jingkuapp.mvp.model.bean.single;

public class PayBean {

}
