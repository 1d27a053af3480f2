/*
 * Declares the abstract base for an item binding that keeps its root ConstraintLayout, two
 * included bindings and a message TextView. It also takes references to one view inside each
 * include, so a subclass receives those views through a single constructor call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  
  public final NoteBaseBinding actionButton;
  
  public final ImageView iconImage;
  
  public final TextView messageText;
  
  public final NameInclude nameText;
  
  public final ConstraintLayout rootLayout;
  
  public final TextView subtitleText;
  
  public ContactItemBinding2(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, NameInclude paramNameInclude, NoteBaseBinding paramNoteBaseBinding, TextView paramTextView) {
    // The 2 passed up is the number of observable fields the base ViewDataBinding tracks for this
    // binding.
    super(paramObject, paramView, 2);
    this.rootLayout = paramConstraintLayout;
    this.nameText = paramNameInclude;
    this.actionButton = paramNoteBaseBinding;
    this.messageText = paramTextView;
    // Both derived views are read from the include bindings, so passing a null include throws
    // NullPointerException here.
    this.iconImage = paramNameInclude.imageView;
    this.subtitleText = paramNoteBaseBinding.textView;
  }
}
