/*
 * Abstract binding base holding one View named imageView plus a public audienceList slot whose
 * setter a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.AudienceListView;

/**
 * Base for a one-view binding whose audienceList variable is implemented by the subclass.
 */
public abstract class AudienceListItemBindingBase extends ViewDataBinding {

    @NonNull
    public final View imageView;

    /**
     * Public and nullable; this class never writes it.
     */
    @Nullable
    public AudienceListView mAudienceList;

    public abstract void setAudienceList(@Nullable AudienceListView audienceList);

    public AudienceListItemBindingBase(@Nullable Object bindingComponent, @NonNull View root, View imageView) {
        // Passing 0 registers no observed local fields for this binding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
