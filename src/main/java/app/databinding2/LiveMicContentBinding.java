/*
 * Holds direct references to the views of one live-mic content layout so other code can reach each
 * view as a field. The constructor receives the included sub-layout bindings and a few top-level
 * views and stores them. It then copies child views out of those sub-bindings into flat fields.
 * Nothing here reacts to data: the class is abstract and declares no variables, dirty flags or
 * executeBindings, so the binding cycle is left to a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public abstract class LiveMicContentBinding extends ViewDataBinding {
    public final View background;
    public final ImageView badgeIcon;
    public final MicIconBinding badgeBinding;
    public final AvatarImageView avatarView;
    public final InfoBinding infoBinding;
    public final ImageBinding2 ringBinding;
    public final ImageView headerIcon;
    public final HeaderBinding headerBinding;
    public final CaptionBinding footerBinding;
    public final ConstraintLayout contentLayout;
    public final SpeakerBinding speakerBinding;
    public final TextView infoText;
    public final LiveMicUserRoot frameBinding;
    public final LiveMicUserRoot nameBinding;
    public final AvatarImageView frameAvatar;
    public final TextView statusText;
    public final InfoBinding statusBinding;
    public final ConstraintLayout speakerLayout;
    public final TextView speakerLabel;
    public final TextView speakerSubtext;
    public final TextView speakerText;
    public final View divider;
    public final View effectView;
    public final ConstraintLayout rootLayout;
    public final BadgeBinding effectBinding;
    public final TextView footerText;
    public final ProfileCardBinding micBinding;
    public final TextView micText;
    public final ImageView micIcon;
    public final TextView micSubtext;
    public final TextView micLabel;
    public final AvatarImageView nameAvatar;
    public final TextView nameText;
    public final ImageView ringIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView speakerIcon;
    public final TextView titleText;
    public static final int layoutIndex = 0;
    public final ImageView speakerIconAlt;
    public final ImageView micIconAlt;
    /**
     * Every included-binding argument must be non-null: after storing them, the constructor reads
     * child views out of each one, and a null one throws a NullPointerException before the object
     * is usable.
     */
    public LiveMicContentBinding(Object bindingComponent, View root, HeaderBinding headerBinding, ImageView leftIcon, ImageView rightIcon, ProfileCardBinding micBinding, SpeakerBinding speakerBinding, ConstraintLayout rootLayout, LiveMicUserRoot nameBinding, AvatarImageView avatarView, LiveMicUserRoot frameBinding, MicIconBinding badgeBinding, ImageBinding2 ringBinding, ConstraintLayout contentLayout, InfoBinding infoBinding, InfoBinding statusBinding, CaptionBinding footerBinding, TextView nameText, TextView titleText, View divider, View background, BadgeBinding effectBinding) {
        // The last argument is the number of local observable fields the base class tracks for
        // this binding, here 11.
        super(bindingComponent, root, 11);
        this.headerBinding = headerBinding;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.micBinding = micBinding;
        this.speakerBinding = speakerBinding;
        this.rootLayout = rootLayout;
        this.nameBinding = nameBinding;
        this.avatarView = avatarView;
        this.frameBinding = frameBinding;
        this.badgeBinding = badgeBinding;
        this.ringBinding = ringBinding;
        this.contentLayout = contentLayout;
        this.infoBinding = infoBinding;
        this.statusBinding = statusBinding;
        this.footerBinding = footerBinding;
        this.nameText = nameText;
        this.titleText = titleText;
        this.divider = divider;
        this.background = background;
        this.effectBinding = effectBinding;
        // From here on no argument is stored directly; each field is a shortcut into an included
        // binding, so headerIcon and headerBinding.icon refer to the same ImageView.
        this.headerIcon = headerBinding.icon;
        ConstraintLayout micRoot = micBinding.root;
        this.micIcon = micBinding.avatar;
        this.micIconAlt = micBinding.icon;
        this.micText = micBinding.nameText;
        this.micSubtext = micBinding.statusText;
        this.micLabel = micBinding.timeText;
        this.speakerLayout = speakerBinding.root;
        this.speakerIcon = speakerBinding.icon;
        this.speakerIconAlt = speakerBinding.iconAlt;
        // The speaker text views sit two levels down, inside holder bindings of speakerBinding,
        // and are lifted up so callers need not walk the nesting.
        this.speakerText = speakerBinding.textHolder.text;
        this.speakerSubtext = speakerBinding.subtextHolder.text;
        this.speakerLabel = speakerBinding.labelHolder.text;
        // nameBinding and frameBinding are separate LiveMicUserRoot instances, so nameAvatar and
        // frameAvatar are two different views even though both come from a field named avatar.
        this.nameAvatar = nameBinding.avatar;
        this.frameAvatar = frameBinding.avatar;
        this.badgeIcon = badgeBinding.icon;
        this.ringIcon = ringBinding.imageView;
        // infoText and statusText follow the same pattern with two separate InfoBinding instances.
        this.infoText = infoBinding.text;
        this.statusText = statusBinding.text;
        this.footerText = footerBinding.textView;
        // Stored with the wider View type although it comes from a field named textView.
        this.effectView = effectBinding.textView;
    }
}
