/*
 * Consumes back presses: it is enabled from construction, and its handler does nothing.
 */
package arr

import androidx.activity.OnBackPressedCallback

class BackPressCallback : OnBackPressedCallback(true) { override fun handleOnBackPressed() {} }
