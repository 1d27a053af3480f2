package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ListPickerDialog;
import com.meldedor.videocall.R;

/**
 * Base of the list picker binding (R.layout.dfa): header and gift includes, a TextView, a plain view
 * and the viewModel variable, which the subclass implements.
 */
public abstract class MultiViewBindingBase extends ViewDataBinding {

    @NonNull
    public final HeaderBinding2 headerBinding;

    @NonNull
    public final GiftDialogFragment giftBinding;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View extraView;

    @Nullable
    public ListPickerDialog mViewModel;

    public MultiViewBindingBase(@Nullable Object bindingComponent, @NonNull View root, HeaderBinding2 headerBinding,
            GiftDialogFragment giftBinding, TextView textView, View extraView) {
        // Two observed local fields: the gift and header includes.
        super(bindingComponent, root, 2);
        this.headerBinding = headerBinding;
        this.giftBinding = giftBinding;
        this.textView = textView;
        this.extraView = extraView;
    }

    public abstract void setViewModel(@Nullable ListPickerDialog viewModel);

    @NonNull
    public static MultiViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dfa, root, attachToRoot);
    }
}
