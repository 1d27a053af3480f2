/*
 * Gives the form screen binding fourteen public final references: eight include bindings, three
 * plain views, one EditText and two TextViews. The constructor only copies each argument into its
 * field, so whatever finds the views must do so before it runs. Callers then read the fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the lib_earn form binding (DetailBinding): eight includes, four plain views, an EditText and
 * two TextViews. The views are named by their slot in the subclass's mapBindings table.
 */
public abstract class ChatFragment extends ViewDataBinding {

    /**
     * Include fields hold the nested layout's own binding object rather than a view, and that
     * layout's views are reached through it.
     */
    @NonNull
    public final CounterBaseBinding counterBinding;
    @NonNull
    public final View view10;
    @NonNull
    public final ViewBaseBinding viewBinding;
    @NonNull
    public final View view12;
    @NonNull
    public final EditText editText16;
    @NonNull
    public final EditTextBaseBinding editTextBinding;
    @NonNull
    public final InputBaseBinding inputBinding;
    @NonNull
    public final EmptyBaseBinding emptyBinding;
    @NonNull
    public final FrameBaseBinding frameBinding;
    @NonNull
    public final View view1;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final CaptionBaseBinding captionBinding;
    @NonNull
    public final TitleBaseBinding titleBinding;

    public ChatFragment(@Nullable Object bindingComponent, @NonNull View root, CounterBaseBinding counterBinding,
            View view10, ViewBaseBinding viewBinding, View view12, EditText editText16,
            EditTextBaseBinding editTextBinding, InputBaseBinding inputBinding, EmptyBaseBinding emptyBinding,
            FrameBaseBinding frameBinding, View view1, TextView textView11, TextView textView17,
            CaptionBaseBinding captionBinding, TitleBaseBinding titleBinding) {
        // Eight observed local fields: the eight includes.
        super(bindingComponent, root, 8);
        // Several parameters share a type (View, TextView), so arguments passed in the wrong order
        // still compile and bind the wrong view to a field.
        this.counterBinding = counterBinding;
        this.view10 = view10;
        this.viewBinding = viewBinding;
        this.view12 = view12;
        this.editText16 = editText16;
        this.editTextBinding = editTextBinding;
        this.inputBinding = inputBinding;
        this.emptyBinding = emptyBinding;
        this.frameBinding = frameBinding;
        this.view1 = view1;
        this.textView11 = textView11;
        this.textView17 = textView17;
        this.captionBinding = captionBinding;
        this.titleBinding = titleBinding;
    }
}
