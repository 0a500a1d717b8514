/*
 * An empty class with no fields, methods or behaviour.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

public class openBeans {}
