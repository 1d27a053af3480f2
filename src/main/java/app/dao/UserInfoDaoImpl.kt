/*
 * Implements UserInfoStore on a RoomDatabase by pairing adapters, which build their own SQL text,
 * with raw queries. The blocking methods insertUser, findUser, updateUser and findUsersByUids run
 * on the caller's thread, and each first calls assertNotSuspendingTransaction; the writes among
 * them are wrapped in beginTransaction, setTransactionSuccessful and endTransaction, so a write
 * that throws is rolled back. The two blocking reads acquire a pooled RoomSQLiteQuery, bind
 * arguments, map cursor rows into UserInfo column by column, and close the cursor and release the
 * statement in finally. The suspend methods build call objects or lambdas and pass them, with the
 * database, to MediaHelper.executeQuery or MediaHelper.execute.
 */
package app.dao

import android.database.Cursor
import android.os.CancellationSignal
import app.crypto.MediaHelper
import app.login.HelperFunctions
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.UserStatus
import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo
import app.internal.c4
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/**
 * Every adapter and query below runs against this one database; the adapters are created from it
 * when the DAO is constructed.
 */
class UserInfoDaoImpl(
    @JvmField val database: RoomDatabase
) : UserInfoStore {

    @JvmField
    val insertOrReplaceAdapter = InsertOrReplaceUserInfoAdapter(database)
    /**
     * Used by insertUser and insert, each of which wraps a single insert in its own transaction.
     */
    @JvmField
    val insertOrIgnoreAdapter = InsertOrIgnoreUserInfoAdapter(database)

    init {
        DeleteUserInfoAdapter(database)
    }

    /**
     * Used by updateUser through handle, which binds all 50 positions via
     * UpdateUserInfoAdapter.bind.
     */
    @JvmField
    val updateUserInfoAdapter = UpdateUserInfoAdapter(database)
    @JvmField
    val updateUserStatusAdapter = UpdateUserStatusAdapter(database)

    /**
     * Throws if called inside a suspending transaction, then runs one insert in a transaction.
     * setTransactionSuccessful is reached only when insert returns normally, so if it throws,
     * endTransaction rolls the transaction back.
     */
    override fun insertUser(user: UserInfo) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertOrIgnoreAdapter.insert(user)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Runs on the calling thread and returns the first matching row as a UserInfo, or null when
     * the cursor is empty. The statement is taken from Room's pool with room for one argument and
     * is handed back in the finally block.
     */
    override fun findUser(userId: String?): UserInfo? {
        MediaHelper.decodeText("ugngev , htqo wugtakphq yjgtg wkf ? A")
        val statement = RoomSQLiteQuery.acquire(MediaHelper.decodeText("ugngev , htqo wugtakphq yjgtg wkf ? A"), 1)
        // A null userId is bound as SQL NULL rather than skipped, so the single placeholder is
        // always filled.
        if (userId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, userId)
        }
        // Throws if the caller is inside a suspending transaction, before any blocking read
        // starts.
        database.assertNotSuspendingTransaction()
        // Passing null as the cancellation signal means this read cannot be cancelled once it
        // starts.
        val cursor: Cursor = database.query(statement, null)
        return try {
            // Every column index is resolved by name once, before the cursor moves, and then
            // reused when the row is read.
            val educationIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("gfwecvkqp"))
            val professionIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("rtqhguukqp"))
            val interestsIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kpvgtguvu"))
            val introIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kpvtq"))
            val msgGroupIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("ouiItqwr"))
            val introVideoIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kpvtqXkfgq"))
            val voiceIntroIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("xqkegKpvtq"))
            val videoIntroIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("xkfgqKpvtq"))
            val avatarSourceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("cxcvctUqwteg"))
            val vipIdIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("xkrKf"))
            val phoneIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("rjqpg"))
            val purposeIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("rwtrqug"))
            val tokenIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("vqmgp"))
            val yXTokenIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("{ZVqmgp"))
            val audioCallPriceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("cwfkqEcnnRtkeg"))
            val hasRelationIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("jcuTgncvkqp"))
            val languageIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("ncpiwcig"))
            val followStatusIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("hqnnqyUvcvwu"))
            val rateIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("tcvg"))
            val isRealIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kuTgcn"))
            val namedStatusIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("pcogfUvcvwu"))
            val greetingStatusIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("itggvkpiauvcvwu"))
            val intimacyIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kpvkoce{"))
            val originVideoCallPriceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("qtkikpXkfgqEcnnRtkeg"))
            val isTraderIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kuVtcfgt"))
            val freeImTimesIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("htggakoavkogu"))
            val uidIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("wkf"))
            val nickNameIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("pkemPcog"))
            val birthdayIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("dktvjfc{"))
            val ageIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("cig"))
            val avatarUrlIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("cxcvctWtn"))
            val specFollowStatusIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("urgeHqnnqyUvcvwu"))
            val isVipIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kuXkr"))
            val genderIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("igpfgt"))
            val countryIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("eqwpvt{"))
            val stateIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("uvcvg"))
            val statusIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("uvcvwu"))
            val cityIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("ekv{"))
            val uTypeIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("wv{rg"))
            val sysLanguageIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("u{uNcpiwcig"))
            val isOnlineIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kuQpnkpg"))
            val isBusyIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kuDwu{"))
            val vipLevelIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("xkrNgxgn"))
            val videoCallPriceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("xkfgqEcnnRtkeg"))
            val disVideoCallPriceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("fkurnc{XkfgqEcnnRtkeg"))
            val displayFreeCallCardPriceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("fkurnc{HtggEcnnEctfRtkeg"))
            val incomeLevelIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kpeqogNgxgn"))
            val cashLevelIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("ecujNgxgn"))
            val specieLevelIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("urgekgNgxgn"))
            // Only the first row is mapped; any further rows are ignored, and an empty result
            // returns null.
            if (cursor.moveToFirst()) {
                UserInfo().apply {
                    // Each text column is checked with isNull before getString, so SQL NULL ends
                    // up as a Kotlin null on the model.
                    this.education = if (cursor.isNull(educationIndex)) null else cursor.getString(educationIndex)
                    this.profession = if (cursor.isNull(professionIndex)) null else cursor.getString(professionIndex)
                    this.interests = if (cursor.isNull(interestsIndex)) null else cursor.getString(interestsIndex)
                    this.intro = if (cursor.isNull(introIndex)) null else cursor.getString(introIndex)
                    this.msgGroup = if (cursor.isNull(msgGroupIndex)) null else cursor.getString(msgGroupIndex)
                    this.introVideo = if (cursor.isNull(introVideoIndex)) null else cursor.getString(introVideoIndex)
                    this.voiceIntro = if (cursor.isNull(voiceIntroIndex)) null else cursor.getString(voiceIntroIndex)
                    this.videoIntro = if (cursor.isNull(videoIntroIndex)) null else cursor.getString(videoIntroIndex)
                    // Numeric columns such as avatarSource are read with getInt and no isNull
                    // check, so they always receive a number.
                    this.avatarSource = cursor.getInt(avatarSourceIndex)
                    this.vipId = if (cursor.isNull(vipIdIndex)) null else cursor.getString(vipIdIndex)
                    this.phone = if (cursor.isNull(phoneIndex)) null else cursor.getString(phoneIndex)
                    this.purpose = if (cursor.isNull(purposeIndex)) null else cursor.getString(purposeIndex)
                    this.token = if (cursor.isNull(tokenIndex)) null else cursor.getString(tokenIndex)
                    this.yXToken = if (cursor.isNull(yXTokenIndex)) null else cursor.getString(yXTokenIndex)
                    this.audioCallPrice = if (cursor.isNull(audioCallPriceIndex)) null else cursor.getString(audioCallPriceIndex)
                    this.hasRelation = cursor.getInt(hasRelationIndex)
                    this.language = if (cursor.isNull(languageIndex)) null else cursor.getString(languageIndex)
                    this.followStatus = if (cursor.isNull(followStatusIndex)) null else cursor.getString(followStatusIndex)
                    this.rate = if (cursor.isNull(rateIndex)) null else cursor.getString(rateIndex)
                    // The adapters store 1 or 0 here; any nonzero value reads as true, so 2 gives
                    // true and 0 gives false.
                    this.isReal = ((cursor.getInt(isRealIndex)) != 0)
                    this.namedStatus = cursor.getInt(namedStatusIndex)
                    this.greetingStatus = cursor.getInt(greetingStatusIndex)
                    this.intimacy = cursor.getInt(intimacyIndex)
                    this.originVideoCallPrice = if (cursor.isNull(originVideoCallPriceIndex)) null else cursor.getString(originVideoCallPriceIndex)
                    this.isTrader = ((cursor.getInt(isTraderIndex)) != 0)
                    this.freeImTimes = cursor.getInt(freeImTimesIndex)
                    // From uid onward the values go through setters instead of property
                    // assignments. Each column must stay paired with the setter whose getter feeds
                    // the same position in the adapters' bind methods.
                    this.setUid(if (cursor.isNull(uidIndex)) null else cursor.getString(uidIndex))
                    this.setNickName(if (cursor.isNull(nickNameIndex)) null else cursor.getString(nickNameIndex))
                    // birthday is read as a long, matching the bindLong in the adapters; age is
                    // read as an int.
                    this.setBirthday((cursor.getLong(birthdayIndex)))
                    this.setAge(cursor.getInt(ageIndex))
                    this.setAvatarUrl(if (cursor.isNull(avatarUrlIndex)) null else cursor.getString(avatarUrlIndex))
                    this.setSpecFollowStatus(if (cursor.isNull(specFollowStatusIndex)) null else cursor.getString(specFollowStatusIndex))
                    this.setIsVip(if (cursor.isNull(isVipIndex)) null else cursor.getString(isVipIndex))
                    this.setGender(if (cursor.isNull(genderIndex)) null else cursor.getString(genderIndex))
                    this.setCountry(if (cursor.isNull(countryIndex)) null else cursor.getString(countryIndex))
                    this.setState(if (cursor.isNull(stateIndex)) null else cursor.getString(stateIndex))
                    this.setStatus(if (cursor.isNull(statusIndex)) null else cursor.getString(statusIndex))
                    this.setCity(if (cursor.isNull(cityIndex)) null else cursor.getString(cityIndex))
                    this.setUtype(if (cursor.isNull(uTypeIndex)) null else cursor.getString(uTypeIndex))
                    this.setSysLanguage(if (cursor.isNull(sysLanguageIndex)) null else cursor.getString(sysLanguageIndex))
                    this.setIsOnline(if (cursor.isNull(isOnlineIndex)) null else cursor.getString(isOnlineIndex))
                    this.setIsBusy(if (cursor.isNull(isBusyIndex)) null else cursor.getString(isBusyIndex))
                    this.setVipLevel(if (cursor.isNull(vipLevelIndex)) null else cursor.getString(vipLevelIndex))
                    this.setVideoCallPrice(if (cursor.isNull(videoCallPriceIndex)) null else cursor.getString(videoCallPriceIndex))
                    this.setDisplayVideoCallPrice(if (cursor.isNull(disVideoCallPriceIndex)) null else cursor.getString(disVideoCallPriceIndex))
                    this.setDisplayFreeCallCardPrice(if (cursor.isNull(displayFreeCallCardPriceIndex)) null else cursor.getString(displayFreeCallCardPriceIndex))
                    this.setIncomeLevel(if (cursor.isNull(incomeLevelIndex)) null else cursor.getString(incomeLevelIndex))
                    this.setCashLevel(if (cursor.isNull(cashLevelIndex)) null else cursor.getString(cashLevelIndex))
                    this.setSpecieLevel(if (cursor.isNull(specieLevelIndex)) null else cursor.getString(specieLevelIndex))
                }
            } else {
                null
            }
        } finally {
            // Runs whether the mapping succeeds or throws: the cursor is closed first, then the
            // pooled statement is released for reuse.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Binds the same one-argument statement as findUser, then hands it to UserInfoQuery and
     * runs it through MediaHelper.executeQuery.
     */
    override suspend fun loadUser(userId: String) : UserInfo? {
        MediaHelper.decodeText("ugngev , htqo wugtakphq yjgtg wkf ? A")
        val statement = RoomSQLiteQuery.acquire(MediaHelper.decodeText("ugngev , htqo wugtakphq yjgtg wkf ? A"), 1)
        if (userId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, userId)
        }
        // A new signal is created for each call and handed to executeQuery along with the bound
        // statement; this method itself does not release the statement.
        val signal = CancellationSignal()
        val callable = UserInfoQuery(this, statement)
        return MediaHelper.executeQuery(database, signal, callable)
    }

    /**
     * Same transaction pattern as insertUser, but through handle. Its returned row count is
     * discarded, so a write that matches no row is not reported to the caller.
     */
    override fun updateUser(user: UserInfo) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            updateUserInfoAdapter.handle(user)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The statement text is built at run time because the number of placeholders depends on uids.
     * Rows come back in cursor order, each mapped to its own UserInfo.
     */
    override fun findUsersByUids(uids: List<String?>): ArrayList<UserInfo> {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("UGNGEV , HTQO wugtakphq YJGTG wkf KP *"))
        val size = uids.size
        // For three uids the loop appends ?,?,? with no comma after the last index (size - 1); an
        // empty list appends nothing.
        for (index in 0 until size) {
            builder.append("?")
            if (index < size - 1) {
                builder.append(",")
            }
        }
        // The argument count given to acquire is uids.size, one for each placeholder just
        // appended.
        val statement = RoomSQLiteQuery.acquire(HelperFunctions.appendDecoded("+", builder), size + 0)
        // Binding starts at index 1 and follows list order; a null element is bound as NULL, and a
        // repeated uid simply takes another placeholder.
        var argIndex = 1
        for (uid in uids) {
            if (uid == null) {
                statement.bindNull(argIndex)
            } else {
                statement.bindString(argIndex, uid)
            }
            argIndex++
        }
        // Same guard as findUser; the query then runs on the caller's thread.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(statement, null)
        return try {
            val educationIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("gfwecvkqp"))
            val professionIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("rtqhguukqp"))
            val interestsIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kpvgtguvu"))
            val introIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kpvtq"))
            val msgGroupIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("ouiItqwr"))
            val introVideoIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kpvtqXkfgq"))
            val voiceIntroIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("xqkegKpvtq"))
            val videoIntroIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("xkfgqKpvtq"))
            val avatarSourceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("cxcvctUqwteg"))
            val vipIdIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("xkrKf"))
            val phoneIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("rjqpg"))
            val purposeIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("rwtrqug"))
            val tokenIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("vqmgp"))
            val yXTokenIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("{ZVqmgp"))
            val audioCallPriceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("cwfkqEcnnRtkeg"))
            val hasRelationIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("jcuTgncvkqp"))
            val languageIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("ncpiwcig"))
            val followStatusIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("hqnnqyUvcvwu"))
            val rateIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("tcvg"))
            val isRealIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kuTgcn"))
            val namedStatusIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("pcogfUvcvwu"))
            val greetingStatusIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("itggvkpiauvcvwu"))
            val intimacyIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kpvkoce{"))
            val originVideoCallPriceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("qtkikpXkfgqEcnnRtkeg"))
            val isTraderIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kuVtcfgt"))
            val freeImTimesIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("htggakoavkogu"))
            val uidIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("wkf"))
            val nickNameIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("pkemPcog"))
            val birthdayIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("dktvjfc{"))
            val ageIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("cig"))
            val avatarUrlIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("cxcvctWtn"))
            val specFollowStatusIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("urgeHqnnqyUvcvwu"))
            val isVipIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kuXkr"))
            val genderIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("igpfgt"))
            val countryIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("eqwpvt{"))
            val stateIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("uvcvg"))
            val statusIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("uvcvwu"))
            val cityIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("ekv{"))
            val uTypeIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("wv{rg"))
            val sysLanguageIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("u{uNcpiwcig"))
            val isOnlineIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kuQpnkpg"))
            val isBusyIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kuDwu{"))
            val vipLevelIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("xkrNgxgn"))
            val videoCallPriceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("xkfgqEcnnRtkeg"))
            val disVideoCallPriceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("fkurnc{XkfgqEcnnRtkeg"))
            val displayFreeCallCardPriceIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("fkurnc{HtggEcnnEctfRtkeg"))
            val incomeLevelIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("kpeqogNgxgn"))
            val cashLevelIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("ecujNgxgn"))
            val specieLevelIndex = c4.getColumnIndexOrThrow(cursor, MediaHelper.decodeText("urgekgNgxgn"))
            // The list is presized to the cursor's row count, and moveToNext from the start
            // position visits each row once; no rows gives an empty list, never null.
            ArrayList<UserInfo>(cursor.count).apply {
                while (cursor.moveToNext()) {
                    // Each row is mapped with the same column-to-property pairing as findUser.
                    add(UserInfo().apply {
                        this.education = if (cursor.isNull(educationIndex)) null else cursor.getString(educationIndex)
                        this.profession = if (cursor.isNull(professionIndex)) null else cursor.getString(professionIndex)
                        this.interests = if (cursor.isNull(interestsIndex)) null else cursor.getString(interestsIndex)
                        this.intro = if (cursor.isNull(introIndex)) null else cursor.getString(introIndex)
                        this.msgGroup = if (cursor.isNull(msgGroupIndex)) null else cursor.getString(msgGroupIndex)
                        this.introVideo = if (cursor.isNull(introVideoIndex)) null else cursor.getString(introVideoIndex)
                        this.voiceIntro = if (cursor.isNull(voiceIntroIndex)) null else cursor.getString(voiceIntroIndex)
                        this.videoIntro = if (cursor.isNull(videoIntroIndex)) null else cursor.getString(videoIntroIndex)
                        this.avatarSource = cursor.getInt(avatarSourceIndex)
                        this.vipId = if (cursor.isNull(vipIdIndex)) null else cursor.getString(vipIdIndex)
                        this.phone = if (cursor.isNull(phoneIndex)) null else cursor.getString(phoneIndex)
                        this.purpose = if (cursor.isNull(purposeIndex)) null else cursor.getString(purposeIndex)
                        this.token = if (cursor.isNull(tokenIndex)) null else cursor.getString(tokenIndex)
                        this.yXToken = if (cursor.isNull(yXTokenIndex)) null else cursor.getString(yXTokenIndex)
                        this.audioCallPrice = if (cursor.isNull(audioCallPriceIndex)) null else cursor.getString(audioCallPriceIndex)
                        this.hasRelation = cursor.getInt(hasRelationIndex)
                        this.language = if (cursor.isNull(languageIndex)) null else cursor.getString(languageIndex)
                        this.followStatus = if (cursor.isNull(followStatusIndex)) null else cursor.getString(followStatusIndex)
                        this.rate = if (cursor.isNull(rateIndex)) null else cursor.getString(rateIndex)
                        this.isReal = ((cursor.getInt(isRealIndex)) != 0)
                        this.namedStatus = cursor.getInt(namedStatusIndex)
                        this.greetingStatus = cursor.getInt(greetingStatusIndex)
                        this.intimacy = cursor.getInt(intimacyIndex)
                        this.originVideoCallPrice = if (cursor.isNull(originVideoCallPriceIndex)) null else cursor.getString(originVideoCallPriceIndex)
                        this.isTrader = ((cursor.getInt(isTraderIndex)) != 0)
                        this.freeImTimes = cursor.getInt(freeImTimesIndex)
                        this.setUid(if (cursor.isNull(uidIndex)) null else cursor.getString(uidIndex))
                        this.setNickName(if (cursor.isNull(nickNameIndex)) null else cursor.getString(nickNameIndex))
                        this.setBirthday((cursor.getLong(birthdayIndex)))
                        this.setAge(cursor.getInt(ageIndex))
                        this.setAvatarUrl(if (cursor.isNull(avatarUrlIndex)) null else cursor.getString(avatarUrlIndex))
                        this.setSpecFollowStatus(if (cursor.isNull(specFollowStatusIndex)) null else cursor.getString(specFollowStatusIndex))
                        this.setIsVip(if (cursor.isNull(isVipIndex)) null else cursor.getString(isVipIndex))
                        this.setGender(if (cursor.isNull(genderIndex)) null else cursor.getString(genderIndex))
                        this.setCountry(if (cursor.isNull(countryIndex)) null else cursor.getString(countryIndex))
                        this.setState(if (cursor.isNull(stateIndex)) null else cursor.getString(stateIndex))
                        this.setStatus(if (cursor.isNull(statusIndex)) null else cursor.getString(statusIndex))
                        this.setCity(if (cursor.isNull(cityIndex)) null else cursor.getString(cityIndex))
                        this.setUtype(if (cursor.isNull(uTypeIndex)) null else cursor.getString(uTypeIndex))
                        this.setSysLanguage(if (cursor.isNull(sysLanguageIndex)) null else cursor.getString(sysLanguageIndex))
                        this.setIsOnline(if (cursor.isNull(isOnlineIndex)) null else cursor.getString(isOnlineIndex))
                        this.setIsBusy(if (cursor.isNull(isBusyIndex)) null else cursor.getString(isBusyIndex))
                        this.setVipLevel(if (cursor.isNull(vipLevelIndex)) null else cursor.getString(vipLevelIndex))
                        this.setVideoCallPrice(if (cursor.isNull(videoCallPriceIndex)) null else cursor.getString(videoCallPriceIndex))
                        this.setDisplayVideoCallPrice(if (cursor.isNull(disVideoCallPriceIndex)) null else cursor.getString(disVideoCallPriceIndex))
                        this.setDisplayFreeCallCardPrice(if (cursor.isNull(displayFreeCallCardPriceIndex)) null else cursor.getString(displayFreeCallCardPriceIndex))
                        this.setIncomeLevel(if (cursor.isNull(incomeLevelIndex)) null else cursor.getString(incomeLevelIndex))
                        this.setCashLevel(if (cursor.isNull(cashLevelIndex)) null else cursor.getString(cashLevelIndex))
                        this.setSpecieLevel(if (cursor.isNull(specieLevelIndex)) null else cursor.getString(specieLevelIndex))
                    })
                }
            }
        } finally {
            // Same cleanup order as findUser: close the cursor, then release the pooled statement,
            // even when mapping throws.
            cursor.close()
            statement.release()
        }
    }

    /**
     * A null list is treated as empty, and null entries are dropped before syncUsers sees them, so
     * [a, null, b] becomes [a, b]. Whatever syncUsers does through this DAO runs in one
     * transaction and is rolled back if it throws.
     */
    override fun syncUserBasicInfo(localUsers: List<UserBasicInfo?>?) {
        database.beginTransaction()
        try {
            UserInfoStore.UserInfoSync.syncUsers(this, localUsers.orEmpty().filterNotNull())
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The one placeholder is always bound to the same constant, so every call issues an identical
     * query. The rows come from UserInfoListQuery.
     */
    override suspend fun fetchUserInfo(): List<UserInfo> {
        MediaHelper.decodeText("ugngev , htqo wugtakphq nkokv A")
        val statement = RoomSQLiteQuery.acquire(MediaHelper.decodeText("ugngev , htqo wugtakphq nkokv A"), 1)
        statement.bindLong(1, 10)
        val signal = CancellationSignal()
        val callable = UserInfoListQuery(this, statement)
        // The !! turns a null result from executeQuery into a NullPointerException instead of an
        // empty list.
        return MediaHelper.executeQuery(database, signal, callable)!!
    }

    /**
     * The whole array goes to a single UserInfoBulkInsertCall, which updates it in one
     * transaction.
     */
    override suspend fun updateAll(entities: Array<out UserInfo>) {
        // The call object receives the DAO itself, along with the array, so it can use the adapter
        // fields declared above.
        val callable = UserInfoBulkInsertCall(this, entities)
        MediaHelper.execute(database, callable)
    }

    /**
     * Same shape as updateAll, with UserBulkInsertCall inserting or replacing the batch.
     */
    override suspend fun insertAll(entities: Array<out UserInfo>) {
        val callable = UserBulkInsertCall(this, entities)
        MediaHelper.execute(database, callable)
    }

    /**
     * Same transaction pattern as insertUser, run through MediaHelper.execute.
     */
    override suspend fun insert(entity: UserInfo) {
        // Inside the lambda, setTransactionSuccessful runs only if the insert returns, so a
        // failing insert is rolled back by endTransaction.
        MediaHelper.execute(database, java.util.concurrent.Callable {
            database.beginTransaction()
            try {
                insertOrIgnoreAdapter.insert(entity)
                database.setTransactionSuccessful()
                // Unit is the Callable's result; the suspend function returns nothing to its
                // caller.
                Unit
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Same shape as updateAll, with UserStatusInsertCall updating the statuses.
     */
    override suspend fun updateUserStatuses(statuses: Array<UserStatus?>?) {
        // The nullable array is passed on unchanged, null included, together with the DAO.
        val callable = UserStatusInsertCall(this, statuses)
        MediaHelper.execute(database, callable)
    }

}
