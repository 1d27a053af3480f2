/*
 * Watches global layout changes to detect the soft keyboard and pads the bottom of the page's root
 * view. The constructor picks that root and records its starting padding. onGlobalLayout compares
 * the root's height with the visible window frame and, when the gap changes, sets bottom padding
 * from it. applyPadding puts the starting padding back. System bars are restored when no keyboard
 * padding applies.
 */
package app.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

/**
 * 监听软键盘弹出关闭,并修改mRoot padding
 */
public final class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Supplies the window, the fragments, fallback padding, room settings and the chat fragment
     * whose flags are read here.
     */
    public final BatchGetCommentResponse hostInfo;
    public final Window window;
    /**
     * Last measured gap; later layout passes with the same gap do nothing.
     */
    public int lastKeyboardHeight;
    public final View targetView;
    /**
     * Null when no fragment view or content child was found. In that case targetView is the
     * content view, and host padding is used instead of the saved padding.
     */
    public View paddedView;
    public final View decorView;

    /**
     * 初始 padding
     */
    public int savedLeft = 0;
    public int savedTop = 0;
    public int savedRight = 0;
    public int savedBottom = 0;

    // 标记是否开启 padding
    public boolean paddingEnabled;

    public KeyboardPaddingListener(final BatchGetCommentResponse host) {
        hostInfo = host;
        window = hostInfo.window;
        decorView = window.getDecorView();
        FrameLayout rawContentView = decorView.findViewById(android.R.id.content);

// 步骤1: 获取实际Fragment
        if (hostInfo.usesSupportFragment) {
            Fragment supportFragment = hostInfo.supportFragment;
            if (supportFragment != null) {
                paddedView = supportFragment.getView();
            } else if (hostInfo.frameworkFragment != null) {
                paddedView = hostInfo.frameworkFragment.getView();
            }
        } else {
            // Without fragments, the content's first child is used; a DrawerLayout is unwrapped to
            // its own first child.
            paddedView = rawContentView.getChildAt(0);
            if (paddedView!= null && paddedView instanceof DrawerLayout){
                paddedView = ((DrawerLayout)paddedView).getChildAt(0);
            }
        }

        // 步骤2: 初始化时记录原始padding
        if (paddedView != null) {
            savedLeft = paddedView.getPaddingLeft();
            savedTop = paddedView.getPaddingTop();
            savedRight = paddedView.getPaddingRight();
            savedBottom = paddedView.getPaddingBottom();
        }

        // 统一接口
        targetView = paddedView != null ? paddedView : rawContentView;
    }

    public final void applyPadding() {
        // Does nothing unless paddingEnabled is true.
        if (!paddingEnabled) return;
        if (paddedView != null) {
            targetView.setPadding(savedLeft, savedTop, savedRight, savedBottom);
        } else {
            targetView.setPadding(hostInfo.paddingLeft, hostInfo.paddingTop,
                    hostInfo.paddingRight, hostInfo.paddingBottom);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (hostInfo == null || hostInfo.chatFragment == null) {
            return;
        }
        ChatFragment hostView = hostInfo.chatFragment;
        if (!hostView.keyboardPaddingEnabled) {
            return;
        }
        if (hostInfo.roomSettings == null) {
            // Created lazily on the first layout pass that gets this far.
            hostInfo.roomSettings = new RoomSettings(hostInfo.activity);
        }
        RoomSettings settings = hostInfo.roomSettings;
        // The threshold is the keyboard height when the settings report the keyboard visible, and
        // the fallback height otherwise.
        final int fallbackPadding = settings.isKeyboardVisible() ?
                settings.keyboardHeight : settings.fallbackHeight;
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        // Example: with a targetView height of 2000 and a visible frame bottom of 1200, the gap is
        // 800.
        final int heightDifference =targetView.getHeight()- r.bottom;

        if (heightDifference != lastKeyboardHeight) {
            lastKeyboardHeight = heightDifference;
            boolean isTransparent = BatchGetCommentResponse.fitsSystemWindows(window.getDecorView().findViewById(android.R.id.content));
            boolean padded = false;
            if (isTransparent) {
                // When the content fits system windows, no padding is set here; padded only
                // records whether the gap is more than twice the threshold.
                if (heightDifference - fallbackPadding > fallbackPadding) {
                    padded = true;
                }
            } else if (paddedView == null) {
                int bottom = hostInfo.paddingBottom;
                // This branch needs a gap above twice the threshold. With a threshold of 300, a
                // gap of 800 passes (800 - 300 > 300) and becomes the bottom padding. A gap of 500
                // fails, and the host's bottom padding is kept.
                if (heightDifference - fallbackPadding > fallbackPadding) {
                    padded = true;
                    bottom = heightDifference;
                }
                targetView.setPadding(hostInfo.paddingLeft, hostInfo.paddingTop, hostInfo.paddingRight, bottom);
            } else {
                int heightToAdd = heightDifference;
                // Here a single threshold is enough. With a threshold of 300, a gap of 800 gives
                // bottom padding 800 plus savedBottom, while a gap of 300 or less gives 0.
                if (heightDifference <= fallbackPadding) {
                    heightToAdd = 0;
                } else {
                    heightToAdd += savedBottom;
                    padded = true;
                }
                targetView.setPadding(savedLeft, savedTop, savedRight, heightToAdd);
            }
            // When no keyboard padding was applied and the bar flag is anything but FLAG_SHOW_BAR,
            // the host restores its bar state.
            if (!padded
                    && hostView.barFlag != SystemBarFlag.FLAG_SHOW_BAR) {
                hostInfo.restoreBars();
            }
        }
    }
}
