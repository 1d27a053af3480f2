/*
 * Touch listener for one code box. It makes that box current and, 200 ms later, moves the cursor
 * to the end of the current box's text.
 */
package app.verifycode;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.meldedor.ext.widget.VerifyCodeEt;

/**
 * touch验证码事件
 */
public final class CodeTouchListener  implements View.OnTouchListener{
    public final VerifyCodeEt codeInput;
    public final int index;

    public CodeTouchListener(VerifyCodeEt codeInput, int index) {
        this.codeInput = codeInput;
        this.index = index;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        codeInput.currentIndex = index;
        codeInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed run can come after the widget is destroyed, so it stops in that
                // case.
                if (codeInput.destroyed) {
                    return;
                }
                // currentIndex is read again when the run happens, so a later touch within the 200
                // ms delay decides which box gets the cursor.
                EditText edit = (EditText) codeInput.codeViews.get(codeInput.currentIndex);
                edit.setSelection(edit.getText().length());
            }
        }, 200);
        // Returning false leaves the touch to normal handling, such as focusing the box.
        return false;
    }
}
