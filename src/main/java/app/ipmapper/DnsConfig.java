/*
 * Gson-bound configuration whose "domains" key becomes a DomainMap of host name to IpRecord;
 * getDomains returns null when the key is absent.
 */
package app.ipmapper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DnsConfig implements Serializable {

    @SerializedName("domains")
    private DomainMap domains;

    public final DomainMap getDomains() {
        return domains;
    }
}
