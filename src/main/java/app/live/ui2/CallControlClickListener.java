/*
 * Handles taps on a call control image by opening the host's picture selector and reporting an
 * event, but only when the host's flag state is false and its media state is non-null with room
 * type 2.
 */
package app.live.ui2;

import android.view.View;

import app.crypto.StringTable;
import app.live.model.GameRoomConfig;

import com.google.android.material.imageview.ShapeableImageView;

public final class CallControlClickListener implements View.OnClickListener {
    public final View view;
    public final ChatInputDialog host;

    public CallControlClickListener(ShapeableImageView view, ChatInputDialog host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        view.setClickable(false);
        boolean flagState = host.getFlagState();
        if (!flagState) {
            GameRoomConfig mediaState = host.getMediaState();
            if (mediaState != null && mediaState.getRoomType() == 2) {
                host.openPictureSelector();
                host.reportEvent(StringTable.decodeText("eqxgt"), StringTable.decodeText("enkem"));
            }
        }
        // Runs on every path, so taps that arrive within 600 ms of the last one are ignored.
        view.postDelayed(() -> view.setClickable(true), 600L);
    }
}
