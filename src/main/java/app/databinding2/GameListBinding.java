/*
 * Inflates the game list dialog layout, or wraps an existing root, and exposes its RecyclerView,
 * found by id once at construction. Both inflate overloads end in bind, which builds the binding
 * with a null component. setViewModel only stores the reference; nothing observes it or refreshes
 * views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import app.dialog4.GameListFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dialog_game_list, used by GameListFragment: its game list, found by id, and
 * the view model variable it sets (a plain holder).
 */
public class GameListBinding extends RootOnlyBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public GameListFragment viewModel;

    protected GameListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public void setViewModel(@Nullable GameListFragment viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public static GameListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater derive layout params from it without
        // attaching. The root is added only when asked, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameListBinding bind(@NonNull View view) {
        return new GameListBinding(view, null);
    }
}
