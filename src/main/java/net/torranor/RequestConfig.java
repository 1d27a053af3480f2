package net.torranor;

import java.util.HashMap;

/**
 * 请求配置接口
 */
public interface RequestConfig {
    /**
     * NetworkConfig.requestConfig holds an implementation and stays null until one is assigned.
     */
    String getHost();
    HashMap<String, String> getHeaders();
    String getScheme();
    String getBaseUrl();
    void release();
    void refresh();
}
