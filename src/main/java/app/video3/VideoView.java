/*
 * Contract for a video view that exposes its View and accepts a scale type and a rotation.
 */
package app.video3;

import android.view.View;

public interface VideoView {
    View getView();

    void setScaleType(int i);

    void setVideoRotation(int videoRotation);
}
