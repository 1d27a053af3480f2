/*
 * Keeps a CardNumberEditView's text in groups of four digits joined by "-". onTextChanged only
 * records where the caret should go in the view's cursorPosition, except that deleting a lone dash
 * also removes the digit before it. afterTextChanged then rebuilds the text from its digits,
 * stores it in formattedText and, when it differs from the current text, calls setText and
 * setSelection. That setText re-enters this watcher, and the second pass stops because the text is
 * already formatted.
 */
package com.base.paysdk.pay.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CardNumberTextWatcher implements TextWatcher {
    public final CardNumberEditView editView;

    public CardNumberTextWatcher(CardNumberEditView editText) {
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
        String interval = editView.getTextTrim();
        if (TextUtils.isEmpty(interval)) {
            return;
        }
        // Pure deletion. Example: removing the dash from "1234-5" at start 4 leaves digits
        // "12345", equal to those of the stored text, so index 3 is cut too, giving "123-5" with
        // the caret at 3.
        if (before > CardNumberEditView.INITIAL_VALUE && count == CardNumberEditView.INITIAL_VALUE) {
            editView.cursorPosition = start;
            if (TextUtils.isEmpty(editView.formattedText)) {
                return;
            }
            // 删除的是分隔符时，连同前面一个字符一起删除
            String unFormattedStr = editView.formattedText.replaceAll("-", "");
            if (interval.equals(unFormattedStr)) {
                StringBuilder sb = new StringBuilder(editView.formattedText);
                sb.deleteCharAt(start - 1);
                editView.cursorPosition = start - 1;
                editView.setText(sb.toString());
            }
        } else {
            // 光标落在分隔符处时后移一位
            if ((start + count) % 5 == 0) {
                editView.cursorPosition = start + count + 1;
            } else {
                editView.cursorPosition = start + count;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editView.getText() != null) {
            String text = editView.getText().toString();

            if (TextUtils.isEmpty(text)) {
                return;
            }

            // 每四位数字后加“-”，末尾不加
            String formatted = "";
            String digits = text.replaceAll("-", "");
            if (!TextUtils.isEmpty(digits)) {
                StringBuilder sb = new StringBuilder();
                for (int index = 1; index <= digits.length(); index++) {
                    sb.append(digits.charAt(index - 1));
                    // No dash follows the last digit: "12345678" becomes "1234-5678".
                    if (index % 4 == 0 && index != digits.length()) {
                        sb.append("-");
                    }
                }
                formatted = sb.toString();
            }
            editView.formattedText = formatted;

            // Resetting only on a difference is what ends the re-entry from setText.
            if (!editView.formattedText.equals(text)) {

                editView.setText(editView.formattedText);

                // 光标位置不能超过格式化后文本的长度
                int len = editView.formattedText.length();
                int position = Math.min(editView.cursorPosition, len);

                editView.setSelection(position);
            }
        }
    }
}
