/*
 * Carries the outcome of a persistent request: a success flag, a network code, and optional
 * notify-control and backup-domain data.
 */
package app.callback4

import app.statistic.StatisticBackupDomainInfo
import com.meldedor.lib.scommon.RspNotifyControl

data class PersistentRequestResult(
    val isSuccess: Boolean,
    val netCode: Int = 0,
    val control: RspNotifyControl? = null,
    val backupDomainInfo: StatisticBackupDomainInfo? = null
)
