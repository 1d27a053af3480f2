/*
 * Shows a profile page driven by two view models scoped to the activity, one holding a content
 * list and one holding the user record. initViews binds the layout and gets both view models.
 * bindViewModel builds the content adapter, and setupData then registers observers that refill the
 * list and redraw interest tags, language chips, the level badge, the gift views and the item
 * gallery. The userInfo field is set by the user observer and read by the content observer and
 * both click handlers, so each of them sees whichever record arrived last. setupListeners wires
 * badge and top-gift clicks that open a web page or a rank screen.
 */
package app.userprofile

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter3.ContactKey
import app.adapter3.ItemListAdapter
import app.analytics.EventReporter2
import app.chat.list.ContentListAdapter
import app.chat.list.TitleTextAdapter
import app.chat10.ContentViewModel
import app.chat10.UserStatusViewModel
import app.crypto.MediaHelper
import app.dialog.callback.ViewUtils
import app.game.web.WebActivity
import app.im.filter.AbstractAppFragment
import app.prefs2.PrefsAccess
import app.telemetry3.PrefsStore
import app.telemetry3.UiUtils
import app.ui.binding.UserGalleryBaseBinding
import app.ui4.AppLog
import app.ui4.LevelIcons
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import app.util6.CommonUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.google.android.flexbox.FlexboxLayoutManager
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.user.UserTopFansRankActivity
import com.meldedor.videocall.internal.activity.user.UserTopIdolRankActivity
import com.meldedor.videocall.internal.widget.user.GalleryItem
import com.meldedor.videocall.internal.widget.user.GalleryItemView
import com.meldedor.videocall.internal.widget.user.UserGalleryView
import com.meldedor.videocall.lib_commons.model.UserInfo
import unnamed.ImageCaptureHelper
import app.internal.c4

/**
 * The base class supplies rootView and the lifecycle hooks that this fragment overrides.
 */
class UserProfileFragment : AbstractAppFragment() {

    override fun getLayoutId(): Int = R.layout.n6d

    /**
     * Null until initViews binds rootView; setupData registers no observers while it is still
     * null.
     */
    private var binding: UserGalleryBaseBinding? = null
    /**
     * Latest non-null record from the user observer, kept even for blocked users; it stays null
     * until the first emission, so early list events report it as not mine with a null uid.
     */
    private var userInfo: UserInfo? = null

    private var contentViewModel: ContentViewModel? = null
    private var userInfoViewModel: UserStatusViewModel? = null

    /**
     * Assigned in bindViewModel and read inside the observers, so bindViewModel must run before
     * any observer delivers data.
     */
    private lateinit var contentAdapter : ContentListAdapter

    /**
     * Interests string last rendered, used to skip rebuilding the tag adapter when the same
     * non-null value arrives again.
     */
    private var lastInterests : String? = null

    override fun initViews() {
        binding = rootView?.let { DataBindingUtil.bind<UserGalleryBaseBinding>(it) }

        // Because both providers use the activity, other fragments of the same activity get these
        // same view model instances and share their data.
        contentViewModel = ViewModelProvider(requireActivity()).get(ContentViewModel::class.java)
        userInfoViewModel = ViewModelProvider(requireActivity()).get(UserStatusViewModel::class.java)
    }

    override fun bindViewModel() {
        binding?.apply {
            contentAdapter = ContentListAdapter(requireContext());
            listView.adapter = contentAdapter
        }
    }

