/*
 * Holds the state behind a profile settings screen: a list of setting options published through
 * the inherited liveData, plus separate LiveData for the user record, language, avatar URL and
 * avatar audit badge. fetchUserInfo loads the user from the network inside a coroutine, posts the
 * record and language, and hands the record to updateAvatar. populateSettings turns a UserInfo
 * into the option list and also refreshes the avatar. Screens read options with findOption and
 * edit them with updateOptionValue, which changes the stored list in place and republishes it.
 * optionLabels is filled once at construction from two parallel string arrays.
 */
package app.chat10

import androidx.lifecycle.MutableLiveData
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.SettingOption
import com.meldedor.videocall.lib_commons.model.UserInfo
import app.ui.base.BaseViewModel
import app.upload.ViewStyles
import app.login.HelperFunctions
import app.chat.MessageHelper
import app.util.AppUtils
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.api.UserApi
import app.net3.ServiceFactory
import app.crypto.MediaHelper
import kotlinx.coroutines.launch
import app.internal.c4
import unnamed.ImageCaptureHelper
import java.util.Calendar
import java.util.Locale

class ProfileSettingsViewModel : BaseViewModel<ArrayList<SettingOption>>() {

    /**
     * Built in init from two string-array resources, and stays empty when their lengths differ.
     */
    var optionLabels: LinkedHashMap<String, String> = LinkedHashMap()

    val tagList: MutableLiveData<List<String>> = MutableLiveData()
    val selectedOption: MutableLiveData<SettingOption?> = MutableLiveData()
    val avatarUrl: MutableLiveData<String?> = MutableLiveData<String?>()
    val avatarAuditBadge: MutableLiveData<Int?> = MutableLiveData()

    val userInfo: MutableLiveData<UserInfo?> = MutableLiveData()
    val language: MutableLiveData<String?> = MutableLiveData()
    /**
     * Emptied each time populateSettings rebuilds the option list.
     */
    val changedValues = HashMap<String?, String?>()
    val editable: Boolean = c4.isAnchorOrInterviewee() || true


