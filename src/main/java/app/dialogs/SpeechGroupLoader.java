package app.dialogs;

import android.app.Dialog;

import com.meldedor.videocall.lib_commons.model.SpeechGroup;

import java.util.LinkedHashSet;

import app.api.RecoService;
import app.crypto.StringTable;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.net3.ServiceFactory;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Works through the users of the recommended speech group (UserListLoader): loadGroup fetches the
 * group from reco/speech_group, loadedCount counts the users handled so far for ProgressUpdater's
 * "n/total" text, progressDialog is the dialog showing that text while one is up, and trackUid
 * records each handled user.
 */
public final class SpeechGroupLoader {
    public static final SpeechGroupLoader INSTANCE = new SpeechGroupLoader();

    public static int loadedCount;

    public static Dialog progressDialog;

    /** Uids handled so far, in order. */
    public static final LinkedHashSet<String> handledUids = new LinkedHashSet<>();

    private SpeechGroupLoader() {
    }

    public static void trackUid(String uid) {
        handledUids.add(uid);
    }

    /**
     * Suspends until the group arrives; the result is the group, or null when the call fails.
     * ContinuationForGate keeps the frame across the network call.
     */
    public static Object loadGroup(SpeechGroupLoader owner, Continuation<? super SpeechGroup> completion) {
        ContinuationForGate frame;
        if (completion instanceof ContinuationForGate && (((ContinuationForGate) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationForGate) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationForGate(owner, (Continuation) completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            RecoService service = ServiceFactory.createService(RecoService.class, true, true);
            frame.label = 1;
            result = service.getSpeechGroup(FormBodies.formBody(), frame);
            if (result == suspended) {
                return suspended;
            }
        } else if (frame.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException(StringTable.decodeText("ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg"));
        }
        ApiResponse response = (ApiResponse) result;
        return response.isSuccess() ? response.getData() : null;
    }
}
