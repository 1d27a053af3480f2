package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the reward content panel: the header, content and text includes, the reward text and one
 * more view. item, position and adapter hold the variables as set. Three local fields, one per
 * include.
 */
public abstract class ContentPanelBaseBinding extends ViewDataBinding {

    public final Object headerView;
    public final TextView rewardView;
    public final Object contentView;
    public final Object infoBinding;
    public final View extraView;

    public Object item;
    public Object position;
    public Object adapter;

    protected ContentPanelBaseBinding(Object bindingComponent, View root, PanelHeaderBinding headerView,
                                      TextView rewardView, PanelContentBinding contentView, TextBinding infoBinding,
                                      View extraView) {
        super(bindingComponent, root, 3);
        this.headerView = headerView;
        this.rewardView = rewardView;
        this.contentView = contentView;
        this.infoBinding = infoBinding;
        this.extraView = extraView;
    }
}
