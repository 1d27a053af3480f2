package app.http;

import app.callback.ServiceApi;
import com.meldedor.lib.appjoint.AppJoint;

public final class ServiceRegistry {
    public static final ServiceApi serviceApi;

    public static final String token;

    static {
        // Runs once at class load. A failure in ServiceLocator here makes class initialization
        // fail.
        Object service = AppJoint.INSTANCE.getService(ServiceApi.class);
        token = ((ServiceApi) service).getTimeZone();
        Object service2 = AppJoint.INSTANCE.getService(ServiceApi.class);
        serviceApi = (ServiceApi) service2;
    }
}
