/*
 * Pairs a page's cover adapter with its UI state. toString joins decoded labels with both values
 * and a closing parenthesis.
 */
package app.liveroom2

import app.adapter2.RoomCoverProvider
import app.crypto.MediaHelper

data class TabPage(val adapter: RoomCoverProvider, val state: UiState) {

    override fun toString(): String {
        return MediaHelper.decodeText("DkiGoqlkXkgyRcigtFcvc*cfcrvgt?") + adapter +
                MediaHelper.decodeText(". fcvc?") + state + ")"
    }
}
