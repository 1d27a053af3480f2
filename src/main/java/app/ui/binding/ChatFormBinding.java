/*
 * Abstract data-binding base for a screen made of two included layouts. The header include carries
 * nearly all the inputs, labels, icons, rows and the participant list, and the bottom include
 * holds one text view. The constructor keeps the four views it is given. It then copies references
 * to the header include's nested views into flat final fields, so callers can write countText
 * instead of headerInclude.noteGroup.noteCountLabel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatFormBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static initializer rather than inline, so it is not a compile-time constant
     * and other classes read it at run time instead of inlining the value.
     */
    public static final int DEFAULT_VALUE;
    public final BaseContentBinding2 headerInclude;
    public final ImageView sendIcon;
    public final TextView titleText;
    public final LabeledTextBinding bottomInclude;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final TextView statusText;
    public final TextView timeText;
    public final EditText noteInput;
    public final TextView countText;
    public final EditText addressInput;
    public final TextView priceText;
    public final EditText zipInput;
    public final TextView dateText;
    public final ImageView attachIcon;
    public final ImageView cameraIcon;
    public final ImageView micIcon;
    public final ImageView videoIcon;
    public final ImageView shareIcon;
    public final ImageView closeIcon;
    public final LinearLayout actionRow;
    public final ImageView moreIcon;
    public final LinearLayout menuRow;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;
    public final LinearLayout bottomRow;
    public final ImageView muteIcon;
    public final LinearLayout footerRow;
    public final ImageView speakerIcon;
    public final LinearLayout extraRow;
    public final LinearLayout contentRow;
    public final ImageView flipIcon;
    public final LinearLayout buttonRow;
    public final RecyclerView participantList;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView labelText;
    public final TextView hintText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * headerInclude and bottomInclude must be non-null, because both are dereferenced below; a
     * null include or nested group throws NullPointerException before construction ends.
     */
    public ChatFormBinding(final Object bindingComponent, final View root, final BaseContentBinding2 headerInclude, final ImageView sendIcon, final TextView titleText, final LabeledTextBinding bottomInclude) {
        // The 2 is ViewDataBinding's count of locally observed fields, giving room for two
        // observables with local ids 0 and 1.
        super(bindingComponent, root, 2);
        this.headerInclude = headerInclude;
        this.sendIcon = sendIcon;
        this.titleText = titleText;
        this.bottomInclude = bottomInclude;
        // Each flat field is read once here and holds the same view object as the include's nested
        // path, so either route reaches one view.
        this.nameInput = this.headerInclude.nameEdit;
        this.emailInput = this.headerInclude.emailGroup.emailEdit;
        this.phoneInput = headerInclude.phoneGroup.phoneEdit;
        this.statusText = headerInclude.phoneGroup.phoneStatusLabel;
        this.timeText = this.headerInclude.timeGroup.timeRow.timeLabel;
        this.noteInput = headerInclude.noteGroup.noteEdit;
        this.countText = headerInclude.noteGroup.noteCountLabel;
        this.addressInput = headerInclude.addressGroup.addressRow.addressEdit;
        this.priceText = headerInclude.addressGroup.priceRow.priceLabel;
        this.zipInput = headerInclude.zipGroup.zipEdit;
        this.dateText = headerInclude.zipGroup.zipDateLabel;
        this.attachIcon = headerInclude.attachGroup.attachImage;
        this.cameraIcon = headerInclude.cameraGroup.cameraImage;
        this.micIcon = headerInclude.micGroup.micImage;
        // videoIcon, like leftRow, rightRow, bottomRow, contentRow, participantList and the
        // subtitle, caption and hint labels, comes straight from a field of the header include;
        // the rest go through one or two nested group bindings.
        this.videoIcon = headerInclude.videoImage;
        this.shareIcon = headerInclude.shareGroup.shareImage;
        this.closeIcon = headerInclude.closeGroup.closeImage;
        this.actionRow = headerInclude.closeGroup.actionLayout;
        this.moreIcon = headerInclude.moreGroup.moreImage;
        this.menuRow = headerInclude.moreGroup.menuLayout;
        this.leftRow = headerInclude.leftLayout;
        this.rightRow = headerInclude.rightLayout;
        this.bottomRow = headerInclude.bottomLayout;
        this.muteIcon = headerInclude.muteGroup.muteImage;
        this.footerRow = headerInclude.muteGroup.footerLayout;
        this.speakerIcon = headerInclude.speakerGroup.speakerRow.speakerImage;
        this.extraRow = headerInclude.speakerGroup.extraLayout;
        this.contentRow = headerInclude.contentLayout;
        this.flipIcon = headerInclude.flipGroup.flipImage;
        this.buttonRow = headerInclude.flipGroup.buttonLayout;
        this.participantList = headerInclude.participantRecycler;
        this.subtitleText = headerInclude.subtitleLabel;
        this.captionText = headerInclude.captionLabel;
        this.labelText = headerInclude.labelGroup.labelValue;
        this.hintText = headerInclude.hintLabel;
        TextView bottomText = bottomInclude.textView;
    }
}
