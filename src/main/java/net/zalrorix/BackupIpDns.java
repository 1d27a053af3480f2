/*
 * Resolves a host name by combining the system resolver's answer with the IPv4 strings listed for
 * that host in IpMapper's map. A remote config flag decides which source is merged first. The
 * merged list is de-duplicated by address text, keeping the first occurrence.
 */
package net.zalrorix;

import app.ipmapper.IpMapper;
import app.ipmapper.IpRecord;

import app.remoteconfig2.RemoteConfigManager;

import app.network.params.NetworkParams;

import app.collection.CollectionJoiner;
import app.collection.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import app.log.Logger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.Dns;

/**
 * 备用IP的DNS映射器
 */
public final class BackupIpDns implements Dns {
    /**
     * The instance holds no state, and every lookup rereads IpMapper's map and remote config, so
     * one shared instance serves all clients.
     */
    public static final BackupIpDns INSTANCE = new BackupIpDns();   // 单例实例

    // 执行域名解析，支持备用IP和系统DNS的优先级切换
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List systemAddresses = new LinkedList();
        List backupAddresses = new LinkedList();
        List buildInList;
        try {
            // Any system lookup failure, including UnknownHostException, leaves the system list
            // empty, so backup addresses can still be returned.
            buildInList = Dns.SYSTEM.lookup(hostname);
        } catch (Throwable ignored) {
            buildInList = EmptyList.INSTANCE;
        }
        systemAddresses.addAll(buildInList);

        IpRecord backupRecord = IpMapper.INSTANCE.getMapper().get(hostname);
        // 若当前域名不在备用IP列表中，则没有备用IP
        List addressStrings;
        // Hosts absent from IpMapper's map get no backup addresses.
        if (backupRecord == null) {
            addressStrings = EmptyList.INSTANCE;
        } else {
            addressStrings = backupRecord.getIpv4List();
            if (NetworkParams.INSTANCE.getConfig().loggingEnabled) {
                Logger.getInstance().info("IpMapper", hostname + " use backup " + addressStrings + " in " + IpMapper.INSTANCE.getMapper());
            }
        }

        Iterable stringsIterable = addressStrings;
        ArrayList inetAddresses = new ArrayList(
                CollectionUtils.sizeOrDefault(stringsIterable));
        Iterator stringIterator = stringsIterable.iterator();
        while (stringIterator.hasNext()) {
            // Entries are trimmed and blank ones skipped; the rest are read as dotted decimal
            // text.
            String addressString = ((String) stringIterator.next()).trim();
            if (addressString.isEmpty()) {
                continue;
            }
            String[] delimiters = new String[]{"."};
            List segments = StringsKt.split(addressString, delimiters, false, 0);
            int segmentCount = segments.size();
            byte[] bytes = new byte[segmentCount];

            int byteIndex = 0;
            for (Object item : segments) {
                // Values above 127 wrap when cast, e.g. 200 becomes -56, the same bit pattern; a
                // non-numeric label throws NumberFormatException out of lookup.
                int segmentValue = Integer.parseInt((String) item);
                bytes[byteIndex] = (byte) segmentValue;
                byteIndex++;
            }
            // getByAddress accepts only 4 or 16 bytes, so an entry without four labels makes
            // lookup throw UnknownHostException; the address carries the requested hostname
            // without any query.
            inetAddresses.add(InetAddress.getByAddress(hostname, bytes));
        }
        backupAddresses.addAll((Collection) inetAddresses);

        FirebaseRemoteConfig config = RemoteConfigManager.getRemoteConfig();
        // When true, the system list is passed first to plus, otherwise the backup list; a missing
        // remote config counts as false.
        boolean backupIpPriority = config != null && config.getBoolean("fl_backup_ip_priority");

        // 根据配置优先级合并系统解析结果和备用IP列表
        List mergedList = backupIpPriority
                ? CollectionJoiner.plus(systemAddresses, backupAddresses)
                : CollectionJoiner.plus(backupAddresses, systemAddresses);

        LinkedList<InetAddress> mergedAddresses = new LinkedList<>();
        Set<String> seenHostAddresses = new LinkedHashSet<>();

        // 按主机地址去重，保持顺序
        for (InetAddress address : (List<InetAddress>) mergedList) {
            // The same IP from both sources appears once, at its first position.
            if (!seenHostAddresses.contains(address.getHostAddress())) {
                seenHostAddresses.add(address.getHostAddress());
                mergedAddresses.add(address);
            }
        }
        // If neither source yields an address, the list is simply empty.
        return mergedAddresses;

    }

    @Override
    public String toString() {
        return Dns.SYSTEM.toString();
    }
}
