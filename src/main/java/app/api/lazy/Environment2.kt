package app.api.lazy

/** Server environment that a request is sent to. */
enum class Environment2 {
    Biz
}
