package app.cache

/** Names the cache file of a media URL (MediaCacheUtil.FileNameProvider: the URL's last path segment). */
interface NameGenerator {

    fun generate(url: String?): String
}
