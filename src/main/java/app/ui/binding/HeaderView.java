/*
 * Wraps one BgToolView and a UserInfoActivity call-info variable; the view is fixed at
 * construction, and the variable is supplied later through setCallInfo.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.BgToolView;
import app.moment.preview.UserInfoActivity;

/** Binding of an included layout; its parent layout's binding reads bgTool. */
public abstract class HeaderView extends ViewDataBinding {

    public final BgToolView bgTool;

    protected HeaderView(Object bindingComponent, View root, int localFieldCount, BgToolView bgTool) {
        super(bindingComponent, root, localFieldCount);
        this.bgTool = bgTool;
    }

    protected UserInfoActivity mCallInfo;

    /**
     * Abstract; a concrete subclass supplies the body.
     */
    public abstract void setCallInfo(UserInfoActivity callInfo);
}
