/*
 * Shows a list of recommended videos in a reusable row layout and drives one shared PlayerManager
 * for the current row. When the context is a FragmentActivity, startup launches DebouncedPlayerJob
 * in its lifecycle scope. playEntity either starts an entity (prepares the source, resumes,
 * launches RecoStatusLoader, records the next entry's type, opens an analytics session) or marks
 * playback pending and stops. resumePlayback later replays the pending entry at currentIndex.
 * Binding writes each row's adapter position into its root view tag, and findEntity maps that tag
 * back to an entry, so videos, currentIndex, playbackPending, playing and sourceType are the state
 * every path shares.
 */
package app.chat.list

import app.chat.MessageHelper
import app.profile.ProfileLauncher
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.analytics.EventReporter2
import app.chat.Diagnostics
import app.chat10.RecommendViewModel
import app.crypto.MediaHelper
import app.gift6.LiveTabType
import app.image.loader.ImageLoader
import app.player.PlayerManager
import app.player2.PlayerListener
import app.telemetry3.PrefsStore
import app.ui.base.BindingAdapter
import app.ui.binding.UserItemBindingBase
import app.ui4.LevelIcons
import app.upload.ViewStyles
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import app.internal.c4
import kotlin.jvm.internal.Ref
import unnamed.ImageCaptureHelper

/**
 * The activity lifecycle is reached through context, actionHandler is passed to the profile
 * screen, and tracker is only stored for other code to read.
 */
