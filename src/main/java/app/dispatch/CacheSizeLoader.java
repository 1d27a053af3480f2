/*
 * Coroutine body that shows the settings screen's cache-size text. When resumed, it logs
 * SettingsActivity.cacheSizeText under the "SettingActivity" tag and writes the same text into the
 * binding's durationText view. create makes a fresh copy bound to the same activity for each new
 * continuation. invoke builds such a copy and runs invokeSuspend on it at once, so the work
 * happens on whatever dispatcher launched it. The text is only read here, never computed, so the
 * view shows whatever the field holds at that moment.
 */
package app.dispatch;

import activity.MiscUtils;

import app.ui4.AppLog;
import app.profile.edit.SettingsActivity;
import app.ui.binding.VideoCallBaseBinding;

import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;

public final class CacheSizeLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SettingsActivity settingsActivity;

    public CacheSizeLoader(SettingsActivity settingsActivity, kotlin.coroutines.Continuation<? super CacheSizeLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CacheSizeLoader(this.settingsActivity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, throwOnFailure rethrows it, so neither the
        // log nor the UI update below runs after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        String debugTag = AppLog.debugTag;
        int mode = SettingsActivity.mode;
        MiscUtils.appendAndLogInfo(new StringBuilder("getTotalCacheSize totalCacheSize="), this.settingsActivity.cacheSizeText, "SettingActivity");
        SettingsActivity settingsActivity = this.settingsActivity;
        VideoCallBaseBinding videoCallBaseBinding = settingsActivity.binding;
        // A missing binding and a missing view both end with textView null, which skips the update
        // instead of throwing.
        TextView textView = null;
        if (videoCallBaseBinding != null) {
            textView = videoCallBaseBinding.durationText;
        }
        if (textView != null) {
            textView.setText(settingsActivity.cacheSizeText);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheSizeLoader) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
