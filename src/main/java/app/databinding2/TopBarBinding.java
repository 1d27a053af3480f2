/*
 * Abstract data binding for an included layout that exposes one TextView. It keeps two bound
 * variables, each set through an abstract setter that a concrete subclass supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog5.CallHistoryFragment;
import app.liveui.session.ChatViewModel;

/** Binding of an included layout; its parent layout's binding reads textView. */
public abstract class TopBarBinding extends ViewDataBinding {

    public final TextView textView;

    protected CallHistoryFragment mRoomInfo;

    protected ChatViewModel mViewModel;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, and the text view arrives already
     * resolved.
     */
    protected TopBarBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setRoomInfo(CallHistoryFragment roomInfo);

    public abstract void setViewModel(ChatViewModel viewModel);
}
