/*
 * Holds, as public final fields, the views and nested bindings of two different layouts that share
 * this base. Each of the two constructors serves one layout: it stores the references that layout
 * has and sets every other field to null, because Java requires each final field to be assigned
 * once in every constructor. Six fields, nameEdit, captionLabel, subtitleLabel, hintLabel,
 * participantRecycler and videoImage, are filled by both; the rest depend on which constructor
 * built the instance, so code reading them must know the layout or check for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout (two layouts share it; see the constructors); its parent layout's binding reads addressGroup, attachGroup, bottomLayout, cameraGroup, captionLabel, closeGroup, contentLayout, emailGroup, flipGroup, hintLabel, labelGroup, leftLayout, micGroup, moreGroup, muteGroup, nameEdit, noteGroup, participantRecycler, phoneGroup, rightLayout, shareGroup, speakerGroup, subtitleLabel, timeGroup, videoImage, zipGroup. */
public abstract class BaseContentBinding2 extends ViewDataBinding {

    /**
     * From addressGroup through zipGroup, the fields with typed group bindings and the bottom,
     * content, left and right LinearLayouts are filled only by the first constructor and are null
     * under the second.
     */
    public final AddressGroupBinding addressGroup;

    public final AttachGroupBinding attachGroup;

    public final LinearLayout bottomLayout;

    public final CameraGroupBinding cameraGroup;

    /**
     * captionLabel is one of the six fields both constructors assign, so it is set on either
     * layout as long as the subclass passes a view for it.
     */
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

    /**
     * nameEdit is likewise set by both constructors; in the second it is the first argument after
     * the root view.
     */
    public final EditText nameEdit;

    public final NoteGroupBinding noteGroup;

    /**
     * participantRecycler is shared by both layouts, so list setup code can use it without knowing
     * which constructor ran.
     */
    public final RecyclerView participantRecycler;

    public final PhoneGroupBinding phoneGroup;

    public final LinearLayout rightLayout;

    public final ShareGroupBinding shareGroup;

    public final SpeakerGroupBinding speakerGroup;

    public final TextView subtitleLabel;

    public final TimeGroupBinding timeGroup;

    public final ImageView videoImage;

    public final ZipGroupBinding zipGroup;

    /**
     * From inputBinding on, the 25 fields typed as plain ViewDataBinding are filled only by the
     * second constructor and are null under the first; using members of a specific included
     * binding type requires a cast.
     */
    public final ViewDataBinding inputBinding;

    public final ViewDataBinding sliderBinding;

    public final ViewDataBinding toggleBinding;

    public final ViewDataBinding buttonBinding;

    public final ViewDataBinding cardBinding;

    public final ViewDataBinding listBinding;

    public final ViewDataBinding headerBinding;

    public final ViewDataBinding footerBinding;

    public final ViewDataBinding menuBinding;

    public final ViewDataBinding avatarBinding;

    public final ViewDataBinding progressBinding;

    public final ViewDataBinding textBaseBinding;

    public final ViewDataBinding dualPanelBinding;

    public final ViewDataBinding containerBinding;

    public final ViewDataBinding formBinding;

    public final ViewDataBinding chipBinding;

    public final ViewDataBinding switchBinding;

    public final ViewDataBinding bannerBinding;

    public final ViewDataBinding dividerBinding;

    /**
     * The five LinearLayout sections, fifthSection through fourthSection, are also filled only by
     * the second constructor; their declaration order follows that constructor's parameters, not
     * the numbering in their names.
     */
    public final LinearLayout fifthSection;

    public final ViewDataBinding spinnerBinding;

    public final ViewDataBinding gridBinding;

    public final LinearLayout firstSection;

    public final LinearLayout thirdSection;

    public final LinearLayout secondSection;

    public final ViewDataBinding tooltipBinding;

    public final ViewDataBinding rowContainerBinding;

    public final LinearLayout fourthSection;

    public final ViewDataBinding searchBinding;

    public final ViewDataBinding textBinding;

    /**
     * Constructor for the first layout: the caller chooses the local field count passed to
     * ViewDataBinding and supplies the 20 group bindings and layouts specific to that layout plus
     * the six shared views.
     */
    protected BaseContentBinding2(Object bindingComponent, View rootView, int localFieldCount, AddressGroupBinding addressGroup, AttachGroupBinding attachGroup, LinearLayout bottomLayout, CameraGroupBinding cameraGroup, TextView captionLabel, CloseGroupBinding closeGroup, LinearLayout contentLayout, EmailGroupBinding emailGroup, FlipGroupBinding flipGroup, TextView hintLabel, LabelGroupBinding labelGroup, LinearLayout leftLayout, MicGroupBinding micGroup, MoreGroupBinding moreGroup, MuteGroupBinding muteGroup, EditText nameEdit, NoteGroupBinding noteGroup, RecyclerView participantRecycler, PhoneGroupBinding phoneGroup, LinearLayout rightLayout, ShareGroupBinding shareGroup, SpeakerGroupBinding speakerGroup, TextView subtitleLabel, TimeGroupBinding timeGroup, ImageView videoImage, ZipGroupBinding zipGroup) {
        super(bindingComponent, rootView, localFieldCount);
        // Each argument is stored as passed, with no null check, so a null argument leaves that
        // field null.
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
        // The 30 fields belonging only to the second layout, 25 bindings and five sections, are
        // set to null; removing any of these lines leaves a final field unassigned and the class
        // fails to compile.
        this.inputBinding = null;
        this.sliderBinding = null;
        this.toggleBinding = null;
        this.buttonBinding = null;
        this.cardBinding = null;
        this.listBinding = null;
        this.headerBinding = null;
        this.footerBinding = null;
        this.menuBinding = null;
        this.avatarBinding = null;
        this.progressBinding = null;
        this.textBaseBinding = null;
        this.dualPanelBinding = null;
        this.containerBinding = null;
        this.formBinding = null;
        this.chipBinding = null;
        this.switchBinding = null;
        this.bannerBinding = null;
        this.dividerBinding = null;
        this.fifthSection = null;
        this.spinnerBinding = null;
        this.gridBinding = null;
        this.firstSection = null;
        this.thirdSection = null;
        this.secondSection = null;
        this.tooltipBinding = null;
        this.rowContainerBinding = null;
        this.fourthSection = null;
        this.searchBinding = null;
        this.textBinding = null;
    }

