package app.api.lazy

/** Server environment that a request is sent to. */
enum class Environment2 {
    Biz;

    /** The service name the API clients are built with: the environment's own name. */
    fun getService(): String = name
}
