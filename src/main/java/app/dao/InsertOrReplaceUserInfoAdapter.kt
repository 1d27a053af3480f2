/*
 * Binds a UserInfo into the 49 placeholders of an insert statement that Room's
 * EntityInsertionAdapter runs once per entity passed to insert. createQuery builds the statement
 * text from an encoded literal, and bind fills it from the entity. The binding matches
 * InsertOrIgnoreUserInfoAdapter position for position and covers the same first 49 positions as
 * UpdateUserInfoAdapter, so adding or moving a column means editing all three adapters and their
 * statement texts together.
 */
package app.dao

import com.meldedor.videocall.lib_commons.model.UserInfo
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import unnamed.ImageCaptureHelper

class InsertOrReplaceUserInfoAdapter(database: RoomDatabase) : EntityInsertionAdapter<Any?>(database) {


    /**
     * The returned text is what Room compiles. Every placeholder in it has to line up with an
     * index bound in bind below.
     */
    override fun createQuery(): String {
        val sql = "KPUGTV QT TGRNCEG KPVQ bwugtakphqb *bgfwecvkqpb.brtqhguukqpb.bkpvgtguvub.bkpvtqb.bouiItqwrb.bkpvtqXkfgqb.bxqkegKpvtqb.bxkfgqKpvtqb.bcxcvctUqwtegb.bxkrKfb.brjqpgb.brwtrqugb.bvqmgpb.b{ZVqmgpb.bcwfkqEcnnRtkegb.bjcuTgncvkqpb.bncpiwcigb.bhqnnqyUvcvwub.btcvgb.bkuTgcnb.bpcogfUvcvwub.bitggvkpiauvcvwub.bkpvkoce{b.bqtkikpXkfgqEcnnRtkegb.bkuVtcfgtb.bhtggakoavkogub.bwkfb.bpkemPcogb.bdktvjfc{b.bcigb.bcxcvctWtnb.burgeHqnnqyUvcvwub.bkuXkrb.bigpfgtb.beqwpvt{b.buvcvgb.buvcvwub.bekv{b.bwv{rgb.bu{uNcpiwcigb.bkuQpnkpgb.bkuDwu{b.bxkrNgxgnb.bxkfgqEcnnRtkegb.bfkurnc{XkfgqEcnnRtkegb.bfkurnc{HtggEcnnEctfRtkegb.bkpeqogNgxgnb.becujNgxgnb.burgekgNgxgnb+ XCNWGU *A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A.A+"
        // Restores the obfuscated statement text character by character.
        val chars = CharArray(740)
        // 740 must stay equal to the literal's length. A larger count makes sql[index] throw, and
        // a smaller one cuts the statement short.
        for (index in 0 until 740) {
            var code = sql[index].code
            // Characters with codes below 33 or above 127, spaces among them, go straight into the
            // output.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94)
                // A negative sum from sumModulo is raised by 94; for example, -10 becomes 84,
                // which gives code 117 once 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                // Adding 33 restores the offset removed in the sumModulo call, so shifted values 0
                // to 93 give codes 33 to 126.
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    /**
     * Invoked by Room for each entity passed to insert, after the statement has been prepared.
     * Indices start at 1; the order here is the column order of the statement text, not the order
     * of the properties in UserInfo.
     */
    override fun bind(stmt: SupportSQLiteStatement, obj: Any?) {
        // The cast fails for a null or non-UserInfo argument, so the statement stays unbound.
        val entity = obj as UserInfo

        // A nullable text value is bound with bindNull when null and with bindString otherwise;
        // every text property below follows this.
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
        // avatarSource cannot be null, so it is always bound as a long.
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
        // hasRelation is also bound straight as a long, with no null branch.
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
        // isReal is stored as 1 for true and 0 for false; reads turn any nonzero value back into
        // true.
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
        // isTrader is encoded the same way as isReal, at position 25; freeImTimes follows as a
        // plain long.
        val tmp2: Int = if (entity.isTrader) 1 else 0
        stmt!!.bindLong(25, tmp2.toLong())
        stmt!!.bindLong(26, entity.freeImTimes.toLong())
        // From position 27 the values come from getter methods; uid is bound here at 27 and, in
        // UpdateUserInfoAdapter, again at 50.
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
        // birthday is already a long and is bound directly; age is an int widened to long.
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
        // isVip, isOnline and isBusy are nullable text values, bound like any other string.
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
        // The last index bound is 49, which is also the number of values each row needs from this
        // statement.
        if (entity.getSpecieLevel() == null) {
            stmt!!.bindNull(49)
        } else {
            stmt!!.bindString(49, entity.getSpecieLevel()!!)
        }
    }
}
