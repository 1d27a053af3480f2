package api;

import annotations.DynamicUrl;
import annotations.Endpoint;
import annotations.FormRequest;
import annotations.Param;

import kotlin.coroutines.Continuation;
import app.state.Resource;

import com.meldedor.lib.goldeneye.model.FeedbackEntry;
import com.meldedor.lib.goldeneye.model.UploadData;

/**
 * Each method takes its endpoint through the DynamicUrl argument and completes through the
 * continuation.
 */
public interface ApiService {

    @Endpoint
    @FormRequest
    Object uploadFile(
            @DynamicUrl
            String path,
            @Param("filename")
            String filename,
            Continuation<? super Resource<UploadData>> continuation);

    @Endpoint
    @FormRequest
    Object submitFeedback(
            @DynamicUrl
            String path,
            @Param("ext_content")
            String extContent,
            @Param("msg")
            String msg,
            @Param("for_apm")
            String forApm,
            @Param("feedback_id")
            String feedbackId,
            Continuation<? super Resource<FeedbackEntry>> continuation);

    @Endpoint
    @FormRequest
    Object updateTaskStatus(
            @DynamicUrl
            String path,
            @Param("task_id")
            String taskId,
            @Param("status")
            String status,
            @Param("info")
            String info,
            Continuation<? super Resource<Object>> continuation);

    final class Defaults {
        // Fills in the default arguments selected by the bit mask.
        public static Object submitFeedback(ApiService service, String path, String extContent, String msg,
                String feedbackId, Continuation continuation, int mask) {
            return service.submitFeedback(path, extContent, msg, (mask & 8) != 0 ? "1" : null,
                    (mask & 0x10) != 0 ? "-1" : feedbackId, continuation);
        }
    }
}
