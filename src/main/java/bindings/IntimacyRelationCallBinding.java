package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.nko, used by IntimacyRelationCallView: the views it reads, found by id.
 */
public class IntimacyRelationCallBinding extends RootOnlyBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView rangeText;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final ImageView beanIcon;

    @NonNull
    public final TextView beanText;

    public IntimacyRelationCallBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.avatar = root.findViewById(R.id.avatar);
        this.rangeText = root.findViewById(R.id.rangeText);
        this.arrowView = root.findViewById(R.id.arrowView);
        this.beanIcon = root.findViewById(R.id.beanIcon);
        this.beanText = root.findViewById(R.id.beanText);
    }

    @NonNull
    public static IntimacyRelationCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntimacyRelationCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nko, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntimacyRelationCallBinding bind(@NonNull View view) {
        return new IntimacyRelationCallBinding(view, null);
    }
}
