package main.ui.pages.profile.screens;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.base.BaseActivity;
import fans.FansType;

/** The fans screen; fansType tells which list it shows (the info dialog of ClickHandler kind 7 reads it). */
public class FansActivity extends BaseActivity {
    public FansType fansType = FansType.FansNum;

    /** The screen has no layout of its own: an empty container. */
    @Override
    public View createRootView() {
        return new FrameLayout(this);
    }
}
