/*
 * Two form-encoded media_writer calls tied to Upload. uploadByMetaUser sends a content type, MD5
 * and size and returns CheckUpload. uploadFromUser registers a named file with a visibility and
 * machine_audit value.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.CheckUpload;
import com.meldedor.videocall.lib_commons.model.ItemIdEntity;

import app.http.ApiResponse;
import app.http.ServiceBinding;
import app.http.ServiceType;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.Upload)
public interface UploadService {
    /**
     * Unlike the other calls in this file, the Continuation expects ItemIdEntity directly, not
     * wrapped in ApiResponse, so the response body must parse straight into that type.
     */
    @POST("media_writer/upload_from_user")
    @FormUrlEncoded
    Object uploadFromUser(@Field("ctype") String ctype, @Field("visibility") int visibility, @Field("filename") String filename, @Field("machine_audit") String machineAudit, Continuation<? super ItemIdEntity> continuation);

    /**
     * filesize is a long, so sizes above the int range are sent without truncation.
     */
    @POST("media_writer/upload_by_meta_user")
    @FormUrlEncoded
    Object uploadByMetaUser(@Field("ctype") String ctype, @Field("filemd5") String fileMd5, @Field("filesize") long fileSize, Continuation<? super ApiResponse<CheckUpload>> continuation);
}
