/*
 * Binds the beauty settings layout R.layout.n49. inflate or bind yields the root, and the
 * constructor finds eleven views in it by id once and keeps them for BeautySettingsFragment. A
 * lookup's result is cast to its field's type, so the layout must hold a matching view class under
 * each id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.n49, used by BeautySettingsFragment: the views it reads, found by id.
 */
public class BeautySettingsBinding extends RootOnlyBinding {

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SeekBar primarySeekBar;

    @NonNull
    public final TextView labelValue;

    @NonNull
    public final SeekBar secondarySeekBar;

    @NonNull
    public final TextView secondaryLabel;

    @NonNull
    public final SeekBar touchSlider;

    /**
     * Typed as plain View, so any view class may sit under these three ids; only click and
     * visibility calls are open without a cast.
     */
    @NonNull
    public final View showDialogButton;

    @NonNull
    public final View applyButton;

    @NonNull
    public final View closeButton;

    /**
     * Unlike the other buttons, this view must be a ConstraintLayout or a subclass, or
     * construction fails.
     */
    @NonNull
    public final ConstraintLayout replaceButton;

    protected BeautySettingsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.optionList = root.findViewById(R.id.optionList);
        this.itemList = root.findViewById(R.id.itemList);
        this.primarySeekBar = root.findViewById(R.id.primarySeekBar);
        this.labelValue = root.findViewById(R.id.labelValue);
        this.secondarySeekBar = root.findViewById(R.id.secondarySeekBar);
        this.secondaryLabel = root.findViewById(R.id.secondaryLabel);
        this.touchSlider = root.findViewById(R.id.touchSlider);
        this.showDialogButton = root.findViewById(R.id.showDialogButton);
        this.applyButton = root.findViewById(R.id.applyButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.replaceButton = root.findViewById(R.id.replaceButton);
    }

    @NonNull
    public static BeautySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeautySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so that it returns the layout root, not the
        // parent; attaching is done below.
        View root = inflater.inflate(R.layout.n49, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeautySettingsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout; no DataBindingComponent is passed.
        return new BeautySettingsBinding(view, null);
    }
}
