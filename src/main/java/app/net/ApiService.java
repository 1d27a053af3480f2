package app.net;

import bhn.al_2;

import bnH.bV;
import bnH.bg;
import bnH.z;

import app.model.DeviceInfo2;
import app.model.RegionDeviceInfo;

import result.ApiResult;

import java.util.HashMap;

/**
 * 网络接口定义，方法均为挂起函数，最后一个参数为协程 continuation。
 */
public interface ApiService {

    /**
     * @param url 请求地址
     * @param params 请求参数表单
     */
    @bg
    @z
    Object fetchConfig(@bV String url, @bnH.al_2 HashMap<String, String> params, al_2<? super ApiResult<RegionDeviceInfo>> continuation);

    /**
     * @param url 请求地址
     * @param params 请求参数表单
     */
    @bg
    @z
    Object fetchAds(@bV String url, @bnH.al_2 HashMap<String, String> params, al_2<? super ApiResult<DeviceInfo2>> continuation);

    /**
     * @param url 请求地址
     * @param params 请求参数表单
     */
    @bg
    @z
    Object fetchUpdate(@bV String url, @bnH.al_2 HashMap<String, String> params, al_2<? super ApiResult<DeviceInfo2>> continuation);
}
