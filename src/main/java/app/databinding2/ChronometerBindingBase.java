/*
 * Abstract base holding a Chronometer, an included ImageAvatarBindingBase and a LinearLayout, with
 * one observed local field slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ChronometerBindingBase
        extends ViewDataBinding {

    public final Chronometer timer;

    public final ImageAvatarBindingBase innerBinding;

    public final LinearLayout container;

    public ChronometerBindingBase(Object bindingComponent, View view,
                                  Chronometer timer,
                                  ImageAvatarBindingBase innerBinding,
                                  LinearLayout container) {
        // The 1 is the local field count. ChronometerPanelBinding uses slot 0 to watch the
        // included avatar binding.
        super(bindingComponent, view, 1);
        this.timer = timer;
        this.innerBinding = innerBinding;
        this.container = container;
    }
}
