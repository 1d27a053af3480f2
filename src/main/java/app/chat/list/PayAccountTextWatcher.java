/*
 * Watches the account field of a pay dialog. After each edit it checks that the text begins with a
 * fixed prefix from StringTable. If not, it rebuilds the field from that prefix plus the typed
 * digits trimmed by takeFirst with 9. It then copies the field's text into the preset account of
 * the pay method currently selected in PayMethodAdapter.
 */
package app.chat.list;

import app.ui.binding.DialogInputBinding;

import android.text.Editable;
import android.text.TextWatcher;

import app.collections.CollectionJoiner;
import kotlin.text.StringsKt;
import app.text.TextUtils2;

import com.meldedor.videocall.lib_commons.model.pay.PayMethod;
import com.meldedor.videocall.lib_commons.model.pay.PresetAccountModel;

import app.crypto.StringTable;

public final class PayAccountTextWatcher implements TextWatcher {
    public final DialogInputBinding binding;
    public final PayMethodAdapter state;

    public PayAccountTextWatcher(DialogInputBinding binding, PayMethodAdapter state) {
        this.binding = binding;
        this.state = state;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field returns before the account update, so clearing the field keeps whatever
        // account was stored last.
        if (editable == null || editable.length() == 0) {
            return;
        }
        if (!StringsKt.startsWith(editable.toString(), StringTable.decodeText("25"), false)) {
            DialogInputBinding b = this.binding;
            String prefix = StringTable.decodeText("25");
            String text = editable.toString();
            // keep only the digits the user typed
            StringBuilder digits = new StringBuilder();
            int length = text.length();
            for (int index = 0; index < length; index++) {
                char c = text.charAt(index);
                if (Character.isDigit(c)) {
                    digits.append(c);
                }
            }
            // setText fires afterTextChanged again; the new text starts with the prefix, so that
            // pass skips this branch and only updates the account. For example, typing "a12"
            // without the prefix yields the prefix followed by "12".
            b.inputField.setText(prefix + TextUtils2.takeFirst(9, digits.toString()));
            // setText moves the cursor, so it is placed back at the end for further typing.
            b.inputField.setSelection(b.inputField.getText().length());
        }
        // A null pay method or a null preset model skips the update.
        PayMethod value = (PayMethod) CollectionJoiner.getOrNull(state.getSelectedIndex(),state.getPayMethods());
        PresetAccountModel parent;
        if(value!=null){
            parent = value.getPresetAccountModel();
        }else{
            parent = null;
        }
        if(parent!=null){
            parent.setAccount(binding.inputField.getText().toString());
        }
    }


}
