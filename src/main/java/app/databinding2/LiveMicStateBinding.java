/*
 * Holds the views of one mic seat along with four data fields (user info, a selected flag, a mic
 * item model and a seat index) that start null and are not assigned here. Two constructors match
 * two layout shapes. In the first, the avatar view is a direct child and the wave animation is
 * read from an included binding; in the second, the avatar is read from an included binding and
 * the wave animation is passed in directly. The four included bindings are held as plain
 * ViewDataBinding, so either shape's concrete types fit the same fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import com.meldedor.videocall.live.data.LiveMicUserInfo;
import app.adapter2.LiveMicItemModel;

public abstract class LiveMicStateBinding extends ViewDataBinding {
    public final TextView levelText;
    public final ConstraintLayout rootLayout;
    public LiveMicUserInfo userInfo;
    public final ImageView micIcon;
    public final LottieAnimationView waveAnimation;
    public final AvatarImageView avatarView;
    public Boolean selected;
    public final ViewDataBinding nameBinding;
    public final ViewDataBinding frameBinding;
    public final TextView nameText;
    public LiveMicItemModel micState;
    public final ViewDataBinding avatarBinding;
    public final ViewDataBinding effectBinding;
    public Integer seatIndex;
    public LiveMicStateBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, AvatarImageView avatarView, ImageView micIcon, SeatIconBinding avatarBinding, SeatWaveBinding effectBinding, SeatEffectBinding nameBinding, TextView nameText, TextView levelText, SeatTextBinding frameBinding) {
        // Both constructors report five local observable fields to the base class.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.micIcon = micIcon;
        this.avatarBinding = avatarBinding;
        this.effectBinding = effectBinding;
        this.nameBinding = nameBinding;
        this.nameText = nameText;
        this.levelText = levelText;
        this.frameBinding = frameBinding;
        ImageView avatarIcon = avatarBinding.icon;
        // The first shape gets its wave animation from effectBinding, so that argument must be
        // non-null.
        this.waveAnimation = effectBinding.animation;
        AnimEffectView nameEffect = nameBinding.effect;
        TextView frameText = frameBinding.text;
    }

    public LiveMicStateBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, LiveMicUserRoot avatarBinding, ImageView micIcon, MicIconBinding effectBinding, LottieAnimationView waveAnimation, MicEffectBinding nameBinding, TextView nameText, TextView levelText, FrameHolder frameBinding) {
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.avatarBinding = avatarBinding;
        this.micIcon = micIcon;
        this.effectBinding = effectBinding;
        this.waveAnimation = waveAnimation;
        this.nameBinding = nameBinding;
        this.nameText = nameText;
        this.levelText = levelText;
        this.frameBinding = frameBinding;
        // The second shape instead reads the avatar view out of avatarBinding, which must then be
        // non-null.
        this.avatarView = avatarBinding.avatar;
        ImageView effectIcon = effectBinding.icon;
        AnimEffectView nameEffect = nameBinding.effect;
        TextView frameText = frameBinding.text;
    }
}
