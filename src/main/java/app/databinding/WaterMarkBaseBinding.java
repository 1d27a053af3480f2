/*
 * Base data binding that keeps a final reference to the WaterMarkView passed in by its subclass
 * and exposes it as waterMark.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_earn.WaterMarkView;

public abstract class WaterMarkBaseBinding extends ViewDataBinding {
    public final WaterMarkView waterMark;
    public WaterMarkBaseBinding(Object bindingComponent, View root, WaterMarkView waterMark) {
        // Zero local fields, so this binding observes nothing.
        super(bindingComponent, root, 0);
        this.waterMark = waterMark;
    }
}
