/*
 * Finds five views of the activity_avatar_info layout by id once, at construction, and exposes
 * them as final fields. Both inflate overloads end in bind, so inflating fresh and binding a view
 * already inflated give the same object shape.
 */
package app.databinding2;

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
 * Binding of R.layout.activity_avatar_info, used by AvatarInfoActivity: the views it reads, found
 * by id (the toolbar's back/skip views are read from [toolbar] through ToolbarViews).
 */
public class AvatarInfoBinding extends RootOnlyBinding {

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvSave;

    protected AvatarInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvAge = root.findViewById(R.id.tvAge);
        this.ivAvatar = root.findViewById(R.id.ivAvatar);
        this.tvSave = root.findViewById(R.id.tvSave);
    }

    @NonNull
    public static AvatarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the layout's own root comes back for bind; when attaching,
        // it is added to parent by hand.
        View root = inflater.inflate(R.layout.activity_avatar_info, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarInfoBinding bind(@NonNull View view) {
        return new AvatarInfoBinding(view, null);
    }
}
