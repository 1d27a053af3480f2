/*
 * Exposes iconView to the parent layout. It also takes author and data variables through abstract
 * setters; only data has a protected backing field here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.AuthorInfo;

import app.data.PostData;

/** Binding of an included layout; its parent layout's binding reads iconView. */
public abstract class DetailListBinding extends ViewDataBinding {

    public final ImageView iconView;

    /**
     * Holds the data variable only if the subclass's setData stores it.
     */
    protected PostData mData;

    protected DetailListBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

    /**
     * No field here backs author; a subclass keeps it if it needs to.
     */
    public abstract void setAuthor(AuthorInfo author);

    public abstract void setData(PostData data);
}
