/*
 * Gson-bound pair of comma-separated IPv4 and IPv6 strings, split into lists only when getIpv4List
 * or toString is called.
 */
package app.ipmapper;



import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public final class IpRecord implements Serializable {
    @SerializedName("ipv4")
    private String ipv4;

    @SerializedName("ipv6")
    private String ipv6;

    public final List<String> getIpv4List() {
        String ipv4 = this.ipv4;
        // A null ipv4 gives an empty list. Parts are not trimmed, so "a, b" yields " b" with a
        // leading space.
        List<String> list = ipv4 != null ? kotlin.text.StringsKt.split(ipv4, new String[]{","}, false, 0) : kotlin.collections.EmptyList.INSTANCE;
        return list;
    }

    @Override
    public String toString() {
        Collection<String> ipv4List = (Collection) getIpv4List();
        String ipv6 = this.ipv6;
        // IPv6 entries are printed first and IPv4 entries after them, in one bracketed list.
        return kotlin.collections.CollectionsKt.plus((Iterable) (ipv6 != null ? kotlin.text.StringsKt.split(ipv6, new String[]{","}, false, 0) : kotlin.collections.EmptyList.INSTANCE), ipv4List).toString();
    }
}
