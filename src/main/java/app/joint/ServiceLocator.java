package app.joint;

import activity.StringHelper;

import services.ClientInfoSource;
import services.JointService;

import cache.CacheStore;

import android.content.Context;

import com.meldedor.lib.appjoint.AppJoint;

/**
 * Looks up implementations registered with AppJoint under "__app_joint_default": first the cached
 * instance, otherwise a new instance of the mapped class, which is then cached.
 */
public final class ServiceLocator {

    public static final JointService instance;

    static {
        JointService service = null;
        try {
            AppJoint appJoint = AppJoint.Holder.INSTANCE;
            CacheStore cache = appJoint.getServiceCache();
            Object cached;
            if (cache != null) {
                cached = cache.get(JointService.class, "__app_joint_default");
            } else {
                cached = null;
            }
            JointService found = cached instanceof JointService ? (JointService) cached : null;
            if (found == null) {
                Class implClass = (Class) appJoint.getImplClassMap().get(JointService.class, "__app_joint_default");
                Object created;
                if (implClass != null) {
                    // newInstance needs an accessible no-argument constructor; anything it throws
                    // is caught below and ends in the same IllegalStateException.
                    created = implClass.newInstance();
                } else {
                    created = null;
                }
                found = created instanceof JointService ? (JointService) created : null;
                if (found != null) {
                    CacheStore store = appJoint.getServiceCache();
                    if (store != null) {
                        store.put(JointService.class, "__app_joint_default", found);
                    }
                }
            }
            service = found;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (service == null) {
            final String message = StringHelper.appendClassName(JointService.class, new StringBuilder("Need impl "), " interface").toString();
            throw new IllegalStateException(message);
        }
        instance = service;
    }

    /**
     * Unlike instance, this repeats the cache and map lookup on every call, and throws
     * IllegalStateException when no ClientInfoSource resolves.
     */
    public static Context getContext() {
        ClientInfoSource source = null;
        try {
            AppJoint appJoint = AppJoint.Holder.INSTANCE;
            CacheStore cache = appJoint.getServiceCache();
            Object cached;
            if (cache != null) {
                cached = cache.get(ClientInfoSource.class, "__app_joint_default");
            } else {
                cached = null;
            }
            ClientInfoSource found = cached instanceof ClientInfoSource ? (ClientInfoSource) cached : null;
            if (found == null) {
                Class implClass = (Class) appJoint.getImplClassMap().get(ClientInfoSource.class, "__app_joint_default");
                Object created;
                if (implClass != null) {
                    created = implClass.newInstance();
                } else {
                    created = null;
                }
                found = created instanceof ClientInfoSource ? (ClientInfoSource) created : null;
                // Only an instance of the right type is cached, so a mapping that yields anything
                // else is retried on every call.
                if (found != null) {
                    CacheStore store = appJoint.getServiceCache();
                    if (store != null) {
                        store.put(ClientInfoSource.class, "__app_joint_default", found);
                    }
                }
            }
            source = found;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (source == null) {
            final String message = StringHelper.appendClassName(ClientInfoSource.class, new StringBuilder("Need impl "), " interface").toString();
            throw new IllegalStateException(message);
        }
        return source.getContext();
    }
}
