package app.chat10;

import app.helpers.CoroutineScope;
import app.http.ApiResponse;
import app.log.Reporter;
import app.call.model.UserInfoHolder;
import app.status2.UserSessionManager;
import app.util6.Unit;
import app.util.AppUtils;
import app.coroutines.SuspendLambda;
import app.continuation.Continuation2;
import app.intrinsics.CoroutineSingletons;
import codec.Function2;
import com.meldedor.videocall.lib_commons.model.UploadAvatarModel;
import com.meldedor.videocall.lib_commons.model.UserInfo;

/**
 * Runs on ChatDispatcher for AvatarUploadTask. It posts the new avatar URL and logs the current
 * user info.
 */
public final class AvatarSaveTask extends SuspendLambda implements Function2 {

    public final ProfileViewModel presenter;
    public final ApiResponse<UploadAvatarModel> response;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((AvatarSaveTask) create((CoroutineScope) coroutineScope, (Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        // A null response body throws a NullPointerException here. The error goes back to the
        // caller through withContext.
        presenter.resultMessage.ag(((UploadAvatarModel) response.getData()).getAvatarUrl());
        UserInfo userInfo = UserSessionManager.getUserInfo2();
        // With no stored user info, the method returns null instead of Unit. The caller only
        // compares the result with the suspended marker.
        if (userInfo != null) {
            Reporter.INSTANCE.log(new UserInfoHolder(userInfo));
            return Unit.INSTANCE;
        }
        return null;
    }

    public AvatarSaveTask(ProfileViewModel profileViewModel, ApiResponse<UploadAvatarModel> apiResponse, Continuation2<? super AvatarSaveTask> continuation2) {
        super(2, (Continuation2) continuation2);
        this.presenter = profileViewModel;
        this.response = apiResponse;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new AvatarSaveTask(presenter, response, (Continuation2) continuation2);
    }
}
