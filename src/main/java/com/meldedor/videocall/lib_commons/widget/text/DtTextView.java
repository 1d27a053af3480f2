/*
 * Text view whose font is chosen by an integer attribute in layout XML and applied as a typeface
 * loaded from the app's assets. The constructor reads the attribute and matches it against each
 * FontStyle's value. It passes the match to setDtFontStyle, which loads the typeface, applies it
 * and records the style that getDtFontStyle returns.
 */
package com.meldedor.videocall.lib_commons.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.meldedor.lib.images.wrapper.TextViewWrapper;

import app.fonts.FontLoader;
import fontstyle.FontStyle;
import com.meldedor.videocall.R;

public class DtTextView extends TextViewWrapper {
    public FontStyle fontStyle = FontStyle.Regular;

    public DtTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int value = 0;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DtTextView);
            // Index 0 is the first attribute of the DtTextView styleable. The value stays 0 when
            // that attribute is absent or no attribute set is given.
            value = typedArray.getInt(0, 0);
            typedArray.recycle();
        }
        FontStyle style = null;
        FontStyle[] values = FontStyle.values();
        int i = 0;
        while (true) {
            if (i >= values.length) {
                break;
            }
            FontStyle t = values[i];
            int n = t.getValue();
            if (value == n) {
                style = t;
                break;
            }
            i++;
        }
        // An attribute value that matches no FontStyle leaves style null, so the view falls back
        // to Regular.
        setDtFontStyle(style == null ? FontStyle.Regular : style);
    }

    public final void setDtFontStyle(FontStyle style) {
        Typeface typeface = FontLoader.load(getContext().getAssets(), style.getAssetPath());
        setTypeface(typeface);
        // The style is recorded only after setTypeface returns, so if loading throws, the
        // previously recorded style is kept.
        this.fontStyle = style;
    }

    public final FontStyle getDtFontStyle() {
        return this.fontStyle;
    }
}
