package app.net;

import kotlin.coroutines.Continuation;

import retrofit2.http.Url;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;

import app.model.DeviceInfo2;
import app.model.RegionDeviceInfo;

import result.DataResult;

import java.util.HashMap;

/**
 * 网络接口定义，方法均为挂起函数，最后一个参数为协程 continuation。
 */
public interface ApiService {

    /**
     * @param url 请求地址
     * @param params 请求参数表单
     */
    @POST
    @FormUrlEncoded
    Object fetchConfig(@Url String url, @retrofit2.http.FieldMap HashMap<String, String> params, Continuation<? super DataResult<RegionDeviceInfo>> continuation);

    /**
     * @param url 请求地址
     * @param params 请求参数表单
     */
    @POST
    @FormUrlEncoded
    Object fetchAds(@Url String url, @retrofit2.http.FieldMap HashMap<String, String> params, Continuation<? super DataResult<DeviceInfo2>> continuation);

    /**
     * @param url 请求地址
     * @param params 请求参数表单
     */
    @POST
    @FormUrlEncoded
    Object fetchUpdate(@Url String url, @retrofit2.http.FieldMap HashMap<String, String> params, Continuation<? super DataResult<DeviceInfo2>> continuation);
}
