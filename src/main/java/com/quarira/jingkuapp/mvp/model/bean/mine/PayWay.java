/*
 * Declares PayWay with no fields or methods, so instances carry no state.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class PayWay {
}
