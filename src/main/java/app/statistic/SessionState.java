package app.statistic;

import androidx.annotation.Nullable;

import app.net2.CacheMode;

/**
 * @suppress
 */
@SuppressWarnings("RedundantSuppression")
public final class SessionState
{
    /**
     * A new state starts enabled and ready but not active; backupDomainInfo, connectInfo and
     * cacheMode stay null until assigned.
     */
    public boolean enabled = true;
    public boolean ready = true;
    public boolean active;

    @Nullable public StatisticBackupDomainInfo backupDomainInfo;
    @Nullable public RequestResponseConnectInfo connectInfo;
    @Nullable public CacheMode cacheMode;
}
