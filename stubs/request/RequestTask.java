// Stand-in for the payment SDK's RequestTask (not served): the stand-in has no pay servers, so each request
// ends in failure through the builder's callback; no order is created by it.
package request;

import android.content.Context;

public final class RequestTask {

    /** How often a request is retried; the stand-in sends none. */
    public static int retryCount;

    public final Context context;
    public final RequestBuilder<?> builder;
    public final String name;

    public RequestTask(Context context, RequestBuilder<?> builder, String name) {
        this.context = context;
        this.builder = builder;
        this.name = name;
    }

    public void execute() {
        if (builder.callback != null) {
            builder.callback.onFailure(new Exception("pay service is not available"));
        }
    }
}
