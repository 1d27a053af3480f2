/*
 * Holds one shared, lazily created list of any nullable values.
 */
package app.status

object ListHolder {
    val lists = lazy {
        ArrayList<Any?>()
    }
}
