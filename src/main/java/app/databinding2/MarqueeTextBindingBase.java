/*
 * Abstract base keeping one MarqueeTextView reference, with zero observed local fields;
 * MarqueeItemBinding extends it and passes its root view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.MarqueeTextView;

public abstract class MarqueeTextBindingBase
        extends ViewDataBinding {

    public final MarqueeTextView marqueeText;

    public MarqueeTextBindingBase(Object bindingComponent, View view,
                                  MarqueeTextView marqueeText) {
        super(bindingComponent, view, 0);
        this.marqueeText = marqueeText;
    }
}
