/*
 * Declares the app's Room database class, its DAO accessors and, in a companion, a lazily built
 * singleton plus a chain of schema migrations from version 1 to 26. getInstance builds the
 * database once under a lock and registers every migration object before build. Each migration
 * runs SQL text kept in encoded form, which decodeShifted or MediaHelper.decodeText turns into
 * statements at run time; most wrap their statements in a try that only logs failures.
 * migration24To25 hands the first part of its work to migrateLegacyBusinessRows, which reads a
 * table's columns through a cursor and rebuilds that table when one of them is named
 * "userBusiness".
 */
package com.meldedor.videocall.lib_commons.database

import android.content.ContextWrapper
import android.database.Cursor
import codec.CharShift
import app.crypto.MediaHelper
import app.dao.AccountDao
import app.dao.BlockDao
import app.dao.DeviceRoomConfigDao
import app.dao.FollowDao2
import app.dao.GiftDao
import app.dao.MusicDao
import app.dao.UserInfoStore
import app.internal.c4
import app.ui4.AppLog
import androidx.room.migration.Migration as SchemaMigration
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import androidx.room.RoomDatabase as CursorSource
import unnamed.ImageCaptureHelper

/**
 * Each DAO accessor is abstract, so the concrete database subclass supplies the implementation;
 * callers reach DAOs through the instance returned by getInstance.
 */
abstract class DatingDataBase : CursorSource() {
    abstract fun accountDao(): AccountDao
    abstract fun userInfoStore(): UserInfoStore
    abstract fun followDao(): FollowDao2
    abstract fun deviceRoomConfigDao(): DeviceRoomConfigDao
    abstract fun musicDao(): MusicDao
    abstract fun blockDao(): BlockDao
    abstract fun giftDao(): GiftDao

