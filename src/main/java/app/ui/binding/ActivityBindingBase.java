/*
 * Abstract data-binding base whose constructors differ in which loosely typed slots they fill:
 * mRootView is set by every constructor, mBindingTarget by the two that take an included binding,
 * and mBindingOwner from a member of the passed binding where one is given. Subclasses cast these
 * Object fields back to the concrete types they expect.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding2.TitleBaseBinding;
import app.ui.binding3.BottomListBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {
    public Object mRewardItem;
    public Object mBindingOwner;
    public final Object mRootView;

    /**
     * Reads bindingTarget.label, so a null bindingTarget throws NullPointerException before
     * mBindingOwner is set.
     */
    public ActivityBindingBase(Object component, View root, ImageView imageView, TitleBaseBinding bindingTarget) {
        super(component, root, 1);
        this.mBindingTarget = bindingTarget;
        this.mRootView = imageView;
        this.mBindingOwner = bindingTarget.label;
    }

    public ActivityBindingBase(Object bindingComponent, View root,
                               int localFieldCount, View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.mRootView = rootView;
    }

    public Object mBindingTarget;

    /**
     * Leaves mBindingOwner null; CampaignRewardBinding2 uses this form and later stores its reward
     * variable there.
     */
    public ActivityBindingBase(Object component, View root, ImageView imageView, RewardBaseBinding bindingTarget) {
        super(component, root, 1);
        this.mRootView = imageView;
        this.mBindingTarget = bindingTarget;
    }

    /**
     * The BottomListBinding itself becomes mRootView and its titleView becomes mBindingOwner; a
     * null argument throws NullPointerException.
     */
    public ActivityBindingBase(Object component, View root, BottomListBinding rootView) {
        super(component, root, 1);
        this.mRootView = rootView;
        this.mBindingOwner = rootView.titleView;
    }


}
