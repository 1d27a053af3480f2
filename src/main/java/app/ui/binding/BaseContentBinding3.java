/*
 * Gives a content screen's binding one-step access to views that live inside its included
 * bindings. The constructor stores the four included bindings and five direct views it receives,
 * then reads nested views out of list, coverImageBase, recyclerLayout and textBase into final
 * fields. Being abstract over ViewDataBinding, it leaves the binding passes to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public abstract class BaseContentBinding3 extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    /**
     * The fields up to updateTime hold constructor arguments; the rest alias views inside those
     * bindings, so both paths reach the same view object.
     */
    public final RecyclerViewBaseBinding list;
    public final ImageBaseBinding coverImageBase;
    public final ImageView mapImage;
    public final RecyclerListBinding recyclerLayout;
    public final ConstraintLayout titleContainer;
    public final TextView titleText;
    public final TitleBaseBinding textBase;
    public final TextView updateContent;
    public final TextView updateTime;
    public final AvatarImageView avatarLarge;
    public final AvatarImageView avatarSmall;
    public final AvatarImageView avatarBase;
    public final ImageView overlayIcon;
    public final ImageView controls;
    public final ImageView playIcon;
    public final ImageView muteIcon;
    public final ImageView thumbnailImage;
    public final ImageView photoBase;
    public final ImageView header;
    public final ImageView coverIcon;
    public final ImageView status;
    public final TextView descriptionText;
    public final TextView titleText2;
    public final TextView subtitleText2;
    public final TextView timeText;
    public final TextView timeStamp;
    public final TextView contentText;
    public final TextView updateDate;
    public final TextView messageText;
    public final TextView updateMeg;
    public final TextView locationText;
    public final TextView resultImage;
    public final TextView toolbarLayout;
    public final ImageView coverImage;
    public final RecyclerView contentList;
    public final TextView titleLabel;

    /**
     * All four included bindings, and the nested bindings read below such as list.avatarBase and
     * list.header, must be non-null, or the constructor throws NullPointerException.
     */
    public BaseContentBinding3(Object _bindingComponent, View _root, RecyclerViewBaseBinding list, ImageBaseBinding coverImageBase, ImageView mapImage, RecyclerListBinding recyclerLayout, ConstraintLayout titleContainer, TextView titleText,
            TitleBaseBinding textBase, TextView updateContent, TextView updateTime) {
        // The 4 is the number of local field slots the base class reserves for observed objects,
        // indexed 0 to 3 when field changes are reported.
        super(_bindingComponent, _root, 4);
        this.list = list;
        this.coverImageBase = coverImageBase;
        this.mapImage = mapImage;
        this.recyclerLayout = recyclerLayout;
        this.titleContainer = titleContainer;
        this.titleText = titleText;
        this.textBase = textBase;
        this.updateContent = updateContent;
        this.updateTime = updateTime;
        ConstraintLayout contentContainer = list.rootLayout;
        avatarLarge = list.avatarLarge;
        avatarSmall = list.avatarSmall;
        avatarBase = list.avatarBase.avatar;
        ImageView photoImage = list.iconBinding.image;
        ImageView locationIcon = list.controls.image;
        overlayIcon = list.overlayIcon;
        controls = list.header.image;
        playIcon = list.photoBase.image;
        // Each field takes the view named on the right, whatever its own name: muteIcon holds
        // list.playIcon and thumbnailImage holds list.muteIcon, so check the source before
        // changing one.
        muteIcon = list.playIcon;
        thumbnailImage = list.muteIcon;
        photoBase = list.thumbnailBase.image;
        header = list.overlay.image;
        coverIcon = list.coverIcon;
        status = list.status.image;
        descriptionText = list.titleText;
        titleText2 = list.subtitleText;
        subtitleText2 = list.textBase.text;
        timeText = list.timeText;
        timeStamp = list.subtitleBase.text;
        contentText = list.list.text;
        updateDate = list.switchView.text;
        messageText = list.progress.text;
        updateMeg = list.labelOne;
        locationText = list.labelTwo;
        resultImage = list.labelThree;
        toolbarLayout = list.labelBase.text;
        // These last three come from the other included bindings rather than from list.
        coverImage = coverImageBase.imageView;
        contentList = recyclerLayout.recyclerView;
        titleLabel = textBase.text;
    }
}
