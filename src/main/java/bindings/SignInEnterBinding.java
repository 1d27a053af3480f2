package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.nl7, used by SignInEnterView: the views it reads, found by id.
 */
public class SignInEnterBinding extends RootOnlyBinding {

    /** Read by SignInEnterView before inflating, which loads this class first. */
    public static int INIT_MARKER;

    @NonNull
    public final LottieAnimationView loaderView;

    @NonNull
    public final ImageView closeButton;

    public SignInEnterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.loaderView = root.findViewById(R.id.loaderView);
        this.closeButton = root.findViewById(R.id.closeButton);
    }

    @NonNull
    public static SignInEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nl7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInEnterBinding bind(@NonNull View view) {
        return new SignInEnterBinding(view, null);
    }
}
