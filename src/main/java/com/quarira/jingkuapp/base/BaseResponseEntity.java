/*
 * Serializable response base holding an error code and message; success() reports true only when
 * the code is zero.
 */
package com.quarira.jingkuapp.base;

import java.io.Serializable;

public class BaseResponseEntity implements Serializable {
    private int errorCode;
    private String errorMsg;

    public boolean success() {
        if (errorCode == 0) {
            return true;

        } else {
            return false;
        }
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
