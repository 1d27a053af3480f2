/*
 * One form-encoded POST asks the IpAddress service for whois data, sending the caller's s_time as
 * a decimal long field and getting IpAddressData back inside an ApiResponse.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.IpAddressData;

import app.http.ApiResponse;
import app.http.ServiceBinding;
import app.http.ServiceType;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.IpAddress)
public interface IpAddressService {
    @POST("ipserver/ip/whois")
    @FormUrlEncoded
    Object getWhois(@Field("s_time") long sTime, Continuation<? super ApiResponse<IpAddressData>> continuation);
}
