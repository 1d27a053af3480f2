/*
 * Abstract data-binding base that stores the views and five nested include bindings of one layout,
 * and also pulls some inner views out of those includes so callers can reach them in one step. A
 * concrete subclass locates the views and passes them in; the subclass also owns the dirty flags
 * and the rebind logic, while this class only keeps references.
 */
package app.databinding2;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.MarqueeTextView;

public abstract class BaseCallBinding2 extends ViewDataBinding {

    public final ImageBadgeBindingBase infoBinding;
    public final ImageCardBindingBase timerBinding;
    public final ImageButtonBindingBase callerBinding;
    public final ImageView cameraIcon;
    public final ImageView muteIcon;
    public final ImageView speakerIcon;
    public final ChronometerBindingBase videoBinding;
    public final ImageView hangupIcon;
    public final ConstraintLayout topBar;
    public final ConstraintLayout bottomBar;
    public final TextView statusText;
    public static final int DEFAULT_FLAG = 0;
    public final ImageView avatarImage;
    public final MarqueeTextBindingBase nameBinding;
    public final MarqueeTextView nicknameText;

    public BaseCallBinding2(Object bindingComponent, View root, ImageBadgeBindingBase infoBinding, ImageCardBindingBase timerBinding, ImageButtonBindingBase callerBinding, ImageView muteIcon, ImageView speakerIcon, ChronometerBindingBase videoBinding, ConstraintLayout topBar, ConstraintLayout bottomBar, TextView statusText, MarqueeTextBindingBase nameBinding) {
        // Reserves five local field ids, one for each nested include binding, and the subclass's
        // onFieldChange switches on ids 0 to 4.
        super(bindingComponent, root, 5);
        this.infoBinding = infoBinding;
        this.timerBinding = timerBinding;
        this.callerBinding = callerBinding;
        this.muteIcon = muteIcon;
        this.speakerIcon = speakerIcon;
        this.videoBinding = videoBinding;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.statusText = statusText;
        this.nameBinding = nameBinding;
        // Every include argument must be non-null, because these lines read inner views directly
        // out of the includes and a null include throws NullPointerException here.
        this.hangupIcon = infoBinding.imageView;
        this.cameraIcon = timerBinding.imageView;
        this.avatarImage = callerBinding.imageView;
        Chronometer chronometer = videoBinding.timer;
        ImageView videoIcon = videoBinding.innerBinding.imageView;
        this.nicknameText = nameBinding.marqueeText;
    }
}
