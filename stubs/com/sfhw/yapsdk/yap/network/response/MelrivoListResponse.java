// Stand-in for the in-house payment SDK's wallet list reply (com.sfhw.yapsdk): a Gson model.
package com.sfhw.yapsdk.yap.network.response;

import com.sfhw.yapsdk.yap.model.Melrivo;

import java.util.List;

public class MelrivoListResponse extends BaseResponse {
    public List<Melrivo> allList;

    public List<Melrivo> getAllList() {
        return allList;
    }
}
