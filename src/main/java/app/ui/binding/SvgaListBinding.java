package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * mViewModel is public and written through setViewModel in subclasses.
 */
public abstract class SvgaListBinding extends ViewDataBinding {

    public SvgaListBinding(Object bindingComponent, View root, RecyclerView list, SvgaBinding svgaView
        ) {
        super(bindingComponent, root, 1);
        this.list = list;
        this.svgaView = svgaView;
        // svgaView must be non-null, because its svgaView field is read here.
        SVGAImageView svgaImage = svgaView.svgaView;
    }

    public static final int LAYOUT_ID = 0;
    public ark.SignInRewardDialog mViewModel;
    public final RecyclerView list;
    public final SvgaBinding svgaView;

    public abstract void setViewModel(ark.SignInRewardDialog ViewModel);
}
