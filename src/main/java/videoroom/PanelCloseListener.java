/*
 * Click listener that hides a video room panel by setting its shared container to GONE when the
 * close button is tapped.
 */
package videoroom;

import android.view.View;

/** The panel's close button: hides the panel's container. */
public final class PanelCloseListener implements View.OnClickListener {
    private final View view;
    private final VideoRoomPanel panel;

    public PanelCloseListener(View view, VideoRoomPanel panel) {
        this.view = view;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // GONE, unlike INVISIBLE, also gives up the container's layout space.
        panel.container.setVisibility(View.GONE);
    }
}
