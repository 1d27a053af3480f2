/*
 * Seeks the activity's dS to the SeekBar progress only for user drags, so progress set from code
 * does not trigger a seek back; touch start and stop are ignored.
 */
package app.picture.select;

import android.widget.SeekBar;

import com.luck.picture.lib.PictureSelectorActivity;

public final class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PictureSelectorActivity activity;

    public VideoSeekListener(PictureSelectorActivity pictureSelectorActivity) {
        this.activity = pictureSelectorActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            this.activity.dS.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
