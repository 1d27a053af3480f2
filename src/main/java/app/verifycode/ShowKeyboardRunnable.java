/*
 * Runnable that gives focus to the code widget's input view and then asks the input method to show
 * the soft keyboard for it.
 */
package app.verifycode;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.meldedor.ext.widget.VerifyCodeEt;

/**
 * 请求输入框焦点并弹出软键盘
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final VerifyCodeEt codeInput;

    public ShowKeyboardRunnable(VerifyCodeEt codeInput) {
        this.codeInput = codeInput;
    }

    @Override
    public void run() {
        // Skipped once the widget is destroyed.
        if (codeInput.destroyed) {
            return;
        }
        boolean focusSuccess = codeInput.inputView.requestFocus();
        // The keyboard is requested only when the input view actually took focus.
        if (!focusSuccess) {
            return;
        }
        Context context = codeInput.getContext();
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as one the user did not explicitly ask for.
        imm.showSoftInput(codeInput.inputView, InputMethodManager.SHOW_IMPLICIT);
    }
}
