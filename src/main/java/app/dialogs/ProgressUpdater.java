/*
 * Runs on the main thread for one loaded user. It increments the shared
 * SpeechGroupLoader.loadedCount, appends the user's uid to the shared results list and shows
 * progress as text plus count/total in the progress dialog. When the count reaches the size of the
 * full user list, it reports an event carrying all collected uids and dismisses the dialog.
 * UserListLoader creates one instance per user and awaits it with withContext.
 */
package app.dialogs;

import android.app.Dialog;
import android.widget.TextView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventReporter2;
import app.crypto.StringTable;
import app.ui4.ResourceUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<UserInfo> allUsers;
    public final ArrayList<String> results;
    public final UserInfo user;

    public ProgressUpdater(ArrayList<String> arrayList, UserInfo userInfo, List<? extends UserInfo> list, Continuation<? super ProgressUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.results = arrayList;
        this.user = userInfo;
        this.allUsers = (List<UserInfo>) list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // loadedCount is static and shared across instances, so it must start at 0 for a run and
        // each user must be counted once for the completion check below to match.
        SpeechGroupLoader.loadedCount++;
        String uid = this.user.getUid();
        TextView textView = null;
        // The uid is added even when it is null, so results grows by exactly one entry per call.
        this.results.add(uid);
        Dialog dialog = SpeechGroupLoader.progressDialog;
        if (dialog != null) {
            // The text view is looked up only when a progress dialog exists. Without one, the
            // label is skipped but counting and the final check still run.
            textView = (TextView) dialog.findViewById(R.id.kue);
        }
        List<UserInfo> allUsers2 = this.allUsers;
        if (textView != null) {
            // For example, with 3 users the second call shows the resource text, a space, then
            // 2/3.
            textView.setText(ResourceUtilsKt.getString2(R.string.qc_) + ' ' + SpeechGroupLoader.loadedCount + '/' + allUsers2.size());
        }
        // Equality means the report and dismissal happen on exactly one call, the one that counts
        // the last user, e.g. the third call for 3 users.
        if (SpeechGroupLoader.loadedCount == allUsers2.size()) {
            // The event name and parameter key come from StringTable. The parameter value is the
            // toString of the whole results list, so it includes every uid collected this run.
            EventReporter2 reporter = new EventReporter2(StringTable.decode("itqwraugpfawugu"));
            reporter.putParam(StringTable.decode("EQPVGPV"), this.results.toString());
            EventReporter2.sendDefault(reporter, false, 3);
            Dialog dialog2 = SpeechGroupLoader.progressDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ProgressUpdater(this.results, this.user, this.allUsers, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
