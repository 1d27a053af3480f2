/*
 * Base for two item layouts that share a container, an icon, an arrow and a title plus several
 * includes; each constructor fills the same fields from a different set of include types. The
 * static mapViews gives subclasses a way to build their view array before calling a constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.RedDotView;

public abstract class RedDotItemBinding extends ViewDataBinding {

    public final ViewDataBinding subtitleBinding;
    /**
     * Typed Object because the first constructor stores an include binding here and the second
     * stores a plain view.
     */
    public final Object badgeBinding;
    public final ViewDataBinding trailingBinding;
    public final ViewDataBinding extraBinding; 
    public final ViewDataBinding toolbarBinding;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final ConstraintLayout container;
    public final TextView titleView;

    /**
     * Set only by the first constructor, to the views of the badge and trailing includes; the
     * second constructor leaves both null.
     */
    public Object leftIcon;
    public Object rightIcon;

    public RedDotItemBinding(Object _bindingComponent, View _root, AvatarBinding8 _badgeBinding, ConstraintLayout container, ToolbarBinding7 _toolbarBinding, ImageView iconView, CounterBinding3 _trailingBinding,
            ImageView arrowView, TextView titleView, ItemStatusBinding2 _subtitleBinding, ActionBarBinding4 _extraBinding) {

        // Five observable local fields in the base binding.
        super(_bindingComponent, _root, 5);
        this.badgeBinding = _badgeBinding;
        this.container = container;
        this.toolbarBinding = _toolbarBinding;
        this.iconView = iconView;
        this.trailingBinding = _trailingBinding;
        this.arrowView = arrowView;
        this.titleView = titleView;
        this.subtitleBinding = _subtitleBinding;
        this.extraBinding = _extraBinding ;
        this.leftIcon = _badgeBinding.view ;
        this.rightIcon = _trailingBinding.view ;
        // These reads require the subtitle and extra includes to be non-null.
        TextView subtitleText = _subtitleBinding.textView;
        TextView extraText = _extraBinding.textView;
    }

    public RedDotItemBinding(Object _bindingComponent, View _root, ConstraintLayout container, RedDotView _badgeView, ImageView iconView, ImageView arrowView, GiftBagBinding _toolbarBinding,
            GiftImageBindingBase _trailingBinding, GiftCountBinding _subtitleBinding, TextView titleView, GiftLuckyBinding _extraBinding) {
        
        super(_bindingComponent, _root, 5) ;
        this.container = container ;
        this.badgeBinding = _badgeView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.toolbarBinding = _toolbarBinding;
        this.trailingBinding = _trailingBinding;
        this.subtitleBinding = _subtitleBinding;
        this.titleView = titleView;
        this.extraBinding = _extraBinding ;
        // All four includes must be non-null, as each is dereferenced here.
        ImageView toolbarImage = _toolbarBinding.imageView;
        ImageView trailingImage = _trailingBinding.imageView;
        TextView subtitleText = _subtitleBinding.textView;
        TextView extraText = _extraBinding.textView;
    }

    /** The views of a subclass's layout, as its generated constructor finds them (Kotlin subclasses call it from a constructor). */
    public static Object[] mapViews(DataBindingComponent bindingComponent, View root, int count, Object includes) {
        // includes must be an IncludedLayouts or null, or the cast throws; no view-id map is
        // passed, so only tagged views are located.
        return mapBindings(bindingComponent, root, count, (IncludedLayouts) includes, null);
    }
}
