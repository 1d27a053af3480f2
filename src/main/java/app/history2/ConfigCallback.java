/*
 * Handles the server's config reply for a PayMethodListState. A reply with more than two config
 * entries is saved for the owner's odr, logged as JSON and stored as the owner's configList. Every
 * outcome ends with finishLoading, so a failure or short reply still ends loading.
 */
package app.history2;

import config.TranServiceFactory;
import net.RequestCallback2;
import helper.JsonCache;
import tran.TranOptionHelper;

import com.sfhw.yapsdk.yap.network.response.ConfigResponse;

public final class ConfigCallback implements RequestCallback2<ConfigResponse>
{
    public final PayMethodListState owner;

    public final void onFailure(Exception e) {
        this.owner.finishLoading();
    }

    public final void onSuccess(ConfigResponse configResponse) {
        ConfigResponse response = configResponse;
        // A null reply or a list of two or fewer entries is ignored and leaves configList
        // unchanged.
        if (response != null && response.getConfigList() != null && response.getConfigList().size() > 2) {
            TranServiceFactory.saveConfig(this.owner.odr, response);
            TranOptionHelper.logOdr(this.owner.activity, this.owner.odr, "get config from server: " + JsonCache.toJson(response));
            this.owner.configList = response.getConfigList();
        }
        this.owner.finishLoading();
    }

    public ConfigCallback(PayMethodListState state) {
        this.owner = state;
    }
}
