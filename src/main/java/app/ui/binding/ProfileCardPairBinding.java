package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the profile card layout: an icon, a label and two includes (the profile header and the
 * profile detail). Two local fields, one per include.
 */
public abstract class ProfileCardPairBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final ProfileHeaderBinding firstChild;
    public final ProfileDetailBinding secondChild;

    protected ProfileCardPairBinding(Object bindingComponent, View root, AppCompatImageView iconView,
                                     AppCompatTextView labelView, ProfileHeaderBinding firstChild,
                                     ProfileDetailBinding secondChild) {
        super(bindingComponent, root, 2);
        this.iconView = iconView;
        this.labelView = labelView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }
}
