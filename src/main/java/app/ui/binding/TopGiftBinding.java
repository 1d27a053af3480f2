/*
 * Binds the user_top_gift layout's four views by id: inflate builds the view tree, bind looks up
 * the rank title, avatar, nickname and badge once, and the fields keep those references for the
 * caller.
 */
package app.ui.binding;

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
 * Binding of R.layout.user_top_gift (UserTopGiftView): the rank title, the ranked user's avatar and
 * nickname, and the badge, found by id.
 */
public class TopGiftBinding extends RootOnlyBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final View badgeView;

    protected TopGiftBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.titleText = root.findViewById(R.id.titleText);
        this.avatarView = root.findViewById(R.id.avatarView);
        this.nicknameText = root.findViewById(R.id.nicknameText);
        this.badgeView = root.findViewById(R.id.badgeView);
    }

    @NonNull
    public static TopGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params and the
        // add is done explicitly below; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.user_top_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopGiftBinding bind(@NonNull View view) {
        // No binding component is passed, and each call builds a new binding that repeats the four
        // lookups.
        return new TopGiftBinding(view, null);
    }
}
