/*
 * Abstract base for the layout loaded by inflate, holding two bar bindings, an icon, a button row
 * and a settable item. The constructor stores its arguments and takes effectView from the header
 * bar binding, and ItemListBinding2 is the concrete subclass that implements setItem and the
 * binding logic.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

import app.effect.GiftAnimFragment;

public abstract class ProgressBinding5 extends ViewDataBinding {

    public final ImageView iconView;
    public final TopBarBinding2 headerBinding;
    public final AnimEffectView effectView;
    public GiftAnimFragment item;
    public final LinearLayout buttonRow;
    public final BottomBarBinding2 footerBinding;

    public ProgressBinding5(Object bindingComponent, View root, TopBarBinding2 headerBinding, ImageView iconView, LinearLayout buttonRow, BottomBarBinding2 footerBinding) {
        // Two local observable fields are declared; ItemListBinding2 handles them as local field
        // ids 0 and 1.
        super(bindingComponent, root, 2);
        this.headerBinding = headerBinding;
        this.iconView = iconView;
        this.buttonRow = buttonRow;
        this.footerBinding = footerBinding;
        this.effectView = headerBinding.effectView;
        ProgressBar footerProgress = footerBinding.progressBar;
    }

    static {
        bindingIndex = 0;
    }

    public static final int bindingIndex;

    /**
     * ItemListBinding2 stores the item, marks it dirty and requests a rebind so the included bars
     * receive it.
     */
    public abstract void setItem(GiftAnimFragment _item);

    /** Inflates R.layout.gift_anim_dialog and binds it through the concrete ItemListBinding2. */
    public static ProgressBinding5 inflate(LayoutInflater inflater) {
        return new ItemListBinding2(inflater.inflate(R.layout.gift_anim_dialog, null, false), null);
    }
}
