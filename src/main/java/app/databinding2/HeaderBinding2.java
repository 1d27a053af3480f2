package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.audience.item.AudienceItemBinding;
import app.live.model.UserDetail;
import app.ui.dialog.ListPickerDialog;

/**
 * Base for bindings with one avatar ImageView. The contact and state setters are implemented by
 * subclasses.
 */
public abstract class HeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    public abstract void setContact(@Nullable UserDetail contact);
    public abstract void setState(@Nullable AudienceItemBinding state);

    protected ListPickerDialog mViewModel;

    public abstract void setViewModel(@Nullable ListPickerDialog viewModel);

    public HeaderBinding2(@Nullable Object bindingComponent, @NonNull View root, ImageView avatar) {
        // One observed local field, the case 0 handled in the subclass's onFieldChange.
        super(bindingComponent, root, 1);
        this.avatar = avatar;
    }
}
