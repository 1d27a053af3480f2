/*
 * Runs a prepared Room query and turns every row of the resulting cursor into a UserInfo,
 * returning them in cursor order. The single class is a Callable, so nothing touches the database
 * until call is invoked, on whatever thread the caller chooses. Inside call the order is fixed:
 * open the cursor from the DAO's database, resolve each column's index by name once, walk the rows
 * copying each cell into a local, then build and fill a new UserInfo per row. The cursor and the
 * query object belong to call from opening until the finally block closes and releases them.
 */
package app.dao

import android.database.Cursor
import app.crypto.MediaHelper
import androidx.room.RoomSQLiteQuery
import com.meldedor.videocall.lib_commons.model.UserInfo
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndex

/**
 * Holds the DAO whose database runs the query and the prepared RoomSQLiteQuery to execute. Both
 * are set once through the constructor. The query is used up by the first call, because call
 * releases it in its finally block.
 */
@Suppress("UNCHECKED_CAST")
class `UserInfoListQuery`(val `dao`: UserInfoDaoImpl, val
        sqlQuery: RoomSQLiteQuery) : Callable<List<UserInfo>?> {
    /**
     * Returns a list with one UserInfo per cursor row, in the order the cursor yields them. With
     * zero rows it returns an empty list. On normal return the value is never null, even though
     * the declared type allows it. Exceptions from the query or from a cursor read are not caught,
     * so they reach the caller after cleanup.
     */
    override fun call(): List<UserInfo>? {
        // Passing null as the second argument runs the query without a cancellation signal. The
        // cursor is opened before the try, so if query itself throws there is no cursor to close
        // yet, and the finally block below is not entered.
        val _cursor: Cursor = `dao`.database.query(sqlQuery, null)
        try {
            // Every column index is resolved once, by name, before any row is read, so the per-row
            // code works only with ints. The name is whatever MediaHelper.decodeText returns for
            // the literal, and that text has to match a column label in the query's result for the
            // lookup to find it. Because lookups go by name, the SELECT may list its columns in
            // any order.
            val _cursorIndexOfEducation: Int = getColumnIndex(_cursor, MediaHelper.decodeText("gfwecvkqp"))
            val _cursorIndexOfProfession: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("rtqhguukqp"))
            val _cursorIndexOfInterests: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("kpvgtguvu"))
            val _cursorIndexOfIntro: Int = getColumnIndex(_cursor, MediaHelper.decodeText("kpvtq"))
            val _cursorIndexOfMsgGroup: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("ouiItqwr"))
            val _cursorIndexOfIntroVideo: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("kpvtqXkfgq"))
            val _cursorIndexOfVoiceIntro: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("xqkegKpvtq"))
            val _cursorIndexOfVideoIntro: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("xkfgqKpvtq"))
            val _cursorIndexOfAvatarSource: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("cxcvctUqwteg"))
            val _cursorIndexOfVipId: Int = getColumnIndex(_cursor, MediaHelper.decodeText("xkrKf"))
            val _cursorIndexOfPhone: Int = getColumnIndex(_cursor, MediaHelper.decodeText("rjqpg"))
            val _cursorIndexOfPurpose: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("rwtrqug"))
            val _cursorIndexOfToken: Int = getColumnIndex(_cursor, MediaHelper.decodeText("vqmgp"))
            val _cursorIndexOfYXToken: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("{ZVqmgp"))
            val _cursorIndexOfAudioCallPrice: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("cwfkqEcnnRtkeg"))
            val _cursorIndexOfHasRelation: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("jcuTgncvkqp"))
            val _cursorIndexOfLanguage: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("ncpiwcig"))
            val _cursorIndexOfFollowStatus: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("hqnnqyUvcvwu"))
            val _cursorIndexOfRate: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("tcvg"))
            val _cursorIndexOfIsReal: Int = getColumnIndex(_cursor, MediaHelper.decodeText("kuTgcn"))
            val _cursorIndexOfNamedStatus: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("pcogfUvcvwu"))
            val _cursorIndexOfGreetingStatus: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("itggvkpiauvcvwu"))
            val _cursorIndexOfIntimacy: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("kpvkoce{"))
            val _cursorIndexOfOriginVideoCallPrice: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("qtkikpXkfgqEcnnRtkeg"))
            val _cursorIndexOfIsTrader: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("kuVtcfgt"))
            val _cursorIndexOfFreeImTimes: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("htggakoavkogu"))
            // The indices from here down belong to the fields that are later written through setX
            // methods rather than by property assignment. The lookup itself works exactly as
            // above.
            val _cursorIndexOfUid: Int = getColumnIndex(_cursor, MediaHelper.decodeText("wkf"))
            val _cursorIndexOfNickName: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("pkemPcog"))
            val _cursorIndexOfBirthday: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("dktvjfc{"))
            val _cursorIndexOfAge: Int = getColumnIndex(_cursor, MediaHelper.decodeText("cig"))
            val _cursorIndexOfAvatarUrl: Int = getColumnIndex(_cursor, MediaHelper.decodeText("cxcvctWtn"))
            val _cursorIndexOfSpecFollowStatus: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("urgeHqnnqyUvcvwu"))
            val _cursorIndexOfIsVip: Int = getColumnIndex(_cursor, MediaHelper.decodeText("kuXkr"))
            val _cursorIndexOfGender: Int = getColumnIndex(_cursor, MediaHelper.decodeText("igpfgt"))
            val _cursorIndexOfCountry: Int = getColumnIndex(_cursor, MediaHelper.decodeText("eqwpvt{"))
            val _cursorIndexOfState: Int = getColumnIndex(_cursor, MediaHelper.decodeText("uvcvg"))
            val _cursorIndexOfStatus: Int = getColumnIndex(_cursor, MediaHelper.decodeText("uvcvwu"))
            val _cursorIndexOfCity: Int = getColumnIndex(_cursor, MediaHelper.decodeText("ekv{"))
            val _cursorIndexOfUtype: Int = getColumnIndex(_cursor, MediaHelper.decodeText("wv{rg"))
            val _cursorIndexOfSysLanguage: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("u{uNcpiwcig"))
            val _cursorIndexOfIsOnline: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("kuQpnkpg"))
            val _cursorIndexOfIsBusy: Int = getColumnIndex(_cursor, MediaHelper.decodeText("kuDwu{"))
            val _cursorIndexOfVipLevel: Int = getColumnIndex(_cursor, MediaHelper.decodeText("xkrNgxgn"))
            val _cursorIndexOfVideoCallPrice: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("xkfgqEcnnRtkeg"))
            val _cursorIndexOfDisplayVideoCallPrice: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("fkurnc{XkfgqEcnnRtkeg"))
            val _cursorIndexOfDisplayFreeCallCardPrice: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("fkurnc{HtggEcnnEctfRtkeg"))
            val _cursorIndexOfIncomeLevel: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("kpeqogNgxgn"))
            val _cursorIndexOfCashLevel: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("ecujNgxgn"))
            val _cursorIndexOfSpecieLevel: Int = getColumnIndex(_cursor,
                    MediaHelper.decodeText("urgekgNgxgn"))
            // The list is sized from the cursor's row count up front, so appends in the loop do
            // not need to grow it. A count of 0 gives an empty list, and that empty list is what
            // call returns when no rows match.
            val _result: MutableList<UserInfo> = ArrayList(_cursor.count)
            // A new cursor sits before the first row, so the first moveToNext lands on row 0. The
            // loop ends when moveToNext returns false after the last row. For a three-row cursor
            // the body runs three times and the list ends with three items.
            while (_cursor.moveToNext()) {
                // _item is declared here and assigned exactly once per iteration, after every
                // resolved column of the row has been read into locals.
                val _item: UserInfo
                // Each nullable text column follows this shape. isNull is checked first, and SQL
                // NULL becomes Kotlin null; otherwise getString supplies the value. The same
                // pattern repeats for the other String? locals below.
                val _tmpEducation: String?
                if (_cursor.isNull(_cursorIndexOfEducation)) {
                    _tmpEducation = null
                } else {
                    _tmpEducation = _cursor.getString(_cursorIndexOfEducation)
                }
                val _tmpProfession: String?
                if (_cursor.isNull(_cursorIndexOfProfession)) {
                    _tmpProfession = null
                } else {
                    _tmpProfession = _cursor.getString(_cursorIndexOfProfession)
                }
                val _tmpInterests: String?
                if (_cursor.isNull(_cursorIndexOfInterests)) {
                    _tmpInterests = null
                } else {
                    _tmpInterests = _cursor.getString(_cursorIndexOfInterests)
                }
                val _tmpIntro: String?
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro)
                }
                val _tmpMsgGroup: String?
                if (_cursor.isNull(_cursorIndexOfMsgGroup)) {
                    _tmpMsgGroup = null
                } else {
                    _tmpMsgGroup = _cursor.getString(_cursorIndexOfMsgGroup)
                }
                val _tmpIntroVideo: String?
                if (_cursor.isNull(_cursorIndexOfIntroVideo)) {
                    _tmpIntroVideo = null
                } else {
                    _tmpIntroVideo = _cursor.getString(_cursorIndexOfIntroVideo)
                }
                val _tmpVoiceIntro: String?
                if (_cursor.isNull(_cursorIndexOfVoiceIntro)) {
                    _tmpVoiceIntro = null
                } else {
                    _tmpVoiceIntro = _cursor.getString(_cursorIndexOfVoiceIntro)
                }
                val _tmpVideoIntro: String?
                if (_cursor.isNull(_cursorIndexOfVideoIntro)) {
                    _tmpVideoIntro = null
                } else {
                    _tmpVideoIntro = _cursor.getString(_cursorIndexOfVideoIntro)
                }
                // Numeric fields such as this one are read straight with getInt and have no isNull
                // check. The local is a non-null Int, so whatever the cursor returns for the cell
                // is stored as is.
                val _tmpAvatarSource: Int
                _tmpAvatarSource = _cursor.getInt(_cursorIndexOfAvatarSource)
                val _tmpVipId: String?
                if (_cursor.isNull(_cursorIndexOfVipId)) {
                    _tmpVipId = null
                } else {
                    _tmpVipId = _cursor.getString(_cursorIndexOfVipId)
                }
                val _tmpPhone: String?
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
                }
                val _tmpPurpose: String?
                if (_cursor.isNull(_cursorIndexOfPurpose)) {
                    _tmpPurpose = null
                } else {
                    _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose)
                }
                // token and yXToken come from two separate nullable text columns, so a NULL in one
                // leaves the other unaffected.
                val _tmpToken: String?
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken)
                }
                val _tmpYXToken: String?
                if (_cursor.isNull(_cursorIndexOfYXToken)) {
                    _tmpYXToken = null
                } else {
                    _tmpYXToken = _cursor.getString(_cursorIndexOfYXToken)
                }
                val _tmpAudioCallPrice: String?
                if (_cursor.isNull(_cursorIndexOfAudioCallPrice)) {
                    _tmpAudioCallPrice = null
                } else {
                    _tmpAudioCallPrice = _cursor.getString(_cursorIndexOfAudioCallPrice)
                }
                // hasRelation is read as a plain Int, like avatarSource, and copied unchanged into
                // the item. Nothing here maps it to a flag.
                val _tmpHasRelation: Int
                _tmpHasRelation = _cursor.getInt(_cursorIndexOfHasRelation)
                // language and sysLanguage, further down, come from separate columns and are
                // stored independently of each other.
                val _tmpLanguage: String?
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
                }
                val _tmpFollowStatus: String?
                if (_cursor.isNull(_cursorIndexOfFollowStatus)) {
                    _tmpFollowStatus = null
                } else {
                    _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus)
                }
                val _tmpRate: String?
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmpRate = null
                } else {
                    _tmpRate = _cursor.getString(_cursorIndexOfRate)
                }
                // Boolean columns are stored as integers and converted by comparing with zero. A
                // value of 0 gives false and 1 gives true. Any other non-zero value, such as 2 or
                // -1, also gives true.
                val _tmpIsReal: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsReal)
                _tmpIsReal = _tmp != 0
                // namedStatus, greetingStatus and intimacy are three further Int reads, taken
                // without a null check in the same way as avatarSource.
                val _tmpNamedStatus: Int
                _tmpNamedStatus = _cursor.getInt(_cursorIndexOfNamedStatus)
                val _tmpGreetingStatus: Int
                _tmpGreetingStatus = _cursor.getInt(_cursorIndexOfGreetingStatus)
                val _tmpIntimacy: Int
                _tmpIntimacy = _cursor.getInt(_cursorIndexOfIntimacy)
                val _tmpOriginVideoCallPrice: String?
                if (_cursor.isNull(_cursorIndexOfOriginVideoCallPrice)) {
                    _tmpOriginVideoCallPrice = null
                } else {
                    _tmpOriginVideoCallPrice = _cursor.getString(_cursorIndexOfOriginVideoCallPrice)
                }
                // isTrader uses the same integer-to-Boolean rule as isReal. It needs its own
                // temporary, _tmp_1, because _tmp is already declared in this loop body.
                val _tmpIsTrader: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsTrader)
                _tmpIsTrader = _tmp_1 != 0
                // The stored integer goes to freeImTimes unchanged, with no null check and no
                // conversion.
                val _tmpFreeImTimes: Int
                _tmpFreeImTimes = _cursor.getInt(_cursorIndexOfFreeImTimes)
                // A row whose uid is NULL still yields an item, just with a null uid, because
                // nothing in this loop filters or skips rows.
                val _tmpUid: String?
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid)
                }
                val _tmpNickName: String?
                if (_cursor.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null
                } else {
                    _tmpNickName = _cursor.getString(_cursorIndexOfNickName)
                }
                // birthday is the only field read with getLong. Values above Int's maximum of
                // 2,147,483,647, for example 3,000,000,000, keep their full value here, whereas
                // getInt could not hold them.
                val _tmpBirthday: Long
                _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday)
                // age is read from its own column as an Int. It is not derived from the birthday
                // value read just above.
                val _tmpAge: Int
                _tmpAge = _cursor.getInt(_cursorIndexOfAge)
                val _tmpAvatarUrl: String?
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null
                } else {
                    _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl)
                }
                val _tmpSpecFollowStatus: String?
                if (_cursor.isNull(_cursorIndexOfSpecFollowStatus)) {
                    _tmpSpecFollowStatus = null
                } else {
                    _tmpSpecFollowStatus = _cursor.getString(_cursorIndexOfSpecFollowStatus)
                }
                // isVip, like isOnline and isBusy below, is read as nullable text rather than
                // converted to Boolean. Whatever string is stored reaches the setter unchanged,
                // and SQL NULL stays null.
                val _tmpIsVip: String?
                if (_cursor.isNull(_cursorIndexOfIsVip)) {
                    _tmpIsVip = null
                } else {
                    _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip)
                }
                val _tmpGender: String?
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender)
                }
                val _tmpCountry: String?
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry)
                }
                val _tmpState: String?
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState)
                }
                val _tmpStatus: String?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                }
                val _tmpCity: String?
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity)
                }
                val _tmpUtype: String?
                if (_cursor.isNull(_cursorIndexOfUtype)) {
                    _tmpUtype = null
                } else {
                    _tmpUtype = _cursor.getString(_cursorIndexOfUtype)
                }
                val _tmpSysLanguage: String?
                if (_cursor.isNull(_cursorIndexOfSysLanguage)) {
                    _tmpSysLanguage = null
                } else {
                    _tmpSysLanguage = _cursor.getString(_cursorIndexOfSysLanguage)
                }
                val _tmpIsOnline: String?
                if (_cursor.isNull(_cursorIndexOfIsOnline)) {
                    _tmpIsOnline = null
                } else {
                    _tmpIsOnline = _cursor.getString(_cursorIndexOfIsOnline)
                }
                val _tmpIsBusy: String?
                if (_cursor.isNull(_cursorIndexOfIsBusy)) {
                    _tmpIsBusy = null
                } else {
                    _tmpIsBusy = _cursor.getString(_cursorIndexOfIsBusy)
                }
                val _tmpVipLevel: String?
                if (_cursor.isNull(_cursorIndexOfVipLevel)) {
                    _tmpVipLevel = null
                } else {
                    _tmpVipLevel = _cursor.getString(_cursorIndexOfVipLevel)
                }
                // The price columns in this block are read as text, like audioCallPrice and
                // originVideoCallPrice above. No numeric parsing or rounding happens here, so a
                // stored value passes through as the same string.
                val _tmpVideoCallPrice: String?
                if (_cursor.isNull(_cursorIndexOfVideoCallPrice)) {
                    _tmpVideoCallPrice = null
                } else {
                    _tmpVideoCallPrice = _cursor.getString(_cursorIndexOfVideoCallPrice)
                }
                val _tmpDisplayVideoCallPrice: String?
                if (_cursor.isNull(_cursorIndexOfDisplayVideoCallPrice)) {
                    _tmpDisplayVideoCallPrice = null
                } else {
                    _tmpDisplayVideoCallPrice = _cursor.getString(_cursorIndexOfDisplayVideoCallPrice)
                }
                val _tmpDisplayFreeCallCardPrice: String?
                if (_cursor.isNull(_cursorIndexOfDisplayFreeCallCardPrice)) {
                    _tmpDisplayFreeCallCardPrice = null
                } else {
                    _tmpDisplayFreeCallCardPrice = _cursor.getString(_cursorIndexOfDisplayFreeCallCardPrice)
                }
                val _tmpIncomeLevel: String?
                if (_cursor.isNull(_cursorIndexOfIncomeLevel)) {
                    _tmpIncomeLevel = null
                } else {
                    _tmpIncomeLevel = _cursor.getString(_cursorIndexOfIncomeLevel)
                }
                val _tmpCashLevel: String?
                if (_cursor.isNull(_cursorIndexOfCashLevel)) {
                    _tmpCashLevel = null
                } else {
                    _tmpCashLevel = _cursor.getString(_cursorIndexOfCashLevel)
                }
                val _tmpSpecieLevel: String?
                if (_cursor.isNull(_cursorIndexOfSpecieLevel)) {
                    _tmpSpecieLevel = null
                } else {
                    _tmpSpecieLevel = _cursor.getString(_cursorIndexOfSpecieLevel)
                }
                // A fresh UserInfo is created for every row, so items in the returned list never
                // share an instance. Its fields are then filled from the locals read above.
                _item = UserInfo()
                // The order of these assignments has no effect on the values, because every cell
                // was already copied out of the cursor before the object was created.
                _item.education = _tmpEducation
                _item.profession = _tmpProfession
                _item.interests = _tmpInterests
                _item.intro = _tmpIntro
                _item.msgGroup = _tmpMsgGroup
                _item.introVideo = _tmpIntroVideo
                _item.voiceIntro = _tmpVoiceIntro
                _item.videoIntro = _tmpVideoIntro
                _item.avatarSource = _tmpAvatarSource
                _item.vipId = _tmpVipId
                _item.phone = _tmpPhone
                _item.purpose = _tmpPurpose
                _item.token = _tmpToken
                _item.yXToken = _tmpYXToken
                _item.audioCallPrice = _tmpAudioCallPrice
                _item.hasRelation = _tmpHasRelation
                _item.language = _tmpLanguage
                _item.followStatus = _tmpFollowStatus
                _item.rate = _tmpRate
                _item.isReal = _tmpIsReal
                _item.namedStatus = _tmpNamedStatus
                _item.greetingStatus = _tmpGreetingStatus
                _item.intimacy = _tmpIntimacy
                _item.originVideoCallPrice = _tmpOriginVideoCallPrice
                _item.isTrader = _tmpIsTrader
                _item.freeImTimes = _tmpFreeImTimes
                // From here the values go through setter methods instead of property assignment.
                // Each setter receives the local read for the matching column, including null for
                // text columns.
                _item.setUid(_tmpUid)
                _item.setNickName(_tmpNickName)
                _item.setBirthday(_tmpBirthday)
                _item.setAge(_tmpAge)
                _item.setAvatarUrl(_tmpAvatarUrl)
                _item.setSpecFollowStatus(_tmpSpecFollowStatus)
                _item.setIsVip(_tmpIsVip)
                _item.setGender(_tmpGender)
                _item.setCountry(_tmpCountry)
                _item.setState(_tmpState)
                _item.setStatus(_tmpStatus)
                _item.setCity(_tmpCity)
                _item.setUtype(_tmpUtype)
                _item.setSysLanguage(_tmpSysLanguage)
                _item.setIsOnline(_tmpIsOnline)
                _item.setIsBusy(_tmpIsBusy)
                _item.setVipLevel(_tmpVipLevel)
                _item.setVideoCallPrice(_tmpVideoCallPrice)
                _item.setDisplayVideoCallPrice(_tmpDisplayVideoCallPrice)
                _item.setDisplayFreeCallCardPrice(_tmpDisplayFreeCallCardPrice)
                _item.setIncomeLevel(_tmpIncomeLevel)
                _item.setCashLevel(_tmpCashLevel)
                _item.setSpecieLevel(_tmpSpecieLevel)
                // Items are appended in cursor order. The list therefore follows whatever ordering
                // the query imposes, or an unspecified order if it imposes none.
                _result.add(_item)
            }
            // Returning from inside try still runs the finally block. The cursor is therefore
            // closed and the query released before the caller receives the list.
            return _result
        } finally {
            // The cursor is closed on both normal return and exception, so a failed read does not
            // leave it open.
            _cursor.close()
            // release hands the RoomSQLiteQuery back to Room for reuse, so this instance should
            // not run call a second time.
            sqlQuery.release()
        }
    }
}
