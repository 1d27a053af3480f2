package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.n8i, the beauty panel's icon-and-name row (IconTextAdapter, OptionAdapter):
 * the views it reads, found by id. Its users name the same views twice: root/layoutItem is the row,
 * icon/ivIcon its image and label/tvName its name.
 */
public class IconTextItemBinding extends RootOnlyBinding {

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView label;

    public IconTextItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.layoutItem = (LinearLayout) root;
        this.root = this.layoutItem;
        this.ivIcon = root.findViewById(R.id.ivIcon);
        this.icon = this.ivIcon;
        this.tvName = root.findViewById(R.id.tvName);
        this.label = this.tvName;
    }

    @NonNull
    public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.n8i, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextItemBinding bind(@NonNull View view) {
        return new IconTextItemBinding(view, null);
    }
}
