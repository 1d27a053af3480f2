/*
 * Tap handler for RoomInputHolder that reports an event and shows the keyboard. It then switches
 * the holder into input mode with a string resource and the current text of the holder's preview.
 */
package app.live.ui2;

import android.view.View;
import android.widget.TextView;

import app.crypto.StringTable;
import app.ui4.ResourceUtilsKt;
import app.util.AppUtils;

import com.meldedor.videocall.R;

public final class SubmitClickListener implements View.OnClickListener {
    public final View view;
    public final RoomInputHolder host;

    public SubmitClickListener(TextView view, RoomInputHolder host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        view.setClickable(false);
        RoomInputHolder.reportEvent(host, StringTable.decodeText("vkvng"), StringTable.decodeText("enkem"));
        AppUtils.setKeyboardVisible(true, host.getActivity(), null);
        String string = ResourceUtilsKt.getString2(R.string.hvk);
        TextView textView = host.previewText;
        host.applyInputMode(string, textView.getText().toString(), true);
        // The 600 ms unclickable window drops repeat taps while input mode opens.
        view.postDelayed(() -> view.setClickable(true), 600L);
    }
}
