/*
 * Abstract binding holder for an effect item: it keeps the effect view and an included item
 * binding, and copies the preview, icon, root layout and label views out of that include so
 * subclasses and callers can reach them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

public abstract class EffectBaseBinding extends ViewDataBinding {
    public static final int NONE;

    @Nullable
    public final AnimItemView ilEffect;
    @NonNull
    public final AnimEffectView effectView;
    @NonNull
    public final AnimEffectView flEffectPreview;
    @Nullable
    public final ImageView ivEffectIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelText;

    static {
        NONE = 0;
    }

    public EffectBaseBinding(Object _bindingComponent, View _root,
                                AnimEffectView effectView,
                                AnimItemView ilEffect) {
        // One local field can be observed.
        super(_bindingComponent, _root, 1);
        this.effectView = effectView;
        this.ilEffect = ilEffect;
        // These reads require a non-null ilEffect and a non-null label binding inside it.
        this.flEffectPreview = this.ilEffect.flEffectPreview;
        this.ivEffectIcon = this.ilEffect.ivEffectIcon;
        this.rootLayout = this.ilEffect.rootLayout;
        this.labelText = this.ilEffect.labelBinding.labelText;
    }
}
