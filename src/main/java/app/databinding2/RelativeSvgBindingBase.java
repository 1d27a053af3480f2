package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract base holding a RelativeLayout and an included ImageBindingBaseA binding as headerView,
 * with one observed local field slot.
 */
public abstract class RelativeSvgBindingBase
        extends ViewDataBinding {

    public final RelativeLayout relativeLayout;

    public final ImageBindingBaseA headerView;

    public RelativeSvgBindingBase(Object bindingComponent,
                                  View view,
                                  RelativeLayout relativeLayout,
                                  ImageBindingBaseA headerView,
                                  SVGAImageView svgaView) {

        // The 1 gives a subclass one local field slot, which is where a change in an included
        // binding such as headerView would be reported.
        super(bindingComponent, view, 1);
        this.relativeLayout = relativeLayout;
        this.headerView = headerView;
    }
}
