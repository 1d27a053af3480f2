/*
 * Abstract data-binding base that holds the root TextView in textView, observes zero fields, and
 * declares a RoomSuperWinCountdownView setter for concrete subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

public abstract class CountdownTextViewBase extends ViewDataBinding {
    public CountdownTextViewBase(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.textView = rootView;
    }

    public final TextView textView;
    public abstract void setCountdown(RoomSuperWinCountdownView r1);
}
