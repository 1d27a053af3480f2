package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads icon, iconAlt, root and the text of its three
 * included holders (textHolder, subtextHolder, labelHolder). */
public abstract class SpeakerBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ImageView iconAlt;

    public final ConstraintLayout root;

    public final InfoBinding textHolder;

    public final InfoBinding subtextHolder;

    public final InfoBinding labelHolder;

    protected SpeakerBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView icon, ImageView iconAlt, ConstraintLayout root, InfoBinding textHolder, InfoBinding subtextHolder, InfoBinding labelHolder) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.icon = icon;
        this.iconAlt = iconAlt;
        this.root = root;
        this.textHolder = textHolder;
        this.subtextHolder = subtextHolder;
        this.labelHolder = labelHolder;
    }
}
