package app.http;

import app.callback.ServiceApi;
import app.prefs.ServiceLocator;

public final class ServiceRegistry {
    public static final ServiceApi serviceApi;

    public static final String token;

    static {
        // Runs once at class load. A failure in ServiceLocator here makes class initialization
        // fail.
        Object service = ServiceLocator.getService(ServiceApi.class);
        token = ((ServiceApi) service).getTimeZone();
        Object service2 = ServiceLocator.getService(ServiceApi.class);
        serviceApi = (ServiceApi) service2;
    }
}
