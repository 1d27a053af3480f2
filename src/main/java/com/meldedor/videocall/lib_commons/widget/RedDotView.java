/*
 * Shows a count badge: a centred text child with fixed color, 11sp text and horizontal padding,
 * whose background depends on the count. setData writes the count as text, or a fixed
 * four-character label built from a constant when the count exceeds 999. It picks one background
 * drawable for counts above 9 and another for the rest. The constructor and setData both write
 * debug log lines through the app's logging helpers.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.view.Gravity;
import android.view.View;
import app.crypto.MediaHelper;
import app.ui4.AppLog;
import app.ui4.ResourceUtilsKt;
import app.telemetry3.UiUtils;
import app.logging.LogHelper;

import unnamed.ImageCaptureHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

public final class RedDotView extends FrameLayoutWrapper {
    public final TextViewWrapper textView;

    public RedDotView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TextViewWrapper textViewWrapper = new TextViewWrapper(context);
        this.textView = textViewWrapper;
        textViewWrapper.setTextColor(ResourceUtilsKt.getColor(R.color.ae0));
        textViewWrapper.setTextSize(11.0f);
        // Padding is 5dp on the left and right, truncated to whole pixels, and none on top or
        // bottom.
        textViewWrapper.setPadding((int) UiUtils.dpToPxFloat(5), 0, (int) UiUtils.dpToPxFloat(5), 0);
        textViewWrapper.setGravity(Gravity.CENTER);
        addView(textViewWrapper);
        String debugTag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decode("TgfFqvXkgy"), MediaHelper.decode("kpkv ") + ((Object) textViewWrapper.getText()));
    }

    public final void setData(int count) {
        String text;
        if (count > 999) {
            // Decodes the shifted overflow label character by character
            char[] chars = new char[4];
            for (int index = 0; index < 4; index++) {
                int c = ";;;-".charAt(index);
                // Only characters from 33 to 127 are transformed; any other character is copied
                // unchanged.
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                    // A negative result from offsetMod is wrapped by adding 94 before 33 is added
                    // back.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            text = new String(chars);
        } else {
            text = String.valueOf(count);
        }
        this.textView.setText(text);
        String debugTag = AppLog.debugTag;
        String tag = MediaHelper.decode("TgfFqvXkgy");
        LogHelper.appendAndLog("ugvFcvc pwodgt?", new StringBuilder(), count, tag);
        // Counts of 10 and up, including the overflow label, get the f33 background; 9 and below,
        // including negatives, get f3_.
        this.textView.setBackgroundResource(count > 9 ? R.drawable.f33 : R.drawable.f3_);
    }

    public RedDotView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
