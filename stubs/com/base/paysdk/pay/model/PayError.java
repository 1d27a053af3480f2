// Stand-in for the in-house pay SDK's error (com.base.paysdk): an error code and its message.
package com.base.paysdk.pay.model;

public class PayError {
    private final int code;
    private final String msg;

    public PayError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "PayError{code=" + code + ", msg=" + msg + "}";
    }
}
