package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads addressGroup, attachGroup, bottomLayout, cameraGroup, captionLabel, closeGroup, contentLayout, emailGroup, flipGroup, hintLabel, labelGroup, leftLayout, micGroup, moreGroup, muteGroup, nameEdit, noteGroup, participantRecycler, phoneGroup, rightLayout, shareGroup, speakerGroup, subtitleLabel, timeGroup, videoImage, zipGroup. */
public abstract class BaseContentBinding2 extends ViewDataBinding {

    public final AddressGroupBinding addressGroup;

    public final AttachGroupBinding attachGroup;

    public final LinearLayout bottomLayout;

    public final CameraGroupBinding cameraGroup;

    public final TextView captionLabel;

    public final CloseGroupBinding closeGroup;

    public final LinearLayout contentLayout;

    public final EmailGroupBinding emailGroup;

    public final FlipGroupBinding flipGroup;

    public final TextView hintLabel;

    public final LabelGroupBinding labelGroup;

    public final LinearLayout leftLayout;

    public final MicGroupBinding micGroup;

    public final MoreGroupBinding moreGroup;

    public final MuteGroupBinding muteGroup;

    public final EditText nameEdit;

    public final NoteGroupBinding noteGroup;

    public final RecyclerView participantRecycler;

    public final PhoneGroupBinding phoneGroup;

    public final LinearLayout rightLayout;

    public final ShareGroupBinding shareGroup;

    public final SpeakerGroupBinding speakerGroup;

    public final TextView subtitleLabel;

    public final TimeGroupBinding timeGroup;

    public final ImageView videoImage;

    public final ZipGroupBinding zipGroup;

    protected BaseContentBinding2(Object bindingComponent, View rootView, int localFieldCount, AddressGroupBinding addressGroup, AttachGroupBinding attachGroup, LinearLayout bottomLayout, CameraGroupBinding cameraGroup, TextView captionLabel, CloseGroupBinding closeGroup, LinearLayout contentLayout, EmailGroupBinding emailGroup, FlipGroupBinding flipGroup, TextView hintLabel, LabelGroupBinding labelGroup, LinearLayout leftLayout, MicGroupBinding micGroup, MoreGroupBinding moreGroup, MuteGroupBinding muteGroup, EditText nameEdit, NoteGroupBinding noteGroup, RecyclerView participantRecycler, PhoneGroupBinding phoneGroup, LinearLayout rightLayout, ShareGroupBinding shareGroup, SpeakerGroupBinding speakerGroup, TextView subtitleLabel, TimeGroupBinding timeGroup, ImageView videoImage, ZipGroupBinding zipGroup) {
        super(bindingComponent, rootView, localFieldCount);
        this.addressGroup = addressGroup;
        this.attachGroup = attachGroup;
        this.bottomLayout = bottomLayout;
        this.cameraGroup = cameraGroup;
        this.captionLabel = captionLabel;
        this.closeGroup = closeGroup;
        this.contentLayout = contentLayout;
        this.emailGroup = emailGroup;
        this.flipGroup = flipGroup;
        this.hintLabel = hintLabel;
        this.labelGroup = labelGroup;
        this.leftLayout = leftLayout;
        this.micGroup = micGroup;
        this.moreGroup = moreGroup;
        this.muteGroup = muteGroup;
        this.nameEdit = nameEdit;
        this.noteGroup = noteGroup;
        this.participantRecycler = participantRecycler;
        this.phoneGroup = phoneGroup;
        this.rightLayout = rightLayout;
        this.shareGroup = shareGroup;
        this.speakerGroup = speakerGroup;
        this.subtitleLabel = subtitleLabel;
        this.timeGroup = timeGroup;
        this.videoImage = videoImage;
        this.zipGroup = zipGroup;
    }
}
