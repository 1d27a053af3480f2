/*
 * Reads every row of a prepared gift query into a list of GiftInfo objects. It looks up each
 * column index by name once, before the loop, and stores the indexes in a map under plain labels.
 * Each row is then copied field by field: integer columns are read directly, and text columns are
 * read with a null check. The cursor and the statement are both released in finally, so an
 * instance serves a single call, and an empty result gives an empty list.
 */
package app.dao

import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.model.GiftInfo
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import app.internal.c4

class GiftInfoQuery(
    val gift: GiftDaoImpl,
    val statement: RoomSQLiteQuery,
) : Callable<List<GiftInfo>> {

    override fun call(): List<GiftInfo> {
        val cursor = gift.database.query(statement, null)
        try {
            // getColumnIndexOrThrow throws at once if any of the eighteen columns is missing, so
            // nothing is built from a partial schema. The map keys are used only inside this
            // method, so they must stay the same as the lookups below.
            val cols = mapOf(
                "coins" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("eqkpu")),
                "displayCoins" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("fkurnc{Eqkpu")),
                "ctime" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("evkog")),
                "giftRank" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("ikhvTcpm")),
                "giftName" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("ikhvPcog")),
                "iconUrl" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("keqpWtn")),
                "giftId" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("ikhvKf")),
                "animationDurationSec" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("cpkocvkqpFwtcvkqpUge")),
                "animationFileType" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("cpkocvkqpHkngV{rg")),
                "animationFileUrl" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("cpkocvkqpHkngWtn")),
                "specie" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("urgekg")),
                "giftGroup" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("ikhvItqwr")),
                "requiredLevel" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("tgswktgfNgxgn")),
                "giftGroupSort" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("ikhvItqwrUqtv")),
                "giftGroupIcon" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("ikhvItqwrKeqp")),
                "count" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("eqwpv")),
                "giftProperty" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("ikhvRtqrgtv{")),
                "specieType" to c4.getColumnIndexOrThrow(cursor, StringTable.decode("urgekgV{rg")),
            )

            // The list is sized to the cursor's row count. moveToNext starts from before the first
            // row, so the loop visits every row in order and visits none when the result is empty.
            return ArrayList<GiftInfo>(cursor.count).apply {
                while (cursor.moveToNext()) {
                    add(
                        GiftInfo().apply {
                            // Integer columns are read without a null check, so whatever getInt
                            // gives for a NULL is stored as is.
                            coins = cursor.getInt(cols["coins"]!!)
                            displayCoins = cursor.getInt(cols["displayCoins"]!!)
                            // For text columns, isNull is checked first so that SQL NULL becomes a
                            // Kotlin null instead of a string read.
                            ctime =
                                if (cursor.isNull(cols["ctime"]!!)) null else cursor.getString(cols["ctime"]!!)
                            giftRank =
                                if (cursor.isNull(cols["giftRank"]!!)) null else cursor.getString(cols["giftRank"]!!)
                            giftName =
                                if (cursor.isNull(cols["giftName"]!!)) null else cursor.getString(cols["giftName"]!!)
                            iconUrl =
                                if (cursor.isNull(cols["iconUrl"]!!)) null else cursor.getString(cols["iconUrl"]!!)
                            giftId =
                                if (cursor.isNull(cols["giftId"]!!)) null else cursor.getString(cols["giftId"]!!)
                            // animationDurationSec, specie, requiredLevel, count, giftProperty and
                            // specieType are all integer reads, while every other field is
                            // nullable text.
                            animationDurationSec =
                                cursor.getInt(cols["animationDurationSec"]!!)
                            animationFileType =
                                if (cursor.isNull(cols["animationFileType"]!!)) null else cursor.getString(cols["animationFileType"]!!)
                            animationFileUrl =
                                if (cursor.isNull(cols["animationFileUrl"]!!)) null else cursor.getString(cols["animationFileUrl"]!!)
                            specie = cursor.getInt(cols["specie"]!!)
                            giftGroup =
                                if (cursor.isNull(cols["giftGroup"]!!)) null else cursor.getString(cols["giftGroup"]!!)
                            requiredLevel = cursor.getInt(cols["requiredLevel"]!!)
                            giftGroupSort =
                                if (cursor.isNull(cols["giftGroupSort"]!!)) null else cursor.getString(cols["giftGroupSort"]!!)
                            giftGroupIcon =
                                if (cursor.isNull(cols["giftGroupIcon"]!!)) null else cursor.getString(cols["giftGroupIcon"]!!)
                            count = cursor.getInt(cols["count"]!!)
                            giftProperty = cursor.getInt(cols["giftProperty"]!!)
                            specieType = cursor.getInt(cols["specieType"]!!)
                        },
                    )
                }
            }
        } finally {
            // This runs even when a column lookup throws, so the statement is released on both the
            // success path and the failure path.
            cursor.close()
            statement.release()
        }
    }
}
