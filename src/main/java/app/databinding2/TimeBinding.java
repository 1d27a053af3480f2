/*
 * Abstract data binding for an included layout that exposes one plain View and one bound variable,
 * whose setter a concrete subclass supplies.
 */
package app.databinding2;

import com.meldedor.videocall.live.view.AudienceListView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads timeView. */
public abstract class TimeBinding extends ViewDataBinding {

    public final View timeView;

    /**
     * The view arrives already resolved, and localFieldCount goes to ViewDataBinding.
     */
    protected TimeBinding(Object bindingComponent, View root, int localFieldCount, View timeView) {
        super(bindingComponent, root, localFieldCount);
        this.timeView = timeView;
    }

    protected AudienceListView mAudienceList;

    public abstract void setAudienceList(AudienceListView audienceList);
}
