/*
 * Receives the reply to a payment config request for a PayNativePresenter. Only a non-null reply
 * with more than two config entries is saved, reported and installed as the presenter's
 * configList. refreshList runs after every success or failure, so the list is rebuilt and loading
 * hidden either way.
 */
package app.pay.ui;

import com.base.paysdk.pay.network.response.PayConfigResponse;
import com.base.paysdk.pay.util.JsonUtil;
import com.base.paysdk.pay.util.PayReporter;

import pay.net.ResponseCallback;
import pay.PayOptionLogic;

public final class ConfigResponseCallback implements ResponseCallback<PayConfigResponse> {

  public final PayNativePresenter presenter;
  
  public ConfigResponseCallback(PayNativePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onSuccess(Object data) {
    final PayConfigResponse response = (PayConfigResponse) data;
    final PayNativePresenter presenter = this.presenter;
    // A null reply, a null list, or one with at most two entries keeps the earlier configList, and
    // refreshList then reuses it.
    if (null != response && null != response.getConfigList() && response.getConfigList().size() > 2) {
      PayOptionLogic.saveConfig(presenter.order, response);
      PayReporter.report(presenter.activity, presenter.order,
          "get config from server: " + JsonUtil.toJson(response));
      presenter.configList = response.getConfigList();
    }
    presenter.refreshList();
  }

  @Override
  public final void onFailure(Exception e) {
    presenter.refreshList();
  }
}
