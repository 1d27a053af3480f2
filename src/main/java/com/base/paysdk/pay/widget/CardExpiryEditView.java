/*
 * Edits a card expiry date shown as two-digit groups split by "/", such as "12/34". The
 * constructor attaches an ExpiryTextWatcher, which reformats each edit and shares the public
 * formattedText and cursorPosition fields with this view. getMonth and getYear split the current
 * text on "/" and return a part only when it is exactly two characters long; getTextInterval
 * returns the text with every "/" removed.
 */
package com.base.paysdk.pay.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.videocall.R;

public class CardExpiryEditView extends EditTextWrapper {
    public static final int INITIAL_VALUE = 0;
    public String formattedText;
    public int cursorPosition;

    public CardExpiryEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        addTextChangedListener(new ExpiryTextWatcher(this));
    }

    public void setTextChangeListener(final ExpiryChangeListener textChangeListener) {

    }

    /**
     * Returns null for null or empty text; String.split drops trailing empty parts, so "12/"
     * yields just ["12"].
     */
    private String[] getTextWithoutInterval() {
        String[] months = null;
        Editable text = super.getText();
        if (text != null) {
            String s = text.toString();
            if (!TextUtils.isEmpty(s)) {
                months = s.split("/");
            }
        }
        return months;
    }

    /**
     * 获取月
     *
     * @return 返回月
     */
    public String getMonth() {
        String s = null;
        String[] months = getTextWithoutInterval();
        // Two parts are required, so "12/" gives null while "12/3" gives the month "12".
        if (months != null && months.length > 1) {
            String month = months[0];
            if (month != null && month.length() == 2) {
                s = month;
            }
        }

        return s;

    }

    /**
     * 获取去掉分隔符的文本
     *
     * @return 返回去掉“/”后的文本
     */
    public String getTextInterval() {
        String text = null;
        if (getText() != null) {
            text = getText().toString().replaceAll("/", "");
        }
        return text;
    }

    /**
     * 获取年
     *
     * @return 返回年
     */
    public String getYear() {
        String s = null;
        String[] months = getTextWithoutInterval();
        if (months != null && months.length > 1) {
            String s1 = months[1];
            // For "12/34" the part "34" is passed as the format argument of R.string.hof; "12/3"
            // fails the length check and returns null.
            if (s1 != null && s1.length() == 2) {
                s = getResources().getString(R.string.hof, s1);
            }
        }

        return s;

    }

    public interface ExpiryChangeListener {

    }

}
