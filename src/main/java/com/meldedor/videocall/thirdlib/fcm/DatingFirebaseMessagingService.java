/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed registration token is logged and handed
 * to PushManager.uploadToken. An incoming message is only logged, with its content and the id of
 * the handling thread.
 */
package com.meldedor.videocall.thirdlib.fcm;

import app.notification.PushManager;

import app.ui4.AppLog;

import app.crypto.MediaHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public final class DatingFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        String debugTag = AppLog.debugTag;
        AppLog.logCriticalLog(MediaHelper.decodeText("fs/heo"), MediaHelper.decodeText("heo qpPgyVqmgp"));
        // Each new token is passed on as soon as this callback delivers it.
        PushManager.uploadToken(token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String debugTag = AppLog.debugTag;
        AppLog.logInfo(MediaHelper.decodeText("fs/heo"), MediaHelper.decodeText("qpOguucigTgegkxgf?") + remoteMessage + MediaHelper.decodeText(".rkf?") + Thread.currentThread().getId());
    }
}
