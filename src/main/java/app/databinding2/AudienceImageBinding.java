/*
 * Abstract data-binding base whose root ImageView is kept in imageView; it tells the superclass it
 * observes zero fields and leaves the AudienceListView setter to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.AudienceListView;

public abstract class AudienceImageBinding extends ViewDataBinding {
    public AudienceImageBinding(Object bindingComponent, View root, ImageView rootView) {
        super(bindingComponent, root, 0);
        this.imageView = rootView;
    }

    public final ImageView imageView;
    public abstract void setAudienceList(AudienceListView r1);
}
