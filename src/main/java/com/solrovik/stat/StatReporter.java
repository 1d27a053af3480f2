/*
 * Builds one analytics event and sends it. The constructor resolves the AnalyticsService from the
 * AppJoint service registry and opens an event with the given name, put adds fields, and commit
 * stamps an SDK version and sends.
 */
package com.solrovik.stat;

import activity.StringHelper;

import com.meldedor.lib.appjoint.AppJoint.ServiceTable;

import analytics.AnalyticsService;
import app.analytics2.EventLogBuilder;

import com.meldedor.lib.appjoint.AppJoint;

public final class StatReporter {

    private final EventLogBuilder reporter;

    public StatReporter(String eventName) {
        AnalyticsService analyticsService = null;
        // Both the cache lookup and the lazy creation use the default key. Any exception from the
        // registry or from reflection is printed and swallowed, leaving the service null.
        try {
            AppJoint appJoint = AppJoint.instance;
            ServiceTable serviceCache = appJoint.serviceCache();
            Object cached;
            if (serviceCache != null) {
                cached = serviceCache.get(AnalyticsService.class, "__app_joint_default");
            } else {
                cached = null;
            }
            AnalyticsService service = cached instanceof AnalyticsService ? (AnalyticsService) cached : null;
            if (service == null) {
                // No cached instance: create one from the registered implementation class and cache it
                Class<?> implClass = (Class<?>) appJoint.serviceClasses().get(AnalyticsService.class, "__app_joint_default");
                Object created;
                if (implClass != null) {
                    // Reflective creation needs an accessible no-argument constructor; any failure
                    // here falls into the catch block.
                    created = implClass.newInstance();
                } else {
                    created = null;
                }
                service = created instanceof AnalyticsService ? (AnalyticsService) created : null;
                if (service != null) {
                    ServiceTable cache = appJoint.serviceCache();
                    if (cache != null) {
                        cache.put(AnalyticsService.class, "__app_joint_default", service);
                    }
                }
            }
            analyticsService = service;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached when no cached or registered implementation exists, or when creation failed, so
        // an instance is never built without an event reporter.
        if (analyticsService == null) {
            throw new IllegalStateException(StringHelper.withClassName(AnalyticsService.class, new StringBuilder("Need impl "), " interface"));
        }
        reporter = analyticsService.createEvent(eventName);
    }

    public void put(String key, String value) {
        reporter.put(key, value);
    }
    /**
     * Adds the fixed sdkver field after the caller's fields, then sends the event.
     */
    public void commit() {
        reporter.put("sdkver", "1.1.20");
        reporter.send();
    }
}
