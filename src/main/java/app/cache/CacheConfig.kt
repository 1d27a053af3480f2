/*
 * Holds the cache's settings: a required cache directory, an overall size limit, a per-task size
 * limit and an optional database directory. Equality, hashing and the text form are written by
 * hand over all four values. Two configs with the same directories and limits therefore compare
 * equal and hash alike, and a null database directory hashes as 0.
 */
package app.cache

import java.io.File

/**
 * 缓存整体配置
 *
 * @param cacheDir 缓存目录 必填
 * @param maxCacheSize 最大缓存大小
 * @param taskMaxCacheSize 单个任务最大缓存大小
 * @param databaseDir 数据库目录
 */
class CacheConfig(val cacheDir: File, val maxCacheSize: Long, val taskMaxCacheSize: Long, val databaseDir: File?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheConfig) return false

        if (cacheDir != other.cacheDir) return false
        if (maxCacheSize != other.maxCacheSize) return false
        if (taskMaxCacheSize != other.taskMaxCacheSize) return false
        if (databaseDir != other.databaseDir) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cacheDir.hashCode()
        result = 31 * result + maxCacheSize.hashCode()
        result = 31 * result + taskMaxCacheSize.hashCode()
        result = 31 * result + (databaseDir?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CacheConfig(cacheDir=$cacheDir, maxCacheSize=$maxCacheSize, taskMaxCacheSize=$taskMaxCacheSize, databaseDir=$databaseDir)"
    }


}
