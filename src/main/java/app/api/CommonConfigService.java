/*
 * Fetches the app configuration for one named group through a form-encoded POST. The nested helper
 * builds that group name from an encoded constant each time it is called and forwards the caller's
 * Continuation unchanged.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.AppConfigModel;

import app.http.ApiResponse;
import app.http.ServiceBinding;
import app.http.ServiceType;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ImageCaptureHelper;

@ServiceBinding(service = ServiceType.CommonConfig)
public interface CommonConfigService {
    @POST("api/appconfig/config/get")
    @FormUrlEncoded
    Object getAppConfig(@Field("group") String group, Continuation<? super ApiResponse<AppConfigModel>> continuation);

    final class ConfigDefaults {
        /**
         * Returns exactly what getAppConfig returns, so a suspension marker or the final
         * ApiResponse passes through to the caller. Nothing is cached: the five characters are
         * rebuilt on every call.
         */
        public static Object getAppConfigDefaults(CommonConfigService service, Continuation continuation) {
            // The default value is stored encoded; printable characters are shifted back here.
            char[] chars = new char[5];
            for (int index = 0; index < 5; index++) {
                int code = "nqikp".charAt(index);
                // Characters outside 33..127 are copied as they are. Characters inside that range
                // are rebased to zero and passed with -2 and 94 to sumModulo. A negative result is
                // moved up by 94, then 33 is added back.
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            return service.getAppConfig(new String(chars), continuation);
        }
    }
}
