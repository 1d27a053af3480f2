/*
 * Back stack listener bound to a LiveChatDialog. After each back stack change, it logs a
 * LiveDialogScreen route built from the dialog's screen type to Reporter, but only when the
 * dialog's child fragment manager holds exactly one fragment.
 */
package app.livechat;

import androidx.fragment.app.FragmentManager;

import app.chat.route.ScreenRoute;
import app.log.Reporter;

import com.meldedor.videocall.lib_commons.constants.ChatScreenType;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final LiveChatDialog fragment;

    public BackStackListener(LiveChatDialog liveChatDialog) {
        this.fragment = liveChatDialog;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        LiveChatDialog.Companion.getClass();
        LiveChatDialog liveChatDialog = this.fragment;
        // Reports only when the child fragment list holds exactly one entry, not on every back
        // stack change.
        if (liveChatDialog.getChildFragmentManager().getFragments().size() == 1) {
            Reporter reporter = Reporter.INSTANCE;
            // The screen type is read at each change, so the logged route reflects the dialog's
            // current type.
            Reporter.log(new ScreenRoute.LiveDialogScreen(new ChatScreenType.LiveDialog(liveChatDialog.getScreenType())));
        }
    }
}
