/*
 * Abstract base for a pager layout with a title text view, a ViewPager2 and one included content
 * binding, with ViewDataBinding told to track one observable local field. The constructor also
 * lifts the SVGA image view and a RelativeLayout out of that include into fields, so the include
 * must be non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract binding for a pager layout with an included SVGA content binding.
 */
public abstract class SvgaPagerBinding2 extends ViewDataBinding {

    public static final int NONE;

    public final RelativeLayout rootLayout;
    public final ViewPager2 viewPager;
    public final PagerContentBinding includedBinding;
    public final TextView titleView;
    public final SVGAImageView svgaView;

    static {
        NONE = 0;
    }

    public SvgaPagerBinding2(Object obj, View view,
                             TextView textView, ViewPager2 viewPager2,
                             PagerContentBinding contentAppPageBinding) {
        super(obj, view, 1);
        this.titleView = textView;
        this.viewPager = viewPager2;
        this.includedBinding = contentAppPageBinding;
        this.svgaView = contentAppPageBinding.svgaView;
        this.rootLayout = contentAppPageBinding.rootLayout;
    }
}
