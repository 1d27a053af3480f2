/*
 * Coroutine body that runs after an avatar upload succeeds. It publishes the new avatar URL
 * through the profile view model's result message. If a session user is present, it then logs that
 * user wrapped in a UserInfoHolder. It has no suspension points, so invokeSuspend runs straight
 * through. AvatarUploadTask runs it through withContext on ChatDispatcher and passes in the
 * response it has already checked.
 */
package app.chat10;

import kotlinx.coroutines.CoroutineScope;
import app.http.ApiResponse;
import app.log.Reporter;
import app.call.model.UserInfoHolder;
import app.status2.UserSessionManager;
import kotlin.Unit;
import app.util.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import com.meldedor.videocall.lib_commons.model.UploadAvatarModel;
import com.meldedor.videocall.lib_commons.model.UserInfo;

public final class AvatarSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileViewModel presenter;
    public final ApiResponse<UploadAvatarModel> response;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit as
        // the resume value.
        return ((AvatarSaveTask) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        // getData is cast without a null check. The caller only starts this task after it has seen
        // a successful response with a non-empty avatar URL.
        presenter.getResultMessage().setValue(((UploadAvatarModel) response.getData()).getAvatarUrl());
        UserInfo userInfo = UserSessionManager.INSTANCE.getUserInfo();
        if (userInfo != null) {
            Reporter.INSTANCE.log(new UserInfoHolder(userInfo));
            return Unit.INSTANCE;
        }
        return null;
    }

    public AvatarSaveTask(ProfileViewModel profileViewModel, ApiResponse<UploadAvatarModel> apiResponse, Continuation<? super AvatarSaveTask> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = profileViewModel;
        this.response = apiResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both captured values into the new instance, so each run sees the same view model
        // and response.
        return (Continuation<Unit>) (Continuation) new AvatarSaveTask(presenter, response, (Continuation) continuation);
    }
}
