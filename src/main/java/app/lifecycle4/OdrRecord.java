package app.lifecycle4;

import order.OdrInfo;

/**
 * The pay SDK's record of one open order: the info of its payment step. core.AppConfig keeps it with the
 * order's entry (findRecord).
 */
public final class OdrRecord {

    /** The order's payment step info; null before a step starts. */
    public OdrInfo info;

    public OdrRecord(OdrInfo info) {
        this.info = info;
    }
}
