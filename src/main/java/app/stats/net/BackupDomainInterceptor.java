/*
 * OkHttp interceptor that sends requests to a backup domain when DomainMapper asks for one. For
 * each request it resolves the URL. A Reset result removes any record for that URL and sends the
 * request unchanged. A Redirect result rebuilds the URL with the backup scheme, host and port, and
 * records the old and new URL in the shared static rewrittenUrls map, keyed by the original URL
 * string. If anything throws during this, the original request is sent as it was.
 */
package app.stats.net;

import app.log2.NetLog;
import app.remoteconfig2.BackupDomainListItem;
import net.obtedex.DomainMapper;
import app.remoteconfig2.DomainResult;
import app.statistic.StatisticBackupDomainInfo;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截因失败而修改成备域名的请求
 */
public final class BackupDomainInterceptor implements Interceptor {

    /**
     * 被重写的url
     */
    public static final ConcurrentHashMap<String, StatisticBackupDomainInfo> rewrittenUrls = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Any exception from resolving or rewriting is caught and dropped, so the request falls
        // through unchanged to proceed below.
        try {
            HttpUrl originalUrl = request.url();
            DomainResult redirectionResult = DomainMapper.resolve(originalUrl);
            if (redirectionResult instanceof DomainResult.Reset) {
                rewrittenUrls.remove(originalUrl.toString());
            } else {
                // Only Reset and Redirect are expected. Any other result throws and ends up in the
                // catch, leaving the URL unchanged.
                if (!(redirectionResult instanceof DomainResult.Redirect)) {
                    throw new NoWhenBranchMatchedException();
                }
                String oldHost = ((DomainResult.Redirect) redirectionResult).originalHost;
                BackupDomainListItem targetConfig = ((DomainResult.Redirect) redirectionResult).item;

                // Only scheme, host and port change; each falls back to the original when the
                // backup item leaves it null. For example, an item giving only a domain keeps the
                // original scheme, port, path and query.
                HttpUrl newUrl =
                    originalUrl.newBuilder()
                        .scheme(targetConfig.getScheme() == null ? originalUrl.scheme() : targetConfig.getScheme())
                        .host(targetConfig.getDomain() == null ? originalUrl.host() : targetConfig.getDomain())
                        .port(targetConfig.getPort() == null ? originalUrl.port() : targetConfig.getPort())
                        .build();

                NetLog.info(
                    "persistentBackupDomainInterceptor",
                    "old url:" + originalUrl + ", new url:" + newUrl
                );

                // The stored info holds the original host, the full new URL, the host reported by
                // the mapper, and the backup item as JSON.
                StatisticBackupDomainInfo backupDomainInfo =
                    new StatisticBackupDomainInfo(originalUrl.host(), newUrl.toString(), oldHost, targetConfig.toJson());

                // The key is the original URL, not the new one, so a later Reset for that same URL
                // removes the entry.
                rewrittenUrls.put(originalUrl.toString(), backupDomainInfo);

                request = request.newBuilder().url(newUrl).build();
            }
        } catch (Exception e) {
        }

        // Sends either the rewritten request or the untouched original.
        return chain.proceed(request);
    }

}
