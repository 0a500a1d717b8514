/*
 * Empty marker interface for model types; it declares no methods.
 */
package com.quarira.jingkuapp.base.base_mvp;

public interface IBaseModel {
}
