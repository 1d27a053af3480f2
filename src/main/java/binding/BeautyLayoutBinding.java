package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.n5s, used by BeautyFragment: the beauty item list and the clickable panel
 * whose tap closes the sticker page, found by id.
 */
public class BeautyLayoutBinding extends RootOnlyBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View panelLayout;

    protected BeautyLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.panelLayout = root.findViewById(R.id.panelLayout);
    }

    @NonNull
    public static BeautyLayoutBinding bind(@NonNull View view) {
        return new BeautyLayoutBinding(view, null);
    }
}
