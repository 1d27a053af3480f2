/*
 * Posts user feedback and asks about a temporary media upload, tied to ServiceType.Feedback. Both
 * paths start with a slash, so Retrofit resolves them against the host root instead of appending
 * them to the base URL's path.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.CheckUpload;
import com.meldedor.videocall.lib_commons.model.FeedbackModel;

import app.http.ApiResponse;
import app.http.ServiceBinding;
import app.http.ServiceType;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.Feedback)
public interface FeedbackService {
    @POST("/api/feedback/feedback/add_feedback")
    @FormUrlEncoded
    Object addFeedback(@Field("msg") String msg, @Field("ext_content") String extContent, @Field("whatsappid") String whatsappId, Continuation<? super ApiResponse<FeedbackModel>> continuation);

    /**
     * Only the file name is sent. The CheckUpload result type is the same one
     * UploadService.uploadByMetaUser returns.
     */
    @POST("/sapi/media/mw/upload_tmp")
    @FormUrlEncoded
    Object uploadTmpMedia(@Field("filename") String filename, Continuation<? super ApiResponse<CheckUpload>> continuation);
}
