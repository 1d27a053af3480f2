/*
 * Immutable holder of four strings; equality and hashing compare all four.
 */
package app.statistic

data class StatisticBackupDomainInfo(
    val originalHost: String,
    val finalUrl: String,
    val regex: String,
    val mapStr: String
)
