package preview;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.base.BaseActivity;

/** A plain preview screen; its back click (app.ui10.ClickHandler's default kind) goes back. */
public class PreviewActivity extends BaseActivity {
    /** The screen has no layout of its own: an empty container. */
    @Override
    public View createRootView() {
        return new FrameLayout(this);
    }
}
