/*
 * Runs a foreground service that keeps an ongoing notification posted, using one channel whose
 * name and id are computed once when the class loads. ForegroundStarter decides whether to start
 * the service from the user's anchor status, a stored preference and the API level. onCreate
 * creates the channel, posts the notification with startForeground and enables CommandRouter, and
 * onStartCommand reposts it under the same id. onDestroy reports an event, removes the
 * notification and disables the router. buildNotification yields one of two layouts: an anchor
 * layout that varies with whether any activity is open, or a fixed custom layout for other users.
 */
package com.meldedor.videocall.internal.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import app.analytics.EventReporter2;

import app.core2.BooleanConstants;

import app.game.web.SplashActivity;
import app.game.web.WebActivity;

import app.gift6.AppStatusChecker;
import app.gift6.LaunchTracker;

import app.router.CommandRouter;

import app.status2.UserSessionManager;

import app.telemetry3.PrefsStore;

import app.ui10.LiveMode;

import app.ui4.ActivityStack;
import app.ui4.AppInfo;
import app.ui4.AppLog;

import app.errorlog.ErrorLog;
import text.BuilderUtils;

import com.meldedor.videocall.DatingApplication;
import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.receiver.NotifyReceiver;
import com.meldedor.videocall.lib_commons.model.UserProperties;
import com.tencent.mmkv.MMKV;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import numbers.ModularMath;

import strings.StringDecoder;

import strings.StringHelper;

import util.CommonUtils;

public final class NotifyService extends Service {
    /**
     * The channel name followed by a decoded suffix, so a different app name yields a different
     * channel id.
     */
    public static final String channelId;
    /**
     * The app name reported for the application instance, or a decoded fallback when that lookup
     * returns null.
     */
    public static final String channelName;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    static {
        String applicationTag = DatingApplication.TAG;
        // This runs during class initialisation, so the application instance must already exist
        // before NotifyService is first referenced.
        String name = AppInfo.getAppName(DatingApplication.Companion.getInstance());
        if (name == null) {
            // Shift the printable characters of the stored fallback name back
            char[] nameChars = new char[12];
            for (int index = 0; index < 12; index++) {
                int c = "eqooaejcppgn".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = CommonUtils.addMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                nameChars[index] = (char) c;
            }
            name = new String(nameChars);
        }
        channelName = name;
        StringBuilder builder = StringHelper.builderOf(channelName);
        // Shift the printable characters of the stored id suffix back
        char[] suffixChars = new char[7];
        for (int index = 0; index < 7; index++) {
            int c = "aqpnkpg".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = CommonUtils.addMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            suffixChars[index] = (char) c;
        }
        channelId = BuilderUtils.appendCharsAndBuild(suffixChars, builder);
    }

    public static final class ForegroundStarter {
        /**
         * Anchors always pass the first check; other users pass only when a stored boolean flag is
         * true.
         */
        public static void startForegroundIfNeeded(Context context) {
            UserProperties userProperties = UserSessionManager.INSTANCE.getUserInfo();
            boolean showNotify = true;
            if (!(userProperties != null && userProperties.isAnchor())) {
                LaunchTracker.INSTANCE.getClass();
                MMKV store = PrefsStore.store;
                // Shift the printable characters of the stored preference key back
                char[] keyChars = new char[14];
                for (int index = 0; index < 14; index++) {
                    int c = "kuaujqyapqvkh{".charAt(index);
                    if (c <= 127 && c >= 33) {
                        int shifted = CommonUtils.addMod(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    keyChars[index] = (char) c;
                }
                // The default of false means a user who never stored the flag gets no service
                // start.
                showNotify = PrefsStore.getBoolean(new String(keyChars), Boolean.FALSE);
            }
            boolean shouldStart = false;
            if (showNotify) {
                // From API 34 the start also requires the value read from BooleanConstants.TRUE to
                // be null or false; below 34 the preference check alone decides.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Boolean canPostProm = BooleanConstants.TRUE;
                    if (canPostProm == null || !canPostProm.booleanValue()) {
                        shouldStart = true;
                    }
                } else {
                    shouldStart = true;
                }
            }
            String logTag = AppLog.TAG;
            String tag = StringDecoder.decodeCaesar("Pqvkh{Ugtxkeg");
            // The decision is logged on every call, whether or not a start follows.
            CommonUtils.logWithFlag("ujqy pqvkhkecvkqp? ", new StringBuilder(), shouldStart, tag);
            if (shouldStart) {
                AppLog.logInfo(StringDecoder.decodeCaesar("Pqvkh{Ugtxkeg"), StringDecoder.decodeCaesar("fs/mggr uvctv pqvkhkecvkqp"));
                try {
                    // From Android 12, starting a foreground service from the background can
                    // throw, so any failure is logged instead of being propagated to the caller.
                    ContextCompat.startForegroundService(context, new Intent(context, NotifyService.class));
                } catch (Exception e) {
                    String errorLogTag = AppLog.TAG;
                    String errorTag = StringDecoder.decodeCaesar("Pqvkh{Ugtxkeg");
                    ErrorLog.logError("uvctv gttqt g?", new StringBuilder(), e, errorTag);
                }
            }
        }
    }

