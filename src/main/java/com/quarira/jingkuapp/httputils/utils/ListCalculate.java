/*
 * Declares an empty class with no fields or methods.
 */
package com.quarira.jingkuapp.httputils.utils;

public class ListCalculate {
}
