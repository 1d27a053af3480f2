/*
 * Sends a greeting to one user through the account API. On success it sends the returned text as a
 * chat message and posts a status string to the view model's errorText; every other outcome also
 * posts a string there. The view model's observing flag works as a busy guard. A run that finds it
 * set returns at once; otherwise the run sets it before the request and clears it after its
 * handled outcome. Each response's status and msg, or -100 with the exception message, goes to
 * UserStatusViewModel.logStatusEvent. invokeSuspend uses the same label-driven resume scheme as
 * the other coroutines: 0 sends the request and 1 handles the resumed response.
 */
package app.chat10;

import androidx.lifecycle.MutableLiveData;
import app.api.AccountApi;
import kotlinx.coroutines.CoroutineScope;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import app.status2.UserSessionManager;
import app.upload.MessageHelper;
import app.crypto.MediaHelper;
import app.ui4.AppLog;
import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import com.meldedor.videocall.lib_commons.model.SayHiData;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.LogHelper;
import app.msg.MessageFrom;
import kotlin.Unit;
import unnamed.ImageCaptureHelper;

public final class SendSayHiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the request, 1 once the greeting call has been issued.
     */
    public int label;

    /**
     * Used for the greeting request and again as the recipient of the follow-up text message.
     */
    public final String userId;

    /**
     * Supplies the observing guard, errorText and currentUserId, and receives every outcome.
     */
    public final UserStatusViewModel viewModel;

    /**
     * userId is the id of the user to greet.
     */
    public SendSayHiCoroutine(UserStatusViewModel viewModel, String userId, Continuation<? super SendSayHiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String userId = this.userId;
        UserStatusViewModel viewModel = this.viewModel;
        // The constructor takes the view model first and the user id second, and create passes
        // them in that order.
        return (Continuation<Unit>) (Continuation) new SendSayHiCoroutine(viewModel, userId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendSayHiCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean success;
        ApiResponse httpResponse;
        String msg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        l1:
        {
            Exception e;
            l2:
            {
                // Any label other than 0 or 1 throws. Label 1 rethrows a failure carried in
                // result, which is handled at the bottom of the method.
                if (i != 0) {
                    if (i != 1) {
                        // Rotates printable ASCII characters to recover the text
                        char[] chars = new char[47];
                        for (int index = 0; index < 47; index++) {
                            int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                            if (code <= 127 && code >= 33) {
                                int shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                code = shifted + 33;
                            }
                            chars[index] = (char) code;
                        }
                        throw new IllegalStateException(new String(chars));
                    }
                    try {
                        AppUtils.throwOnFailure(result);
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                } else {
                    // This first-entry check is outside the try, so a failure here leaves
                    // observing as it was.
                    AppUtils.throwOnFailure(result);
                    try {
                        UserStatusViewModel viewModel = this.viewModel;
                        // When a run finds the flag already set, it returns without touching it,
                        // so the run that set the flag is the one that clears it.
                        if (viewModel.observing) {
                            return Unit.INSTANCE;
                        }
                        viewModel.observing = true;
                        Object service = ServiceFactory.createService(AccountApi.class, true, true);
                        // The same FromHome source is used later for the chat message sent on
                        // success.
                        String source = MessageFrom.FromHome.value();

                        UserSessionManager.INSTANCE.getClass();

                        UserInfo userInfo = UserSessionManager.INSTANCE.getUserInfo();
                        // Defaults to 1. It becomes 0 only when user info exists and
                        // neverPurchase() is true; with null user info, 1 is sent.
                        int hasPurchased = 1;
                        if (userInfo != null && userInfo.neverPurchase()) {
                            hasPurchased = 0;
                        }
                        // Set before the suspending call so a resume lands in response handling.
                        this.label = 1;
                        result = ((AccountApi) service).sendGreeting(source, userId, hasPurchased, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                }
                UserStatusViewModel userStatusViewModel;
                try {
                    httpResponse = (ApiResponse) result;
                    userStatusViewModel = this.viewModel;

                    // Every response that arrives is logged with its status and msg before success
                    // is checked, so failures are recorded too.
                    UserStatusViewModel.logStatusEvent(userStatusViewModel, userStatusViewModel.currentUserId, new Integer(httpResponse.getStatus()), httpResponse.getMsg());
                    success = httpResponse.isSuccess();
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }

                // errorText receives the outcome string on every branch, success included.
                MutableLiveData<String> errorText = userStatusViewModel.errorText;

                try {
                    if (success) {
                        String content = ((SayHiData) httpResponse.getData()).getContent();
                        // Null content from the server is replaced with an empty string before the
                        // text message is sent.
                        if (content == null) {
                            content = new String(new char[0]);
                        }
                        MessageHelper.sendTextMessage(userId, content, MessageFrom.FromHome);

                        // Builds the seven-character success status with the same character
                        // rotation used for the state error text.
                        char[] chars = new char[7];
                        for (int index = 0; index < 7; index++) {
                            int code = "uweeguu".charAt(index);
                            if (code <= 127 && code >= 33) {
                                int shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                code = shifted + 33;
                            }
                            chars[index] = (char) code;
                        }
                        errorText.postValue(new String(chars));
                        break l1;
                    }
                    int status = httpResponse.getStatus();
                    // Non-success responses split three ways. Status 4061 logs at info level and
                    // posts its own fixed string. Any other nonzero status logs the server msg as
                    // an error and posts a generic fixed string. Status 0 that is not a success
                    // logs at info level and posts a third fixed string.
                    if (status != 0) {
                        if (status == 4061) {

                            String tag1 = AppLog.debugTag;
                            // This decoded string is both posted to errorText and kept in msg.
                            msg = MediaHelper.decodeText("nkokv");
                            String TAG1 = MediaHelper.decodeText("WugtKphqXO");
                            AppLog.logInfo(TAG1, MediaHelper.decodeText("ugpfItggvkpi nkokv"));
                            errorText.postValue(msg);
                            break l1;
                        }
                        String TAG2 = AppLog.debugTag;
                        msg = httpResponse.getMsg();
                        String TAG3 = MediaHelper.decodeText("WugtKphqXO");
                        AppLog.logError(TAG3, MediaHelper.decodeText("ugpfItggvkpi hckn<") + msg);
                        errorText.postValue(MediaHelper.decodeText("pgvyqtmagtt"));
                        break l1;
                    }
                    String TAG4 = AppLog.debugTag;
                    AppLog.logInfo(MediaHelper.decodeText("WugtKphqXO"), MediaHelper.decodeText("ugpfItggvkpi jcu ugpf"));
                    errorText.postValue(MediaHelper.decodeText("jcuaugpf"));
                    break l1;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Exception path: logs the exception under the tag and posts the same fixed string as
            // the generic nonzero-status branch.
            String TAG5 = AppLog.debugTag;
            String tag = MediaHelper.decodeText("WugtKphqXO");
            LogHelper.logError("ugpfItggvkpi gzegrvkqp< ", new StringBuilder(), e, tag);

            this.viewModel.errorText.postValue(MediaHelper.decodeText("pgvyqtmagtt"));
            UserStatusViewModel userStatusViewModel = this.viewModel;
            String msg2 = e.getMessage();
            // -100 stands in for an HTTP status, so exception outcomes can be told apart from
            // server responses in the status event log.
            UserStatusViewModel.logStatusEvent(userStatusViewModel, this.viewModel.currentUserId, new Integer(-100), msg2);
        }
        // Reached after the success branch, every status branch and every caught exception. The
        // early return at the guard and throws outside a try do not reach it.
        this.viewModel.observing = false;
        return Unit.INSTANCE;
    }
}
