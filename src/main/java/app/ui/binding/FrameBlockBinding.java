package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.AutoFitSurfaceView;

/** Binding of an included layout; its parent layout's binding reads surfaceView. */
public abstract class FrameBlockBinding extends ViewDataBinding {

    public final AutoFitSurfaceView surfaceView;

    protected FrameBlockBinding(Object bindingComponent, View rootView, int localFieldCount, AutoFitSurfaceView surfaceView) {
        super(bindingComponent, rootView, localFieldCount);
        this.surfaceView = surfaceView;
    }
}
