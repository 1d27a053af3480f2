package app.livechat;

import androidx.fragment.app.FragmentManager;

import app.chat.route.ScreenRoute;
import app.log.Reporter;

import com.meldedor.videocall.lib_commons.constants.ChatScreenType;

/**
 * Reports the live dialog screen route, carrying the dialog's screen type, whenever its child back
 * stack changes.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final LiveChatDialog fragment;

    public BackStackListener(LiveChatDialog liveChatDialog) {
        this.fragment = liveChatDialog;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        int flags = LiveChatDialog.flags;
        LiveChatDialog liveChatDialog = this.fragment;
        // Reports only when the list returned by cP() holds exactly one entry, not on every back
        // stack change.
        if (liveChatDialog.getChildFragmentManager().cP().size() == 1) {
            Reporter reporter = Reporter.INSTANCE;
            Reporter.report(new ScreenRoute.LiveDialogScreen(new ChatScreenType.LiveDialog(liveChatDialog.getScreenType())));
        }
    }
}
