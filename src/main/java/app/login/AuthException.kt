/*
 * Groups a login failure's code, toast and report texts, and its cause; the class is a plain data
 * holder, not a Throwable.
 */
package app.login

data class AuthException(
    val code: String,
    val toastMessage: String,
    val reportMessage: String,
    val exception: Throwable
)
