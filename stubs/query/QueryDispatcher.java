// Stand-in for the payment SDK's QueryDispatcher (not served): asks the server how an order ended. The
// stand-in has no pay servers: nothing is asked and nothing is reported, so the order stays unpaid.
package query;

import android.app.Activity;

import java.util.Map;

public final class QueryDispatcher {

    public final Activity activity;
    public final String mid;
    public final String odrId;
    public final String queryId;
    public final String tranType;
    public final Map<String, String> data;
    public final String uid;
    public final Object callback;

    private QueryDispatcher(Activity activity, String mid, String odrId, String queryId, String tranType,
                            Map<String, String> data, String uid, Object callback) {
        this.activity = activity;
        this.mid = mid;
        this.odrId = odrId;
        this.queryId = queryId;
        this.tranType = tranType;
        this.data = data;
        this.uid = uid;
        this.callback = callback;
    }

    public static QueryDispatcher create(Activity activity, String mid, String odrId, String queryId, String tranType,
                                         Map<String, String> data, String uid, Object callback) {
        return new QueryDispatcher(activity, mid, odrId, queryId, tranType, data, uid, callback);
    }

    public void execute() {
    }
}
