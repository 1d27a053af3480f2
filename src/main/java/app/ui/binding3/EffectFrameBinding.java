/*
 * Abstract base binding that holds the four views of the avatar effect layout, which subclasses
 * pass in after mapping them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

public abstract class EffectFrameBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView badgeView;
    public final ImageView imageView;
    public final AnimEffectView effectView;
    public final FrameLayout frameLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public EffectFrameBinding(Object obj, View root, ImageView imageView, ImageView imageView2, AnimEffectView animEffectView, FrameLayout frameLayout) {
        // The final 0 tells ViewDataBinding this binding has no local observable fields.
        super(obj, root, 0);
        this.imageView = imageView;
        this.badgeView = imageView2;
        this.effectView = animEffectView;
        this.frameLayout = frameLayout;
    }

    /**
     * AvatarEffectBinding implements this with an empty body.
     */
    public abstract void bindViews();
}
