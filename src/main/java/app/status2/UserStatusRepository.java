/*
 * Fetches online statuses for a list of user ids from the remote user API, saves them in the local
 * user store and hands them to the registered OnlineStatusStore service. fetchUserStatuses limits
 * requests with the static lastFetchTime and the per-instance fetching flag, then suspends on the
 * API call and on pushStatuses. Each suspending method keeps its progress in a local
 * ContinuationImpl whose state field names the resume point. fetchUserStatusesForced runs the same
 * fetch with the interval check turned off.
 */
package app.status2;

import android.app.Application;
import app.api.UserApi;
import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.videocall.lib_commons.database.DatingDataBase;
import com.meldedor.videocall.lib_commons.model.UserStatus;
import app.contracts.OnlineStatusStore;
import app.core2.App;
import app.dao.UserInfoStore;
import text.MessageBuilder;
import app.login.HelperFunctions;
import app.http.ApiResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui4.AppLog;
import unnamed.ImageCaptureHelper;
import app.net3.ServiceFactory;
import strings.StringDecoder;

public final class UserStatusRepository {
    /**
     * Shared by every instance: the time in milliseconds when the last request started, compared
     * against the caller's interval.
     */
    public static long lastFetchTime;

    /**
     * True while a request is in flight on this instance, so a second call during that time
     * returns null instead of starting another; it is cleared on the success, error-status and
     * caught-exception paths.
     */
    public boolean fetching;

