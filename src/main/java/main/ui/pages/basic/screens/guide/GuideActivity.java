package main.ui.pages.basic.screens.guide;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.base.BaseActivity;

/** A plain guide screen; its back click (app.ui10.ClickHandler kind 3) goes back. */
public class GuideActivity extends BaseActivity {
    /** The screen has no layout of its own: an empty container. */
    @Override
    public View createRootView() {
        return new FrameLayout(this);
    }
}
