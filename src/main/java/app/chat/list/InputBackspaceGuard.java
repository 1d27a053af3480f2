/*
 * Key listener that consumes the delete key while the search field's cursor is at position 2 or
 * earlier, so backspace cannot erase the first two characters; every other key returns false and
 * reaches the field.
 */
package app.chat.list;

import app.ui.binding.SearchBarBinding;

import android.view.KeyEvent;
import android.view.View;

public final class InputBackspaceGuard implements View.OnKeyListener {
    public final SearchBarBinding binding;

    public InputBackspaceGuard(SearchBarBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_DEL && binding.inputField.getSelectionStart() <= 2);
    }


}
