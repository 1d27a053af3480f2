package main.ui.pages.basic.screens.info;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.base.BaseActivity;

/** A plain info screen; its close click (app.ui10.ClickHandler kind 2) finishes it. */
public class InfoActivity extends BaseActivity {
    /** The screen has no layout of its own: an empty container. */
    @Override
    public View createRootView() {
        return new FrameLayout(this);
    }
}
