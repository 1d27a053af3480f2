// Stand-in for the in-house payment SDK's delete-card reply (com.sfhw.yapsdk): a Gson model.
package com.sfhw.yapsdk.yap.network.response;

public class DeleteCardResponse extends BaseResponse {
}
