/*
 * Abstract base that exposes the RecyclerView of an included DebugMode binding and declares a
 * settable GameListFragment view model, with one observed local field slot.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog4.GameListFragment;

public abstract class ContentRecyclerBindingBase
        extends ViewDataBinding {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public final RecyclerView recyclerView;

    public GameListFragment viewModel;
    public final DebugMode includedLayout;

    public ContentRecyclerBindingBase(Object bindingComponent,
                                      View view,
                                      DebugMode includedLayout) {

        super(bindingComponent, view, 1);
        this.includedLayout = includedLayout;
        // includedLayout must be non-null, because its recyclerView is read here during
        // construction.
        this.recyclerView = includedLayout.recyclerView;
    }

    public abstract void setViewModel(GameListFragment chatMessagesViewModel);
}
