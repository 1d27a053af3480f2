package app.ui;

import app.ui.base.BaseFragment2;

/**
 * The fragment delegate that BaseFragment2.onViewReady casts itself to. It sets up no view model
 * of its own, so initViewModel does nothing.
 */
public class HomeFragment extends BaseFragment2 {

    public void initViewModel() {
    }
}
