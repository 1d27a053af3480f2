/*
 * Abstract data binding for an included layout built around one SVGAImageView. It keeps two bound
 * variables whose setters are left abstract for a concrete subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import app.browse.ItemListViewModel;
import app.dialog4.GameSheetDialog;

/** Binding of an included layout; its parent layout's binding reads svgaView. */
public abstract class SvgaLayoutBinding extends ViewDataBinding {

    public final SVGAImageView svgaView;

    protected GameSheetDialog mUser;

    protected ItemListViewModel mGift;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, and the SVGA view arrives already
     * resolved.
     */
    protected SvgaLayoutBinding(Object bindingComponent, View root, int localFieldCount, SVGAImageView svgaView) {
        super(bindingComponent, root, localFieldCount);
        this.svgaView = svgaView;
    }

    public abstract void setUser(GameSheetDialog user);

    public abstract void setGift(ItemListViewModel gift);
}
