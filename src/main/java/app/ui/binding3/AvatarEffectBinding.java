/*
 * A data binding for a layout with several root views, mapped into a main image, a frame, a badge
 * and an effect view. No expressions are bound. The dirty flags only record whether a rebind is
 * pending: invalidateAll sets them to 2, and executeBindings clears them. The one accepted
 * variable does not change any view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public final class AvatarEffectBinding extends EffectFrameBinding {

    public long dirtyFlags;

    public AvatarEffectBinding(DataBindingComponent dataBindingComponent, View[] rootViews) {
        // mapBindings fills a four-slot array from the tagged views found under the root views.
        this(dataBindingComponent, rootViews, ViewDataBinding.mapBindings(dataBindingComponent, rootViews, 4, null, null));
    }

    private AvatarEffectBinding(DataBindingComponent dataBindingComponent, View[] rootViews, Object[] bindings) {
        // Binding order differs from constructor order: 0 main image, 1 frame, 2 badge, 3 effect
        // view. Slot 0 is the first root, taken as given: its tag is the mapper's literal, which
        // mapBindings does not read as a root tag.
        super(dataBindingComponent, rootViews[0], (ImageView) rootViews[0], (ImageView) bindings[2], (AnimEffectView) bindings[3], (FrameLayout) bindings[1]);
        // This -1 is overwritten by invalidateAll below, which leaves 2 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.badgeView.setTag(null);
        this.effectView.setTag(null);
        this.frameLayout.setTag(null);
        // Attaches this binding to each root view so it can be looked up from them.
        setRootTag(rootViews);
        invalidateAll();
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 19 is accepted. A non-null value of another type throws
        // ClassCastException on the cast below.
        if (19 != variableId) {
            return false;
        }
        AvatarImageView avatarView = (AvatarImageView) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
