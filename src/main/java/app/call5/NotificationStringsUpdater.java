/*
 * Keeps a single broadcast receiver that reacts to one specific intent action. When that action
 * arrives, it replaces every IM status-bar notification string with one localized resource and
 * then finishes all open activities. The expected action is decoded from a 36-character literal on
 * each receive, before the comparison.
 */
package app.call5;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.chat.MessageHelper;
import app.ui4.ActivityStack;
import app.util6.CommonUtils;

import com.meldedor.videocall.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;

import java.util.LinkedList;

import unnamed.CharShift;

public final class NotificationStringsUpdater {
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The action may be null; the result depends on how equalsCharArray handles that case.
            String action = intent.getAction();
            // Shift printable ASCII characters back to recover the expected action
            char[] chars = new char[36];
            for (int index = 0; index < 36; index++) {
                int ch = "cpftqkf0kpvgpv0cevkqp0NQECNGaEJCPIGF".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharShift.shift(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[index] = (char) ch;
            }
            // Strings are refreshed before the activities finish, so later notifications use text
            // from the current resources.
            if (MessageHelper.equalsCharArray(chars, action)) {
                NotificationStringsUpdater.this.getClass();
                updateStatusBarStrings();
                LinkedList<Activity> activities = ActivityStack.INSTANCE.getActivities();
                ActivityStack.INSTANCE.finishAll();
            }
        }
    };

    /**
     * Eleven status-bar fields, covering message types, the ticker and hidden content, all get the
     * same resource, so every notification shows identical text. The strings are read from the
     * application context when this runs.
     */
    public static void updateStatusBarStrings() {
        Context context = CommonUtils.appContext;
        NimStrings strings = new NimStrings();
        strings.status_bar_multi_messages_incoming = context.getString(R.string.he5);
        strings.status_bar_image_message = context.getString(R.string.he5);
        strings.status_bar_audio_message = context.getString(R.string.he5);
        strings.status_bar_custom_message = context.getString(R.string.he5);
        strings.status_bar_file_message = context.getString(R.string.he5);
        strings.status_bar_location_message = context.getString(R.string.he5);
        strings.status_bar_notification_message = context.getString(R.string.he5);
        strings.status_bar_ticker_text = context.getString(R.string.he5);
        strings.status_bar_unsupported_message = context.getString(R.string.he5);
        strings.status_bar_video_message = context.getString(R.string.he5);
        strings.status_bar_hidden_message_content = context.getString(R.string.he5);
        NIMClient.updateStrings(strings);
    }

    public static final class InstanceHolder {
        /**
         * The singleton is created when InstanceHolder is first accessed, because the JVM
         * initializes the holder class lazily.
         */
        public static final NotificationStringsUpdater INSTANCE = new NotificationStringsUpdater();
    }
}
