package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads cameraImage. */
public abstract class CameraGroupBinding extends ViewDataBinding {

    public final ImageView cameraImage;

    protected CameraGroupBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView cameraImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.cameraImage = cameraImage;
    }
}
