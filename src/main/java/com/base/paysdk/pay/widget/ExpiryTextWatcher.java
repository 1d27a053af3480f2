/*
 * Keeps a CardExpiryEditView's text as two-digit groups, each followed by "/", cut to at most five
 * characters. As in CardNumberTextWatcher, onTextChanged stores the intended caret in the view's
 * cursorPosition. afterTextChanged rebuilds the text and saves it in formattedText, then resets
 * the text and caret only when they differ, so the re-entrant call from setText stops.
 */
package com.base.paysdk.pay.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class ExpiryTextWatcher implements TextWatcher {
    public final CardExpiryEditView editView;

    public ExpiryTextWatcher(CardExpiryEditView editText) {
        editView = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //首次添加字符
        if (start == 0 && count > 1 && editView.getSelectionStart() == 0) {
            return;
        }
        String interval = editView.getTextInterval();
        if (TextUtils.isEmpty(interval)) {
            return;
        }
        if (before > CardExpiryEditView.INITIAL_VALUE && count == CardExpiryEditView.INITIAL_VALUE) {
            editView.cursorPosition = start;
            if (TextUtils.isEmpty(editView.formattedText)) {
                return;
            }
            // 删除的是分隔符时，连同前面一个字符一起删除
            String unFormattedStr = editView.formattedText.replaceAll("/", "");
            // Deleting the "/" of "12/" at start 2 leaves "12", equal to the stored digits, so
            // index 1 goes too. The result is "1/" with the caret at 1, which the next pass turns
            // into "1".
            if (interval.equals(unFormattedStr)) {
                StringBuilder sb = new StringBuilder(editView.formattedText);
                sb.deleteCharAt(start - 1);
                editView.cursorPosition = start - 1;
                editView.setText(sb.toString());
            }
        } else {
            // 光标落在分隔符处时后移一位
            if ((start + count) % 2 == 0) {
                editView.cursorPosition = start + count + 1;
            } else {
                editView.cursorPosition = start + count;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = editView.getText() != null ? editView.getText().toString() : null;

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // 每两位数字后加“/”，最多保留5个字符
        String formatted = "";
        String digits = text.replaceAll("/", "");
        if (!TextUtils.isEmpty(digits)) {
            StringBuilder sb = new StringBuilder();
            for (int index = 1; index <= digits.length(); index++) {
                sb.append(digits.charAt(index - 1));
                // A "/" follows every second digit, the last included. So "12" becomes "12/", and
                // "123456" becomes "12/34/56/" before the cut to "12/34"; extra digits are
                // dropped.
                if (index % 2 == 0) {
                    sb.append("/");
                }
            }
            if (sb.length() > 5) {
                formatted = sb.substring(0, 5);
            } else {
                formatted = sb.toString();
            }
        }
        editView.formattedText = formatted;

        // Skipping equal text ends the re-entry from setText; the caret is clamped to the new
        // length.
        if (!editView.formattedText.equals(text)) {
            editView.setText(editView.formattedText);
            // 光标位置不能超过格式化后文本的长度
            int position = Math.min(editView.cursorPosition, editView.formattedText.length());
            editView.setSelection(position);
        }
    }
}
