/*
 * A data binding for a layout with several root views, mapped into a percent text, a progress bar,
 * a Lottie animation view and a title text. No expressions are bound. The dirty flags only record
 * whether a rebind is pending: invalidateAll sets them to 2, and executeBindings clears them. The
 * one accepted variable leaves every view unchanged.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.lib_commons.widget.RoundCornerProgressBar;
import com.meldedor.videocall.lib_commons.widget.SuperWinProgressBar;

public final class SuperWinProgressBinding extends LottieProgressBinding {

    public long dirtyFlags;

    public SuperWinProgressBinding(DataBindingComponent dataBindingComponent, View[] rootViews) {
        // mapBindings fills a four-slot array from the tagged views found under the root views.
        this(dataBindingComponent, rootViews, ViewDataBinding.mapBindings(dataBindingComponent, rootViews, 4, null, null));
    }

    private SuperWinProgressBinding(DataBindingComponent dataBindingComponent, View[] rootViews, Object[] bindings) {
        // Binding order differs from constructor order: 0 percent text, 1 progress bar, 2 Lottie
        // view, 3 title. Slot 0 is the first root, taken as given: its tag is the mapper's literal,
        // which mapBindings does not read as a root tag.
        super(dataBindingComponent, rootViews[0], (LottieAnimationView) bindings[2], (TextView) bindings[3], (RoundCornerProgressBar) bindings[1], (TextView) rootViews[0]);
        // This -1 is overwritten by invalidateAll below, which leaves 2 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.lottieView.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.percentView.setTag(null);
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
        // Only variable id 19 is accepted. A non-null value that is not a SuperWinProgressBar
        // throws ClassCastException on the cast below.
        if (19 != variableId) {
            return false;
        }
        SuperWinProgressBar bar = (SuperWinProgressBar) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