    override fun setupData() {
        if (binding == null) return

        // Every emission replaces the adapter contents completely rather than merging them.
        contentViewModel!!.allContents.observe(
            this, Observer { list ->
                if (contentAdapter.items.isEmpty() && (list?.size ?: 0) > 0) {
                    val reporter = EventReporter2(MediaHelper.decodeText("rcigawugtakphq"))
                    reporter.putParam(
                        MediaHelper.decodeText("kuagfkvakphq"),
                        if (userInfo?.isMe == true) MediaHelper.decodeText("3") else MediaHelper.decodeText("2")
                    )
                    reporter.putParam(
                        MediaHelper.decodeText("cndwoaujqy"),
                        MediaHelper.decodeText("wugtacevkqp")
                    )
                    reporter.putParam(
                        MediaHelper.decodeText("vctigvawkf"),
                        userInfo?.getUid()
                    )
                    EventReporter2.sendDefault(reporter, false, 3)
                }

                contentAdapter.items.clear()
                list?.forEach {
                    contentAdapter.items.add(it)
                }

                // The count label and the list are hidden or shown together, so an empty emission
                // hides both.
                if (contentAdapter.items.isEmpty()) {
                    ViewUtils.hide(binding!!.countText)
                    ViewUtils.hide(binding!!.listView)
                } else {
                    ViewUtils.show(binding!!.countText)
                    ViewUtils.show(binding!!.listView)
                }

                AppLog.logDebug(
                    MediaHelper.decodeText("WugtKphqHtciogpv"),
                    MediaHelper.decodeText("rwdnkeEqpvgpv ").plus(contentAdapter.items.size)
                )

                contentAdapter.notifyDataSetChanged()
            }

        )
        // Null emissions are ignored without clearing the stored record.
        userInfoViewModel!!.userInfo.observe(
            this, Observer { userInfo ->
                userInfo ?: return@Observer
                this.userInfo = userInfo

                // A blocked user is stored but nothing is redrawn, and the adapter flags at the
                // end are not touched either.
                if(userInfo.isBlocked()) {
                    return@Observer
                }

                val theBinding = binding
                // Deleted users skip all view updates but still reach the adapter flags below.
                if (theBinding != null && !userInfo.isDeleted()) {
                    val interests = userInfo.interests
                    // The tags rebuild when this is the first render, when interests are null, or
                    // when the value changed; only a repeated non-null value skips the rebuild.
                    if(lastInterests == null || interests == null || lastInterests != interests) {
                        if (interests.isNullOrEmpty()) {
                            ViewUtils.hide(theBinding.titleText)
                            ViewUtils.hide(theBinding.tabView)
                        } else {
                            val items = ArrayList<ContactKey>()
                            ViewUtils.show(theBinding.titleText)
                            ViewUtils.show(theBinding.tabView)
                            // With the decoded separator present, each non-empty piece becomes a
                            // '#'-prefixed tag of kind 5, capped at five. Pieces "a", "", "b" give
                            // "#a" and "#b". Without the separator, the whole string becomes one
                            // untagged item of kind 4.
                            if (interests.contains(MediaHelper.decodeText("."), false)) {
                                for (split in interests.split(*arrayOf(MediaHelper.decodeText(".")))) {
                                    if (split.isNotEmpty()) {
                                        items.add(ContactKey(5, "#".plus(split), false))
                                    }
                                    if (items.size == 5) {
                                        break
                                    }
                                }
                            } else {
                                items.add(ContactKey(4, interests, false))
                            }
                            requireActivity()
                            val adapter = ItemListAdapter(items)
                            theBinding.tabView.setAdapter(adapter, true)
                        }
                        // Recorded even when empty, so a later empty value still passes the check
                        // because it differs from null.
                        lastInterests = interests
                    }


                    val myLanguages = userInfo.language

                    // A null language leaves the chip list exactly as it was; unlike interests, a
                    // new adapter is built on every emission.
                    if (myLanguages != null) {
                        // Splitting keeps empty pieces here, and an empty string shows one decoded
                        // default label instead of nothing.
                        val languageItems = if (myLanguages.contains(MediaHelper.decodeText("."), false)) {
                            myLanguages.split(*arrayOf(MediaHelper.decodeText(".")))
                        } else if (myLanguages.isNotEmpty()) {
                            mutableListOf<String>(myLanguages)
                        } else {
                            mutableListOf<String>(MediaHelper.decodeText("Gpinkuj"))
                        }
                        val tabStopAdapter = TitleTextAdapter()
                        tabStopAdapter.addData(languageItems)
                        // Row direction with wrapping lets the chips flow onto further lines from
                        // the start edge.
                        val flexLayoutManager = FlexboxLayoutManager(requireContext())
                        flexLayoutManager.setFlexDirection(FlexDirection.ROW)
                        flexLayoutManager.setFlexWrap(FlexWrap.WRAP)
                        flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
                        binding!!.recyclerView.layoutManager = flexLayoutManager
                        theBinding.recyclerView.adapter = tabStopAdapter
                    }


                    // Only a negative level or a
                    // missing icon hides these views.
                    val hasLevelIcon = userInfo.displayLevelIcon != null && userInfo.getLevelV2() >= 0
                    UiUtils.setVisibleOrGoneSafe(theBinding.emptyText, hasLevelIcon)
                    UiUtils.setVisibleOrGoneSafe(theBinding.wealthLevelView, hasLevelIcon)
                    theBinding.wealthLevelView.apply {
                        val iconUrl = userInfo.displayLevelIcon
                        val level = userInfo.getLevelV2()
                        // Any record that is not a plain user is treated as an anchor, which
                        // changes the label text, the icon background and the frame artwork.
                        val isAnchor = !userInfo.isUser()
                        levelText?.setText(if (isAnchor) R.string.oup else R.string.oyi)
                        iconView?.setBackgroundResource(if (isAnchor) R.mipmap.nlq else R.mipmap.niq)
                        LevelIcons.loadLevelIcon(level, frameView, isAnchor)
                    }
                    userInfo?.let {
                        theBinding.topGiftView.setData(it)
                    }
                    userInfo?.also { info ->
                        if (info.isUser() && (userInfo?.getLevelV2() ?: 0) < PrefsAccess.getGalleryMinLevel().coerceAtLeast(0)) {
                            UiUtils.setVisibleOrGoneSafe(theBinding.galleryView, false)
                            return@also
                        }


                        UiUtils.setVisibleOrGoneSafe(theBinding.galleryView, true)
                        // Entries without an itemId are dropped; a resource type of "svga" selects
                        // animated mode and any other type selects image mode.
                        val frames = info.avatarFrameList?.mapNotNull { item ->
                            item.itemId?.let { itemId ->
                                GalleryItem.TypedItem(
                                    itemId,
                                    item.resItem?.rscUrl,
                                    if (item.resItem?.rscType == "svga") GalleryItemView.ViewMode.SVGA
                                    else GalleryItemView.ViewMode.IMAGE
                                )
                            }
                        } ?: emptyList()
                        val cars = info.entryCarList?.mapNotNull { item ->
                            item.itemId?.let { itemId ->
                                GalleryItem.ImageItem(itemId, item.resItem?.icon)
                            }
                        } ?: emptyList()
                        val galleryView = theBinding.galleryView
                        // Even after the gallery is made visible above, it is hidden again when
                        // both lists are empty.
                        if (frames.isEmpty() && cars.isEmpty()) {
                            galleryView.visibility = View.GONE
                        } else {
                            val frameTitle = galleryView.subtitleView
                            // The frame count and the car count fill the subtitle and footer
                            // strings, for example 2 frames and 0 cars.
                            frameTitle.text = galleryView.context.getString(R.string.q9_, frames.size)
                            val carTitle = galleryView.footerView
                            carTitle.text = galleryView.context.getString(R.string.q93, cars.size)
                            UserGalleryView.bindGallery(frameTitle, galleryView.firstGalleryRow, frames)
                            UserGalleryView.bindGallery(carTitle, galleryView.secondGalleryRow, cars)
                        }
                    }
                    userInfo?.also {
                        theBinding.giftGallery.setData(it)
                    }
                }


                // Both flags are refreshed on each non-blocked emission, deleted users included.
                contentAdapter.allowSelection = userInfo.getCanExperienceCall()
                // The header also requires c4.isAnchorOrInterviewee() to return true.
                contentAdapter.showHeader = c4.isAnchorOrInterviewee() && userInfo.hasRelation()
            }
        )
    }

