package app.profile.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The beauty settings panel, shown into the container of its anchor view (DelayedTask kind 0).
 * Nothing in the tree constructs it or shows its content.
 */
public final class BeautySettingsDialog extends Fragment {

    public static final int DEFAULT_FLAGS = 0;

    /** The view whose id names the container the panel is shown in; set by whoever shows it. */
    public View anchorView;
}
