/*
 * Exposes a header made of an avatar image and a title label held directly, plus two nested
 * sub-bindings, a HeaderBadgeBinding block and a HeaderSubtitleLabelBinding block; all four are
 * final and assigned once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads avatarImage, badgeBlock, titleLabel, subtitleBlock. */
public abstract class IncludedHeaderBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final HeaderBadgeBinding badgeBlock;

    public final TextView titleLabel;

    /**
     * Because this is a sub-binding, its TextView is reached as subtitleBlock.subtitleLabel.
     */
    public final HeaderSubtitleLabelBinding subtitleBlock;

    protected IncludedHeaderBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView avatarImage, HeaderBadgeBinding badgeBlock, TextView titleLabel, HeaderSubtitleLabelBinding subtitleBlock) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeBlock = badgeBlock;
        this.titleLabel = titleLabel;
        this.subtitleBlock = subtitleBlock;
    }
}
