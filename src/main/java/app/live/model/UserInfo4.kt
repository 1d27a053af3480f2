/*
 * Models one user's entry as Gson reads it from JSON, with numeric cash and specie levels, a rank
 * and coin counts. isUser, isFemale and avatarFrame read the private utype, gender and package
 * items, so callers get yes/no answers and the frame without seeing those raw fields. equals and
 * hashCode both cover all twelve serialized fields, and toString prints them with encoded labels.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import crypto.StringCipher
import format.NumberFields
import text.TextFields

class UserInfo4 {

    @SerializedName("uid")
    val userId: String? = ""

    @SerializedName("avatar_url")
    val avatarUrl: String? = ""

    @SerializedName("nickname")
    val nickname: String? = ""

    @SerializedName("age")
    val age: Int = 0

    @SerializedName("gender")
    private val gender: String? = ""

    @SerializedName("utype")
    private val utype: String? = ""


    @SerializedName("cash_level")
    val cashLevel: Int = 0


    @SerializedName("specie_level")
    val specieLevel: Int = 0


    @SerializedName("rank")
    val rank: Int = 0


    /**
     * Private, so outside the class only displayCoins is readable; inside, only equals, hashCode
     * and toString use this value.
     */
    @SerializedName("coins")
    private val coins: Int = 0


    @SerializedName("display_coins")
    val displayCoins: Int = 0


    @SerializedName("package_items")
    private var packageItems: PersonalDecorationsData? = null


    /**
     * Exact, case-sensitive match on "user"; a null or differently cased utype gives false.
     */
    val isUser: Boolean
        get() = utype == "user"

    /**
     * Only the exact string "F" counts; "f", null or any other value gives false.
     */
    val isFemale: Boolean
        get() = gender == "F"

    /**
     * Null when no package items were read; otherwise returns whatever avatarFrame the decoration
     * data holds.
     */
    val avatarFrame: BagResItem?
        get() = packageItems?.avatarFrame

    // Field labels are stored encoded.
    override fun toString(): String = buildString {
        // Each call appends one value and then the label of the next field. packageItems is
        // appended as an object, which gives "null" when it is absent, and ')' closes the text.
        append(StringCipher.decode("TcpmNkuvKphq*wkf?"))
        TextFields.appendString(this, userId, ". cxcvctWtn?")
        TextFields.appendString(this, avatarUrl, ". pkemPcog?")
        TextFields.appendString(this, nickname, ". cig?")
        NumberFields.appendInt(this, age, ". igpfgt?")
        TextFields.appendString(this, gender, ". wV{rg?")
        TextFields.appendString(this, utype, ". ecujNgxgn?")
        NumberFields.appendInt(this, cashLevel, ". urgekgNgxgn?")
        NumberFields.appendInt(this, specieLevel, ". tcpm?")
        NumberFields.appendInt(this, rank, ". eqkpu?")
        NumberFields.appendInt(this, coins, ". fkurnc{Eqkpu?")
        NumberFields.appendInt(this, displayCoins, ". rgtuqpcnFgeqtcvkqpu?")
        append(packageItems)
        append(')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo4) return false

        if (userId != other.userId) return false
        if (avatarUrl != other.avatarUrl) return false
        if (nickname != other.nickname) return false
        if (age != other.age) return false
        if (gender != other.gender) return false
        if (utype != other.utype) return false
        if (cashLevel != other.cashLevel) return false
        if (specieLevel != other.specieLevel) return false
        if (rank != other.rank) return false
        if (coins != other.coins) return false
        if (displayCoins != other.displayCoins) return false
        if (packageItems != other.packageItems) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: all strings null and every Int 0 except rank 2 keeps the result at 0 until the
        // rank step, which gives 31*0+2 = 2. The coins, displayCoins and null packageItems steps
        // then give 2*31*31*31 = 59582.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + age
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (utype?.hashCode() ?: 0)
        result = 31 * result + cashLevel
        result = 31 * result + specieLevel
        result = 31 * result + rank
        result = 31 * result + coins
        result = 31 * result + displayCoins
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        return result
    }

}
