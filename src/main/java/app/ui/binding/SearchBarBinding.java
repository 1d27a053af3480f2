/*
 * Holds the views of a search bar: a container, a search icon, a tags layout and three includes.
 * The includes' edit text, image view and text view are also exposed directly as inputField,
 * clearIconView and hintView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ControlsRowBinding inputBinding;
    public final ControlsStartBinding clearBinding;
    public final ImageView searchIconView;
    public final LinearLayout tagsLayout;
    public final ControlsEndBinding hintBinding;

    public SearchBarBinding(Object _bindingComponent, View _root, ConstraintLayout container, ControlsRowBinding inputBinding, ControlsStartBinding clearBinding, ImageView searchIconView, LinearLayout tagsLayout, ControlsEndBinding hintBinding) {

        // Three observable local fields in the base binding.
        super(_bindingComponent, _root, 3);
        this.container = container;
        this.inputBinding = inputBinding;
        this.clearBinding = clearBinding;
        this.searchIconView = searchIconView;
        this.tagsLayout = tagsLayout;
        this.hintBinding = hintBinding;
        // inputBinding, clearBinding and hintBinding must be non-null, since each is dereferenced
        // to fill these fields.
        this.inputField = inputBinding.editText;
        this.clearIconView = clearBinding.imageView;
        this.hintView = hintBinding.textView;
    }

    public final EditText inputField;
    public final ImageView clearIconView;
    public final TextView hintView;
}
