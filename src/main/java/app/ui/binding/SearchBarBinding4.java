/*
 * Declares a search bar layout: three included bindings, an icon and a text view, plus the edit
 * field and two text views copied out of those includes at construction. The 3 passed to the base
 * counts the includes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding4 extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final EditBaseBinding editBinding;
    public final ImageView iconView;
    public final TitleBaseBinding3 titleBinding;
    public final TextView subtitleView;
    public final CaptionBaseBinding captionBinding;
    public final EditText searchInput;
    public final TextView hintView;
    public final TextView actionView;

    public SearchBarBinding4(Object other, View root, EditBaseBinding editBaseBinding, ImageView imageView, TitleBaseBinding3 titleBaseBinding, TextView textView, CaptionBaseBinding captionBaseBinding) {
        super(other, root, 3);
        this.editBinding = editBaseBinding;
        this.iconView = imageView;
        this.titleBinding = titleBaseBinding;
        this.subtitleView = textView;
        this.captionBinding = captionBaseBinding;
        // All three include arguments are dereferenced here, so each must be non-null or
        // construction throws NullPointerException.
        this.searchInput = editBaseBinding.editText;
        this.hintView = titleBaseBinding.textView;
        this.actionView = captionBaseBinding.textView;
    }
}
