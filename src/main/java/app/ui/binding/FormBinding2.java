/*
 * Binds a form screen's views by id, with no variables and no change tracking. bind wraps an
 * inflated root in Impl, which finds each panel by id and wraps it in a nested binding: Toolbar,
 * Body and Footer, with Footer in turn building Counter, Comment and Hint. The constructor then
 * copies the widgets it needs out of those nested bindings into flat fields. Every binding here
 * reports no pending work, so they serve only as typed access to views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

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
    // Declares three local field slots to the base class, although Impl's onFieldChange returns
    // false for any of them.
    super(_bindingComponent, _root, 3);
    this.header = header;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.bodyBinding = bodyBinding;
    this.subtitleText = subtitleText;
    this.footerBinding = footerBinding;
    // These aliases read through the nested bindings, so footerBinding, bodyBinding and
    // toolbarBinding must be assigned first, and a null nested binding throws NullPointerException
    // here. For example, counterText is the TextView held by footerBinding.counterBinding.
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

  /** PayCodeActivity's form (layout pay_code). */
  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached and the
    // caller must add it to a window or container.
    return bind(inflater.inflate(R.layout.pay_code, null, false));
  }

  @NonNull
  public static FormBinding2 bind(@NonNull View root) {
    // Does no check on root, so every panel id that Impl looks up must exist under it, or a nested
    // constructor calls findViewById on null and throws.
    return new Impl(root);
  }

  /** The concrete binding: no variables or observed fields, every view found by id. */
  static final class Impl extends FormBinding2 {
    Impl(View root) {
      // The nested bindings are built while the super arguments are evaluated, in argument order.
      // rootLayout, bodyPanel and footerPanel must all be present, and rootLayout must be a
      // ConstraintLayout, or construction fails with an exception.
      super(null, root, root.findViewById(R.id.header), new Toolbar(root.findViewById(R.id.rootLayout)),
          (TextView) root.findViewById(R.id.ito), new Body(root.findViewById(R.id.bodyPanel)),
          (TextView) root.findViewById(R.id.subtitleText), new Footer(root.findViewById(R.id.footerPanel)));
      // Tags the root with this binding so it can be fetched again from the view.
      setRootTag(root);
    }

    /**
     * No variables exist, so every variable id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    /**
     * Nothing can ever be pending, since there are no variables or observed fields.
     */
    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }

  /** The phone row: its layout, phone field and send-code button. */
  static final class Toolbar extends FlagBinding {
    Toolbar(View root) {
      // Casts the panel view itself to ConstraintLayout for the layout slot and searches only
      // inside it for the EditText and TextView; a panel of another type throws
      // ClassCastException.
      super(null, root, 0, (ConstraintLayout) root, (EditText) root.findViewById(R.id.inputField),
          (TextView) root.findViewById(R.id.k_8));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }

  /** The back icon. */
  static final class Body extends PriceBinding2 {
    Body(View root) {
      // Searches only inside the body panel, not the whole screen, so the image id must sit under
      // bodyPanel.
      super(null, root, 0, (ImageView) root.findViewById(R.id.jdh));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }

  /** The nation code, code field, hint and divider. */
  static final class Footer extends ChatBinding {
    Footer(View root) {
      // Each sub-binding searches its own panel, so counterPanel, commentPanel, hintPanel and
      // divider must be descendants of footerPanel; the divider is passed as a plain View.
      super(null, root, 0, new Counter(root.findViewById(R.id.counterPanel)),
          new Comment(root.findViewById(R.id.commentPanel)), new Hint(root.findViewById(R.id.hintPanel)),
          root.findViewById(R.id.divider));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }

  /** The nation code. */
  static final class Counter extends ChatCounterBinding {
    Counter(View root) {
      // The TextView is searched for only inside counterPanel.
      super(null, root, 0, (TextView) root.findViewById(R.id.jre));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }

  /** The code field. */
  static final class Comment extends ChatCommentBinding {
    Comment(View root) {
      // A view with this id that is not an EditText makes the cast throw ClassCastException.
      super(null, root, 0, (EditText) root.findViewById(R.id.commentField));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }

  /** The hint under the fields. */
  static final class Hint extends ChatHintBinding {
    Hint(View root) {
      // The TextView is searched for only inside hintPanel.
      super(null, root, 0, (TextView) root.findViewById(R.id.hintText));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public boolean hasPendingBindings() { return false; }

    @Override
    public void invalidateAll() {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  }
}
