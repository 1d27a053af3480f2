/*
 * Extends ViewDataBinding so a parent layout can hold this include and read closeButton and frame
 * directly. It also keeps two variables, a SuperWinDialogFragment and an ItemListViewModel, which
 * a subclass receives through the abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.browse.ItemListViewModel;
import app.dialog4.SuperWinDialogFragment;

/** Binding of an included layout; its parent layout's binding reads closeButton, frame. */
public abstract class ChatBinding extends ViewDataBinding {

    public final Button closeButton;

    public final FrameLayout frame;

    /**
     * Holds the roomInfo variable. Only setRoomInfo, which a subclass must implement, is meant to
     * fill it; this class never reads it.
     */
    protected SuperWinDialogFragment mRoomInfo;

    protected ItemListViewModel mSuperWinInfo;

    protected ChatBinding(Object bindingComponent, View root, int localFieldCount, Button closeButton, FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.frame = frame;
    }

    public abstract void setRoomInfo(SuperWinDialogFragment roomInfo);

    public abstract void setSuperWinInfo(ItemListViewModel superWinInfo);
}