    override fun setupListeners() {
        binding?.apply {
            // Reads userInfo at click time. It acts only for plain users and only when the stored
            // preference, which defaults to true, is false, opening the level page with the uid
            // appended.
            val boostLevelClickListener: (View) -> Unit = { v ->
                if (this@UserProfileFragment.userInfo?.isUser() == true) {
                    if (!PrefsStore.getBoolean(decodeShifted("hktuvatgxkgyaukpega5a2a3"), true)) {
                        val url = StringBuilder()
                        url.append(WebActivity.USER_LEVEL_URL)
                        url.append(decodeShifted("(vctigvawkf?"))
                        url.append(this@UserProfileFragment.userInfo?.getUid())

                        WebActivity.WebLauncher.start(requireActivity(), url.toString(), false)
                    }
                }
            }
            wealthLevelView.setSafeClickListener(boostLevelClickListener)
            topGiftView.setSafeClickListener {
                // The rank is available only when rank info exists and its showRank is true.
                val hasRank =
                    this@UserProfileFragment.userInfo != null && this@UserProfileFragment.userInfo!!.userRankInfo != null && this@UserProfileFragment.userInfo!!.userRankInfo!!.showRank
                // Other users' profiles without a visible rank show a toast and stop; the viewer's
                // own profile always continues.
                if (!hasRank && this@UserProfileFragment.userInfo?.isMe != true) {
                    ToastUtil.showShortToastResource(R.string.qb1)
                    return@setSafeClickListener
                }
                // Anchors open the fans ranking and everyone else opens the idol ranking; both
                // branches send an event with the same parameter keys.
                if (this@UserProfileFragment.userInfo?.isAnchor == true) {
                    val reporter =
                        EventReporter2(MediaHelper.decodeText("rtqhkngarciguavqrahcpu"))
                    reporter.putParam(
                        MediaHelper.decodeText("gxgpvacevkqp"),
                        MediaHelper.decodeText("enkem")
                    )
                    reporter.putParam(
                        MediaHelper.decodeText("tqng"),
                        CommonUtils.decodeText()
                    )
                    reporter.putParam(
                        MediaHelper.decodeText("vctigvatqng"),
                        this@UserProfileFragment.userInfo?.statUserRole ?: MediaHelper.decodeText("")
                    )
                    EventReporter2.sendDefault(reporter, false, 3)
                    val context = requireActivity()
                    // A missing uid falls back to a decoded default before it is passed as the
                    // extra.
                    val uid = this@UserProfileFragment.userInfo?.getUid() ?: MediaHelper.decodeText("")
                    val intent = Intent(context, UserTopFansRankActivity::class.java)
                    context.startActivity(intent.putExtra(decodeShifted("vctigvWkf"), uid))
                } else {
                    val reporter =
                        EventReporter2(MediaHelper.decodeText("rtqhkngarciguavqrakfqn"))
                    reporter.putParam(
                        MediaHelper.decodeText("gxgpvacevkqp"),
                        MediaHelper.decodeText("enkem")
                    )
                    reporter.putParam(
                        MediaHelper.decodeText("tqng"),
                        CommonUtils.decodeText()
                    )
                    reporter.putParam(
                        MediaHelper.decodeText("vctigvatqng"),
                        this@UserProfileFragment.userInfo?.statUserRole ?: MediaHelper.decodeText("")
                    )
                    EventReporter2.sendDefault(reporter, false, 3)
                    val context = requireActivity()
                    val uid = this@UserProfileFragment.userInfo?.getUid() ?: MediaHelper.decodeText("")
                    val intent = Intent(context, UserTopIdolRankActivity::class.java)
                    context.startActivity(intent.putExtra(decodeShifted("vctigvWkf"), uid))
                }
            }

        }
    }

    // Decodes an embedded key one character at a time; only printable ASCII characters are shifted.
    private fun decodeShifted(encoded: String): String {
        // Characters with codes from 33 to 127 are remapped, and every other character is copied
        // unchanged; an empty input returns an empty string.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                // The character is moved to an offset from 33 and combined through sumMod with 94
                // as the range size; a negative result gets 94 added once.
                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                // Adding 33 back moves the offset into the character range that was remapped.
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }
}
