/*
 * Asks UserApi for the user's daily task and, when the answer succeeds with data, stores it on
 * TaskCardHolder and binds the card. invokeSuspend is a two-step state machine keyed by label:
 * step 0 starts the request and may suspend, and step 1 resumes with its result. Any failure other
 * than cancellation is logged and ends the job.
 */
package app.liveroom.ui;

import app.api.UserApi;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.net3.ServiceFactory;
import app.ui4.AppLog;

import com.meldedor.videocall.lib_commons.model.UserDailyTaskModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * The job TaskCardHolder.bindView launches: fetches the user's daily task
 * (user_daily_task/get_task) and, on success, keeps it as the holder's taskModel and binds the
 * card. Failures are logged and leave the card unbound.
 */
public final class TaskStatusFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final TaskCardHolder holder;

    public TaskStatusFetcher(TaskCardHolder holder, kotlin.coroutines.Continuation<? super TaskStatusFetcher> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new TaskStatusFetcher(this.holder, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskStatusFetcher) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (this.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(obj);
                    // label is set to 1 before the call so that, if the request suspends, the
                    // resumed run takes the case 1 path.
                    this.label = 1;
                    UserApi api = (UserApi) ServiceFactory.createService(UserApi.class, true, true);
                    obj = api.getDailyTask(FormBodies.formBody(), this);
                    // On suspension the method returns at once, and the response arrives later
                    // through case 1.
                    if (obj == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // A resumed result may carry the request's exception; throwOnFailure rethrows
                    // it so that the catch below logs it.
                    kotlin.ResultKt.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (java.util.concurrent.CancellationException e) {
            // Cancellation is rethrown so the lifecycle scope can stop the job; treating it as an
            // ordinary exception would swallow it.
            throw e;
        } catch (Exception e) {
            AppLog.logError("TaskCardHolder", "get_task failed " + e.getMessage());
            return kotlin.Unit.INSTANCE;
        }
        ApiResponse<UserDailyTaskModel> response = (ApiResponse<UserDailyTaskModel>) obj;
        // Only a successful response with data replaces taskModel and rebinds the card; otherwise
        // the card keeps its previous state.
        if (response != null && response.isSuccess() && response.getData() != null) {
            this.holder.taskModel = response.getData();
            TaskCardHolder.bindTaskCard(this.holder);
        }
        return kotlin.Unit.INSTANCE;
    }
}
