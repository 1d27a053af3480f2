// Stand-in for the in-house payment SDK's net-banking bank entry (com.sfhw.yapsdk): a Gson model read from the bank lists.
package com.sfhw.yapsdk.yap.model;

public class NBModel {
    public int enable;

    public boolean isEnable() {
        return enable == 1;
    }
}
