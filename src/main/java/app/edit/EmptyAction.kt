/*
 * Function object whose invocation always throws NullPointerException; constructor is protected.
 */
package app.edit

class EmptyAction protected constructor() : (() -> Unit) {
    override fun invoke() {
        throw NullPointerException()
    }
}
