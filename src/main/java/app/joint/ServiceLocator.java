/*
 * Looks up implementations registered with AppJoint under the key "__app_joint_default". The
 * JointService is looked up once when the class loads and kept in instance. A ClientInfoSource is
 * looked up again on every getContext call, and its context is returned.
 */
package app.joint;

import activity.StringHelper;

import app.client.ClientInfoSource;

import android.content.Context;

import com.meldedor.lib.appjoint.AppJoint;

public final class ServiceLocator {

    public static final JointService instance;

    static {
        JointService service = null;
        try {
            service = AppJoint.INSTANCE.service(JointService.class, "__app_joint_default");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Lookup errors are only printed, so both a thrown error and a null result end here; an
        // exception from a static block makes the class fail to initialise.
        if (service == null) {
            final String message = StringHelper.appendClassName(JointService.class, new StringBuilder("Need impl "), " interface").toString();
            throw new IllegalStateException(message);
        }
        instance = service;
    }

    public static Context getContext() {
        ClientInfoSource source = null;
        try {
            source = AppJoint.INSTANCE.service(ClientInfoSource.class, "__app_joint_default");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Unlike the static lookup, this failure reaches the caller on each call.
        if (source == null) {
            final String message = StringHelper.appendClassName(ClientInfoSource.class, new StringBuilder("Need impl "), " interface").toString();
            throw new IllegalStateException(message);
        }
        return source.getContext();
    }
}
