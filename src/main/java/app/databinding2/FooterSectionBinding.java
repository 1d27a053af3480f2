package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.MarqueeTextView;

/** Binding of an included layout; its parent layout's binding reads marqueeText. */
public abstract class FooterSectionBinding extends ViewDataBinding {

    public final MarqueeTextView marqueeText;

    protected FooterSectionBinding(Object bindingComponent, View root, int localFieldCount, MarqueeTextView marqueeText) {
        super(bindingComponent, root, localFieldCount);
        this.marqueeText = marqueeText;
    }
}
