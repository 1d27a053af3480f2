package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;

/** Binding of an included layout; its parent layout's binding reads banner. */
public abstract class BannerBinding extends ViewDataBinding {

    public final Banner banner;

    protected BannerBinding(Object bindingComponent, View bindingRoot, int localFieldCount, Banner banner) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.banner = banner;
    }
}
