/*
 * Endpoints tied to UserController that report fan and online-task progress. The two fan lists are
 * paged with page and page_size and return UserFansTask. The online-day and monthly task-status
 * calls both return FinishStatus.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.withdraw.FinishStatus;
import com.meldedor.videocall.lib_commons.model.withdraw.UserFansTask;

import app.http.ApiResponse;
import app.http.ServiceBinding;
import app.http.ServiceType;

import kotlin.coroutines.Continuation;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.UserController)
public interface UserFansService {
    @POST("user_controller/today_fans_list")
    @FormUrlEncoded
    Object getTodayFansList(@Field("page") int page, @Field("page_size") int pageSize, Continuation<? super ApiResponse<UserFansTask>> continuation);

    @POST("user_controller/today_fans_online_reach")
    @FormUrlEncoded
    Object getTodayFansOnlineReach(@Field("page") int page, @Field("page_size") int pageSize, Continuation<? super ApiResponse<UserFansTask>> continuation);

    /**
     * The body is built by the caller, and the result shares the FinishStatus type with
     * getUserTaskStatus.
     */
    @POST("user_controller/user_online_day")
    Object getUserOnlineDay(@Body FormBody formBody, Continuation<? super ApiResponse<FinishStatus>> continuation);

    /**
     * month is passed as given, so the caller is responsible for its format.
     */
    @POST("user_controller/user_task_status")
    @FormUrlEncoded
    Object getUserTaskStatus(@Field("month") String month, Continuation<? super ApiResponse<FinishStatus>> continuation);
}
