/*
 * Holds a nullable code, message and cause, printed as Error(...).
 */
package app.state

data class ErrorResult(val code: String?, val message: String?, val cause: Throwable?) {
    override fun toString(): String = "Error(code=$code, message=$message, e=$cause)"
}
