/*
 * Vertical list layout manager for the chat list. It turns off predictive item animations and,
 * during layout, catches any exception thrown by the standard layout pass. Each such exception is
 * logged through AppLog with a tag and message restored from stored strings, instead of crashing.
 */
package com.meldedor.videocall.internal.fragment.message;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.AppLog;

import util.CommonUtils;

public final class ChatListLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass used for predictive item
        // animations.
        return false;
    }

    public ChatListLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception from the base layout is caught, so that pass ends early with children left
        // as the base class left them.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            String logTag = AppLog.TAG;
            // Shift the printable characters of the stored tag back
            char[] tagChars = new char[27];
            // The tag is restored from a stored string: characters from 33 to 127 are remapped,
            // and a negative result is wrapped by adding 94 before 33 is added back.
            for (int index = 0; index < 27; index++) {
                int c = "EjcvNkuvNkpgctNc{qwvOcpcigt".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = CommonUtils.addMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                tagChars[index] = (char) c;
            }
            String tag = new String(tagChars);
            StringBuilder builder = new StringBuilder();
            // Shift the printable characters of the stored message back
            char[] messageChars = new char[27];
            // The message is restored in the same way; its spaces fall outside 33 to 127 and are
            // copied unchanged.
            for (int index = 0; index < 27; index++) {
                int c = "qpNc{qwvEjknftgp gzegrvkqp ".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = CommonUtils.addMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                messageChars[index] = (char) c;
            }
            // The log line is the restored message followed by the exception's toString.
            AppLog.logDebug(tag, builder.append(new String(messageChars)).append(e).toString());
        }
    }
}
