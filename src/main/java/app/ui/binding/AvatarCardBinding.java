/*
 * Holds the views of a call card layout as public final fields. A subclass builds it from three
 * included child bindings and four plain views. The constructor stores each argument, then reaches
 * into the child bindings to lift their inner text, animation and image views into fields of their
 * own, so callers need not go through the children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public AvatarCardBinding(Object bindingComponent, View root, TextHolderBinding callerInfo, AnimEffectViewBinding callStatus, ImageView backgroundImage, ImageView avatarView, ImageHolderBinding2 callControls, ImageView hangupButton, LinearLayout actionBar) {
        // The 3 is the number of observable local fields a subclass may register;
        // ChatItemBinding's onFieldChange handles local ids 0 to 2, one per included binding.
        super(bindingComponent, root, 3);
        this.callerInfo = callerInfo;
        this.callStatus = callStatus;
        this.backgroundImage = backgroundImage;
        this.avatarView = avatarView;
        this.callControls = callControls;
        this.hangupButton = hangupButton;
        this.actionBar = actionBar;
        // callerInfo, callStatus and callControls are dereferenced here, so a subclass must never
        // pass null for any of them.
        this.durationText = callerInfo.textView;
        this.animEffect = callStatus.animView;
        this.ringIcon = callControls.imageView;
    }

    public final TextHolderBinding callerInfo;
    public final AnimEffectViewBinding callStatus;
    public final ImageView backgroundImage;
    public final ImageView avatarView;
    public final AnimEffectView animEffect;
    public final ImageHolderBinding2 callControls;
    public final TextView durationText;
    public final ImageView hangupButton;
    public final ImageView ringIcon;
    public final LinearLayout actionBar;
}
