/*
 * Abstract binding base for an included title layout that gathers six references: a camera icon, a
 * footer ConstraintLayout, a Chronometer and three nested bindings for the frame, mute and share
 * blocks. All six are final and set once in the constructor, and no view model setter is declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads cameraIcon, footerLayout, frameBlock, muteBlock, shareBlock, timerView. */
public abstract class ItemTitleBinding2 extends ViewDataBinding {

    public final ImageView cameraIcon;

    public final ConstraintLayout footerLayout;

    public final FrameBlockBinding frameBlock;

    public final MuteBlockBinding muteBlock;

    public final ShareBlockBinding shareBlock;

    public final Chronometer timerView;

    /**
     * Once ViewDataBinding is set up with the root and local field count, each parameter is stored
     * unchanged in the field of the same name.
     */
    protected ItemTitleBinding2(Object bindingComponent, View rootView, int localFieldCount, ImageView cameraIcon, ConstraintLayout footerLayout, FrameBlockBinding frameBlock, MuteBlockBinding muteBlock, ShareBlockBinding shareBlock, Chronometer timerView) {
        super(bindingComponent, rootView, localFieldCount);
        this.cameraIcon = cameraIcon;
        this.footerLayout = footerLayout;
        this.frameBlock = frameBlock;
        this.muteBlock = muteBlock;
        this.shareBlock = shareBlock;
        this.timerView = timerView;
    }
}
