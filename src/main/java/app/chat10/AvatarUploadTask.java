/*
 * Coroutine that uploads a picked image as the user's avatar and reports the outcome. It resolves
 * an upload path from the media through ProfileViewModel and calls the avatar update endpoint with
 * the session token. It stores the returned URL in UserSessionManager and runs AvatarSaveTask on
 * ChatDispatcher. It then drops the user's entry from UserInfoCache and sends a success event. The
 * step field records where to resume: 1 after the network call, 2 after the withContext hop. Any
 * failure is shown through showError and sent as an error event, and the coroutine still completes
 * normally.
 */
package app.chat10;

import app.api.LoginService;
import app.analytics.EventReporter2;
import app.arith.ModMath;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import app.status2.UserSessionManager;
import app.userinfo.UserInfoCache;
import kotlin.Unit;
import app.util.AppUtils;
import app.crypto.MediaHelper;
import app.mainthread.ChatDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import com.meldedor.videocall.lib_commons.model.UploadAvatarModel;
import com.luck.picture.lib.entity.LocalMedia;

public final class AvatarUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the successful response across the withContext suspension, because locals do not
     * survive it. The step-2 branch reads it back.
     */
    public ApiResponse result;
    /**
     * Resume point: 0 before the request, 1 while awaiting the update call, 2 while awaiting
     * AvatarSaveTask. Any other value throws.
     */
    public int step;
    public final ProfileViewModel presenter;
    public final LocalMedia media;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AvatarUploadTask) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiResponse apiResponse;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        ProfileViewModel presenter = this.presenter;
        // Failures before the first request and unknown states are not reported, only thrown.
        if (i == 0) {
            AppUtils.throwOnFailure(result);
        } else if (i != 1 && i != 2) {
            // Builds the exception text from the encoded string. Each character from 33 to 127
            // goes through ModMath.offsetMod with -33 and 2, negatives are wrapped by adding 94,
            // and 33 is added back. Other characters are copied unchanged.
            char[] message = new char[47];
            for (int index = 0; index < 47; index++) {
                int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ModMath.offsetMod(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                message[index] = (char) ch;
            }
            throw new IllegalStateException(new String(message));
        }
        try {
            switch (i) {
                case 0:
                    String str = ProfileViewModel.resolveUploadPath(presenter, this.media);
                    // A null or empty path ends the task early with an error message and an error
                    // event, without touching the network.
                    if (str == null || str.length() == 0) {
                        presenter.showError(MediaHelper.decodeText("rke gttqt"));
                        EventReporter2 eventReporter = new EventReporter2(MediaHelper.decodeText("kphqacxcvctawrfcvgatgu"));
                        eventReporter.putParam(MediaHelper.decodeText("oui"), MediaHelper.decodeText("Gtt<rke gttqt0"));
                        EventReporter2.sendDefault(eventReporter, false, 3);
                        return Unit.INSTANCE;
                    }
                    LoginService loginService = ServiceFactory.createService(LoginService.class, true, false);
                    String storedString = UserSessionManager.INSTANCE.getToken();
                    // step is set before the call so that a suspended call resumes in case 1. A
                    // call that returns directly falls through to the response check below with
                    // the same value.
                    this.step = 1;
                    result = LoginService.LoginDefaults.updateAvatarDefaults(loginService, storedString, str, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    AppUtils.throwOnFailure(result);
                    // Breaks out of the switch so the resumed value is checked below exactly as a
                    // direct return would be.
                    break;
                default:
                    // Resumed after AvatarSaveTask. The response comes from the field, followed by
                    // the same cache clearing and success event as the direct path.
                    apiResponse = this.result;
                    AppUtils.throwOnFailure(result);
                    UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
                    String storedId = UserSessionManager.INSTANCE.getStoredId();
                    UserInfoCache.userInfoCache.remove(storedId);
                    EventReporter2 successReporter = new EventReporter2(MediaHelper.decodeText("kphqacxcvctawrfcvgatgu"));
                    successReporter.putParam(MediaHelper.decodeText("oui"), MediaHelper.decodeText("Uwe"));
                    successReporter.putParam(MediaHelper.decodeText("cxcvctawtn"), ((UploadAvatarModel) apiResponse.getData()).getAvatarUrl());
                    EventReporter2.sendDefault(successReporter, false, 3);
                    return Unit.INSTANCE;
            }
            apiResponse = (ApiResponse) result;
            // Success needs both isSuccess and a non-empty avatar URL. Null data here throws
            // NullPointerException, which the catch below turns into an error report.
            if (!apiResponse.isSuccess() || ((UploadAvatarModel) apiResponse.getData()).getAvatarUrl().length() <= 0) {
                presenter.showError(apiResponse.getMsg());
                EventReporter2 eventReporter = new EventReporter2(MediaHelper.decodeText("kphqacxcvctawrfcvgatgu"));
                String msg = apiResponse.getMsg();
                // A null server message is replaced before concat, because String.concat throws on
                // a null argument.
                eventReporter.putParam(MediaHelper.decodeText("oui"), MediaHelper.decodeText("Gtt<").concat(msg == null ? MediaHelper.decodeText("") : msg));
                EventReporter2.sendDefault(eventReporter, false, 3);
                return Unit.INSTANCE;
            }
            String avatarUrl = ((UploadAvatarModel) apiResponse.getData()).getAvatarUrl();
            // The session's avatar URL is stored before AvatarSaveTask is started on
            // ChatDispatcher.
            UserSessionManager.INSTANCE.updateAvatar(avatarUrl);
            CoroutineDispatcher chatDispatcher = ChatDispatcher.INSTANCE;
            AvatarSaveTask avatarSaveTask = new AvatarSaveTask(presenter, apiResponse, null);
            // The field and step are saved first so that a suspended withContext resumes in the
            // default branch with the response still at hand.
            this.result = apiResponse;
            this.step = 2;
            if (kotlinx.coroutines.BuildersKt.withContext(chatDispatcher, avatarSaveTask, this) == suspended) {
                return suspended;
            }
            // Reached only when withContext did not suspend; it mirrors the step-2 branch.
            UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
            String storedId = UserSessionManager.INSTANCE.getStoredId();
            UserInfoCache.userInfoCache.remove(storedId);
            EventReporter2 successReporter = new EventReporter2(MediaHelper.decodeText("kphqacxcvctawrfcvgatgu"));
            successReporter.putParam(MediaHelper.decodeText("oui"), MediaHelper.decodeText("Uwe"));
            successReporter.putParam(MediaHelper.decodeText("cxcvctawtn"), ((UploadAvatarModel) apiResponse.getData()).getAvatarUrl());
            EventReporter2.sendDefault(successReporter, false, 3);
        } catch (Exception e) {
            presenter.showError(e.getMessage());
            EventReporter2 errorReporter = new EventReporter2(MediaHelper.decodeText("kphqacxcvctawrfcvgatgu"));
            String message = e.getMessage();
            errorReporter.putParam(MediaHelper.decodeText("oui"), MediaHelper.decodeText("Gtt<").concat(message == null ? MediaHelper.decodeText("") : message));
            EventReporter2.sendDefault(errorReporter, false, 3);
        }
        return Unit.INSTANCE;
    }

    public AvatarUploadTask(ProfileViewModel profileViewModel, LocalMedia localMedia, Continuation<? super AvatarUploadTask> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = profileViewModel;
        this.media = localMedia;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance starts at step 0 with a null result, so each run begins from the
        // upload-path check.
        return (Continuation<Unit>) (Continuation) new AvatarUploadTask(presenter, media, (Continuation) continuation);
    }
}
