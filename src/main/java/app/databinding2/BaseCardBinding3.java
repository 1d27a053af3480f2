/*
 * Abstract binding for a card layout that holds a header include, a body include and a title view.
 * The header's icon view and the body's caption view are copied into direct fields so callers need
 * not reach through the includes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final CardBodyBinding bodyBinding;
    public final TextView captionView;
    public final CardHeaderBinding headerBinding;
    public final ImageView imageView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    public BaseCardBinding3(Object _bindingComponent, View _root, CardHeaderBinding headerBinding, CardBodyBinding bodyBinding, TextView titleView) {
        // The 2 is the local field count given to ViewDataBinding; CardSvgBinding's onFieldChange
        // handles ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.titleView = titleView;
        this.imageView = this.headerBinding.iconView;
        this.captionView = this.bodyBinding.captionView;
    }
}
