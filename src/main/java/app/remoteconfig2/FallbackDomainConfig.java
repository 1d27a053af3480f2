/*
 * Holds one fallback entry of the remote domain map as deserialized by Gson. It consists of an
 * enable flag, a priority and a list of backup endpoints, which toString renders for logging.
 */
package app.remoteconfig2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FallbackDomainConfig implements Serializable {

    @SerializedName("domains")
    private List<BackupDomainListItem> list;

    @SerializedName("enable")
    private int enable;

    @SerializedName("priority")
    private int priority;

    /**
     * Produces output such as {enable:1, priority:2 -> [BackupDomainListItem{...}]}. A null list
     * prints as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("enable:");
        sb.append(this.enable);
        sb.append(", priority:");
        sb.append(this.priority);
        sb.append(" -> ");
        List<BackupDomainListItem> list = this.list;
        sb.append(list);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Only the value 1 counts as enabled. A value of 0, 2 or a missing field, which stays 0, means
     * disabled.
     */
    public final boolean isEnabled() {
        return this.enable == 1;
    }

    /**
     * Stores the caller's list as is, so later changes to that list are visible through
     * getDomains.
     */
    public final void setDomains(ArrayList arrayList) {
        this.list = arrayList;
    }

    public final List<BackupDomainListItem> getDomains() {
        return this.list;
    }

    public final int getPriority() {
        return this.priority;
    }
}
