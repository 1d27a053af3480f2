package app.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.log.Reporter;
import app.telemetry3.ActivityStateHelper;

/**
 * Base of the app's screens. onCreate builds the content view (createRootView, else the layout of
 * getLayoutRes / getLayoutId / layoutId), sets up the window, registers a screen marked Untracked
 * with the event bus (as BaseFragment does) and then runs the hooks in this order: initConfig,
 * initViews, onPostSetup, onInitViews, initListeners, setupListeners, onSetupListeners,
 * initObservers, initData (pages assign in onPostSetup what the later hooks read).
 * releaseActivity and release run when it is destroyed, after it leaves the event bus.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The tag the screen logs under; its class's simple name unless a subclass names another. */
    public String getTagName() {
        return getClass().getSimpleName();
    }

    /** Whether the screen is a special host page; false unless a subclass says so. */
    public boolean isSpecialHost() {
        return false;
    }

    /** The content view built in onCreate. */
    public View rootView;

    /** A handler on the main thread, for delayed work of the screen. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set to false by a screen that opts out of automatic clearing (PaymentActivity); on unless a
     * subclass turns it off. What it clears is shown nowhere in the tree, so nothing reads it yet.
     */
    public boolean autoClear = true;

    private Integer cachedStatusBarHeight;

    /**
     * The status bar's height, computed on the first call and kept for this screen's lifetime
     * (the activity's twin of AbstractAppFragment.getLazyId).
     */
    public int getCachedStatusBarHeight() {
        if (cachedStatusBarHeight == null) {
            cachedStatusBarHeight = ActivityStateHelper.computeFor(this);
        }
        return cachedStatusBarHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPreCreate();
        super.onCreate(savedInstanceState);
        View root = createRootView();
        if (root == null) {
            int layout = getLayoutRes();
            if (layout == 0) layout = getLayoutId();
            if (layout == 0) layout = layoutId();
            root = getLayoutInflater().inflate(layout, null);
        }
        rootView = root;
        setContentView(root);
        setupWindow();
        applyBackground();
        Reporter.INSTANCE.reportIfAnnotated(this);
        initConfig(root);
        initViews();
        onPostSetup();
        onInitViews();
        initListeners();
        setupListeners();
        onSetupListeners();
        initObservers();
        initData();
    }

    /**
     * Full-screen pages draw under a transparent status bar, and their top view is pushed below
     * it; shouldUseLightNav gives the navigation bar dark buttons.
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightNavigationBars(shouldUseLightNav());
        controller.setAppearanceLightStatusBars(shouldUseLightStatusBar());
        if (isFullScreen()) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(Color.TRANSPARENT);
            View top = topView();
            if (top != null) {
                top.setPadding(top.getPaddingLeft(), top.getPaddingTop() + ActivityStateHelper.getStatusBarHeight(this),
                        top.getPaddingRight(), top.getPaddingBottom());
            }
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        Reporter.INSTANCE.reportIfEnabled(this);
        releaseActivity();
        release();
        super.onDestroy();
    }

    /** The content view; null means the layout of getLayoutRes is inflated. */
    public View createRootView() {
        return null;
    }

    public int getLayoutRes() {
        return 0;
    }

    public int getLayoutId() {
        return 0;
    }

    public int layoutId() {
        return 0;
    }

    /** The window background, 0 for the theme's. */
    public int getBackgroundRes() {
        return 0;
    }

    public void applyBackground() {
        int res = getBackgroundRes();
        if (res != 0) getWindow().setBackgroundDrawableResource(res);
    }

    public boolean isFullScreen() {
        return true;
    }

    public boolean shouldUseLightNav() {
        return false;
    }

    /** Whether the status bar gets dark icons; false unless a subclass says so. */
    public boolean shouldUseLightStatusBar() {
        return false;
    }

    /** Gives the status bar dark icons (true) or light ones (false) from now on. */
    public void setLightStatusBar(boolean light) {
        Window window = getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    /** Runs first in onCreate, before the window's content exists (window flags go here). */
    public void onPreCreate() {
    }

    /** The view that is kept below the status bar on a full-screen page. */
    public View topView() {
        return null;
    }

    /** The tab the page opens on. */
    public int getDefaultTabIndex() {
        return 0;
    }

    public void initConfig(View view) {
    }

    public void initViews() {
    }

    public void onInitViews() {
    }

    public void initListeners() {
    }

    public void setupListeners() {
    }

    public void onSetupListeners() {
    }

    public void initObservers() {
    }

    public void initData() {
    }

    public void onPostSetup() {
    }

    public void releaseActivity() {
    }

    public void release() {
    }
}
