/*
 * Shows a string as a horizontal row of ScrollNumberTextView children, one per character.
 * updateDigits adds or removes children at the left end until the counts match. It then gives each
 * child its character and the current style, and calls updateNumber on it. views mirrors the child
 * order, so the list and the layout share the same indices. The style setters only store values,
 * which reach the children on the next updateDigits.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.widget.LinearLayout;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.util.AttributeSet;

import app.core2.App;

import kotlin.text.StringsKt;

import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;

import java.util.ArrayList;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

import app.fonts.FontLoader;

public final class MultiScrollNumberTextView extends LinearLayoutWrapper {

    public final ArrayList views;
    public float textSize;
    public int textColor;
    public String currentText;
    public boolean textBold;

    public final void updateDigits(String text) {
        // An empty string is ignored, so the children and currentText stay as they were.
        if (text.length() == 0) {
            return;
        }
        // Growing inserts at the front: with two views, "123" adds one new leftmost view, and the
        // old two now show "2" and "3".
        if (text.length() > this.views.size()) {
            int viewCount = this.views.size();
            int length = text.length();
            if (viewCount < length) {
                while (true) {
                    ScrollNumberTextView digitView =
                            new ScrollNumberTextView(getContext(), null, 0);
                    // Index 0 in both the list and the layout is the leftmost digit.
                    this.views.add(0, digitView);
                    this.addView(digitView, 0);
                    if (viewCount + 1 >= length) {
                        break;
                    }
                    viewCount++;
                }
            }
        } else if (text.length() < this.views.size()) {
            // Shrinking also removes from the front, so going from "1234" to "56" drops the two
            // leftmost views.
            int position = text.length();
            int length2 = this.views.size();
            if (position < length2) {
                while (true) {
                    ArrayList arrayList = this.views;
                    ScrollNumberTextView textView = arrayList.isEmpty() ? null : (ScrollNumberTextView) arrayList.remove(0);
                    if (textView != null) {
                        this.removeView(textView);
                    }
                    position += 1;
                    if (position >= length2) {
                        break;
                    }
                }
            }
        }
        // Walks from right to left, restyling every view before setting its single character.
        int index = text.length() - 1;
        if (-1 < index) {
            while (true) {
                this.setTextStyle((ScrollNumberTextView) this.views.get(index));
                ((ScrollNumberTextView) this.views.get(index)).setText(String.valueOf(text.charAt(index)));
                ((ScrollNumberTextView) this.views.get(index)).updateNumber();
                int cursor = index - 1;
                if (cursor < 0) {
                    break;
                }
                index = cursor;
            }
        }
        // Stored only after all digits have been updated.
        this.currentText = text;
    }

    public MultiScrollNumberTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.views = new ArrayList();
        this.textSize = 28f;
        this.textColor = Color.parseColor(MediaHelper.decodeText("%hhhhhh"));
        this.currentText = MediaHelper.decodeText("");
        // Digits lie side by side.
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    public MultiScrollNumberTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Parses currentText; empty or non-numeric text, such as "12a", gives 0.
     */
    public final int getCount() {
        Integer b = StringsKt.toIntOrNull(currentText);
        return b != null ? b : 0;
    }

    public final String getCurrentText() {
        return this.currentText;
    }

    public final boolean getTextBold() {
        return this.textBold;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    /**
     * Changes only the stored text, not the displayed digits, though getCount reads it.
     */
    public final void setCurrentText(String value) {
        this.currentText = value;
    }

    public final void setTextBold(boolean b) {
        this.textBold = b;
    }

    public final void setTextColor(int color) {
        this.textColor = color;
    }

    public final void setTextSize(float size) {
        this.textSize = size;
    }

    /**
     * Runs for every child on every update, calling FontLoader.load each time.
     */
    private final void setTextStyle(ScrollNumberTextView view) {
        view.setTextSize(this.textSize);
        view.setTextColor(this.textColor);
        AssetManager assets = App.Provider.getInstance().getAssets();
        // Decode the asset name passed to the font loader
        char[] chars = new char[32];
        for (int index = 0; index < 32; index++) {
            // Characters from 33 to 127 are moved by ImageCaptureHelper.shift and wrapped into the
            // 94 values starting at 33; any other character is copied unchanged.
            int code = "hqpvu1OqpvugttcvaDncemKvcnke0vvh".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.shift(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        view.setTypeface(FontLoader.load(assets, new String(chars)));
    }
}
