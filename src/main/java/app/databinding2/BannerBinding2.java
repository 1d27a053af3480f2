package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads bannerImage. */
public abstract class BannerBinding2 extends ViewDataBinding {

    public final ImageView bannerImage;

    protected BannerBinding2(Object bindingComponent, View root, int localFieldCount, ImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
    }
}
