/*
 * Abstract base holding the video call screen's views that FragmentVideoCallBinding fills in:
 * plain views, text views, ten included bindings and shortcuts read from each include. Several
 * fields are second names for the same objects, so a change made through one is seen through the
 * other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoCallBaseBinding extends ViewDataBinding {
    public VideoCallBaseBinding(Object object, View view, View view2, View view3, BaseViewHolderBinding viewHolderViewBinding, View view4, CaptionBinding captionBinding, View view5, ChatButtonBinding chatButtonViewBinding, ChatIconBinding chatIconBinding, TextView textView, TextView textView2, ShareButtonBinding shareButtonViewBinding, HeaderRowBinding headerRowViewBinding, TextView textView3, RaiseHandBinding raiseHandButtonBinding, TextView textView4, ParticipantsBinding participantsViewBinding, ParticipantsButtonBinding participantsButtonViewBinding, TextView textView5, LeaveBinding leaveViewBinding, TextView textView6, View view6) {
        // Ten local field ids, matching the ten included bindings that FragmentVideoCallBinding
        // observes in onFieldChange cases 0 to 9.
        super(object, view, 10);
        this.callControlsView = view2;
        this.localPreviewView = view3;
        this.micButtonBinding = viewHolderViewBinding;
        this.cameraButtonView = view4;
        this.cameraButtonBinding = captionBinding;
        this.endCallView = view5;
        this.chatButtonBinding = chatButtonViewBinding;
        // chatButtonView holds the ChatIconBinding, not a View, while chatButtonBinding holds the
        // ChatButtonBinding.
        this.chatButtonView = chatIconBinding;
        this.elapsedText = textView;
        this.durationText = textView2;
        this.shareButtonBinding = shareButtonViewBinding;
        // raiseHandBinding holds the HeaderRowBinding; the RaiseHandBinding goes to
        // reactionBinding two lines below.
        this.raiseHandBinding = headerRowViewBinding;
        this.raiseHandText = textView3;
        this.reactionBinding = raiseHandButtonBinding;
        this.reactionText = textView4;
        this.participantsBinding = participantsViewBinding;
        this.participantsButtonView = participantsButtonViewBinding;
        this.participantsText = textView5;
        this.leaveBinding = leaveViewBinding;
        this.leaveText = textView6;
        this.bottomSpacer = view6;
        // SettingsActivity's six rows, paired in alphabetical order of their names with the plain
        // view slots no other reader uses, in constructor order.
        this.handlerEntry = view2;
        this.primaryActionEntry = view3;
        this.primaryNavEntry = view4;
        this.secondaryActionEntry = view5;
        this.secondaryNavEntry = textView;
        this.subSettingsEntry = textView2;
        // From here on each include is dereferenced, so every one must be non-null; eight of them
        // give up their labelView.
        this.localPreviewBadgeView = viewHolderViewBinding.rootView;
        // rootView takes the CaptionBinding's badgeView, not the root of this layout.
        this.rootView = captionBinding.badgeView;
        this.imageView = chatButtonViewBinding.labelView;
        this.labelView = chatIconBinding.labelView;
        this.buttonBarView = shareButtonViewBinding.labelView;
        this.avatarView = headerRowViewBinding.labelView;
        this.messageView = raiseHandButtonBinding.labelView;
        this.cameraNameView = participantsViewBinding.labelView;
        this.avatarThumbView = participantsButtonViewBinding.labelView;
        this.baseLayout = leaveViewBinding.labelView;
    }

    public static final int NO_ID = 0;
    public final View callControlsView;
    public final View localPreviewView;
    public final BaseViewHolderBinding micButtonBinding;
    public final View cameraButtonView;
    public final CaptionBinding cameraButtonBinding;
    public final View endCallView;
    public final ChatButtonBinding chatButtonBinding;
    public final ChatIconBinding chatButtonView;
    public final TextView elapsedText;
    public final TextView durationText;
    public final View bottomSpacer;
    public final ShareButtonBinding shareButtonBinding;
    public final HeaderRowBinding raiseHandBinding;
    public final TextView raiseHandText;
    public final RaiseHandBinding reactionBinding;
    public final TextView reactionText;
    public final ParticipantsBinding participantsBinding;
    public final ParticipantsButtonBinding participantsButtonView;
    public final TextView participantsText;
    public final LeaveBinding leaveBinding;
    public final TextView leaveText;
    public final View localPreviewBadgeView;
    public final View rootView;
    /**
     * Typed as TextView and filled with the ChatButtonBinding's labelView.
     */
    public final TextView imageView;
    public final TextView labelView;
    public final TextView buttonBarView;
    public final TextView avatarView;
    public final TextView messageView;
    public final TextView cameraNameView;
    public final TextView avatarThumbView;
    public final TextView baseLayout;
    /**
     * handlerEntry through subSettingsEntry share their objects with callControlsView,
     * localPreviewView, cameraButtonView, endCallView, elapsedText and durationText.
     */
    public final View handlerEntry;
    public final View primaryActionEntry;
    public final View primaryNavEntry;
    public final View secondaryActionEntry;
    public final View secondaryNavEntry;
    public final View subSettingsEntry;
}
