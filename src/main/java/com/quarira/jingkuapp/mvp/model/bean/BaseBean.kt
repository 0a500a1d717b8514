/*
 * Holds a response's integer status and info text, both mutable.
 */
package com.quarira.jingkuapp.mvp.model.bean

class BaseBean(
        var status:Int,
        var info:String)
