/*
 * Abstract binding for a layout with a recycler list and one included animation binding, carrying
 * a view model field that the subclass pushes down. `inflate` builds the layout and always returns
 * the concrete `SvgaPanelBinding2` with no binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.meldedor.videocall.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaListBinding extends ViewDataBinding {

    public SvgaListBinding(Object bindingComponent, View root, RecyclerView list, SvgaBinding svgaView
        ) {
        // Reserves one local observable field slot.
        super(bindingComponent, root, 1);
        this.list = list;
        this.svgaView = svgaView;
        // svgaView must be non-null, because its image field is read here.
        SVGAImageView svgaImage = svgaView.image;
    }

    public static final int LAYOUT_ID = 0;
    /**
     * Written by the subclass's `setViewModel` and read in its `executeBindings`.
     */
    public ark.SignInRewardDialog mViewModel;
    public final RecyclerView list;
    public final SvgaBinding svgaView;

    public abstract void setViewModel(ark.SignInRewardDialog ViewModel);

    /** Inflates R.layout.dialog_sign_in_reward and binds it through the concrete SvgaPanelBinding2. */
    public static SvgaListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the returned view is the layout root itself.
        // Attaching is then done by hand, which needs a non-null parent when `attachToParent` is
        // true.
        View root = inflater.inflate(R.layout.dialog_sign_in_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SvgaPanelBinding2(root, null);
    }
}
