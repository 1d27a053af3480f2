/*
 * Resolves a hostname by merging the system resolver's addresses with the IPv4 strings stored for
 * that host in IpMapper's mapper, then removing repeated textual addresses. System results come
 * first, so they win over mapped duplicates. A failed system lookup gives an empty list rather
 * than an error. Any other throwable is rethrown unchanged through sneakyThrow. INSTANCE is the
 * shared instance.
 */
package app.ipmapper;

import app.net2.DnsResolver;



import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class HttpDnsResolver implements DnsResolver {
    public static final HttpDnsResolver INSTANCE = new HttpDnsResolver();

    @Override
    public String toString() {
        return "HttpDns";
    }

    @Override
    public final LinkedList<InetAddress> lookup(String hostname) {
        try {
            LinkedList<InetAddress> systemAddresses = new LinkedList<>();
            LinkedList<InetAddress> mappedAddresses = new LinkedList<>();
            List resolved;
            try {
                resolved = kotlin.collections.ArraysKt.toList(InetAddress.getAllByName(hostname));
            } catch (Throwable ignored) {
                // Swallowing the lookup failure lets mapped addresses still be returned when the
                // system resolver knows nothing.
                resolved = kotlin.collections.EmptyList.INSTANCE;
            }
            systemAddresses.addAll((Collection) resolved);
            // A missing record gives no mapped addresses.
            IpRecord record = (IpRecord) IpMapper.INSTANCE.getMapper().get(hostname);
            Iterable ipList = (Iterable) (record == null ? kotlin.collections.EmptyList.INSTANCE : record.getIpv4List());
            ArrayList<InetAddress> mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ipList, 10));
            for (Object ip : ipList) {
                String ipText = ((String) ip).trim();
                if (ipText.isEmpty()) {
                    continue;
                }
                List parts = kotlin.text.StringsKt.split(ipText, new String[]{"."}, false, 0);
                byte[] bytes = new byte[parts.size()];
                int i = 0;
                for (Object part : parts) {
                    int next = i + 1;
                    if (i < 0) {
                        app.util.AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    // The cast keeps the low eight bits, so "200" is stored as -56, the same bit
                    // pattern as unsigned 200. A non-numeric part throws NumberFormatException.
                    bytes[i] = (byte) Integer.parseInt(((String) part).trim());
                    i = next;
                }
                // The hostname is attached to each mapped address. A part count other than 4 or 16
                // makes getByAddress throw UnknownHostException.
                mapped.add(InetAddress.getByAddress(hostname, bytes));
            }
            mappedAddresses.addAll(mapped);
            // System addresses are placed ahead of mapped ones, so the first occurrence kept is
            // the system one.
            List combined = kotlin.collections.CollectionsKt.plus(systemAddresses, mappedAddresses);
            LinkedList<InetAddress> result = new LinkedList<>();
            Set<String> seenHosts = new LinkedHashSet<>();
            // drop addresses whose host address was already added
            for (InetAddress address : (List<InetAddress>) combined) {
                String hostAddress = address.getHostAddress();
                // An address whose host address is null is never treated as a duplicate and is
                // always kept.
                if (hostAddress != null ? seenHosts.contains(hostAddress) : false) {
                    continue;
                }
                String hostAddress2 = address.getHostAddress();
                if (hostAddress2 != null) {
                    seenHosts.add(hostAddress2);
                }
                result.add(address);
            }
            return result;
        } catch (Throwable e) {
            // Checked exceptions escape here without being declared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the throwable unchanged, checked exceptions included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
