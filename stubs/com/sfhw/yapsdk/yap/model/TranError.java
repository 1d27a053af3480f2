// Stand-in for the in-house payment SDK's error (com.sfhw.yapsdk): an error code and its message.
package com.sfhw.yapsdk.yap.model;

public class TranError {
    public int mCode;
    public String mMsg;

    public TranError(int code, String msg) {
        this.mCode = code;
        this.mMsg = msg;
    }

    @Override
    public String toString() {
        return "TranError{code=" + mCode + ", msg=" + mMsg + "}";
    }
}
