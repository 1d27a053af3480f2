package api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Posts an encrypted statistics payload to the upload address given with each call. */
public interface UploadApi {
    @POST
    Call<ResponseBody> upload(@Url String url, @Body String payload);
}
