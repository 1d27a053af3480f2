/*
 * Gives the parent layout the header's cardView and icon, plus the binding of a nested icon
 * include. It takes four variables through abstract setters: author, data, summary and detail.
 * Data, summary and detail have protected backing fields here, but author has none, so a subclass
 * decides where to keep it.
 */
package app.databinding2;

import app.anchor.PkInviteDialog;
import app.browse.DetailModel;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.AuthorInfo;

import app.data.PostData;

/** Binding of an included layout; its parent layout's binding reads cardView, icon. */
public abstract class DetailHeaderBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView icon;

    /**
     * Binding of the nested icon include, passed in whole so the parent can reach iconView through
     * it.
     */
    public final IconBinding iconBinding;

    /**
     * Backing field for the data variable; setData is abstract, so it holds a value only if the
     * subclass stores one.
     */
    protected PostData mData;

    protected DetailHeaderBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView icon,
                                  IconBinding iconBinding) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.iconBinding = iconBinding;
    }

    /**
     * No field here backs author, so a subclass that needs to keep the value must declare its own.
     */
    public abstract void setAuthor(AuthorInfo author);

    /** Binding of the icon layout the header includes; BaseDetailBinding reads its iconView. */
    public abstract static class IconBinding extends ViewDataBinding {

        public final ImageView iconView;

        protected IconBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView) {
            super(bindingComponent, root, localFieldCount);
            this.iconView = iconView;
        }
    }

    public abstract void setData(PostData data);

    /**
     * Backing fields for summary and detail, filled only by the subclass's implementations of
     * setSummary and setDetail.
     */
    protected PkInviteDialog mSummary;
    protected DetailModel mDetail;

    public abstract void setSummary(PkInviteDialog summary);

    public abstract void setDetail(DetailModel detail);
}
