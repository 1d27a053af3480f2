// Stand-in for the in-house payment SDK's net-banking bank list reply (com.sfhw.yapsdk): a Gson model.
package com.sfhw.yapsdk.yap.network.response;

import com.sfhw.yapsdk.yap.model.NBModel;

import java.util.List;

public class NBListResponse extends BaseResponse {
    public List<NBModel> allList;
    public List<NBModel> popularList;

    public List<NBModel> getAllList() {
        return allList;
    }

    public List<NBModel> getPopularList() {
        return popularList;
    }
}
