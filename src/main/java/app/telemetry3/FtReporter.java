/*
 * Reports three analytics events (IM connect, IM message send and web load) and builds timeout
 * stat objects tied to the main looper. Each report runs AppHelper.sdkConfig if it is set, fetches
 * AnalyticsService from AppJoint, fills an EventLogBuilder with its parameters as strings, sets a
 * sample rate and flushes. The two IM reports fire only when the session's bucket parses to a
 * number from 0 to 9; the web load report always fires.
 */
package app.telemetry3;

import activity.StringHelper;

import analytics.AnalyticsService;

import android.os.Looper;

import com.meldedor.lib.appjoint.AppJoint;

import app.compat.AppHelper;

import app.analytics2.EventLogBuilder;

import app.network.params.NetworkParams;

import kotlin.ranges.IntRange;

import app.callbacks.Task2;

import app.startup.StartupReporter;

public final class FtReporter {

    /**
     * Both factories pass the same 10000 and 120000 values with the main looper; createTimeout
     * adds a name.
     */
    public static StartupReporter.DefaultVideoStats createDefaultTimeout() {
        Looper mainLooper = Looper.getMainLooper();
        return new StartupReporter.DefaultVideoStats(10000L, 120000L, mainLooper);
    }

    public static StartupReporter.TimedVideoStats createTimeout(String name) {
        Looper mainLooper = Looper.getMainLooper();
        return new StartupReporter.TimedVideoStats(name, 10000L, 120000L, mainLooper);
    }

    /**
     * IM连接
     */
    public static void reportImConnect(long duration, int code, String msg) {
        boolean isHit;
        // A missing bucket skips the report; a non-numeric bucket makes Integer.parseInt throw
        // NumberFormatException out of this method.
        String bucket = (String) NetworkParams.INSTANCE.buildSessionParams().get("bucket");
        // IntRange is closed at both ends: bucket "0" and "9" hit, while "10" and "-1" miss.
        IntRange range = new IntRange(0, 9);
        Integer bucketValue = bucket != null ? Integer.parseInt(bucket) : null;
        isHit = bucketValue != null && range.contains(bucketValue.intValue());
        if (isHit) {
            String log = "action:ft_im_connect,duration:" + duration +
                    ",code:" + code +
                    ",msg:" + msg;
            // Executed on every report that passes the bucket check, before the service is looked
            // up.
            Task2 sdkConfig = AppHelper.sdkConfig;
            if (sdkConfig != null) sdkConfig.execute();
            Object svc = AppJoint.INSTANCE.getService(AnalyticsService.class);
            // A missing AnalyticsService is a hard failure: the caller gets an
            // IllegalStateException naming the interface.
            if (svc == null) {
                String message = StringHelper.appendClassName(AnalyticsService.class, new StringBuilder("Need impl "), " interface");
                throw new IllegalStateException(message);
            }
            EventLogBuilder builder = ((AnalyticsService) svc).createEvent("ft_im_connect");
            builder.addParam("duration", String.valueOf(duration));
            builder.addParam("code", String.valueOf(code));
            builder.addParam("msg", msg);
            // Connect events use sample rate 1, while message send and web load use 0.
            builder.sampleRate = 1;
            builder.flush();
        }
    }
    /**
     * IM消息发送
     */
    public static void reportImMessageSend(int code, String type, String msg) {
        boolean isHit;
        // Same bucket gate as reportImConnect, with the same parse failure on a non-numeric value.
        String bucket = (String) NetworkParams.INSTANCE.buildSessionParams().get("bucket");
        IntRange range = new IntRange(0, 9);
        Integer bucketValue = bucket != null ? Integer.parseInt(bucket) : null;
        isHit = bucketValue != null && range.contains(bucketValue.intValue());
        if (isHit){
            String log = "action:ft_im_message_send" +
                    ",type:" + type +
                    ",code:" + code +
                    ",msg:" + msg;
            Task2 sdkConfig = AppHelper.sdkConfig;
            if (sdkConfig != null) sdkConfig.execute();
            Object svc = AppJoint.INSTANCE.getService(AnalyticsService.class);
            if (svc == null) {
                String message = StringHelper.appendClassName(AnalyticsService.class, new StringBuilder("Need impl "), " interface");
                throw new IllegalStateException(message);
            }
            EventLogBuilder builder = ((AnalyticsService) svc).createEvent("ft_im_message_send");
            // type and msg are passed as given, while code is converted with String.valueOf.
            builder.addParam("type", type);
            builder.addParam("code", String.valueOf(code));
            builder.addParam("msg", msg);
            builder.sampleRate = 0;
            builder.flush();
        }
    }
    /**
     * 网页加载
     */
    public static void reportWebLoad(int code, String url, String msg, long duration) {
        String log = "action:ft_web_load" +
                ",url:" + url +
                ",duration:" + duration +
                ",code:" + code +
                ",msg:" + msg;
        // There is no bucket gate here; every call goes to the service, which must be registered.
        Task2 sdkConfig = AppHelper.sdkConfig;
        if (sdkConfig != null) sdkConfig.execute();
        Object svc = AppJoint.INSTANCE.getService(AnalyticsService.class);
        if (svc == null) {
            String message = StringHelper.appendClassName(AnalyticsService.class, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message);
        }
        EventLogBuilder builder = ((AnalyticsService) svc).createEvent("ft_web_load");
        builder.addParam("url", url);
        builder.addParam("duration", String.valueOf(duration));
        builder.addParam("code", String.valueOf(code));
        builder.addParam("msg", msg);
        builder.sampleRate = 0;
        builder.flush();

    }

}
