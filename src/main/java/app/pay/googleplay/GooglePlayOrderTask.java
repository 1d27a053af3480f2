/*
 * Parses a Google Play order reply with the parent's JSON parser and marks it as status 1 when the
 * request's status code is 1; any failure yields null.
 */
package app.pay.googleplay;

import android.app.Activity;

import com.base.paysdk.pay.network.response.OrderResponse;
import com.meldedor.pay3.googleplay.network.OrderGooglePlayResponse;

import pay.net.ApiConfig;
import pay.net.ApiRequest;

public final class GooglePlayOrderTask extends ApiRequest {

    public GooglePlayOrderTask(Activity activity, ApiConfig apiConfig, String param) {
        super(activity, apiConfig, param);
    }

    @Override
    public final Object parseJson(String json) {
        OrderResponse orderResponse = null;
        try {
            // The cast throws if the parent returns another type; the catch turns that, like any
            // parse error, into a null result.
            orderResponse = (OrderGooglePlayResponse) super.parseJson(json);
            if (getStatusCode() == 1 && orderResponse != null) {
                orderResponse.setStatus(1);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            orderResponse = null;
        }
        return orderResponse;
    }
}
