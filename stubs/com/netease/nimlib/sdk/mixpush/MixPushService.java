// Stand-in for the NetEase IM SDK: third-party push; only looked up, no push service is reached.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

public interface MixPushService {
    /** Whether the intent was started from a Firebase Cloud Messaging notification (it carries FCM's message id). */
    default boolean isFCMIntent(Intent intent) {
        return intent != null && intent.getStringExtra("google.message_id") != null;
    }

    /** The push payload of an FCM intent: its extras, less FCM's own ("google." and "gcm." keys), as a JSON object. */
    default String parseFCMPayload(Intent intent) {
        JSONObject payload = new JSONObject();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.startsWith("google.") || key.startsWith("gcm.")) continue;
                try {
                    payload.put(key, String.valueOf(extras.get(key)));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return payload.toString();
    }
}
