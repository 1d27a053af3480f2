/*
 * Declares the app's HTTP calls as form-encoded POSTs, each sent to a URL given per call through
 * @Url. Each method takes a Continuation as its last parameter, so it is used as a Kotlin suspend
 * function that resolves to a Resource wrapper. The nested Defaults class supplies the values
 * submitFeedback uses when the caller leaves optional arguments out.
 */
package api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;
import app.state.Resource;

import com.meldedor.lib.goldeneye.model.FeedbackEntry;
import com.meldedor.lib.goldeneye.model.UploadData;

public interface ApiService {

    @POST
    @FormUrlEncoded
    Object uploadFile(
            @Url
            String path,
            @Field("filename")
            String filename,
            Continuation<? super Resource<UploadData>> continuation);

    @POST
    @FormUrlEncoded
    Object submitFeedback(
            @Url
            String path,
            @Field("ext_content")
            String extContent,
            @Field("msg")
            String msg,
            @Field("for_apm")
            String forApm,
            @Field("feedback_id")
            String feedbackId,
            Continuation<? super Resource<FeedbackEntry>> continuation);

    @POST
    @FormUrlEncoded
    Object updateTaskStatus(
            @Url
            String path,
            @Field("task_id")
            String taskId,
            @Field("status")
            String status,
            @Field("info")
            String info,
            Continuation<? super Resource<Object>> continuation);

    final class Defaults {
        // Fills in the default arguments selected by the bit mask.
        public static Object submitFeedback(ApiService service, String path, String extContent, String msg,
                String feedbackId, Continuation continuation, int mask) {
            // Example: mask 0x18 sends for_apm "1" and feedback_id "-1". Mask 0 sends the given
            // feedbackId and a null for_apm, which Retrofit leaves out of the form.
            return service.submitFeedback(path, extContent, msg, (mask & 8) != 0 ? "1" : null,
                    (mask & 0x10) != 0 ? "-1" : feedbackId, continuation);
        }
    }
}
