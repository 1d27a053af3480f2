/*
 * Abstract data-binding base exposing one image view of an included layout and two variables, a
 * GameSheetDialog and an ItemListViewModel, kept in protected fields. The generated subclass
 * implements the setters, and the base never reads the fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.browse.ItemListViewModel;
import app.dialog4.GameSheetDialog;

/** Binding of an included layout; its parent layout's binding reads imageView. */
public abstract class IconLayoutBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected GameSheetDialog mUser;

    protected ItemListViewModel mGift;

    protected IconLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setUser(GameSheetDialog user);

    public abstract void setGift(ItemListViewModel gift);
}
