// Stand-in for the payment SDK's WalletsRequest (not served): the stand-in has no pay service, so the request
// always ends in failure through the config's callback; no saved pay option is restored from it.
package request;

import android.content.Context;

import pay.net.ApiConfig;
import util.Logs;

public final class WalletsRequest {

    public static final Logs.Tag LOG = new Logs.Tag("WalletsRequest");

    public final Context context;
    public final ApiConfig config;
    public final String name;

    public WalletsRequest(Context context, ApiConfig config, String name) {
        this.context = context;
        this.config = config;
        this.name = name;
    }

    public void execute() {
        if (config.callback != null) {
            config.callback.onFailure(new Exception("pay service is not available"));
        }
    }
}