class RecoVideoAdapter(
    context: Context,
    actionHandler: LiveTabType,
    tracker: RecommendViewModel,
) : BindingAdapter<ViewDataBinding>(context) {

    /**
     * Helpers are exposed as static methods and take the adapter explicitly, so the click listener
     * classes can call them.
     */
    companion object {
        @JvmStatic
        fun getEventParams(entity: RecoVideoEntity): EventReporter2 {
            // Builds one analytics event carrying the entity's online status name, uid and itemId,
            // and is shared by onItemClick and any other caller that reports the same item.
            val builder = EventReporter2(
                MediaHelper.decodeText(
                    "rcigavcdaxkfgq"
                )
            )
            builder.putParam(
                MediaHelper.decodeText(
                    "cpejqtauvcvwu"
                ), entity.userOnlineStatus.name
            )
            builder.putParam(MediaHelper.decodeText("vctigvawkf"), entity.uid)
            builder.putParam(MediaHelper.decodeText("kvgoakf"), entity.itemId)
            return builder
        }

        @JvmStatic
        fun onItemClick(adapter: RecoVideoAdapter, entity: RecoVideoEntity) {
            // Reports the click with the item's params and then opens the profile; a null uid
            // falls back to a decoded default string instead of skipping the launch.
            val params = getEventParams(entity)
            MessageHelper.putAndSetFlag(
                "wugtakphq",
                params,
                MediaHelper.decodeText("uwdacevkqp"),
                params,
                false,
                3
            )
            ProfileLauncher.open(
                adapter.context, entity.uid ?: MediaHelper.decodeText(""), adapter.actionHandler, null, null, null
            )
        }

        @JvmStatic
        fun findEntity(adapter: RecoVideoAdapter, layout: ConstraintLayout): RecoVideoEntity? {
            // The tag is the absolute adapter position written in onBindItem; a layout that has
            // not been bound yet makes this cast throw.
            val position = layout.tag as Int
            // A stale tag past the end returns null, e.g. tag 3 with 3 videos gives null rather
            // than an index error.
            return if (adapter.videos.size > position) {
                adapter.videos[position]
            } else {
                null
            }
        }
    }

    @JvmField
    val context: Context = context
    @JvmField
    var compactMode = false
    @JvmField
    var cachedPlayer: PlayerListener? = null
    /**
     * Volatile so a write from a coroutine or listener thread is seen by the next resumePlayback
     * call.
     */
    @Volatile
    @JvmField
    var playbackPending = false
    @JvmField
    var currentIndex = 0
    /**
     * Backing list for getItemCount and for position lookups in onBindItem and findEntity.
     */
    @JvmField
    val videos = ArrayList<RecoVideoEntity>()
    @JvmField
    val actionHandler = actionHandler
    @JvmField
    val tracker = tracker
    @JvmField
    var autoPlay = false
    @JvmField
    val sourceTag = MediaHelper.decodeText("XkfgqYcnnCfcrvgt")
    /**
     * Overwritten by every prepareSource call, including the one for the next entry, so it only
     * describes the current video right after that video is prepared.
     */
    @JvmField
    var sourceType = MediaHelper.decodeText("")
    @JvmField
    val mediaSource = PlayerManager()
    /**
     * Gates both resume and release, so neither resumePlayback nor stopPlayback touches the player
     * while it is false.
     */
    @JvmField
    val playing = AtomicBoolean(false)
    @JvmField
    val events = MutableSharedFlow<RecoVideoHolder>()
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    init {
        val activity = context as? FragmentActivity
        if (activity != null) {
            val scope = c4.getLifecycleScope(activity.lifecycle)
            app.helpers.CoroutineLauncher.launch(
                scope,
                null,
                null,
                DebouncedPlayerJob(this, null)
            )
        }
    }

    /**
     * A pending entry wins over a plain resume; with pending set, currentIndex 2 and 3 videos, it
     * calls playEntity(videos[2], 2), but with only 2 videos it falls through to the resume
     * branch.
     */
    fun resumePlayback() {
        if (playbackPending && videos.size > currentIndex) {
            playEntity(videos[currentIndex], currentIndex)
        } else if (playing.get()) {
            val source = mediaSource.player
            source?.resume()
            app.ui4.AppLog.debugTag(
                MediaHelper.decodeText("zju/nqi"),
                MediaHelper.decodeText("xkfgq tguwog")
            )
        }
    }

    /**
     * With autoPlay off nothing is prepared; the request is remembered as pending and
     * resumePlayback replays it once autoPlay allows it.
     */
    fun playEntity(entity: RecoVideoEntity, index: Int) {
        if (autoPlay) {
            // Cleared before resumePlayback below, otherwise that call would take the pending
            // branch and re-enter playEntity without end.
            playbackPending = false
            app.ui4.AppLog.debugTag(
                MediaHelper.decodeText("zju/nqi"),
                MediaHelper.decodeText("uvctv wtn ") + entity.videoUrl
            )
            prepareSource(mediaSource, entity)
            resumePlayback()
            val activity = context as? FragmentActivity
            if (activity != null) {
                val scope = c4.getLifecycleScope(activity.lifecycle)
                app.helpers.CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    RecoStatusLoader(entity, this)
                )
            }
            // Snapshot taken before the next entry is prepared, because that call overwrites
            // sourceType with the next video's type.
            val currentSourceType = sourceType
            val next = index + 1
            if (videos.size > next) {
                // The null player skips both play calls, so this line only records the next
                // entry's source type; the snapshot above keeps the current type for analytics.
                prepareSource(null, videos[next])
            }
            // Null ids are replaced by the same decoded fallback used in onItemClick, so the
            // session always receives non-null strings.
            val uid = entity.uid ?: MediaHelper.decodeText("")
            val itemId = entity.itemId ?: MediaHelper.decodeText("")
            app.livelist.AnalyticsReporter.startSession(uid, itemId, currentSourceType)
        } else {
            playbackPending = true
            stopPlayback()
        }
    }

    /**
     * Releases the player but leaves the playing flag as it is.
     */
    fun stopPlayback() {
        if (playing.get()) {
            mediaSource.player?.release()
            app.ui4.AppLog.debugTag(
                MediaHelper.decodeText("zju/nqi"),
                MediaHelper.decodeText("xkfgq rcwug")
            )
        }
    }

    /**
     * A non-empty HLS address is preferred over videoUrl, and sourceType gets a four-character
     * marker for HLS or a three-character one for the plain URL.
     */
    fun prepareSource(player: PlayerManager?, entity: RecoVideoEntity) {
        val hlsUrl = entity.hls
        if (hlsUrl != null && hlsUrl.isNotEmpty()) {
            player?.play(hlsUrl)
            val typeChars = CharArray(4)
            for (i in 0 until 4) {
                // Rotate printable ASCII characters back into place
                val shift = "o5w:"[i].code.let { if (it in 33..127) ImageCaptureHelper.sumModulo(it, -33, -2, 94).let { m -> if (m < 0) m + 94 else m } + 33 else it }
                typeChars[i] = shift.toChar()
            }
            sourceType = String(typeChars)
        } else {
            val videoUrl = entity.videoUrl
            player?.play(videoUrl)
            val typeChars = CharArray(3)
            for (i in 0 until 3) {
                val shift = "or6"[i].code.let { if (it in 33..127) ImageCaptureHelper.sumModulo(it, -33, -2, 94).let { m -> if (m < 0) m + 94 else m } + 33 else it }
                typeChars[i] = shift.toChar()
            }
            sourceType = String(typeChars)
        }
    }

    override fun onBindItem(holder: BindingAdapter.BindingViewHolder<ViewDataBinding>, position: Int) {
        app.ui4.AppLog.debugTag(
            MediaHelper.decodeText("zju/nqi"),
            MediaHelper.decodeText("kpkvFcvc ") + position
        )
        // Only a null binding returns here; a binding of any other type fails the cast.
        val binding = holder.binding as UserItemBindingBase? ?: return
        val item = videos[position]
        val pos = holder.getAbsoluteAdapterPosition()
        // Stores the position that findEntity reads back when a click arrives.
        binding.rootLayout.tag = pos
        val tagIcon = binding.tagIcon
        // Compact rows make the tag icon invisible, which keeps its layout space, while
        // non-compact rows show it.
        if (compactMode) {
            app.dialog.callback.ViewUtils.makeInvisible(tagIcon)
        } else {
            app.dialog.callback.ViewUtils.show(tagIcon)
        }
        // Status 0 and 2 use o40 and 1 uses o42. Other values depend on the session flag, and when
        // c4.isAnchorOrInterviewee() is true the icon is always o42.
        if (!c4.isAnchorOrInterviewee()) {
            val status = item.greetingStatus
            when (status) {
                0 -> tagIcon.setImageResource(R.mipmap.o40)
                1 -> tagIcon.setImageResource(R.mipmap.o42)
                2 -> tagIcon.setImageResource(R.mipmap.o40)
                else -> {
                    if (app.status2.UserSessionManager.getFlagValue()) {
                        tagIcon.setImageResource(R.mipmap.o42)
                    } else {
                        tagIcon.setImageResource(R.mipmap.o40)
                    }
                }
            }
        } else {
            tagIcon.setImageResource(R.mipmap.o42)
        }
        val loadImage = binding.extraAnimation
        if (compactMode) {
            app.dialog.callback.ViewUtils.makeInvisible(loadImage)
        } else {
            app.dialog.callback.ViewUtils.show(loadImage)
            // Starting the animation only when idle avoids restarting it on every rebind of a
            // recycled row.
            if (!loadImage.isAnimating) {
                loadImage.ae()
            }
        }
        val ivAvatar = binding.badgeImage
        // The cover URL goes into badgeImage with rounded loading and the nlo placeholder, and
        // avatarUrl goes into avatarImage.
        ImageLoader.loadRounded(context, ivAvatar, item.coverUrl, null, R.mipmap.nlo)
        val ivCover = binding.avatarImage
        ImageLoader.loadWithPlaceholderDefaults(context, ivCover, item.avatarUrl, 0.0f, 0, 56)
        val ivVip = binding.vipIcon
        val vipVisible = if (item.isReal) View.VISIBLE else View.GONE
        ivVip.visibility = vipVisible
        val tvAge = binding.timeText
        if (item.country.isNullOrEmpty()) {
            tvAge.visibility = View.GONE
        } else {
            tvAge.text = item.country
            tvAge.visibility = View.VISIBLE
        }
        val tvNameText = binding.nameText
        if (item.language.isNullOrEmpty()) {
            tvNameText.visibility = View.GONE
        } else {
            var first = item.language.orEmpty()
            // Only the first comma-separated entry is shown, e.g. "en,fr" displays "en".
            if (first.contains(',')) {
                val chars = charArrayOf(',')
                first = first.split(*chars)[0]
            }
            tvNameText.text = first
            tvNameText.visibility = View.VISIBLE
        }
        val age = item.age
        val tvSub = binding.actionText
        // A positive age is appended after a comma, e.g. nickname "Ann" and age 25 give "Ann,25";
        // zero or negative shows the nickname alone.
        if (age > 0) {
            val sb = StringBuilder()
            val nickname = item.nickname ?: ""
            tvSub.text = sb.append(nickname)
                .append(',').append(item.age).toString()
        } else {
            val nickname = item.nickname ?: ""
            tvSub.text = nickname
        }
        val ivCarry = binding.leftIcon
        // A null followStatus leaves the icon's visibility from the previous binding of this
        // recycled view untouched.
        when (item.followStatus) {
            null -> {}
            "->", "<>" -> {
                ivCarry.visibility = View.GONE
            }
            else -> {
                ivCarry.visibility = View.VISIBLE
            }
        }
        // Compact mode hides the text and icon views after they were filled, so their content is
        // kept but not shown.
        if (compactMode) {
            app.dialog.callback.ViewUtils.hide(tvAge)
            app.dialog.callback.ViewUtils.hide(tvNameText)
            app.dialog.callback.ViewUtils.hide(tvSub)
            app.dialog.callback.ViewUtils.hide(ivVip)
            app.dialog.callback.ViewUtils.hide(ivCarry)
        }
        val onlineStatus = item.userOnlineStatus
        // The preference value is read once and then cached
        val shouldHide = MediaHelper.hidden || PrefsStore.store.let {
            val keyChars = CharArray(14)
            for (i in 0 until 14) {
                val shift = "tgxkgyaxgtukqp"[i].code.let { if (it in 33..127) ImageCaptureHelper.sumModulo(it, -33, -2, 94).let { m -> if (m < 0) m + 94 else m } + 33 else it }
                keyChars[i] = shift.toChar()
            }
            val key = String(keyChars)
            val value = PrefsStore.getBoolean(key, true)
            MediaHelper.hidden = value
            value
        }
        val content = binding.contentText
        if (shouldHide && setOf(20, 4, 2).contains(19)) {
            app.dialog.callback.ViewUtils.hide(content)
        } else {
            // Collapses the status ordinal into a display case: ordinals 1, 2 and 3 map to 1, 5 to
            // 2, 8 to 3, 10 to 4, and null or any other value to 0.
            val mappedValue: Int = when (onlineStatus?.ordinal) {
                1, 3 -> 1
                2 -> 1
                5 -> 2
                8 -> 3
                10 -> 4
                else -> 0
            }
            when (mappedValue) {
                1 -> {
                    val base = ViewStyles.getDrawable(R.drawable.fch)
                    if (base != null) {
                        content.setContent(
                            base, content.getResources().getString(R.string.hxx)
                        )
                    }
                }
                // Clears the drawable and text before starting the animation, so a recycled row
                // shows no label left over from a previous status.
                3 -> {
                    val img = null as Drawable?
                    content.setContent(
                        img, ""
                    )
                    content.showAnimation()
                }
                4 -> {
                    val img = null as Drawable?
                    content.setContent(
                        img, ""
                    )
                    content.showSecondaryAnimation()
                }
                2 -> {
                    val base = ViewStyles.getDrawable(R.drawable.fb0)
                    if (base != null) {
                        content.setContent(
                            base, content.getResources().getString(R.string.hq0)
                        )
                    }
                }
                else -> {
                    val base = ViewStyles.getDrawable(R.drawable.fcf)
                    if (base != null) {
                        content.setContent(
                            base, content.getResources().getString(R.string.hzj)
                        )
                    }
                }
            }
        }
        val loadState = item.playState
        val viewEqualizer = binding.labelProgress
        // Reset on each bind so a recycled row never shows another item's progress.
        viewEqualizer.progress = 0
        viewEqualizer.visibility = View.GONE
        val hasResult = item.playState.mHasRenderSuccess
        // The animated cover shows only when the item has neither rendered nor started playing.
        // ae() is called only while isAnimating is false.
        if ((!hasResult) && !item.playState.isPlaying) {
            val viewCover = binding.animatedCover
            viewCover.visibility = View.VISIBLE
            if (!viewCover.isAnimating) {
                viewCover.ae()
            }
        } else {
            binding.animatedCover.visibility = View.GONE
        }
        // The level icon is loaded even when the badge is hidden, so toggling visibility later
        // needs no reload.
        val hasLevel = item.specieLevel >= 0
        val ivBadge = binding.coverImage
        app.telemetry3.UiUtils.setVisibleOrGone(ivBadge, hasLevel && !compactMode)
        val arrayList = LevelIcons.levels
        LevelIcons.loadLevelIcon(item.specieLevel, ivBadge, true)
        val ivExperienceCall = binding.iconImage
        // The experience-call icon shows only when the item allows it and the row is not compact.
        app.telemetry3.UiUtils.setVisibleOrGone(ivExperienceCall, item.canExperienceCall && compactMode.not())
    }

    /**
     * Runs once per created binding, so listeners get the view, adapter and binding rather than a
     * position and stay valid when the row is rebound.
     */
    public override fun onBindingCreated(binding: ViewDataBinding) {
        val b = binding as UserItemBindingBase? ?: return
        b.rootLayout.setOnClickListener(RecoJoinClick(b.rootLayout, this, b))
        b.extraAnimation.setOnClickListener(VideoCardClickListener(b.extraAnimation, this, b))
        b.leftIcon.setOnClickListener(RecoTrackClick(b.leftIcon, this, b))
        b.tagIcon.setOnClickListener(RecoVideoClickListener(b.tagIcon, this, b))
        b.avatarImage.setOnClickListener(RecoPlayClick(b.avatarImage, this, b))
        b.actionText.setOnClickListener(RecoOpenClick(b.actionText, this, b))
        b.rightIcon.setOnClickListener(RecoDialogClick(b.rightIcon, this, b))
        val cardListener = CoverPlaceholderListener(b)
        b.animatedBadge.setCallback(cardListener)
        // One BooleanRef per binding is held by its VideoPlayerListener, and that listener is
        // stored as labelProgress's tag so other code can retrieve it from the view.
        val chain = Ref.BooleanRef()
        val imageListener = VideoPlayerListener(b, this, chain)
        b.labelProgress.setTag(imageListener)
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * Every row is inflated from this one layout, which must produce a UserItemBindingBase for
     * binding to proceed.
     */
    override val layoutId: Int
        get() = R.layout.nb2
}
