/*
 * Holds one TextView and a countdown variable. It declares the setter for that variable but leaves
 * its body, and so any rebinding, to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

/**
 * Base for a one-TextView binding whose countdown variable is implemented by the subclass.
 */
public abstract class CountdownLayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Public, so callers can read the last countdown passed in, provided the subclass's
     * setCountdown stores it here.
     */
    @Nullable
    public RoomSuperWinCountdownView mCountdown;

    public abstract void setCountdown(@Nullable RoomSuperWinCountdownView countdown);

    public CountdownLayoutBindingBase(@Nullable Object bindingComponent, @NonNull View root, TextView textView) {
        // Zero local fields, so the base tracks no observable field for changes; any update must
        // come through setCountdown.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
