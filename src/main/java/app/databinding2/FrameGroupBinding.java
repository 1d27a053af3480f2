/*
 * Abstract binding base that keeps five included frame bindings as public fields and reserves five
 * local field slots in ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameGroupBinding extends ViewDataBinding {
    public final FrameBindingBaseD headerFrame;
    public final FrameBindingBaseA bodyFrame;
    public final FrameBindingBaseC footerFrame;
    public final FrameBindingBaseB sideFrame;
    public final FrameBindingBaseE overlayFrame;

    public FrameGroupBinding(Object bindingComponent, View root, FrameBindingBaseD headerFrame, FrameBindingBaseA bodyFrame, FrameBindingBaseC footerFrame, FrameBindingBaseB sideFrame, FrameBindingBaseE overlayFrame) {
        super(bindingComponent, root, 5);
        this.headerFrame = headerFrame;
        this.bodyFrame = bodyFrame;
        this.footerFrame = footerFrame;
        this.sideFrame = sideFrame;
        this.overlayFrame = overlayFrame;
        // Each include's frameLayout is read here, so all five arguments must be non-null or the
        // constructor throws NullPointerException.
        FrameLayout headerLayout = headerFrame.frameLayout;
        FrameLayout bodyLayout = bodyFrame.frameLayout;
        FrameLayout footerLayout = footerFrame.frameLayout;
        FrameLayout sideLayout = sideFrame.frameLayout;
        FrameLayout overlayLayout = overlayFrame.frameLayout;
    }
}
