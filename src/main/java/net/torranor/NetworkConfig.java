package net.torranor;

import java.util.List;

import okhttp3.Interceptor;

import app.policy.Config;

import app.stats.Stats;

/**
 * 网络配置
 */
public final class NetworkConfig {
    /**
     * String fields start empty rather than null, and priority starts at -1. The lists, hostCache,
     * requestConfig and policy stay null until assigned. timeoutSeconds and maxRetries default to 0.
     */
    public String host = "";                            // 主机名
    public String path = "";                            // 路径
    public int timeoutSeconds;                          // 超时时间
    public int priority = -1;                           // 优先级
    public String userAgent = "";                       // UA
    /**
     * Each config gets its own Stats instance.
     */
    public Stats stats = new Stats();                   // 统计信息
    public boolean useBackup;                           // 是否使用备用地址
    public List<String> backupHosts;                    // 备用地址列表
    public String token = "";                           // 令牌
    public boolean preferBackup;                        // 是否优先备用地址
    public int maxRetries;                              // 最大重试次数
    public boolean secure;                              // 是否HTTPS
    public boolean loggingEnabled;                      // 是否启用日志
    public List<? extends Interceptor> interceptors;    // 拦截器列表
    public DnsCacheEntry hostCache;                     // DNS缓存条目
    public RequestConfig requestConfig;                 // 请求配置
    public Config policy;                               // 策略配置
    public String region = "";                         // 区域
    public codec.Config config;                        // request data codec (NetworkLogInterceptor)
}
