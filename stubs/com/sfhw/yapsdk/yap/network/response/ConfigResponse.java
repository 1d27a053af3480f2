// Stand-in for the in-house payment SDK's pay-method config reply (com.sfhw.yapsdk): a Gson model of the method rows.
package com.sfhw.yapsdk.yap.network.response;

import com.sfhw.yapsdk.yap.model.NativeListData;

import java.util.List;

public class ConfigResponse extends BaseResponse {
    public List<NativeListData> configList;

    public List<NativeListData> getConfigList() {
        return configList;
    }
}