    companion object DatabaseHelper {
        @Volatile
        @JvmField
        var instance: DatingDataBase? = null

        /**
         * Migrations written like this one (also 2To3, 6To7 and 7To8) run one statement with no
         * try, so a failing statement propagates out of migrate and stops the database from
         * opening instead of being logged.
         */
        @JvmField
        val migration1To2 = object : SchemaMigration(1, 2) {
            override fun migrate(db: SqlDatabase) {
                db.execSQL(decodeShifted("CNVGT VCDNG wugtakphq CFF EQNWOP urgeHqnnqyUvcvwu VGZV"))
            }
        }

        @JvmField
        val migration2To3 = object : SchemaMigration(2, 3) {
            override fun migrate(db: SqlDatabase) {
                db.execSQL(decodeShifted("CNVGT VCDNG wugtakphq CFF EQNWOP kuDwu{ VGZV"))
            }
        }

        @JvmField
        val migration3To4 = object : SchemaMigration(3, 4) {
            override fun migrate(db: SqlDatabase) {
                // The three statements share one try: if the first throws, the other two never
                // run. The exception is only logged under a decoded tag and migrate returns
                // normally, so the upgrade to 4 goes on as if it had succeeded.
                try {
                    db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bikhvakphqb *beqkpub KPVGIGT PQV PWNN FGHCWNV 2. bevkogb VGZV PQV PWNN FGHCWNV )). bikhvTcpmb VGZV PQV PWNN FGHCWNV )). bikhvPcogb VGZV PQV PWNN FGHCWNV )). bkeqpWtnb VGZV PQV PWNN FGHCWNV )). bikhvKfb VGZV PQV PWNN FGHCWNV )). bcpkocvkqpFwtcvkqpUgeb KPVGIGT PQV PWNN FGHCWNV 2. bcpkocvkqpHkngV{rgb VGZV PQV PWNN FGHCWNV )). bcpkocvkqpHkngWtnb VGZV PQV PWNN FGHCWNV )). burgekgb KPVGIGT PQV PWNN FGHCWNV 2. RTKOCT[ MG[*bikhvKfb++"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bxkfgqEcnnRtkegb VGZV PQV PWNN FGHCWNV ))"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bcwfkqEcnnRtkegb VGZV PQV PWNN FGHCWNV ))"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration4To5 = object : SchemaMigration(4, 5) {
            override fun migrate(db: SqlDatabase) {
                try {
                    // Same pattern as the previous migration: a throw from the first statement
                    // skips the second.
                    db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bouiatgyctfakphqb *bouiKfb VGZV PQV PWNN FGHCWNV )). bwkfb VGZV PQV PWNN FGHCWNV )). btgegkxgfVkogb KPVGIGT PQV PWNN FGHCWNV 2. bouiTgyctfUvcvgb KPVGIGT PQV PWNN FGHCWNV 2. burgekgb KPVGIGT PQV PWNN FGHCWNV 2. btghKfb VGZV PQV PWNN FGHCWNV )). RTKOCT[ MG[*bouiKfb++"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bjcuTgncvkqpb KPVGIGT PQV PWNN FGHCWNV 2"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration5To6 = object : SchemaMigration(5, 6) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(decodeShifted("CNVGT VCDNG wugtakphq CFF EQNWOP bkuTgcnb KPVGIGT PQV PWNN FGHCWNV 2"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration6To7 = object : SchemaMigration(6, 7) {
            override fun migrate(db: SqlDatabase) {
                db.execSQL(decodeShifted("CNVGT VCDNG wugtakphq CFF EQNWOP kpeqogNgxgn VGZV"))
            }
        }

        @JvmField
        val migration7To8 = object : SchemaMigration(7, 8) {
            override fun migrate(db: SqlDatabase) {
                db.execSQL(decodeShifted("CNVGT VCDNG wugtakphq CFF EQNWOP ecujNgxgn VGZV"))
            }
        }

        @JvmField
        val migration8To11: SchemaMigration = object : SchemaMigration(8, 11) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(MediaHelper.decodeText("ETGCVG VCDNG KH PQV GZKUVU bockpankxgakphqb *bnkxgKfb KPVGIGT RTKOCT[ MG[ CWVQKPETGOGPV PQV PWNN. bwkfb VGZV+"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bkpvkoce{b KPVGIGT PQV PWNN FGHCWNV 2"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bqtkikpXkfgqEcnnRtkegb VGZV"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bkuTgcnb KPVGIGT PQV PWNN FGHCWNV 2"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration9To11: SchemaMigration = object : SchemaMigration(9, 11) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bkpvkoce{b KPVGIGT PQV PWNN FGHCWNV 2"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bqtkikpXkfgqEcnnRtkegb VGZV"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration10To11: SchemaMigration = object : SchemaMigration(10, 11) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(decodeShifted("ETGCVG VCDNG KH PQV GZKUVU bockpankxgakphqb *bnkxgKfb KPVGIGT RTKOCT[ MG[ CWVQKPETGOGPV PQV PWNN. bwkfb VGZV+"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration11To12: SchemaMigration = object : SchemaMigration(11, 12) {
            override fun migrate(db: SqlDatabase) {
                try {
                    // All three statements run in one try, so a failure in the first skips the
                    // other two; the third uses a different table literal than the first two.
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bpcogfUvcvwub KPVGIGT PQV PWNN FGHCWNV 2"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP fkurnc{XkfgqEcnnRtkeg VGZV"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG ikhvakphq CFF EQNWOP fkurnc{Eqkpu KPVGIGT PQV PWNN FGHCWNV 2"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration12To13: SchemaMigration = object : SchemaMigration(12, 13) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bouiItqwrb VGZV PQV PWNN FGHCWNV 4"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bfkurnc{HtggEcnnEctfRtkegb VGZV"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration13To14: SchemaMigration = object : SchemaMigration(13, 14) {
            override fun migrate(db: SqlDatabase) {
                try {
                    // Only creates a table, and only when it is missing, so running it against a
                    // database that already has the table leaves that table unchanged.
                    db.execSQL(decodeShifted("ETGCVG VCDNG KH PQV GZKUVU bowukeakphqb *bkfb KPVGIGT PQV PWNN. brcvjb VGZV. bpcogb VGZV. buk|gb KPVGIGT PQV PWNN. bfwtcvkqpb KPVGIGT PQV PWNN. bkpxcnkfb KPVGIGT PQV PWNN. RTKOCT[ MG[*bkfb++"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration14To15: SchemaMigration = object : SchemaMigration(14, 15) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(decodeShifted("CNVGT VCDNG wugtakphq CFF EQNWOP bkuVtcfgtb KPVGIGT PQV PWNN FGHCWNV 2"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration15To16: SchemaMigration = object : SchemaMigration(15, 16) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG ikhvakphq CFF EQNWOP bikhvItqwrb VGZV"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG ikhvakphq CFF EQNWOP btgswktgfNgxgnb KPVGIGT PQV PWNN FGHCWNV 2"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration16To17: SchemaMigration = object : SchemaMigration(16, 17) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(decodeShifted("CNVGT VCDNG wugtakphq CFF EQNWOP burgekgNgxgnb VGZV"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration17To18: SchemaMigration = object : SchemaMigration(17, 18) {
            override fun migrate(db: SqlDatabase) {
                try {
                    // Like the other table-creating migrations it uses a guarded create, so a
                    // second run does not throw because the table exists.
                    db.execSQL(decodeShifted("ETGCVG VCDNG KH PQV GZKUVU bceeqwpvakphqb *bwkfb VGZV PQV PWNN FGHCWNV )). bceeguuVqmgpb VGZV PQV PWNN FGHCWNV )). RTKOCT[ MG[*bwkfb++"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration18To19 = object : SchemaMigration(18, 19) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(decodeShifted("ETGCVG VCDNG KH PQV GZKUVU bfgxkegatqqoaeqphkib *btqqoakfb VGZV RTKOCT[ MG[ PQV PWNN. brctvaqrgpaejcvaeqwpvb KPVGIGT PQV PWNN FGHCWNV 2+"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration19To20: SchemaMigration = object : SchemaMigration(19, 20) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG ikhvakphq CFF EQNWOP bikhvItqwrUqtvb VGZV"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG ikhvakphq CFF EQNWOP bikhvItqwrKeqpb VGZV"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration20To21 = object : SchemaMigration(20, 21) {
            override fun migrate(db: SqlDatabase) {
                try {
                    // The logged-only catch used here and in the later migrations means a failed
                    // statement still lets the version number advance.
                    db.execSQL(decodeShifted("CNVGT VCDNG wugtakphq CFF EQNWOP bitggvkpiauvcvwub KPVGIGT PQV PWNN FGHCWNV /3"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration21To22 = object : SchemaMigration(21, 22) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(decodeShifted("CNVGT VCDNG ikhvakphq CFF EQNWOP beqwpvb KPVGIGT PQV PWNN FGHCWNV 2"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration22To23 = object : SchemaMigration(22, 23) {
            override fun migrate(db: SqlDatabase) {
                try {
                    db.execSQL(decodeShifted("CNVGT VCDNG wugtakphq CFF EQNWOP bhtggakoavkogub KPVGIGT PQV PWNN FGHCWNV 2"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        /**
         * Makes no schema change and only writes a log line. Its effect is to give Room a
         * registered path from 23 to 24 so the chain stays unbroken.
         */
        @JvmField
        val migration23To24 = object : SchemaMigration(23, 24) {
            override fun migrate(db: SqlDatabase) {
                AppLog.logInfo(MediaHelper.decodeText("FcvkpiFcvcDcug"), MediaHelper.decodeText("OKITCVKQPa45a46"))
            }
        }

        @JvmField
        val migration24To25 = object : SchemaMigration(24, 25) {
            override fun migrate(db: SqlDatabase) {
                try {
                    // The rebuild runs before the two column additions; if it throws, the
                    // additions are skipped, and the closing log line is never written because the
                    // catch only logs the error.
                    migrateLegacyBusinessRows(db)
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG ikhvakphq CFF EQNWOP bikhvRtqrgtv{b KPVGIGT PQV PWNN FGHCWNV 2"))
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG ikhvakphq CFF EQNWOP burgekgV{rgb KPVGIGT PQV PWNN FGHCWNV 2"))
                    AppLog.logInfo(MediaHelper.decodeText("FcvkpiFcvcDcug"), MediaHelper.decodeText("OKITCVKQPa46a47"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        @JvmField
        val migration25To26: SchemaMigration = object : SchemaMigration(25, 26) {
            override fun migrate(db: SqlDatabase) {
                try {
                    // Creates a table only if it is missing, so a repeated run does not fail on an
                    // existing table.
                    db.execSQL(decodeShifted("ETGCVG VCDNG KH PQV GZKUVU bpkoaoguucigakphqb *bouiawwkfb VGZV PQV PWNN. becnnacevkqpb KPVGIGT PQV PWNN. bvub KPVGIGT PQV PWNN.bwkfb VGZV PQV PWNN. RTKOCT[ MG[*bouiawwkfb++"))
                } catch (ex: Exception) {
                    AppLog.logInfo(decodeShifted("okitcvgGttqt"), ex.message)
                }
            }
        }

        /**
         * Returns the shared database and builds it on the first call. Every later call reads the
         * volatile field without taking the lock.
         */
        fun getInstance(wrapper: ContextWrapper): DatingDataBase {
            if (instance == null) {
                synchronized(DatingDataBase::class) {
                    // The second check inside the lock stops two threads that both passed the
                    // first check from building two databases.
                    if (instance == null) {
                        // Decodes the eight-character name literal with the same 33..127 wrap
                        // scheme as decodeShifted, but through CharShift.shiftIndex with 2 in
                        // place of -2. The result is passed as the database name, so changing the
                        // literal or the shift changes which database is opened.
                        val nameChars = CharArray(8)
                        for (index in 0 until 8) {
                            var code = "nqxg{0fd"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.shiftIndex(code, -33, 2, 94)
                                // A negative result is wrapped into 0..93 by adding 94; for
                                // example -1 becomes 93, and the character code becomes 93 + 33 =
                                // 126.
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            nameChars[index] = code.toChar()
                        }
                        // The builder returned from c4 gets the context wrapper, this class and
                        // the decoded name; whatever it builds is stored in instance.
                        val builder = c4.databaseBuilder(
                            wrapper,
                            DatingDataBase::class.java,
                            String(nameChars)
                        )
                        // Room finds migrations by their start and end versions, not by where they
                        // appear in this list; a database at version 8 therefore follows
                        // migration8To11 directly to 11.
                        builder.addMigrations(
                            migration1To2,
                            migration2To3,
                            migration3To4,
                            migration4To5,
                            migration5To6,
                            migration6To7,
                            migration7To8,
                            migration8To11,
                            migration9To11,
                            migration10To11,
                            migration11To12,
                            migration12To13,
                            migration13To14,
                            migration14To15,
                            migration15To16,
                            migration16To17,
                            migration17To18,
                            migration18To19,
                            migration19To20,
                            migration20To21,
                            migration21To22,
                            migration22To23,
                            migration23To24,
                            migration24To25,
                            migration25To26
                        )
                        // With Room's destructive fallback, an upgrade that no registered path
                        // covers recreates the database and its data is lost instead of the open
                        // failing.
                        builder.fallbackToDestructiveMigration()
                        instance = builder.build()
                    }
                }
            }

            // The non-null assertion holds because the field was either already set or has just
            // been assigned; a build failure throws before this line is reached.
            return instance!!
        }

        /** Rebuilds the table without the "userBusiness" column and adds a column when "free_im_times" was absent. */
        fun migrateLegacyBusinessRows(db: SqlDatabase) {
            // Collects one column definition per kept column, in cursor order. The create and copy
            // statements both use this order, so copied values land in the matching columns.
            val entries = mutableListOf<String>()
            var userBusinessCol = false
            var freeImTimesCol = false
            // Each cursor row is read as one column of the table: a name, a text value, two
            // integer flags compared with 1 and a nullable trailing text. Every lookup uses
            // getColumnIndexOrThrow, so a missing result column throws IllegalArgumentException,
            // which migration24To25 catches and logs.
            val cursor: Cursor = db.query(decodeShifted("RTCIOC vcdngakphq*wugtakphq+"))
            // use closes the cursor even when a lookup throws partway through the rows.
            cursor.use { c ->
                while (c.moveToNext()) {
                    val columnName = c.getString(c.getColumnIndexOrThrow(MediaHelper.decodeText("pcog")))
                    // The "userBusiness" row is skipped entirely, so that column is left out of
                    // both the new table and the copy, and its data is dropped.
                    if (columnName == "userBusiness") {
                        userBusinessCol = true
                        continue
                    }
                    // Only sets a flag; the "free_im_times" row still goes on to add its
                    // definition below.
                    if (columnName == "free_im_times") freeImTimesCol = true
                    val v = c.getString(c.getColumnIndexOrThrow(MediaHelper.decodeText("v{rg")))
                    val hasFirstSuffix = c.getInt(c.getColumnIndexOrThrow(MediaHelper.decodeText("pqvpwnn"))) == 1
                    val hasSecondSuffix = c.getInt(c.getColumnIndexOrThrow(MediaHelper.decodeText("rm"))) == 1
                    val trailingValue = c.getString(c.getColumnIndexOrThrow(MediaHelper.decodeText("fhnvaxcnwg")))
                    // A definition is the name, a space, the text value, then one suffix when the
                    // first flag is 1 and another when the second flag is 1. For example, name
                    // "a", value "b", flags 1 and 0 and a null trailing value give "a b" followed
                    // by only the first suffix.
                    entries.add(
                        buildString {
                            append(columnName)
                            append(' ')
                            append(v)
                            append(if (hasFirstSuffix) MediaHelper.decodeText(" PQV PWNN") else MediaHelper.decodeText(""))
                            append(if (hasSecondSuffix) MediaHelper.decodeText(" RTKOCT[ MG[") else MediaHelper.decodeText(""))
                            // The decoded prefix and the trailing value are appended only when
                            // that value is non-null, so a null leaves nothing for that part.
                            append(
                                if (trailingValue != null) MediaHelper.decodeText(" FGHCWNV ") + trailingValue
                                else MediaHelper.decodeText("")
                            )
                        }
                    )
                }
            }

            // When no "userBusiness" column exists the function changes nothing, even if
            // "free_im_times" is also missing.
            if (userBusinessCol) {
                // Creates the replacement table from all kept definitions joined with a decoded
                // separator.
                db.execSQL(
                    MediaHelper.decodeText("ETGCVG VCDNG wugtakphqapgy *") +
                        entries.joinToString(MediaHelper.decodeText(".")) + ")"
                )
                // substringBefore(' ') keeps only each definition's leading name, so "a b ..."
                // becomes "a". The select list therefore matches the new table's columns one for
                // one.
                db.execSQL(
                    MediaHelper.decodeText("KPUGTV KPVQ wugtakphqapgy UGNGEV ") +
                        entries.joinToString(MediaHelper.decodeText("."), transform = { it.substringBefore(' ') }) +
                        MediaHelper.decodeText(" HTQO wugtakphq")
                )
                // The original table is dropped only after its rows have been copied, and the copy
                // then takes over its name.
                db.execSQL(MediaHelper.decodeText("FTQR VCDNG wugtakphq"))
                db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphqapgy TGPCOG VQ wugtakphq"))
                // The column is added to the renamed table only when the original lacked
                // "free_im_times", so a table that had it does not get a duplicate.
                if (!freeImTimesCol) {
                    db.execSQL(MediaHelper.decodeText("CNVGT VCDNG wugtakphq CFF EQNWOP bhtggakoavkogub KPVGIGT PQV PWNN FGHCWNV 2"))
                }
            }
        }

        // Shifts every character in the 33..127 range and leaves the rest untouched.
        private fun decodeShifted(text: String): String {
            // Builds the output one character at a time, so the result always has the same length
            // as the input.
            val chars = CharArray(text.length)
            for (index in text.indices) {
                var code = text[index].code
                if (code <= 127 && code >= 33) {
                    // Each code in range is offset to start at 0 and passed to
                    // ImageCaptureHelper.shiftIndex with -2 and a width of 94; the wrap below
                    // keeps the result inside the 94 codes starting at 33.
                    var shifted = ImageCaptureHelper.shiftIndex(code, -33, -2, 94)
                    // Wraps a negative result back into range; for example -3 becomes 91, which
                    // gives code 124 after adding 33.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                // Codes outside 33..127, such as a space at 32, are copied unchanged, so spaces in
                // the encoded SQL survive into the decoded statement.
                chars[index] = code.toChar()
            }
            return String(chars)
        }
    }
}
