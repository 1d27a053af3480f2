/*
 * Groups a chat include's views for its parent binding: three nested include bindings, each
 * exposing one view, and a plain divider view, all fixed once at construction.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads counterBinding, commentBinding, hintBinding, divider. */
public abstract class ChatBinding extends ViewDataBinding {

    public final ChatCounterBinding counterBinding;

    public final ChatCommentBinding commentBinding;

    public final ChatHintBinding hintBinding;

    public final View divider;

    /**
     * bindingComponent, bindingRoot and localFieldCount go straight to ViewDataBinding, and the
     * parent reaches counterText, commentField and hintText through the nested bindings kept here.
     */
    protected ChatBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ChatCounterBinding counterBinding, ChatCommentBinding commentBinding, ChatHintBinding hintBinding, View divider) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.counterBinding = counterBinding;
        this.commentBinding = commentBinding;
        this.hintBinding = hintBinding;
        this.divider = divider;
    }
}
