/*
 * Abstract data binding for an included layout that exposes one RoomSuperWinCountdownView and
 * keeps two bound variables. Both setters are abstract, so a concrete subclass decides how the
 * values reach the view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

import app.browse.ItemListViewModel;
import app.dialog4.SuperWinDialogFragment;

/** Binding of an included layout; its parent layout's binding reads countdownView. */
public abstract class TimerBinding extends ViewDataBinding {

    public final RoomSuperWinCountdownView countdownView;

    protected SuperWinDialogFragment mRoomInfo;

    protected ItemListViewModel mSuperWinInfo;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, and the countdown view arrives
     * already resolved.
     */
    protected TimerBinding(Object bindingComponent, View root, int localFieldCount, RoomSuperWinCountdownView countdownView) {
        super(bindingComponent, root, localFieldCount);
        this.countdownView = countdownView;
    }

    public abstract void setRoomInfo(SuperWinDialogFragment roomInfo);

    public abstract void setSuperWinInfo(ItemListViewModel superWinInfo);
}
