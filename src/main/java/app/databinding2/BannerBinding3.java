package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads bannerView. */
public abstract class BannerBinding3 extends ViewDataBinding {

    public final ImageView bannerView;

    protected BannerBinding3(Object bindingComponent, View root, int localFieldCount, ImageView bannerView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
    }
}