    /** The layout of ContentBinding4: the same plain views, 25 other includes (held as ViewDataBinding) and five sections. */
    protected BaseContentBinding2(Object bindingComponent, View rootView, EditText nameEdit, ViewDataBinding inputBinding, ViewDataBinding sliderBinding, ViewDataBinding toggleBinding, ViewDataBinding buttonBinding, ViewDataBinding cardBinding, ViewDataBinding listBinding, ViewDataBinding headerBinding, ViewDataBinding footerBinding, ViewDataBinding menuBinding, ViewDataBinding avatarBinding, ViewDataBinding progressBinding, ViewDataBinding textBaseBinding, ViewDataBinding dualPanelBinding, ViewDataBinding containerBinding, ViewDataBinding formBinding, ViewDataBinding chipBinding, ViewDataBinding switchBinding, ViewDataBinding bannerBinding, ImageView videoImage, ViewDataBinding dividerBinding, LinearLayout fifthSection, ViewDataBinding spinnerBinding, ViewDataBinding gridBinding, LinearLayout firstSection, LinearLayout thirdSection, LinearLayout secondSection, ViewDataBinding tooltipBinding, ViewDataBinding rowContainerBinding, LinearLayout fourthSection, ViewDataBinding searchBinding, RecyclerView participantRecycler, TextView captionLabel, TextView subtitleLabel, ViewDataBinding textBinding, TextView hintLabel) {
        // Unlike the first constructor, this one fixes the local field count at 25 rather than
        // taking it from the caller.
        super(bindingComponent, rootView, 25);
        this.nameEdit = nameEdit;
        this.inputBinding = inputBinding;
        this.sliderBinding = sliderBinding;
        this.toggleBinding = toggleBinding;
        this.buttonBinding = buttonBinding;
        this.cardBinding = cardBinding;
        this.listBinding = listBinding;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.menuBinding = menuBinding;
        this.avatarBinding = avatarBinding;
        this.progressBinding = progressBinding;
        this.textBaseBinding = textBaseBinding;
        this.dualPanelBinding = dualPanelBinding;
        this.containerBinding = containerBinding;
        this.formBinding = formBinding;
        this.chipBinding = chipBinding;
        this.switchBinding = switchBinding;
        this.bannerBinding = bannerBinding;
        // videoImage sits between bannerBinding and dividerBinding in the parameter list, so a
        // subclass passing arguments positionally must keep that order; a misplaced ImageView
        // would not compile, but two swapped ViewDataBinding arguments would.
        this.videoImage = videoImage;
        this.dividerBinding = dividerBinding;
        this.fifthSection = fifthSection;
        this.spinnerBinding = spinnerBinding;
        this.gridBinding = gridBinding;
        // The sections arrive as fifth, then first, third, second, fourth, so swapping two
        // LinearLayout arguments in a subclass call would still compile and store the wrong
        // section in each field.
        this.firstSection = firstSection;
        this.thirdSection = thirdSection;
        this.secondSection = secondSection;
        this.tooltipBinding = tooltipBinding;
        this.rowContainerBinding = rowContainerBinding;
        this.fourthSection = fourthSection;
        this.searchBinding = searchBinding;
        this.participantRecycler = participantRecycler;
        this.captionLabel = captionLabel;
        this.subtitleLabel = subtitleLabel;
        this.textBinding = textBinding;
        this.hintLabel = hintLabel;
        // The 20 fields that only the first layout has are nulled here for the same
        // definite-assignment reason as in the first constructor.
        this.addressGroup = null;
        this.attachGroup = null;
        this.bottomLayout = null;
        this.cameraGroup = null;
        this.closeGroup = null;
        this.contentLayout = null;
        this.emailGroup = null;
        this.flipGroup = null;
        this.labelGroup = null;
        this.leftLayout = null;
        this.micGroup = null;
        this.moreGroup = null;
        this.muteGroup = null;
        this.noteGroup = null;
        this.phoneGroup = null;
        this.rightLayout = null;
        this.shareGroup = null;
        this.speakerGroup = null;
        this.timeGroup = null;
        this.zipGroup = null;
    }
}
