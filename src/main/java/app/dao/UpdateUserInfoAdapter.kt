/*
 * Feeds Room's EntityDeletionOrUpdateAdapter with a 50-argument statement built from a UserInfo.
 * createQuery supplies the text, and each handle call binds one entity through bind and then runs
 * the statement, which yields the number of rows affected. Positions 1 to 49 carry the same
 * properties in the same order as the two insert adapters, and position 50 repeats the uid already
 * bound at 27. UserInfoDaoImpl.updateUser calls handle inside a transaction and ignores the count.
 */
package app.dao

import com.meldedor.videocall.lib_commons.model.UserInfo
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.EntityDeletionOrUpdateAdapter
import unnamed.ImageCaptureHelper

class UpdateUserInfoAdapter : EntityDeletionOrUpdateAdapter<Any?> {
    constructor(database: RoomDatabase) : super(database)


    /**
     * The text built here must contain a placeholder for each of the 50 positions filled in bind.
     */
    override fun createQuery(): String {
        val sql = "WRFCVG QT CDQTV bwugtakphqb UGV bgfwecvkqpb ? A.brtqhguukqpb ? A.bkpvgtguvub ? A.bkpvtqb ? A.bouiItqwrb ? A.bkpvtqXkfgqb ? A.bxqkegKpvtqb ? A.bxkfgqKpvtqb ? A.bcxcvctUqwtegb ? A.bxkrKfb ? A.brjqpgb ? A.brwtrqugb ? A.bvqmgpb ? A.b{ZVqmgpb ? A.bcwfkqEcnnRtkegb ? A.bjcuTgncvkqpb ? A.bncpiwcigb ? A.bhqnnqyUvcvwub ? A.btcvgb ? A.bkuTgcnb ? A.bpcogfUvcvwub ? A.bitggvkpiauvcvwub ? A.bkpvkoce{b ? A.bqtkikpXkfgqEcnnRtkegb ? A.bkuVtcfgtb ? A.bhtggakoavkogub ? A.bwkfb ? A.bpkemPcogb ? A.bdktvjfc{b ? A.bcigb ? A.bcxcvctWtnb ? A.burgeHqnnqyUvcvwub ? A.bkuXkrb ? A.bigpfgtb ? A.beqwpvt{b ? A.buvcvgb ? A.buvcvwub ? A.bekv{b ? A.bwv{rgb ? A.bu{uNcpiwcigb ? A.bkuQpnkpgb ? A.bkuDwu{b ? A.bxkrNgxgnb ? A.bxkfgqEcnnRtkegb ? A.bfkurnc{XkfgqEcnnRtkegb ? A.bfkurnc{HtggEcnnEctfRtkegb ? A.bkpeqogNgxgnb ? A.becujNgxgnb ? A.burgekgNgxgnb ? A YJGTG bwkfb ? A"
        // Restores the obfuscated statement text character by character.
        val chars = CharArray(840)
        // 840 has to match the literal's length; a larger bound makes sql[index] throw, and a
        // smaller one truncates the statement.
        for (index in 0 until 840) {
            var code = sql[index].code
            // Characters outside 33 to 127 are left alone, so spaces in the literal stay spaces.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94)
                // A negative result from sumModulo is raised by 94, so -1 becomes 93 and ends as
                // code 126 after the 33 below.
                if (shifted < 0) {
                    shifted += 94
                }
                // The 33 removed through the sumModulo arguments is added back, so shifted value 0
                // maps to code 33.
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    /**
     * Called by Room from handle with the entity being written. Indices 1 to 49 mirror the insert
     * adapters' bind, and index 50 is bound last from the uid.
     */
    override fun bind(stmt: SupportSQLiteStatement, obj: Any?) {
        // A null or non-UserInfo argument fails this cast before any position is bound.
        val entity = obj as UserInfo

        // Each nullable text property is bound as NULL when null and as text otherwise; every text
        // property below uses the same rule.
        if (entity.education == null) {
            stmt!!.bindNull(1)
        } else {
            stmt!!.bindString(1, entity.education!!)
        }
        if (entity.profession == null) {
            stmt!!.bindNull(2)
        } else {
            stmt!!.bindString(2, entity.profession!!)
        }
        if (entity.interests == null) {
            stmt!!.bindNull(3)
        } else {
            stmt!!.bindString(3, entity.interests!!)
        }
        if (entity.intro == null) {
            stmt!!.bindNull(4)
        } else {
            stmt!!.bindString(4, entity.intro!!)
        }
        if (entity.msgGroup == null) {
            stmt!!.bindNull(5)
        } else {
            stmt!!.bindString(5, entity.msgGroup!!)
        }
        if (entity.introVideo == null) {
            stmt!!.bindNull(6)
        } else {
            stmt!!.bindString(6, entity.introVideo!!)
        }
        if (entity.voiceIntro == null) {
            stmt!!.bindNull(7)
        } else {
            stmt!!.bindString(7, entity.voiceIntro!!)
        }
        if (entity.videoIntro == null) {
            stmt!!.bindNull(8)
        } else {
            stmt!!.bindString(8, entity.videoIntro!!)
        }
        // Non-null numbers such as avatarSource, hasRelation, namedStatus, greetingStatus,
        // intimacy and freeImTimes are always bound as longs.
        stmt!!.bindLong(9, entity.avatarSource.toLong())
        if (entity.vipId == null) {
            stmt!!.bindNull(10)
        } else {
            stmt!!.bindString(10, entity.vipId!!)
        }
        if (entity.phone == null) {
            stmt!!.bindNull(11)
        } else {
            stmt!!.bindString(11, entity.phone!!)
        }
        if (entity.purpose == null) {
            stmt!!.bindNull(12)
        } else {
            stmt!!.bindString(12, entity.purpose!!)
        }
        if (entity.token == null) {
            stmt!!.bindNull(13)
        } else {
            stmt!!.bindString(13, entity.token!!)
        }
        if (entity.yXToken == null) {
            stmt!!.bindNull(14)
        } else {
            stmt!!.bindString(14, entity.yXToken!!)
        }
        if (entity.audioCallPrice == null) {
            stmt!!.bindNull(15)
        } else {
            stmt!!.bindString(15, entity.audioCallPrice!!)
        }
        stmt!!.bindLong(16, entity.hasRelation.toLong())
        if (entity.language == null) {
            stmt!!.bindNull(17)
        } else {
            stmt!!.bindString(17, entity.language!!)
        }
        if (entity.followStatus == null) {
            stmt!!.bindNull(18)
        } else {
            stmt!!.bindString(18, entity.followStatus!!)
        }
        if (entity.rate == null) {
            stmt!!.bindNull(19)
        } else {
            stmt!!.bindString(19, entity.rate!!)
        }
        // isReal and isTrader become 1 or 0; findUser turns them back into booleans with getInt !=
        // 0, so 1 reads as true.
        val tmp: Int = if (entity.isReal) 1 else 0
        stmt!!.bindLong(20, tmp.toLong())
        stmt!!.bindLong(21, entity.namedStatus.toLong())
        stmt!!.bindLong(22, entity.greetingStatus.toLong())
        stmt!!.bindLong(23, entity.intimacy.toLong())
        if (entity.originVideoCallPrice == null) {
            stmt!!.bindNull(24)
        } else {
            stmt!!.bindString(24, entity.originVideoCallPrice!!)
        }
        val tmp2: Int = if (entity.isTrader) 1 else 0
        stmt!!.bindLong(25, tmp2.toLong())
        stmt!!.bindLong(26, entity.freeImTimes.toLong())
        // uid is bound here at 27 as one of the written values, and again at 50 at the end of the
        // method.
        if (entity.getUid() == null) {
            stmt!!.bindNull(27)
        } else {
            stmt!!.bindString(27, entity.getUid()!!)
        }
        if (entity.getNickName() == null) {
            stmt!!.bindNull(28)
        } else {
            stmt!!.bindString(28, entity.getNickName()!!)
        }
        // birthday is bound directly as a long and age is widened from int; neither has a NULL
        // case.
        stmt!!.bindLong(29, entity.getBirthday())
        stmt!!.bindLong(30, entity.getAge().toLong())
        if (entity.getAvatarUrl() == null) {
            stmt!!.bindNull(31)
        } else {
            stmt!!.bindString(31, entity.getAvatarUrl()!!)
        }
        if (entity.getSpecFollowStatus() == null) {
            stmt!!.bindNull(32)
        } else {
            stmt!!.bindString(32, entity.getSpecFollowStatus()!!)
        }
        // isVip, isOnline and isBusy are nullable strings and are stored as text, not as 1/0.
        if (entity.isVip() == null) {
            stmt!!.bindNull(33)
        } else {
            stmt!!.bindString(33, entity.isVip()!!)
        }
        if (entity.getGender() == null) {
            stmt!!.bindNull(34)
        } else {
            stmt!!.bindString(34, entity.getGender()!!)
        }
        if (entity.getCountry() == null) {
            stmt!!.bindNull(35)
        } else {
            stmt!!.bindString(35, entity.getCountry()!!)
        }
        if (entity.getState() == null) {
            stmt!!.bindNull(36)
        } else {
            stmt!!.bindString(36, entity.getState()!!)
        }
        if (entity.getStatus() == null) {
            stmt!!.bindNull(37)
        } else {
            stmt!!.bindString(37, entity.getStatus()!!)
        }
        if (entity.getCity() == null) {
            stmt!!.bindNull(38)
        } else {
            stmt!!.bindString(38, entity.getCity()!!)
        }
        if (entity.getUtype() == null) {
            stmt!!.bindNull(39)
        } else {
            stmt!!.bindString(39, entity.getUtype()!!)
        }
        if (entity.getSysLanguage() == null) {
            stmt!!.bindNull(40)
        } else {
            stmt!!.bindString(40, entity.getSysLanguage()!!)
        }
        if (entity.isOnline() == null) {
            stmt!!.bindNull(41)
        } else {
            stmt!!.bindString(41, entity.isOnline()!!)
        }
        if (entity.isBusy() == null) {
            stmt!!.bindNull(42)
        } else {
            stmt!!.bindString(42, entity.isBusy()!!)
        }
        if (entity.getVipLevel() == null) {
            stmt!!.bindNull(43)
        } else {
            stmt!!.bindString(43, entity.getVipLevel()!!)
        }
        if (entity.getVideoCallPrice() == null) {
            stmt!!.bindNull(44)
        } else {
            stmt!!.bindString(44, entity.getVideoCallPrice()!!)
        }
        if (entity.getDisplayVideoCallPrice() == null) {
            stmt!!.bindNull(45)
        } else {
            stmt!!.bindString(45, entity.getDisplayVideoCallPrice()!!)
        }
        if (entity.getDisplayFreeCallCardPrice() == null) {
            stmt!!.bindNull(46)
        } else {
            stmt!!.bindString(46, entity.getDisplayFreeCallCardPrice()!!)
        }
        if (entity.getIncomeLevel() == null) {
            stmt!!.bindNull(47)
        } else {
            stmt!!.bindString(47, entity.getIncomeLevel()!!)
        }
        if (entity.getCashLevel() == null) {
            stmt!!.bindNull(48)
        } else {
            stmt!!.bindString(48, entity.getCashLevel()!!)
        }
        // Position 49 closes the list of values shared with the insert adapters.
        if (entity.getSpecieLevel() == null) {
            stmt!!.bindNull(49)
        } else {
            stmt!!.bindString(49, entity.getSpecieLevel()!!)
        }
        // Position 50 repeats the uid from position 27, read again from getUid. A null uid gives
        // NULL at both positions.
        if (entity.getUid() == null) {
            stmt!!.bindNull(50)
        } else {
            stmt!!.bindString(50, entity.getUid()!!)
        }
    }
}
