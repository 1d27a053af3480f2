package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base whose widget fields are filled partly from its own arguments and partly from views
 * inside the included bindings, so a subclass only passes the top-level views.
 */
public abstract class FormBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView counterText;

  @NonNull
  public final EditText commentField;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View header;

  @NonNull
  public final FlagBinding toolbarBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PriceBinding2 bodyBinding;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ChatBinding footerBinding;

  public FormBinding2(Object _bindingComponent, View _root,
      View header, FlagBinding toolbarBinding, TextView titleText, PriceBinding2 bodyBinding,
      TextView subtitleText, ChatBinding footerBinding) {
    super(_bindingComponent, _root, 3);
    this.header = header;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.bodyBinding = bodyBinding;
    this.subtitleText = subtitleText;
    this.footerBinding = footerBinding;
    // These reads need footerBinding, bodyBinding and toolbarBinding already assigned above and
    // non-null; moving them earlier, or passing a null include, throws NullPointerException during
    // construction.
    this.counterText = this.footerBinding.counterBinding.counterText;
    this.commentField = this.footerBinding.commentBinding.commentField;
    this.hintText = this.footerBinding.hintBinding.hintText;
    this.divider = this.footerBinding.divider;
    this.iconImage = this.bodyBinding.iconImage;
    ConstraintLayout rootLayout = this.toolbarBinding.rootLayout;
    this.inputField = this.toolbarBinding.inputField;
    this.labelText = this.toolbarBinding.labelText;
  }

  public static final int layoutId = 0;
}
