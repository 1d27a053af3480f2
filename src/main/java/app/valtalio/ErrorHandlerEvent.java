/*
 * Error-handler report with a fixed event name. Its tag and msg params are built once in the
 * constructor and the same map is returned on every call.
 */
package app.valtalio;


import java.util.Map;

public final class ErrorHandlerEvent extends ReportEvent {
    public final String handlerName;
    public final Map<String, String> params;

    public ErrorHandlerEvent(String tag, String msg) {
        this.handlerName = "raynet_error_handler";
        this.params = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("tag", tag), new kotlin.Pair<>("msg", msg));
    }

    @Override
    public String getEventName() { return handlerName; }

    @Override
    public Map<String, String> getParams() { return params; }
}
