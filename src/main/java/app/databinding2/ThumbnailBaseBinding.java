/*
 * Abstract binding for a layout whose one bound view is an ImageView. The contact and state
 * setters are left to subclasses, and no fields hold those values.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.audience.item.AudienceItemBinding;
import app.live.model.UserDetail;

public abstract class ThumbnailBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView thumbnail;

    //setters
    public abstract void setContact(@Nullable UserDetail contact);
    public abstract void setState(@Nullable AudienceItemBinding state);


    public ThumbnailBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        ImageView thumbnail) {
      // One observable local field slot, id 0, is reserved for subclasses.
      super(bindingComponent, root, 1);
        this.thumbnail = thumbnail;
    }
}