    /**
     * Converts the status map into UserStatus rows for the local store, suspends while they are
     * saved, then passes the original map to the OnlineStatusStore service, throwing
     * IllegalStateException when no implementation is registered.
     */
    public final Object pushStatuses(HashMap<String, UserStatus> map, Continuation<? super Unit> continuation) {
        final class PushStatusesContinuation extends ContinuationImpl {
            public int state;
            public Object input;
            public HashMap statuses;

            /**
             * Called when the store update resumes: it saves the result, sets the high bit of
             * state to mark a resume and re-enters pushStatuses with a null map, which branch 1
             * replaces with the saved statuses.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                input = result;
                state |= Integer.MIN_VALUE;

                return pushStatuses(null, this);
            }

            public PushStatusesContinuation(Continuation continuation) {
                super(continuation);
            }
        }
        PushStatusesContinuation pushStatusesContinuation;

        // Reuse the continuation when resuming, otherwise start a new one.
        if (continuation instanceof PushStatusesContinuation) {
            pushStatusesContinuation = (PushStatusesContinuation) continuation;
            final int state = pushStatusesContinuation.state;

            // The high bit marks a continuation that is resuming this same method, and subtracting
            // it leaves the plain state number; without the bit the continuation belongs to
            // another call and is wrapped instead.
            if ((state & Integer.MIN_VALUE) != 0) {
                pushStatusesContinuation.state = state  - Integer.MIN_VALUE;
            } else {
                pushStatusesContinuation = new PushStatusesContinuation(continuation);
            }
        } else {
            pushStatusesContinuation = new PushStatusesContinuation(continuation);
        }
        final Object input = pushStatusesContinuation.input;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (pushStatusesContinuation.state) {
            case 0:
                ResultKt.throwOnFailure(input);

                Application application = App.instance;
                final UserInfoStore userInfoStore =
                        DatingDataBase.DatabaseHelper.getInstance(((App.Provider) null).getInstance()).userInfoStore();

                final ArrayList<UserStatus> status = new ArrayList<>();
                // Each entry becomes a row keyed by the map key; a null value gives null online
                // and busy flags and user status 0.
                for (final Map.Entry<String, UserStatus> entry : map.entrySet()) {
                    final UserStatus value = entry.getValue();
                    final String key = entry.getKey();
                    final String online = value != null ? value.isOnline() : null;
                    final String busy = value != null ? value.isBusy() : null;
                    final int userStatus = value != null ? value.getUserStatus() : 0;
                    status.add(new UserStatus(key, online, busy, 0, userStatus, null, null, false));
                }
                final UserStatus[] array = status.toArray(new UserStatus[0]);
                final UserStatus[] value2 = Arrays.copyOf(array, array.length);
                // Saved before suspending because on resume pushStatuses is re-entered with a null
                // map argument.
                pushStatusesContinuation.statuses = map;
                pushStatusesContinuation.state = 1;
                if (userInfoStore.updateUserStatuses(value2, pushStatusesContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Restores the map saved in step 0 so the service below receives the original
                // statuses.
                map = pushStatusesContinuation.statuses;
                ResultKt.throwOnFailure(input);
                break;

            default:
                // Any state other than 0 or 1 is invalid and throws IllegalStateException with a
                // message shifted out of a fixed string.
                final char[] copyValueOf = new char[47];
                for (int i = 0; i < 47; i++) {
                    char c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    if (c <= 127 && c >= '!') {
                        int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = (char) (shifted + '!');
                    }
                    copyValueOf[i] = c;
                }
                throw new IllegalStateException(new String(copyValueOf));
        }

        // Reached after the store write on both the direct and the resumed path, so the service
        // only sees statuses after they were handed to the local store.
        final Object service = AppJoint.instance.getService(OnlineStatusStore.class);
        if (service == null) {
            throw new IllegalStateException(MessageBuilder.build(OnlineStatusStore.class, new StringBuilder("Need impl "), " interface"));
        }
        ((OnlineStatusStore) service).updateStatuses(map);

        return Unit.INSTANCE;
    }

    // Requests closer together than intervalMillis are skipped; a non-positive interval disables the check.
    public final Object fetchUserStatuses(List<String> objects, long intervalMillis, Continuation<? super HashMap<String, UserStatus>> continuation) {
        // The method returns the status map on success and null when the call is throttled,
        // already in flight, rejected by the server or failed; state 1 resumes after getUserStatus
        // and state 2 after pushStatuses.
        final class FetchStatusesContinuation extends ContinuationImpl {
            public int state;
            public Object result;
            public UserStatusRepository repository;
            public ApiResponse response;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                state |= Integer.MIN_VALUE;

                // Re-entry passes null ids and a zero interval; the saved state skips the throttle
                // and request code, so neither argument is read on resume.
                return fetchUserStatuses(null, 0L, this);
            }

            public FetchStatusesContinuation(Continuation continuation) {
                super(continuation);
            }
        }
        FetchStatusesContinuation fetchStatusesContinuation;

        // Reuse the continuation when resuming, otherwise start a new one.
        if (continuation instanceof FetchStatusesContinuation) {
            fetchStatusesContinuation = (FetchStatusesContinuation) continuation;
            final int state = fetchStatusesContinuation.state;

            if ((state & Integer.MIN_VALUE) != 0) {
                fetchStatusesContinuation.state = state  - Integer.MIN_VALUE;
            } else {
                fetchStatusesContinuation = new FetchStatusesContinuation(continuation);
            }
        } else {
            fetchStatusesContinuation = new FetchStatusesContinuation(continuation);
        }
        // On a first call this is the initial result; on resume it holds the value produced by
        // getUserStatus or pushStatuses.
        Object obj = fetchStatusesContinuation.result;
        final Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UserStatusRepository repository;
        // Labelled blocks route the outcome: leaving pushed returns the response data, leaving
        // failed logs the caught exception, and leaving finished clears fetching and returns null.
        finished: {
            Exception error;
            failed: {
                ApiResponse response;
                pushed: {
                    switch (fetchStatusesContinuation.state) {
                        case 0:
                            ResultKt.throwOnFailure(obj);
                            // Example: with intervalMillis 5000 and the last request started 1200
                            // ms ago, elapsed is 1200, which is below 5000, so the call logs and
                            // returns null without touching fetching.
                            final long elapsed = System.currentTimeMillis() - lastFetchTime;
                            if (intervalMillis > 0L && elapsed < intervalMillis) {
                                String debugTag = AppLog.debugTag;
                                AppLog.logInfo(StringDecoder.decode("WugtUvcvwuTgrq"),
                                        StringDecoder.decode("Vkog ku vqq ujqtv. kipqtg tgswguv0 uKpvgtxcn<") + intervalMillis
                                        + StringDecoder.decode(". vkog<") + elapsed);
                                // Returns null rather than the suspension marker, so the caller
                                // gets the skip as an immediate null result.
                                return null;
                            }
                            if (this.fetching) {
                                String debugTag = AppLog.debugTag;
                                AppLog.logInfo(StringDecoder.decode("WugtUvcvwuTgrq"), StringDecoder.decode("ku Tgswguvkpi. tgvwtp"));
                                return null;
                            }
                            // Both are set before the request starts, so a call arriving while
                            // this one is suspended is turned away as busy or too soon.
                            this.fetching = true;
                            lastFetchTime = System.currentTimeMillis();
                            repository = this;
                            try {
                                final UserApi userApi = ServiceFactory.createService(UserApi.class, true, true);
                                final StringBuilder stringBuilder = new StringBuilder();
                                // Every id is followed by a comma, so ids a and b become the query
                                // string "a,b," with a trailing comma, and an empty list gives an
                                // empty string.
                                for (final String str : objects) {
                                    stringBuilder.append(str + ",");
                                }
                                final String string = stringBuilder.toString();
                                // Saved so that branch 1 can restore the repository after
                                // getUserStatus resumes.
                                fetchStatusesContinuation.repository = this;
                                fetchStatusesContinuation.state = 1;
                                obj = userApi.getUserStatus(string, fetchStatusesContinuation);
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (final Exception e) {
                                error = e;
                                break failed;
                            }
                            break;

                        case 1:
                            repository = fetchStatusesContinuation.repository;
                            try {
                                // A failed network result is rethrown here and caught, so it is
                                // logged and fetching is cleared instead of the failure
                                // propagating.
                                ResultKt.throwOnFailure(obj);
                            } catch (final Exception e) {
                                error = e;
                                break failed;
                            }
                            break;

                        case 2:
                            response = fetchStatusesContinuation.response;
                            repository = fetchStatusesContinuation.repository;
                            try {
                                ResultKt.throwOnFailure(obj);
                                // Once pushStatuses has completed, control jumps straight to
                                // returning the saved response's data.
                                break pushed;
                            } catch (final Exception e) {
                                error = e;
                                break failed;
                            }

                        default:
                            // Any state other than 0, 1 or 2 is invalid and throws
                            // IllegalStateException with a message shifted out of a fixed string.
                            final char[] copyValueOf2 = new char[47];
                            final int i2 = 0;

                            for (int i = i2; i < 47; i++) {
                                char c2 = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                                if (c2 <= 127 && c2 >= '!') {
                                    int shifted = HelperFunctions.wrapModulo(c2, -33, 2, 94);
                                    if (shifted < 0) {
                                        shifted += 94;
                                    }
                                    c2 = (char) (shifted + '!');
                                }
                                copyValueOf2[i] = c2;
                            }
                            throw new IllegalStateException(new String(copyValueOf2));
                    }
                    try {
                        // Reached when getUserStatus returned directly or resumed in step 1; an
                        // unsuccessful response logs its status and ends with null.
                        response = (ApiResponse) obj;
                        if (!response.isSuccess()) {
                            String debugTag = AppLog.debugTag;
                            AppLog.logInfo(StringDecoder.decode("WugtUvcvwuTgrq"), StringDecoder.decode("igv wugt uvcvwu hckn ") + response.getStatus());
                            break finished;
                        }
                        // The data is cast to HashMap; if it is another type, the
                        // ClassCastException is caught below and logged like any other failure.
                        final HashMap hashMap = (HashMap) response.getData();
                        fetchStatusesContinuation.repository = repository;
                        fetchStatusesContinuation.response = response;
                        fetchStatusesContinuation.state = 2;
                        // The response is saved first so that step 2 can return its data after
                        // pushStatuses resumes.
                        if (repository.pushStatuses(hashMap, fetchStatusesContinuation) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (final Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // On success the flag is cleared and the same map that was pushed is returned
                    // to the caller.
                    repository.fetching = false;
                    return response.getData();
                } catch (final Exception e) {
                    error = e;
                }
            }
            String debugTag = AppLog.debugTag;
            AppLog.logInfo(StringDecoder.decode("WugtUvcvwuTgrq"), StringDecoder.decode("igv wugt uvcvwu gzegrvkqp ") + error);
        }
        // Shared exit for the error-status and exception paths, clearing the flag so the next call
        // can request again.
        repository.fetching = false;
        return null;
    }

    /**
     * Passes -1 as the interval, which fails the positive-interval test, so only the in-flight
     * check can still skip the request.
     */
    public static Object fetchUserStatusesForced(UserStatusRepository userStatusRepository, List list, Continuation continuation) {
        return userStatusRepository.fetchUserStatuses(list, -1L, continuation);
    }
}
