/*
 * Runs as a Kotlin suspend lambda bound to a DailyTaskDialog. invoke builds a fresh instance
 * through create and starts invokeSuspend; the coroutine machinery calls invokeSuspend again with
 * the API result after a suspension. The label field is the only state carried between those calls
 * and picks between sending the request and reading its result. Exceptions raised in the request,
 * response handling or room entry are caught and printed, and the lambda completes with Unit. An
 * unsuccessful response completes it silently.
 */
package app.dialogs;

import app.ui4.ToastUtil;
import app.util.AppUtils;
import androidx.fragment.app.FragmentActivity;

import app.api.UserApi;
import kotlinx.coroutines.CoroutineScope;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.live.ui.RoomGiftSender;
import app.net3.ServiceFactory;
import app.ui4.AppLogs;
import kotlin.ResultKt;
import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Coroutine state machine. Label 0 requests recommended live users and label 1 resumes with the
 * response. On a non-empty result it passes the first user and every returned uid to
 * RoomGiftSender.enterRoom, then dismisses the host. An empty result shows a toast instead.
 */
public final class RoomInviteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 before the request is sent and 1 after it; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final DailyTaskDialog host;

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call runs on a new instance from create, so the request always starts from label 0.
        return ((RoomInviteCoroutine) (Object) create((CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // index is shared by both character loops; a given call reaches at most one of them, so
        // each starts from 0.
        int index = 0;
        // Stays 1 unless the data is a non-null, non-empty collection, so null data is handled the
        // same as an empty list.
        int empty = 1;
        // Breaking out of finish returns Unit with nothing logged; breaking out of recover reaches
        // printStackTrace with the stored error.
        finish: {
            Throwable error;
            recover: {
                Object response;
                if (label != 0) {
                    if (label != 1) {
                        // Decode the obfuscated text by shifting printable ASCII characters.
                        char[] chars = new char[47];
                        for (; index < 47; index++) {
                            int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                            if (c <= 127 && c >= 33) {
                                // A negative result is wrapped by adding one modulus of 94 before
                                // the offset of 33 is restored.
                                int shifted = unnamed.ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                c = shifted + 33;
                            }
                            chars[index] = (char) c;
                        }
                        String text = new String(chars);
                        throw new IllegalStateException(text);
                    }
                    try {
                        // On resume, result carries the outcome of the suspended call;
                        // throwOnFailure rethrows a failure stored in it, which is then caught and
                        // printed.
                        AppUtils.throwOnFailure(result);
                        response = result;
                    } catch (Exception ex) {
                        error = ex;
                        break recover;
                    }
                } else {
                    AppUtils.throwOnFailure(result);
                    try {
                        UserApi user = ServiceFactory.createService(UserApi.class, true, true);
                        // label is set to 1 before the call so that, if getRecommendLive suspends,
                        // the resumed invokeSuspend takes the label-1 branch.
                        this.label = 1;
                        response = user.getRecommendLive(FormBodies.formBody(), this);
                        // If the call finishes without suspending, execution falls through and
                        // handles the response in this same call.
                        if (response == suspended) {
                            return suspended;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break recover;
                    }
                }
                ApiResponse apiResponse;
                try {
                    apiResponse = (ApiResponse) response;
                    // An unsuccessful response ends the lambda with no toast and no log output.
                    if (!apiResponse.isSuccess()) {
                        break finish;
                    }
                    Collection data = (Collection) apiResponse.getData();
                    if (data != null && !data.isEmpty()) {
                        empty = 0;
                    }
                } catch (Exception ex) {
                    error = ex;
                    break recover;
                }
                DailyTaskDialog holder = host;
                try {
                    if (empty != 0) {
                        kotlin.Lazy looper = ToastUtil.mainLooper;
                        ToastUtil.showShortToast(holder.getContext().getString(com.meldedor.videocall.R.string.q_0));
                        return kotlin.Unit.INSTANCE;
                    }
                    // Reached only with non-empty data. A data object that is not an ArrayList
                    // raises ClassCastException, which is caught and printed.
                    UserInfo info = (UserInfo) ((ArrayList) apiResponse.getData()).get(0);
                    Iterable data = (Iterable) apiResponse.getData();
                    // Presizes the uid list to the collection's size, or to 10 when the data is an
                    // iterable that is not a collection.
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (UserInfo item : (Iterable<UserInfo>) data) {
                        list.add(item.getUid());
                    }
                    AppJoint.Companion.getClass();
                    // RoomGiftSender is looked up at run time through AppJoint. A null result is
                    // raised as IllegalStateException, which is caught and printed.
                    Object service = AppJoint.AppJointCompanion.service(RoomGiftSender.class);
                    if (service == null) {
                        String text = ("Need impl " + RoomGiftSender.class.getSimpleName() + " interface").toString();
                        throw new IllegalStateException(text);
                    }
                    RoomGiftSender sender = (RoomGiftSender) service;
                    FragmentActivity activity = holder.getActivity();
                    // Decode the obfuscated text by shifting printable ASCII characters.
                    char[] chars = new char[15];
                    for (; index < 15; index++) {
                        int c = "htqoafckn{avcum".charAt(index);
                        if (c <= 127 && c >= 33) {
                            int shifted = unnamed.ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            c = shifted + 33;
                        }
                        chars[index] = (char) c;
                    }
                    // The first user supplies the target and room type, while list holds every uid
                    // in response order. For example, data [A(uid 5), B(uid 9)] gives info A and
                    // list [5, 9].
                    RoomGiftSender.RoomGiftSenderDefaults.enterRoom(sender, activity, info, new String(chars), info.getRoomType(), list, 0, null, null, null, 480);
                    // The host is dismissed only after enterRoom returns; if enterRoom throws, the
                    // dialog stays open and the error is printed.
                    holder.dismiss();
                    break finish;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            error.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }

    public RoomInviteCoroutine(DailyTaskDialog host, kotlin.coroutines.Continuation<? super RoomInviteCoroutine> continuation) {
        // Arity 2 matches Function2, which takes the scope value and the completion continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.host = host;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Only the host is carried over, so the new instance starts at label 0.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RoomInviteCoroutine(host, (kotlin.coroutines.Continuation) completion);
    }
}
