/*
 * Abstract data-binding base with no observable fields that only declares a
 * RoomSuperWinCountdownView setter for subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

public abstract class CountdownBindingBase extends ViewDataBinding {
    public CountdownBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setCountdown(RoomSuperWinCountdownView r1);
}
