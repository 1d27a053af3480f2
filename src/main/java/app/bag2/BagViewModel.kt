/*
 * Holds the bag screen's list state and loads it as soon as the view model is created.
 * loadBagItems builds a request code, asks the service for the user's package and pushes each
 * emitted list into mutableState as BagState.Items. The UI reads the read-only state flow, while
 * the bag id comes from the saved-state-backed storage entry.
 */
package app.bag2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.crypto.MediaHelper
import app.service.ServiceLocator
import app.store.StoreEntry
import app.ui4.AppLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class BagViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private var loadJob: Job? = null
    @JvmField
    var pendingJob: Job? = null
    /**
     * Bound to the SavedStateHandle, so the value read by getBagId can outlive process recreation.
     */
    private val storage = StoreEntry(savedStateHandle, MediaHelper.decodeText("nkxgakf"), MediaHelper.decodeText(""))
    val mutableState = MutableStateFlow<BagState>(BagState.Empty)
    val state: StateFlow<BagState> = mutableState.asStateFlow()
    val mutableEvents = MutableSharedFlow<Outcome>()
    val events: SharedFlow<Outcome> = mutableEvents.asSharedFlow()

    init {
        // Loading starts here, so state leaves Empty without any call from the UI.
        loadBagItems()
    }

    /**
     * Computes the item ID of the item currently being worn by the user.
     */
    val wearingItemId: String?
        get() = (state.value as? BagState.Items)?.items?.firstOrNull { it.isNowWearing }?.itemId

    /**
     * Retrieves the current bag ID from the saved state.
     */
    fun getBagId(): String {
        // The cast fails if the stored value is null or not a String.
        return storage.getValue(this) as String
    }

    // -----------------------------
    // Data Loading
    // -----------------------------

    fun loadBagItems() {
        // Cancelling the previous job first means only one collector writes mutableState at a
        // time, so calling this again restarts the load.
        loadJob?.cancel()
        loadJob = MediaHelper.getViewModelScope(this).launch {
            val obfuscatedCode = "tqqoadcemitqwpf"

            // Shift every printable ASCII character back by two within the 94-character range
            val chars = CharArray(obfuscatedCode.length)
            for (i in obfuscatedCode.indices) {
                var code = obfuscatedCode[i].code
                if (code <= 127 && code >= 33) {
                    // Each character from 33 to 127 moves back two places and wraps within the
                    // 94-value band; for example '!' (33) gives -2, which wraps to 92, so the
                    // result is 125 '}'. Other characters are copied unchanged.
                    var shifted = (code - 33 - 2) % 94
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[i] = code.toChar()
            }
            val requestCode = String(chars)
            ServiceLocator.getService().getUserPackage(requestCode)
                .catch { mutableState.value = BagState.Loading }
                .collect { items ->
                    AppLog.logDebug(
                        MediaHelper.decodeText("TqqoDcemitqwpfXkgyOqfgn"),
                        MediaHelper.decodeText("igv dcemitqwpf kvgou ") + items.size
                    )
                    // Each emission replaces the whole list rather than merging it.
                    mutableState.value = BagState.Items(items)
                }
        }
    }
}
