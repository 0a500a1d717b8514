/*
 * Holds mutable static flags shared across the process; any code may flip them, and the values
 * last until reassigned or the process ends.
 */
package com.quarira.jingkuapp.httputils.utils;

public class AuthorityUtils {
    /*
     * 供应商中心权限，默认有所有权限
     * */
    public static boolean allowAddingEmployees=true;//是否允许添加员工
    public static boolean allowViewToEmployeeInfo=true;//是否允许查看员工信息
    public static boolean allowToViewPrice=true;//是否允许查看价格
    public static boolean allowTheSettlement=true;//是否允许添加结算账户


}
