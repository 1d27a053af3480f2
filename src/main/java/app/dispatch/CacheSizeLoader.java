package app.dispatch;

import activity.MiscUtils;

import app.ui4.AppLog;
import app.profile.edit.SettingsActivity;
import app.ui.binding.VideoCallBaseBinding;

import android.widget.TextView;

import app.helpers.dv_2;

/**
 * Coroutine body that logs the settings activity's stored cache size text and shows it; it
 * computes no size itself.
 */
public final class CacheSizeLoader extends bgI.X implements bhC.bH_2 {

    public final SettingsActivity settingsActivity;

    public CacheSizeLoader(SettingsActivity settingsActivity, bhn.al_2<? super CacheSizeLoader> continuation) {
        super(2, (bhn.al_2) continuation);
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object obj, bhn.al_2<?> continuation) {
        // Each create returns a fresh instance bound to the same activity.
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new CacheSizeLoader(this.settingsActivity, (bhn.al_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bgz.i suspended = bgz.i.COROUTINE_SUSPENDED;
        BG.K.pf(obj);
        String debugTag = AppLog.debugTag;
        int mode = SettingsActivity.mode;
        MiscUtils.logAppend(new StringBuilder("getTotalCacheSize totalCacheSize="), this.settingsActivity.cacheSizeText, "SettingActivity");
        SettingsActivity settingsActivity = this.settingsActivity;
        VideoCallBaseBinding videoCallBaseBinding = settingsActivity.binding;
        TextView textView = null;
        // A missing binding leaves the text unset instead of failing; the log line above runs
        // either way.
        if (videoCallBaseBinding != null) {
            textView = videoCallBaseBinding.durationText;
        }
        if (textView != null) {
            textView.setText(settingsActivity.cacheSizeText);
        }
        return bgm.bH_2.i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a fresh copy with the given continuation and runs it at once with the unit value.
        return ((CacheSizeLoader) (Object) create((dv_2) obj, (bhn.al_2) obj2)).invokeSuspend(bgm.bH_2.i);
    }
}
