package app.databinding2;

import app.gift.dialog.GiftSendDialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads textView, titleView. */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final TextView textView;

    public final TextView titleView;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.titleView = titleView;
    }

    /** The parent layout's callInfo, passed on to this include. */
    protected GiftSendDialog mCallInfo;

    public void setCallInfo(GiftSendDialog callInfo) {
        this.mCallInfo = callInfo;
    }
}