    companion object {
        /** Formats a birthday timestamp given in seconds, or returns the placeholder text if it is zero. */
        @JvmStatic
        fun formatBirthday(userInfo: UserInfo): String {
            // The birthday is stored in seconds, and zero means unset.
            val birthday = userInfo.getBirthday()
            if (birthday == 0L) {
                return ViewStyles.getString3(R.string.heh)
            }
            val cal = Calendar.getInstance()
            // Converts seconds to milliseconds, so 86400 becomes 86400000, one day past the epoch.
            cal.setTimeInMillis(birthday * 1000L)
            // Character-shift decoding of the stored text
            val cs = CharArray(14)
            // Each character from 33 to 127 is moved through HelperFunctions.shift within a
            // 94-wide range, and a negative result is wrapped by adding 94. Characters outside
            // that range pass through unchanged. The result is the format pattern used below.
            for (i in 0 until 14) {
                var c = "'26f/'24f/'24f"[i].code
                if (c <= 127 && c >= 33) {
                    var shifted = HelperFunctions.shift(c, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    c = shifted + 33
                }
                cs[i] = c.toChar()
            }
            val dateFormat = String(cs)


            // Passes three integers: the year, the one-based month and the day. Calendar.MONTH
            // counts from zero, so March gives 2 + 1 = 3. Formatting always uses the Chinese
            // locale, whatever the device locale.
            return String.format(
                Locale.CHINESE, dateFormat,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    init {
        val keys = ViewStyles.getStringArray2(R.array.f_)
        val values = ViewStyles.getStringArray2(R.array.f3)
        // Pairs keys[i] with values[i] in resource order. A length mismatch, such as 3 keys and 2
        // values, yields an empty map rather than a partial one. A repeated key keeps its first
        // position but takes the later value.
        optionLabels = (if (keys.size != values.size) {
            null
        } else {
            val map = LinkedHashMap<String, String>()
            for (i in keys.indices) {
                map[keys[i]] = values[i]
            }
            map
        }) ?: LinkedHashMap()
        val CITY_TRANSLATIONS =
            AppUtils.buildResourceMap() ?: LinkedHashMap()
    }


    /**
     * Populate settings list from a [UserInfo] object.
     */
    fun populateSettings(userInfo: UserInfo) {
        changedValues.clear()
        val attributes = ArrayList<SettingOption>()
        // Options are built in a fixed order with ids 1, 2, 3, 4 and 8, and findOption looks them
        // up by these ids. The last constructor argument is true for nickname, birthday and intro.
        attributes.add(
            SettingOption(
                1,
                ViewStyles.getString3(R.string.hlu),
                userInfo.getNickName(), true
            )
        )

        val genderText = if (userInfo.isMale()) {
            ViewStyles.getString3(R.string.hhi)
        } else if (userInfo.isFemale()) {
            ViewStyles.getString3(R.string.qck)
        } else {
            ViewStyles.getString3(R.string.heh)
        }

        // Detects the case of neither male nor female by comparing against the same placeholder
        // string. The gender option's last argument is therefore true only when gender is unset.
        val notSet = genderText == ViewStyles.getString3(R.string.heh)

        attributes.add(
            SettingOption(
                2,
                ViewStyles.getString3(R.string.hwn), genderText, notSet
            )
        )
        attributes.add(
            SettingOption(
                3,
                ViewStyles.getString3(R.string.oxo), formatBirthday(userInfo), true
            )
        )
        attributes.add(
            SettingOption(
                4,
                ViewStyles.getString3(R.string.hda), userInfo.language,
                editable
            )
        )
        attributes.add(
            SettingOption(
                8,
                ViewStyles.getString3(R.string.hw0), userInfo.intro, true
            )
        )
        // setValue publishes synchronously, so this method must run on the main thread.
        // updateAvatar, called afterwards, uses postValue instead.
        liveData.setValue(attributes)

        updateAvatar(userInfo)

    }

    /**
     * Scans the current list in order and returns the first option with a matching id. Returns
     * null when the list is unset or has no such id.
     */
    fun findOption(id: Int): SettingOption? {
        liveData.getValue()?.let {
            for (option in it) {
                if (option.id == id) return option
            }
        }
        return null
    }

    fun updateOptionValue(option: SettingOption?, value: String?) {
        if (option != null) {
            // The option is changed in place, and setting the same list object again is what
            // notifies observers. A null option is ignored. Must run on the main thread because of
            // setValue.
            option.value = value
            liveData.setValue(liveData.getValue())
        }
    }

    /**
     * Uses postValue throughout, so it works both from the coroutine in fetchUserInfo and from
     * populateSettings.
     */
    fun updateAvatar(userInfo: UserInfo) {
        avatarUrl.postValue(userInfo.getAvatarUrl())
        // When neither userInfo.isAnchor nor UserSessionManager.isAnchorRole() holds, only the URL
        // is posted. avatarAuditBadge is set only in the other branch.
        if (!userInfo.isAnchor && !UserSessionManager.isAnchorRole()) {
            avatarUrl.postValue(userInfo.getAvatarUrl())
        } else {

            val audit = userInfo.avatarAuditStatus
            val stageUrl =
                R.mipmap.nvw
            val preReviewUrl =
                R.mipmap.nvx
            val resource: Int
            if (audit != null) {
                // Switches on the status string's hash code, then confirms each case by comparing
                // with a decoded constant, since different strings can share a hash. Any unmatched
                // status falls back to the pre-review badge.
                when (audit.hashCode()) {
                    49 -> {
                        // Applies the same character-shift decoding as formatBirthday to a
                        // one-character constant.
                        val cs = CharArray(1)
                        for (i in 0 until 1) {
                            var c = "3"[i].code
                            if (c <= 127 && c >= 33) {
                                var shifted = HelperFunctions.shift(c, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                c = shifted + 33
                            }
                            cs[i] = c.toChar()
                        }
                        if (AppUtils.matches(String(cs), audit)) {
                            // 0: no badge resource
                            resource = 0
                        } else {
                            resource = preReviewUrl
                        }
                    }

                    1444 -> {
                        val cs = CharArray(2)
                        for (i in 0 until 2) {
                            var c = "/3"[i].code
                            if (c <= 127 && c >= 33) {
                                var shifted = HelperFunctions.shift(c, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                c = shifted + 33
                            }
                            cs[i] = c.toChar()
                        }
                        if (AppUtils.matches(String(cs), audit)) {
                            resource =
                                stageUrl
                        } else {
                            resource =
                                preReviewUrl
                        }
                    }

                    48 -> {
                        val cs = CharArray(1)
                        for (i in 0 until 1) {
                            var c = "2"[i].code
                            if (c <= 127 && c >= 33) {
                                var shifted = HelperFunctions.shift(c, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                c = shifted + 33
                            }
                            cs[i] = c.toChar()
                        }
                        audit.equals(String(cs))
                        resource =
                            preReviewUrl
                    }

                    else -> resource =
                        preReviewUrl
                }
            } else {
                resource =
                    preReviewUrl
            }
            // Posts 0, stageUrl or preReviewUrl. A null status also gets preReviewUrl.
            avatarAuditBadge.postValue(resource)
            // Only status "1" shows the regular avatar URL. Every other status, including null,
            // shows the audit URL.
            avatarUrl.postValue(
                if (userInfo.avatarAuditStatus == "1") userInfo.getAvatarUrl() else userInfo.avatarAuditUrl
            )
        }
    }

    /**
     * Loads the current user's info, then publishes it and updates the avatar and language.
     */
    fun fetchUserInfo() {
        // The coroutine runs in the scope obtained here, so its lifetime follows that scope.
        val scope = c4.getViewModelScope(this)
        scope.launch(
            block = {
                try {
                    val vipCardApi = ServiceFactory.createService<UserApi>(
                        UserApi::class.java,
                        true,
                        true
                    )
                    // Builds the request argument with the same shift decoding, but through
                    // ImageCaptureHelper.shift with a step of -2 instead of 2.
                    val cs = CharArray(107)
                    for (i in 0 until 107) {
                        var c = "cxcvctaenkematcvg.cxcvctaenkematcpm.cxcvctacwfkvauvcvwu.wv{rg.cxcvctawtn.cxcvctacwfkvawtn.pkempcog.ncpiwcig"[i].code
                        if (c <= 127 && c >= 33) {
                            var shifted = ImageCaptureHelper.shift(c, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            c = shifted + 33
                        }
                        cs[i] = c.toChar()
                    }
                    val userInfoResp =
                        vipCardApi.getUserInfo(String(cs))
                    val userData = userInfoResp.data

                    // Only a successful response updates state. An unsuccessful one is dropped
                    // silently, so observers keep their previous values.
                    if (userInfoResp.isSuccess) {
                        AppLog.logDebug(
                            MediaHelper.decodeText(
                                "zju/nqi"
                            ),
                            MediaHelper.decodeText(
                                "tcvg?"
                            ) + userData.avatarClickRate + MediaHelper.decodeText("  tcpm?") + userData.avatarClickRank
                        )
                        // postValue lets these updates be made from the coroutine without
                        // requiring the main thread.
                        userInfo.postValue(userData)
                        updateAvatar(userData)
                        language.postValue(userInfoResp.data.language)
                    }
                } catch (e: Exception) {
                    // Any exception, including a network failure, is only printed, and no LiveData
                    // changes.
                    e.printStackTrace()
                }
            }
        )
    }
}
