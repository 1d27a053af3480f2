package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

/** Binding of an included layout; its parent layout's binding reads countdownView. */
public abstract class TimerBinding extends ViewDataBinding {

    public final RoomSuperWinCountdownView countdownView;

    protected TimerBinding(Object bindingComponent, View root, int localFieldCount, RoomSuperWinCountdownView countdownView) {
        super(bindingComponent, root, localFieldCount);
        this.countdownView = countdownView;
    }
}
