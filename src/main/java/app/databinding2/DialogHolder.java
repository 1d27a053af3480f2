/*
 * Exposes imageView to the parent layout. It also keeps a roomInfo fragment and a chat view model,
 * which are filled only through the abstract setters a subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.dialog5.CallHistoryFragment;
import app.liveui.session.ChatViewModel;

/** Binding of an included layout; its parent layout's binding reads imageView. */
public abstract class DialogHolder extends ViewDataBinding {

    public final ImageView imageView;

    /**
     * The roomInfo and viewModel fields are written only by subclass setters; this class never
     * reads them.
     */
    protected CallHistoryFragment mRoomInfo;

    protected ChatViewModel mViewModel;

    protected DialogHolder(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setRoomInfo(CallHistoryFragment roomInfo);

    public abstract void setViewModel(ChatViewModel viewModel);
}