    public final void createChannel() {
        // Channels exist only from API 26. Creating an
        // existing id again does not reset the importance the user has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String logTag = AppLog.TAG;
            AppLog.logInfo(StringDecoder.decodeCaesar("Pqvkh{Ugtxkeg"), StringDecoder.decodeCaesar("etgcvg pqvkhkecvkqp ejcppgn"));
            // Both notification variants post to this one channel. On API 26 and later its minimum
            // importance governs over the builder priorities set below.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setDescription(StringDecoder.decodeCaesar(""));
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decodeCaesar("pqvkhkecvkqp"));
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Reads the user session on every call, so a rebuild after the anchor flag changes switches
     * layouts.
     */
    public final Notification buildNotification() {
        Notification outbox;
        UserProperties userProperties = UserSessionManager.INSTANCE.getUserInfo();
        boolean isAnchor = false;
        if (userProperties != null && userProperties.isAnchor()) {
            isAnchor = true;
        }
        if (isAnchor) {
            // The blocked and unblocked titles use different format strings, both filled with
            // R.string.om7.
            String title = AppStatusChecker.isBlocked() ? getString(R.string.hn5, new Object[]{getString(R.string.om7)}) : getString(R.string.hn6, new Object[]{getString(R.string.om7)});
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.mipmap.o2_);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            notificationBuilder.setCategory(StringDecoder.decodeCaesar("ugtxkeg"));
            notificationBuilder.setShowWhen(false);
            notificationBuilder.setOngoing(true);
            notificationBuilder.setSound((android.net.Uri) null);
            // The custom clickable layout is used only when no activity is on the stack; otherwise
            // a plain title and text notification is built.
            if (ActivityStack.INSTANCE.getActivityCount() == 0) {
                RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.nkb);
                String contentText = AppStatusChecker.isBlocked() ? getString(R.string.hel, new Object[]{getString(R.string.om7)}) : getString(R.string.hee, new Object[]{getString(R.string.om7)});
                remoteViews.setTextViewText(R.id.kmx, title);
                remoteViews.setTextViewText(R.id.kk0, contentText);
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra(StringDecoder.decodeCaesar("pqvkh{agzvtc"), LiveMode.AnchorOffline.ordinal());
                intent.setFlags(335544320);
                // The request code is random in 0..9999, so repeated builds usually get separate
                // PendingIntents, though two draws can match.
                PendingIntent activity = PendingIntent.getActivity(this, (int) (Math.random() * 10000.0d), intent, PendingIntent.FLAG_IMMUTABLE);
                // The click handler sits only on view R.id.kao inside the layout; this branch sets
                // no content intent for the notification as a whole.
                remoteViews.setOnClickPendingIntent(R.id.kao, activity);
                notificationBuilder.setContent(remoteViews);
                // An event is reported every time this layout is built, so each onStartCommand
                // rebuild reports it again.
                EventReporter2.sendDefault(new EventReporter2(StringDecoder.decodeCaesar("cpejqtaqhhnkpgdctaujqy")), false, 3);
            } else {
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setContentText(getString(R.string.hn4));
                EventReporter2.sendDefault(new EventReporter2(StringDecoder.decodeCaesar("cpejqtaqpnkpgdctaujqy")), false, 3);
            }
            String logTag = AppLog.TAG;
            AppLog.logInfo(StringDecoder.decodeCaesar("Pqvkh{Ugtxkeg"), StringDecoder.decodeCaesar("tgvwtp pqvkhkecvkqp dwknf"));
            outbox = notificationBuilder.build();
        } else {
            LaunchTracker.INSTANCE.getClass();
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.nh_);
            Intent tapIntent;
            // From Android 12, an activity cannot be started from a receiver launched by a
            // notification tap. Below S the tap goes through NotifyReceiver; from S it opens
            // SplashActivity directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                tapIntent = new Intent(this, NotifyReceiver.class);
                tapIntent.putExtra(StringDecoder.decodeCaesar("pqvkhkecvkqpahtqo"), StringDecoder.decodeCaesar("mggr/cnkxg"));
                tapIntent.putExtra(StringDecoder.decodeCaesar("pqvkhkecvkqpahtqoawk"), StringDecoder.decodeCaesar("qnf"));
            } else {
                tapIntent = new Intent(this, SplashActivity.class);
                tapIntent.setFlags(270532608);
                tapIntent.putExtra(StringDecoder.decodeCaesar("pqvkhkecvkqpahtqo"), StringDecoder.decodeCaesar("mggr/cnkxg"));
                tapIntent.putExtra(StringDecoder.decodeCaesar("gzvtcaukipakp"), StringDecoder.decodeCaesar("gzvtcaukipakp"));
                tapIntent.putExtra(StringDecoder.decodeCaesar("pqvkhkecvkqpahtqoawk"), StringDecoder.decodeCaesar("qnf"));
            }
            // The factory must match the intent target chosen above: activity from S, broadcast
            // before it. The fixed request code 10001 with FLAG_UPDATE_CURRENT makes each rebuild
            // reuse one PendingIntent and refresh its extras.
            PendingIntent notificationPendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(this, 10001, tapIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getBroadcast(this, 10001, tapIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder2 = new NotificationCompat.Builder(this, channelId);
            notificationBuilder2.setSmallIcon(R.mipmap.o2_);
            notificationBuilder2.setPriority(NotificationCompat.PRIORITY_HIGH);
            // Shift the printable characters of the stored category back
            char[] categoryChars = new char[7];
            // Same per-character rebasing loop as the other decoded strings, but it calls
            // ModularMath.addMod with an offset of 2.
            for (int index = 0; index < 7; index++) {
                int c = "ugtxkeg".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = ModularMath.addMod(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                categoryChars[index] = (char) c;
            }
            notificationBuilder2.setCategory(new String(categoryChars));
            // One RemoteViews instance serves the collapsed, expanded, heads-up and legacy
            // content, so every presentation looks the same.
            notificationBuilder2.setCustomContentView(contentView);
            notificationBuilder2.setCustomBigContentView(contentView);
            notificationBuilder2.setCustomHeadsUpContentView(contentView);
            notificationBuilder2.setContent(contentView);
            notificationBuilder2.setVisibility(1);
            notificationBuilder2.setContentIntent(notificationPendingIntent);
            notificationBuilder2.setOngoing(true);
            notificationBuilder2.setLargeIcon((android.graphics.Bitmap) null);
            notificationBuilder2.setShowWhen(false);
            notificationBuilder2.setSound((android.net.Uri) null);
            // Together with the null sound, this keeps the repeated reposts from alerting the
            // user.
            notificationBuilder2.setSilent(true);
            outbox = notificationBuilder2.build();
        }
        return outbox;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            String logTag = AppLog.TAG;
            AppLog.logInfo(StringDecoder.decodeCaesar("Pqvkh{Ugtxkeg"), StringDecoder.decodeCaesar("qpEtgcvg ") + this);
            createChannel();
            // Called in onCreate so it follows startForegroundService promptly; id 1002 is shared
            // with onStartCommand, so reposts replace this notification rather than adding one.
            startForeground(1002, buildNotification());
            // Reached only when channel creation and startForeground succeed; an exception skips
            // enabling the router.
            CommandRouter.INSTANCE.setEnabled(true);
        } catch (Exception e) {
            String logTag = AppLog.TAG;
            String tag = StringDecoder.decodeCaesar("Pqvkh{Ugtxkeg");
            ErrorLog.logError("qpEtgcvg gze ", new StringBuilder(), e, tag);
        }
    }

    @Override
    public final void onDestroy() {
        // Shift the printable characters of the stored event name back
        char[] eventChars = new char[16];
        for (int index = 0; index < 16; index++) {
            int c = "cpejqtadctaenqug".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = CommonUtils.addMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            eventChars[index] = (char) c;
        }
        String eventName = new String(eventChars);
        EventReporter2.sendDefault(new EventReporter2(eventName), false, 3);
        // Passing true also removes the ongoing notification.
        stopForeground(true);
        // Mirrors the enable in onCreate, so the router is active only while the service is alive.
        CommandRouter.INSTANCE.setEnabled(false);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Rebuilds the notification on every start request, picking up any change in anchor,
            // blocked or activity-stack state.
            startForeground(1002, buildNotification());
        } catch (Exception e) {
            String logTag = AppLog.TAG;
            String tag = StringDecoder.decodeCaesar("Pqvkh{Ugtxkeg");
            ErrorLog.logError("qpUvctvEqoocpf gze ", new StringBuilder(), e, tag);
        }
        // The value 2 is Service.START_NOT_STICKY: if the system kills the process, the service is
        // not recreated until a new start request arrives.
        return 2;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        String logTag = AppLog.TAG;
        AppLog.logInfo(StringDecoder.decodeCaesar("EnqugCrrTgrqtvgt"), StringDecoder.decodeCaesar("qpWugtTgoqxgVcum"));
        MMKV store = PrefsStore.store;
        String value = StringDecoder.decodeCaesar("enqugacrrav{rga2728");
        // The value is persisted before the command is dispatched, so the stored record exists by
        // the time the router is invoked.
        PrefsStore.putValue(StringDecoder.decodeCaesar("wugtatgoqxgavcum"), value);
        CommandRouter.INSTANCE.dispatch(StringDecoder.decodeCaesar("wugtatgoqxgavcum"), StringDecoder.decodeCaesar("vtkiigt"));
    }
}
