package app.dao

import app.crypto.MediaHelper
import app.db.CursorSource
import app.db.SharedStatement

/**
 * A shared statement whose text comes from MediaHelper.decode. Nothing is bound to it here.
 */
class MusicClearQuery(database: CursorSource) :
    SharedStatement(database) {
    override fun createQuery(): String {
        MediaHelper.decode("FGNGVG HTQO owukeakphq")
        return MediaHelper.decode("FGNGVG HTQO owukeakphq")
    }
}
