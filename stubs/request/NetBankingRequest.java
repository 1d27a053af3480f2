// Stand-in for the payment SDK's NetBankingRequest (not served): the stand-in has no pay service, so the request
// always ends in failure through the config's callback; no saved pay option is restored from it.
package request;

import android.content.Context;

import pay.net.ApiConfig;
import util.Logs;

public final class NetBankingRequest {

    public static final Logs.Tag LOG = new Logs.Tag("NetBankingRequest");

    public final Context context;
    public final ApiConfig config;
    public final String name;
    public final Object extra;

    public NetBankingRequest(Context context, ApiConfig config, String name, Object extra) {
        this.context = context;
        this.config = config;
        this.name = name;
        this.extra = extra;
    }

    public void execute() {
        if (config.callback != null) {
            config.callback.onFailure(new Exception("pay service is not available"));
        }
    }
}
