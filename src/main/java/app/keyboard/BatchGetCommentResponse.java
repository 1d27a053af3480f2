package app.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import app.density.DisplayUtils;

/**
 * The system bar helper of a screen (an activity, or a fragment's activity): the content is laid
 * out under a transparent status bar, a title bar view is pushed below it, and the status bar
 * icons are dark or light. Settings take effect on commit().
 */
public final class BatchGetCommentResponse {
    public final Activity activity;
    public final Window window;
    public final boolean usesSupportFragment;
    public final Fragment supportFragment;
    public final android.app.Fragment frameworkFragment = null;
    public final ChatFragment chatFragment = new ChatFragment();
    public RoomSettings roomSettings;

    /** Padding of the window's content view when this helper was made. */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    private View titleBar;
    private boolean darkIcons;

    private BatchGetCommentResponse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.window = activity.getWindow();
        this.supportFragment = fragment;
        this.usesSupportFragment = fragment != null;
        View content = window.getDecorView().findViewById(android.R.id.content);
        paddingLeft = content.getPaddingLeft();
        paddingTop = content.getPaddingTop();
        paddingRight = content.getPaddingRight();
        paddingBottom = content.getPaddingBottom();
    }

    public static BatchGetCommentResponse of(Activity activity) {
        return new BatchGetCommentResponse(activity, null);
    }

    public static BatchGetCommentResponse of(Fragment fragment) {
        return new BatchGetCommentResponse(fragment.requireActivity(), fragment);
    }

    /** The view that sits under the status bar; commit() adds the status bar height on top of it. */
    public BatchGetCommentResponse aG(View view) {
        titleBar = view;
        return this;
    }

    /** Same as setFlag. */
    public BatchGetCommentResponse ae(boolean dark) {
        return setFlag(dark);
    }

    /** True for dark status bar icons (light pages), false for light ones. */
    public BatchGetCommentResponse setFlag(boolean dark) {
        darkIcons = dark;
        return this;
    }

    public void commit() {
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(darkIcons);
        if (titleBar != null) {
            int statusBarHeight = DisplayUtils.INSTANCE.getStatusBarHeight().getValue();
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                titleBar.setLayoutParams(params);
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    /** Hides the bars chatFragment.barFlag names, or shows both for FLAG_SHOW_BAR. */
    public void restoreBars() {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        switch (chatFragment.barFlag) {
            case FLAG_HIDE_STATUS_BAR:
                controller.hide(WindowInsetsCompat.Type.statusBars());
                break;
            case FLAG_HIDE_NAVIGATION_BAR:
                controller.hide(WindowInsetsCompat.Type.navigationBars());
                break;
            case FLAG_HIDE_BAR:
                controller.hide(WindowInsetsCompat.Type.systemBars());
                break;
            default:
                controller.show(WindowInsetsCompat.Type.systemBars());
                break;
        }
    }

    /** True when the view, or one of its direct children, fits system windows. */
    public static boolean fitsSystemWindows(View view) {
        if (view == null) {
            return false;
        }
        if (view.getFitsSystemWindows()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getFitsSystemWindows()) {
                    return true;
                }
            }
        }
        return false;
    }
}
