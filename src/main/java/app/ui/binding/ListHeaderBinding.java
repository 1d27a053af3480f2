package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ark.ContainerDialog;

/** Binding of an included layout; its parent layouts' bindings read fragmentContainer and thumbImage and pass down their data holder. */
public abstract class ListHeaderBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public final ImageView thumbImage;

    protected ListHeaderBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer, ImageView thumbImage) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.thumbImage = thumbImage;
    }

    public abstract void setDataHolder(ContainerDialog dataHolder);
}
