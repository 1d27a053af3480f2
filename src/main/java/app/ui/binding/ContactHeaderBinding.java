/*
 * Exposes a contact header's views to its parent binding: plain text and image views plus four
 * nested include bindings for the icons, name and status. Every field is final and set only in the
 * constructor, so a binding keeps the same views for its whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads emailText, firstIconBinding, moreIcon, nameBinding, phoneText, rootLayout, secondIconBinding, statusBinding, verifiedIcon. */
public abstract class ContactHeaderBinding extends ViewDataBinding {

    public final TextView emailText;

    public final FirstIconBinding firstIconBinding;

    public final ImageView moreIcon;

    public final NameBinding2 nameBinding;

    public final TextView phoneText;

    public final ConstraintLayout rootLayout;

    public final SecondIconBinding secondIconBinding;

    public final StatusBinding2 statusBinding;

    public final ImageView verifiedIcon;

    /**
     * Arguments follow the fields' alphabetical order. emailText and phoneText are both TextView,
     * and moreIcon and verifiedIcon are both ImageView, so a caller that swaps either pair still
     * compiles but wires the wrong view. rootView goes to ViewDataBinding, while rootLayout is
     * kept as its own field.
     */
    protected ContactHeaderBinding(Object bindingComponent, View rootView, int localFieldCount, TextView emailText, FirstIconBinding firstIconBinding, ImageView moreIcon, NameBinding2 nameBinding, TextView phoneText, ConstraintLayout rootLayout, SecondIconBinding secondIconBinding, StatusBinding2 statusBinding, ImageView verifiedIcon) {
        super(bindingComponent, rootView, localFieldCount);
        this.emailText = emailText;
        this.firstIconBinding = firstIconBinding;
        this.moreIcon = moreIcon;
        this.nameBinding = nameBinding;
        this.phoneText = phoneText;
        this.rootLayout = rootLayout;
        this.secondIconBinding = secondIconBinding;
        this.statusBinding = statusBinding;
        this.verifiedIcon = verifiedIcon;
    }
}
