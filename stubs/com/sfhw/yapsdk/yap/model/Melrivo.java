// Stand-in for the in-house payment SDK's wallet entry (com.sfhw.yapsdk): a Gson model read from the wallet list.
package com.sfhw.yapsdk.yap.model;

public class Melrivo {
    public String code;
    public int enable;

    public String getCode() {
        return code;
    }

    public boolean isEnable() {
        return enable == 1;
    }
}
