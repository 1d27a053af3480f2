/*
 * Account endpoints tied to LoginAccount: guest, SMS/recaptcha and third-party login, phone
 * binding and setting, logout, profile and avatar updates, and account detail. login and
 * thirdLogin take a HashMap sent as FieldMap, so the caller chooses every field name.
 * account/update is declared twice, once with a caller-built RequestBody and once with only
 * install_time. The nested LoginDefaults fills in default arguments and then calls the interface
 * methods.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.RecaptchaModel;
import com.meldedor.videocall.lib_commons.model.ThirdLoginModel;
import com.meldedor.videocall.lib_commons.model.UploadAvatarModel;
import com.meldedor.videocall.lib_commons.model.UserData;

import app.http.ApiResponse;
import app.http.ServiceBinding;
import app.http.ServiceType;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ImageCaptureHelper;

@ServiceBinding(service = ServiceType.LoginAccount)
public interface LoginService {
    @POST("account/bind_phone")
    @FormUrlEncoded
    Object bindPhone(@Field("phone") String phone, @Field("national_code") String nationalCode, @Field("sms_code") String smsCode, @Field("token") String token, Continuation<? super ApiResponse<ThirdLoginModel>> continuation);

    @POST("account/guest_login")
    @FormUrlEncoded
    Object guestLogin(@Field("scene") String scene, Continuation<? super ApiResponse<UserData>> continuation);

    /**
     * Each map entry becomes one form field. Retrofit rejects a FieldMap that holds a null key or
     * value, so the caller must drop empty entries first.
     */
    @POST("account/login")
    @FormUrlEncoded
    Object login(@FieldMap HashMap<String, String> fields, Continuation<? super ApiResponse<ThirdLoginModel>> continuation);

    @POST("account/logout")
    @FormUrlEncoded
    Object logout(@Field("token") String token, @Field("uid") String uid, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The recaptcha request body is built by the caller. Only the RecaptchaModel response type is
     * fixed here.
     */
    @POST("recaptcha/get_recaptcha")
    Object getRecaptcha(@Body FormBody formBody, Continuation<? super ApiResponse<RecaptchaModel>> continuation);

    /**
     * sms_hash may be null, as sendSmsCodeDefaults passes when bit 16 is clear, and Retrofit then
     * sends the request without that field.
     */
    @POST("sms/send_code")
    @FormUrlEncoded
    Object sendSmsCode(@Field("phone") String phone, @Field("national_code") String nationalCode, @Field("recaptcha_token") String recaptchaToken, @Field("recaptcha") String recaptcha, @Field("sms_hash") String smsHash, Continuation<? super ApiResponse<ThirdLoginModel>> continuation);

    @POST("account/third_login")
    @FormUrlEncoded
    Object thirdLogin(@FieldMap HashMap<String, String> fields, Continuation<? super ApiResponse<ThirdLoginModel>> continuation);

    /**
     * Not form-encoded: the RequestBody carries its own content type, unlike the install_time
     * overload that posts to the same path.
     */
    @POST("account/update")
    Object updateAccountBody(@Body RequestBody requestBody, Continuation<? super ApiResponse<UserData>> continuation);

    @POST("account/update")
    @FormUrlEncoded
    Object updateAccount(@Field("install_time") long installTime, Continuation<? super ApiResponse<UserData>> continuation);

    @POST("account/update_avatar")
    @FormUrlEncoded
    Object updateAvatar(@Field("token") String token, @Field("avatar_b64") String avatarB64, @Field("scene") String scene, Continuation<? super ApiResponse<UploadAvatarModel>> continuation);

    @POST("account/detail")
    @FormUrlEncoded
    Object getAccountDetail(@Field("switch_from") String switchFrom, Continuation<? super ApiResponse<UserData>> continuation);

    @POST("account/set_phone")
    Object setPhone(@Body RequestBody requestBody, Continuation<? super ApiResponse<UserData>> continuation);

    final class LoginDefaults {
        /**
         * Bits of mask choose which arguments are replaced. Bits 1, 2, 4 and 8 swap phone,
         * nationalCode, recaptchaToken and recaptcha for a zero-length string. Bit 16 swaps in a
         * decoded one-character sms hash; if it is clear, null is used. Example: mask 6 keeps
         * phone and recaptcha, blanks nationalCode and recaptchaToken, and sends no sms_hash.
         */
        public static Object sendSmsCodeDefaults(LoginService service, String phone, String nationalCode, String recaptchaToken, String recaptcha, Continuation continuation, int mask) {
            String phoneValue;
            if ((mask & 1) != 0) {
                char[] chars = new char[0];
                phoneValue = new String(chars);
            } else {
                phoneValue = phone;
            }
            String nationalCodeValue = (mask & 2) != 0 ? new String(new char[0]) : nationalCode;
            String recaptchaTokenValue = (mask & 4) != 0 ? new String(new char[0]) : recaptchaToken;
            String recaptchaValue = (mask & 8) != 0 ? new String(new char[0]) : recaptcha;
            String smsHash;
            // A clear bit 16 yields null rather than a zero-length string, so the sms_hash field
            // is omitted instead of being sent empty.
            if ((mask & 16) != 0) {
                // The default value is stored encoded; printable characters are shifted back here.
                char[] chars = new char[1];
                int code = "3".charAt(0);
                // This uses the same rule as the other default helpers: only codes 33..127 are
                // rebased, passed through sumModulo, wrapped by 94 if negative, and shifted back
                // by 33.
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    code = (shifted < 0 ? shifted + 94 : shifted) + 33;
                }
                chars[0] = (char) code;
                smsHash = new String(chars);
            } else {
                smsHash = null;
            }
            return service.sendSmsCode(phoneValue, nationalCodeValue, recaptchaTokenValue, recaptchaValue, smsHash, continuation);
        }

        /**
         * scene is always sent as a zero-length string; token and avatarB64 are passed through
         * from the caller.
         */
        public static Object updateAvatarDefaults(LoginService service, String token, String avatarB64, Continuation continuation) {
            char[] chars = new char[0];
            return service.updateAvatar(token, avatarB64, new String(chars), continuation);
        }
    }
}
