/*
 * Forces the account field into a fixed decoded prefix followed by digits, then copies the field's
 * text into the preset account of the pay method selected in the adapter. When non-empty text
 * lacks the prefix, its digits are collected and the field is rewritten as prefix plus those
 * digits, with the limit 9 passed to takeFirst. Only afterTextChanged does any work.
 */
package app.chat.list;

import app.collections.ListUtils;
import app.crypto.StringTable;
import kotlin.text.StringsKt;
import app.text.TextUtils2;
import app.ui.binding.SearchBarBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.meldedor.videocall.lib_commons.model.pay.PayMethod;
import com.meldedor.videocall.lib_commons.model.pay.PresetAccountModel;

import java.util.List;

// 账户输入框文本监听
public final class AccountTextWatcher implements TextWatcher {
    public final SearchBarBinding binding;
    public final PayMethodAdapter2 adapter;

    public AccountTextWatcher(SearchBarBinding searchBarBinding, PayMethodAdapter2 payMethodAdapter2) {
        this.binding = searchBarBinding;
        this.adapter = payMethodAdapter2;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Empty text skips both the rewrite and the account update, so clearing the field leaves
        // the preset account at its last value.
        if (s == null || s.length() == 0) {
            return;
        }
        // The prefix check is case-sensitive (ignoreCase is false). Text that already starts with
        // the prefix is left as typed.
        if (!StringsKt.startsWith(s.toString(), StringTable.decodeText("25"), false)) {
            // 只保留数字并补上前缀
            String text = s.toString();
            StringBuilder digits = new StringBuilder();
            int length = text.length();
            for (int i = 0; i < length; i++) {
                char c = text.charAt(i);
                if (Character.isDigit(c)) {
                    digits.append(c);
                }
            }
            // setText fires this watcher again. The new text now starts with the prefix, so the
            // nested pass skips this branch, which stops the recursion. For example, typing
            // "a12b3" becomes the prefix followed by "123".
            this.binding.inputField.setText(StringTable.decodeText("25") + TextUtils2.takeFirst(9, digits.toString()));
            EditText editText = this.binding.inputField;
            // setText resets the caret, so it is moved back to the end for further typing.
            editText.setSelection(editText.getText().length());
        }
        PayMethodAdapter2 adapter = this.adapter;
        List<PayMethod> list = adapter.methods;
        // A null result from the lookup at selectedPosition skips the update below.
        PayMethod item = (PayMethod) ListUtils.getOrNull(adapter.selectedPosition, list);
        PresetAccountModel presetAccountModel = item != null ? item.getPresetAccountModel() : null;
        if (presetAccountModel != null) {
            // The field is read instead of s so the rewritten text is what gets stored.
            presetAccountModel.setAccount(this.binding.inputField.getText().toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
