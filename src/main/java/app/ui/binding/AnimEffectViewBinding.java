package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

/**
 * Base for a layout with a single AnimEffectView, fixed at construction.
 */
public abstract class AnimEffectViewBinding extends ViewDataBinding {
    public final AnimEffectView animView;

    public AnimEffectViewBinding(Object component, View root, AnimEffectView animView) {
        super(component, root, 0);
        this.animView = animView;
    }
}
