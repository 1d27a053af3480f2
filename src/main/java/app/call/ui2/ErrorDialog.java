/*
 * Status panel that supplies only its layout id and keeps every base behavior.
 */
package app.call.ui2;

import com.meldedor.videocall.R;

public final class ErrorDialog extends CallStatusPanel {

    @Override
    public final int getLayoutId() {
        return R.layout.dct;
    }
}
