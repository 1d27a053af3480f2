/*
 * Provides the history screen's binding by inflating its layout or wrapping an existing root, and
 * looks up the month label and the list by id once, at construction. It holds no variables, so
 * whatever fills the label and the list must set them directly on these views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.activity_history, used by HistoryActivity: the month label and the list,
 * found by id (the back button and the title it looks up by id itself).
 */
public class HistoryBinding extends RootOnlyBinding {

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final RecyclerView recyclerView;

    protected HistoryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.tvMonth = root.findViewById(R.id.tvMonth);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater derive layout params from it without
        // attaching. The root is added only when asked, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryBinding bind(@NonNull View view) {
        return new HistoryBinding(view, null);
    }
}
