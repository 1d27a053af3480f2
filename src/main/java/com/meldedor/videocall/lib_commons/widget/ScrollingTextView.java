/*
 * Shows a list of messages one at a time, using ViewFlipper's automatic flipping with in and out
 * animations loaded from resources. setData replaces the current messages: it stops flipping and
 * removes all child views. It then adds one single-line, centred TextViewWrapper per message, all
 * sharing the typeface loaded once in the constructor, and restarts flipping. With an empty list
 * the flipper is left stopped and empty.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import app.util.AppUtils;

import app.crypto.MediaHelper;
import app.ui4.AppLog;
import app.ui4.ResourceUtilsKt;
import app.core2.App;

import unnamed.ImageCaptureHelper;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.List;

public final class ScrollingTextView extends ViewFlipper {
    /**
     * Holds the strings from the last setData call, in order.
     */
    public final ArrayList<String> messages;
    public final Typeface typeface;

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.messages = new ArrayList<>();
        Application application = App.instance;
        // Assets come from the instance returned by App.Provider, not from the passed context.
        AssetManager assets = App.Provider.getInstance().getAssets();
        // Decodes the shifted typeface asset path character by character
        char[] chars = new char[21];
        for (int index = 0; index < 21; index++) {
            int c = "hqpvu1hqpvapqtocn0vvh".charAt(index);
            // Characters outside 33 to 127 are kept as they are; a negative offsetMod result is
            // wrapped by adding 94.
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        // The typeface is loaded once from the path built above and shared by every message view.
        this.typeface = AppUtils.loadCachedTypeface(assets, new String(chars));
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.cv));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.cw));
    }

    public final void setData(List<String> messages) {
        String debugTag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decode("UetqnnkpiVgzvXkgy"), MediaHelper.decode("ugvFcvc ") + messages.size());
        this.messages.clear();
        // Flipping is stopped and the old views removed before new ones are added, so no child
        // from the previous list remains.
        stopFlipping();
        removeAllViews();
        this.messages.addAll(messages);
        if (this.messages.isEmpty()) {
            return;
        }
        for (String message : this.messages) {
            String messageTag = AppLog.debugTag;
            AppLog.logDebug(MediaHelper.decode("UetqnnkpiVgzvXkgy"), MediaHelper.decode("uvctvUetqnn vgzvNkuv ") + message);
            TextViewWrapper textViewWrapper = new TextViewWrapper(getContext());
            textViewWrapper.setTypeface(this.typeface);
            // The text is 12dp rather than 12sp.
            textViewWrapper.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            textViewWrapper.setTextColor(ResourceUtilsKt.getColor(R.color.ae0));
            textViewWrapper.setSingleLine(true);
            textViewWrapper.setGravity(Gravity.CENTER);
            textViewWrapper.setText(message);
            addView(textViewWrapper);
        }
        // Reached only with at least one message view added.
        startFlipping();
    }
}
