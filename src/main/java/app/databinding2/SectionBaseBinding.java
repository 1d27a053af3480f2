/*
 * Abstract binding for a LinearLayout row with a name TextView and an included header binding. It
 * carries contact and state variables that subclasses push into the views. It declares two
 * observable local field slots, which a subclass can give to the header and the contact.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.audience.item.AudienceItemBinding;
import app.live.model.UserDetail;

public abstract class SectionBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final HeaderBinding2 header;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView nameText;
    // variables
    public UserDetail contact;
    /**
     * Assigned by subclass setters and read back in their executeBindings.
     */
    public AudienceItemBinding state;

    //setters
    public abstract void setContact(@Nullable UserDetail contact);
    public abstract void setState(@Nullable AudienceItemBinding state);


    public SectionBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        HeaderBinding2 header, LinearLayout mboundView0, TextView nameText) {
      super(bindingComponent, root, 2);
        this.header = header;
        this.mboundView0 = mboundView0;
        this.nameText = nameText;
    }
}
