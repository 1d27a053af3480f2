package net.obtedex;

import app.remoteconfig2.BackupDomainListItem;
import app.remoteconfig2.DomainResult;
import app.remoteconfig2.FallbackDomainConfig;

import app.collection.CollectionJoiner;

import kotlin.Pair;

import kotlin.text.StringsKt;

import app.util.AppUtils;

import app.network.params.NetworkParams;

import app.remoteconfig2.RemoteConfigManager;

import app.log.Logger;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;

/**
 * 主机名映射：按主机名后缀（可带端口）查找备用域名配置，
 * 匹配到时把剩余的前缀拼接到候选主机上，结果按 scheme://host:port 缓存
 */
public final class DomainMapper {

    /**
     * The same host on another port or scheme gets its own entry.
     */
    public static final ConcurrentHashMap<String, DomainResult> cache = new ConcurrentHashMap<>();

    public static DomainResult resolve(HttpUrl httpUrl) {
        String scheme = httpUrl.scheme();
        String host = httpUrl.host();
        int port = httpUrl.port();
        Map<String, FallbackDomainConfig> domainMap = RemoteConfigManager.configCache;
        String key = scheme + "://" + host + ":" + port;

        DomainResult result = cache.get(key);
        if (result != null) {
            return result;
        }

        // Reversing lets the loop build suffixes from the top-level label outward; for
        // a.b.example.com the list is com, example, b, a.
        List<String> hostParts = CollectionJoiner.reversed(StringsKt.split(host, new String[]{"."}, false, 0));
        LinkedList<Pair<String, String>> waitMatch = new LinkedList<>();
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (String currentPath : hostParts) {
            index++;
            if (sb.length() > 0) {
                sb.insert(0, ".");
            }
            sb.insert(0, currentPath);
            // Single-label suffixes such as com are never tried, so a host without a dot yields no
            // candidates and resolves to Reset.
            if (index > 1) {
                String suffixStr = sb.toString();
                StringBuilder prefixBuilder = new StringBuilder();
                int hostPartsFinalIndex = AppUtils.getLastIndex(hostParts);
                // prefixBuilder collects the labels left of the suffix, each followed by a dot. Once the
                // suffix covers the full host this is skipped and the prefix is empty.
                if (index <= hostPartsFinalIndex) {
                    // For a.b.example.com at index 2 the walk takes b, then a, giving prefix a.b.
                    // for suffix example.com.
                    int i = index;
                    while (true) {
                        prefixBuilder.insert(0, ".");
                        prefixBuilder.insert(0, hostParts.get(i));
                        if (i == hostPartsFinalIndex) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                String mainStr = prefixBuilder.toString();
                waitMatch.add(new Pair<>(mainStr, suffixStr));
                // Each suffix is queued twice, plain and with :port, so a config key can target a
                // single port.
                String suffixPortStr = suffixStr + ":" + port;
                waitMatch.add(new Pair<>(mainStr, suffixPortStr));
            }

        }
        // The longest suffix now comes first, and for each suffix the port-specific key comes
        // before the plain one.
        List<Pair<String, String>> sortedWaitMatch = CollectionJoiner.reversed(waitMatch);

        String matchPrefixPath = null;
        int matchRecordPriority = Integer.MIN_VALUE;
        BackupDomainListItem matchCandidate = null;

        for (Pair<String, String> checkNode : sortedWaitMatch) {
            FallbackDomainConfig domainInfo = domainMap.get(checkNode.getSecond());
            if (domainInfo == null
                    || !domainInfo.isEnabled()
                    || domainInfo.getPriority() <= matchRecordPriority) {
                continue;
            }
            List<BackupDomainListItem> candidates = domainInfo.getDomains();
            if (candidates == null) {
                continue;
            }
            // Only the first backup domain of an entry is used; an empty list skips the entry.
            BackupDomainListItem candidateRes = CollectionJoiner.firstOrNull(candidates);
            if (candidateRes == null) {
                continue;
            }
            String candidateHost = candidateRes.getDomain();
            matchCandidate = new BackupDomainListItem();
            matchCandidate.setScheme(candidateRes.getScheme());
            // When the whole host matched, the prefix is empty and the backup domain is used
            // unchanged.
            matchCandidate.setDomain(checkNode.getFirst() + candidateHost);
            matchCandidate.setPort(candidateRes.getPort());
            matchPrefixPath = checkNode.getSecond();
            matchRecordPriority = domainInfo.getPriority();
        }
        if (matchPrefixPath != null && matchCandidate != null) {
            result = new DomainResult.Redirect(
                    matchPrefixPath,
                    matchCandidate);
        } else {
            result = DomainResult.Reset.INSTANCE;
        }
        // Reset is cached too, so a host with no match is not searched again.
        cache.put(key, result);

        if (NetworkParams.INSTANCE.getConfig().loggingEnabled) {
            Logger.getInstance().info("DomainMapper",  httpUrl + " to candidates " + sortedWaitMatch);
            Logger.getInstance().info("DomainMapper",  httpUrl + " match in " + domainMap);
            Logger.getInstance().info("DomainMapper",  httpUrl + " use backup " + result);
        }
        return result;
    }

}
