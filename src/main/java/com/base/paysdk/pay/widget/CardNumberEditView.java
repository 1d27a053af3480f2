/*
 * Card number field whose CardNumberTextWatcher regroups the digits into blocks of four joined by
 * "-", sharing the public formattedText and cursorPosition fields with it.
 */
package com.base.paysdk.pay.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.meldedor.lib.images.wrapper.EditTextWrapper;

public class CardNumberEditView extends EditTextWrapper {

    public static final int INITIAL_VALUE = 0;
    public String formattedText;
    public int cursorPosition;

    public CardNumberEditView(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new CardNumberTextWatcher(this));
    }

    public void setTextChangeListener(final NumberChangeListener textChangeListener) {

    }

    /**
     * Returns the digits without "-", or an empty string, never null, when there is no text.
     */
    public String getTextTrim() {
        String s = "";
        Editable text = getText();
        if (text != null) {
            s = text.toString().replaceAll("-", "");
        }
        return s;
    }

    public interface NumberChangeListener {

    }

}
