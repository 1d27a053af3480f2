/*
 * Abstract data-binding base that keeps the root ImageView in imageView, registers zero observable
 * fields with the superclass, and leaves the AudienceListView setter for subclasses to supply.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.AudienceListView;

public abstract class AudienceImageBindingBase extends ViewDataBinding {
    public AudienceImageBindingBase(Object bindingComponent, View root, ImageView rootView) {
        super(bindingComponent, root, 0);
        this.imageView = rootView;
    }

    public final ImageView imageView;
    public abstract void setAudienceList(AudienceListView r1);
}
