/*
 * Builds the level-up dialog from a LevelUpdateCmd: the layout depends on whether the user is an
 * anchor, and the dialog shows the user's avatar, the message text and the new level's icon. The
 * dialog is returned unshown; once the caller shows it, LevelUpShowListener schedules its
 * automatic dismissal.
 */
package app.gift.dialog2;

import app.ui4.DialogFactory;
import app.ui4.LevelIcons;
import app.dialog6.ActionClickListener;
import app.status2.UserSessionManager;
import app.upload.ImageLoader;
import kotlin.Unit;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.LevelConfig;
import com.meldedor.videocall.lib_commons.model.UserProperties;
import com.meldedor.videocall.msg.nimsdk.customcmd.LevelUpdateCmd;

import java.util.List;

public final class LevelUpDialogKt {
    public static final Dialog createLevelUpDialog(Activity activity, LevelUpdateCmd data, Function0<Unit> onClosed) {
        Dialog levelUpDlg;
        UserSessionManager.INSTANCE.getClass();
        boolean isAnchor = UserSessionManager.INSTANCE.isAnchorUser();

        // Anchors and other users get different layouts, so the view ids looked up below must
        // exist in both.
        int layoutResId = isAnchor ? R.layout.ddr : R.layout.dho;

        android.view.LayoutInflater inflaterProvider = InflaterProvider.from(activity);
        View rootView = inflaterProvider.inflate(layoutResId, null);

        levelUpDlg = DialogFactory.createCenteredDialog(activity, rootView, true, true, false, false, false, false, 0.0f, 496);

        // Outside taps do not close it; only the close image or the timed dismissal do.
        levelUpDlg.setCanceledOnTouchOutside(false);
        View viewById = rootView.findViewById(R.id.irp);


        ((ImageView) viewById).setOnClickListener(new ActionClickListener(levelUpDlg, onClosed, 2));
        ImageView imageViewById = (ImageView) rootView.findViewById(R.id.igu);
        UserProperties userInfo2 = UserSessionManager.INSTANCE.getUserInfo();
        // With no stored user info, null is passed as the avatar URL.
        ImageLoader.load(activity, imageViewById, userInfo2 != null ? userInfo2.getAvatarUrl() : null, Float.valueOf(3.0f), Integer.valueOf(0), 48);
        ((TextView) rootView.findViewById(R.id.kyh)).setText(data.getMsg());
        ImageView imageViewById2 = (ImageView) rootView.findViewById(R.id.jfz);
        List<LevelConfig> levels = LevelIcons.levels;
        // The icon shown is for the level after the update, chosen by the anchor flag.
        LevelIcons.loadLevelIcon(data.getAfter_level(), imageViewById2, UserSessionManager.INSTANCE.isAnchorUser());
        levelUpDlg.setOnShowListener(new LevelUpShowListener(activity, levelUpDlg));

        return levelUpDlg;
    }
}
