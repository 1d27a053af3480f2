/*
 * Static access point for the AppInfoProvider implementation registered with AppJoint, plus shared
 * flags read elsewhere. getImpl fails fast with an IllegalStateException naming the interface when
 * no implementation is registered.
 */
package app.session2;

import activity.StringHelper;

import app.info.AppInfoProvider;

import com.meldedor.lib.appjoint.AppJoint;

public final class AppServiceLocator {
    /**
     * Starts false. ApiRequestParams leaves out its cached-id header while this is false.
     */
    public static boolean initialized = false;
    public static long lastUpdate = -1;

    public static final AppInfoProvider getImpl() {
        AppJoint.Companion.getClass();
        Class cls = AppInfoProvider.class;
        Object impl = AppJoint.i.i(cls);
        if (impl != null) {
            return (AppInfoProvider) impl;
        }
        String message = StringHelper.appendClassName(cls, new StringBuilder("Need impl "), " interface");
        throw new IllegalStateException(message.toString());
    }
}
