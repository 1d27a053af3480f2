/*
 * Runs one deferred action on a single target object, chosen by an integer code given at
 * construction. run() casts target to the type that its taskType expects and acts on it, so a code
 * paired with the wrong kind of object throws ClassCastException. The actions cover UI work
 * (scrolling, wiring listeners, dismissing dialogs, recreating activities), releasing resources
 * (threads, surfaces, streams, camera sessions), a cache trim that wakes waiting threads, and a
 * one-time locale hand-off to the system. Any code without its own branch, including the gaps in
 * the numbering, falls to the video publish presenter branch. Nothing is kept between runs except
 * the two constructor fields.
 */
package app.notify

import androidx.core.app.ActivityCompat
import app.util.ClearTask
import app.analytics.EventReporter2
import app.appfeature.ReportBussVercScene
import app.avatar.FollowFragment
import app.beauty.BeautyFragment
import app.billing.flow.CameraCaptureHolder
import app.bridge2.ExecutorHolder
import app.cache.CacheTrimmer
import app.camera.CameraThread
import app.game.web.WebActivity
import app.game.web.search.SearchClickListener
import app.game.web.search.SearchEditorActionListener
import app.game.web.search.SearchFocusListener
import app.game.web.search.SearchFragment
import app.game.web.search.SearchObserver
import app.game.web.search.SearchTouchListener
import app.games.GameWallFragment
import app.bag2.ConnectSuspendBlock as HomeSceneReportTask
import app.io.StreamUtils
import app.locale.VersionCheck
import app.logging.Logger
import app.main.MainActivity
import app.media.VideoPublishPresenter
import app.profile.ProfileFetchTask
import app.profile.edit.ProfileEditFragment
import ark.SignInRewardDialog
import app.crypto.StringTable
import app.telemetry3.ViewUtils
import app.ui4.AppLog
import app.ui4.setSafeClickListener
import app.chat8.VideoUploadPanel
import app.ui.base.attachClickListeners
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.HandlerThread
import android.view.Surface
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material.ripple.RippleHostView
import androidx.viewpager2.widget.ViewPager2
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.VipCardActivity
import com.meldedor.videocall.internal.activity.login.ComInfoJsImp
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.PriorityQueue
import app.internal.c4
import unnamed.ModMath
import kotlinx.coroutines.launch

/**
 * Both fields are fixed at construction, so running the same instance again repeats the same
 * action on the same object; only case 12 clears state so that a repeat does nothing.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                // With no home view model the report is skipped entirely rather than deferred.
                val viewModel = (target as MainActivity).homeViewModel
                if (viewModel != null) {
                    val scene = ReportBussVercScene.REPORT_BUSS_VERC_SCENE_APP_HOME
                    c4.getViewModelScope(viewModel).launch(block = HomeSceneReportTask(scene, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                }
            }

            1 -> {
                (target as WebActivity).finishOnResume = true
            }

            2 -> {
                val fragment = target as ProfileEditFragment
                // The list is scrolled before any fetch, so the selected row is shown even when no
                // user value or no options exist.
                fragment.recyclerView?.scrollToPosition(fragment.getEditState().selectedIndex)
                fragment.nameLive.value?.let { userId ->
                    val state = fragment.getEditState()
                    if (state.options.size > 0) {
                        // Every "/" is removed from the selected option's key before it is used,
                        // e.g. "a/b/" becomes "ab"; selectedIndex must lie inside options or this
                        // throws.
                        val url = (state.options[state.selectedIndex].key() as String).replace("/", "", true)
                        // The user view model must already be set, because !! throws otherwise;
                        // the fetch then runs in that view model's scope.
                        val viewModel = fragment.userLive.value!!
                        c4.getViewModelScope(viewModel).launch(block = ProfileFetchTask(userId, url, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                    }
                }
            }

            3 -> {
                val fragment = target as SearchFragment
                // Top margin is the status bar height plus 17dp converted to pixels and truncated,
                // e.g. a 72 px status bar at density 3 gives 72 + 51 = 123 px.
                ClearTask.setTopMargin(
                    fragment.binding!!.searchField,
                    fragment.getStatusBarHeight() + ViewUtils.UiUtils.dpToPxFloat(17).toInt()
                )
                // Every binding!! access throws if the fragment's view binding has been cleared,
                // so this case must run while the view exists.
                fragment.binding!!.itemList.adapter = fragment.userAdapterLive.value
                val viewModel = fragment.viewModelLive.value
                // Results are observed with the fragment as lifecycle owner, so updates stop when
                // the fragment's lifecycle ends.
                viewModel.searchResults.observe(fragment, SearchObserver(fragment))
                fragment.binding!!.emptyText.setSafeClickListener(SearchFocusListener(fragment))
                fragment.binding!!.itemList.attachClickListeners(true, SearchTouchListener(fragment))
                fragment.binding!!.avatarImage.setSafeClickListener(SearchClickListener(fragment))
                fragment.binding!!.searchField.setOnEditorActionListener(SearchEditorActionListener(fragment))
            }

            4 -> {
                (target as ComponentActivity).invalidateMenu()
            }

            5 -> {
                // ComponentDialog's back fallback is Dialog.onBackPressed(), which cancels a cancelable
                // dialog; the cancelable flag is private, so the dialog is cancelled.
                (target as androidx.activity.ComponentDialog).cancel()
            }

            6 -> {
                val context = target as Context
                // The whole sync is limited to API 33 and above, where LocaleManager exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val name = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // Hands the stored locales to the system locale service while the holder component is not enabled yet
                    if (context.packageManager.getComponentEnabledSetting(name) != 1) {
                        var locales: androidx.core.os.LocaleListCompat?
                        if (VersionCheck.isAtLeastT()) {
                            // The locale manager of the first live delegate's context (empty list without one):
                            // AppCompatDelegate's public getter does this lookup.
                            locales = AppCompatDelegate.getApplicationLocales()
                        } else {
                            locales = AppCompatDelegate.getApplicationLocales()
                        }
                        // Stored locales are pushed to the system only when it reports none, so
                        // locales already set at system level are not overwritten.
                        if (locales!!.isEmpty()) {
                            val storedLocales = readStoredLocales(context)
                            val systemService = context.getSystemService(Context.LOCALE_SERVICE)
                            if (systemService != null) {
                                (systemService as android.app.LocaleManager).applicationLocales = android.os.LocaleList.forLanguageTags(storedLocales)
                            }
                        }
                        // Enables the holder service with the don't-kill-app flag, so the app
                        // process keeps running while this one-time sync is marked done.
                        context.packageManager.setComponentEnabledSetting(name, 1, 1)
                    }
                }
                // AppCompatDelegate's own sIsFrameworkSyncChecked flag is private: it is not set from here.
            }

            7 -> {
                (target as CameraCaptureHolder).processPending()
            }

            9 -> {
                (target as HandlerThread).quitSafely()
            }

            11 -> {
                (target as Surface).release()
            }

            12 -> {
                // TextureViewImplementation and its listener field are package-private in camera-view:
                // reached by reflection.
                val host = target
                val field = Class.forName("androidx.camera.view.TextureViewImplementation")
                    .getDeclaredField("mOnSurfaceNotInUseListener").apply { isAccessible = true }
                // field.get needs host to be a TextureViewImplementation instance; any other
                // target throws here.
                val adapter = field.get(host)
                if (adapter != null) {
                    Class.forName("androidx.camera.view.PreviewViewImplementation\$OnSurfaceNotInUseListener")
                        .getDeclaredMethod("onSurfaceNotInUse").apply { isAccessible = true }.invoke(adapter)
                    // Clearing the field means a repeated run skips onSurfaceNotInUse().
                    field.set(host, null)
                }
            }

            13 -> {
                (target as RippleHostView).setRippleState(false)
            }

            14 -> {
                val activity = target as Activity
                // A finishing activity is left alone, since recreating it would relaunch a screen
                // that is closing.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    var endedSuccessfully = false
                    if (sdkInt >= 28) {
                        activity.recreate()
                        endedSuccessfully = true
                    } else {
                        // Below 28 the reflective relaunch is androidx.core's ActivityRecreator
                        // (package-private); ActivityCompat.recreate is its public entry.
                        ActivityCompat.recreate(activity)
                        endedSuccessfully = true
                    }
                    if (!endedSuccessfully) {
                        activity.recreate()
                    }
                }
            }

            16 -> {
                throw NullPointerException()
            }

            17 -> {
                throw NullPointerException()
            }

            18 -> {
                StreamUtils.closeQuietly(target as InputStream)
            }

            19 -> {
                // Clears the trimming flag under the lock, trims the cache directory, then always
                // wakes every thread waiting on the condition, even when trimming throws.
                val cacheTrimCallable = target as CacheTrimmer
                val condition = cacheTrimCallable.condition
                val lock = cacheTrimCallable.lock

                lock.lock()
                try {
                    cacheTrimCallable.trimming = false
                } finally {
                    lock.unlock()
                }

                try {
                    ExecutorHolder.debugLog()

                    val results = PriorityQueue<CacheTrimmer.Entry>()
                    var count = 0L
                    var totalSize = 0L
                    // A null listing (missing or unreadable directory) leaves count and size at
                    // zero, so nothing is removed.
                    cacheTrimCallable.cacheDir.listFiles(CacheTrimmer.Filter)?.forEach { entry ->
                        results.add(CacheTrimmer.Entry(entry))
                        entry.name
                        ExecutorHolder.debugLog()
                        totalSize += entry.length()
                        count += 1
                    }

                    // Removes queued entries until the cache fits within 1 MiB and 1024 files
                    while (!(totalSize <= 1048576 && count <= 1024)) {
                        val file = results.remove().file
                        kotlin.jvm.internal.Intrinsics.stringPlus("  trim removing ", file.name)
                        ExecutorHolder.debugLog()
                        // Sizes are subtracted using each file's length at removal time, while the
                        // totals were built from lengths read during listing.
                        totalSize -= file.length()
                        count -= 1
                        file.delete()
                    }
                } finally {
                    lock.lock()
                    try {
                        // Signalling in finally means waiters are released even if listing or
                        // deleting fails.
                        condition.signalAll()
                    } finally {
                        lock.unlock()
                    }
                }
            }

            21 -> {
                val beautyFragment = target as BeautyFragment
                beautyFragment.apply {
                    // Without an adapter the first item, position 0, is used; nothing is selected
                    // if the list is shorter than the position.
                    val position = adapter?.selected ?: 0
                    stickerList?.let {
                        val dataList = it.items
                        if (dataList != null && dataList.size > position) {
                            val model = dataList[position]
                            onItemSelected(model, position)
                        }
                    }
                }
            }

            22 -> {
                val vipCardActivity = target as VipCardActivity
                val cardImage = vipCardActivity.binding.ivCardBg
                // Level 1 and level 2 each have their own background, and every other level,
                // including 0 or unknown values, uses the third image.
                val resId = when (vipCardActivity.cardLevel) {
                    1 -> R.mipmap.nr9
                    2 -> R.mipmap.nr1
                    else -> R.mipmap.niu
                }
                cardImage.setImageResource(resId)
            }

            23 -> {
                ComInfoJsImp.handlePostedTask(target as ComInfoJsImp)
            }

            24 -> {
                val progressDialog = (target as VideoUploadPanel).progressDialog
                progressDialog?.dismiss()
            }

            25 -> {
                (target as SignInRewardDialog).dismiss()
            }

            26 -> {
                val recyclerView = (target as GameWallFragment).pagerRecyclerView
                if (recyclerView != null) {
                    // Collects ViewPager2 ancestors from the nearest parent outward; e.g. a list
                    // inside enabled pager A inside disabled pager B yields only [A].
                    val pagers = ArrayList<ViewPager2>()
                    var view: View? = recyclerView.parent as? View
                    while (view != null) {
                        if (view is ViewPager2) {
                            pagers.add(view)
                        }
                        view = view.parent as? View
                    }
                    val enabledPagers = ArrayList<ViewPager2>()
                    for (pager in pagers) {
                        if (pager.isUserInputEnabled) {
                            enabledPagers.add(pager)
                        }
                    }
                    // Only pagers that currently accept user input are handed to the list, so
                    // disabled pagers are not included.
                    recyclerView.setParentViewPagerList(enabledPagers)
                }
            }

            27 -> {
                val loginManager = target as FollowFragment
                loginManager.let {
                    val swipeRefreshLayout = it.swipeRefresh
                    // The refresh spinner is shown before the reload starts; a null view model
                    // throws after the spinner is already visible.
                    swipeRefreshLayout?.setRefreshing(true)
                    it.viewModel!!.refresh(true, true)
                }
            }

            28 -> {
                (target as CameraThread).let {
                    try {
                        // A busy camera thread gets a full resource release, while an idle one
                        // only has its repeating capture stopped and its session closed.
                        if (it.busy.get()) {
                            // if cameraThread.busy.get() is true, then release the resources.
                            it.releaseResources()
                        } else {
                            // stop the camera capturing session if running.
                            it.captureSession?.stopRepeating()
                            it.captureSession?.close()
                        }
                    } catch (error: Exception) {
                        // Any failure while stopping is logged and reported instead of
                        // propagating, so the runnable's caller never sees the exception.
                        AppLog.logError(
                            StringTable.MediaHelper.decodeText("zju/EcogtcJgnrgt"),
                            StringTable.MediaHelper.decodeText("uvqr ecogtc gttqt ") + error.message
                        )
                        val event = EventReporter2(StringTable.MediaHelper.decodeText("cevkqpatgeqtf"))
                        event.putParam(
                            Logger.HashCombiner.combine(
                                "ujwvfqypagttqt",
                                event,
                                StringTable.MediaHelper.decodeText("uwdacevkqp"),
                                "gttqt"
                            ),
                            error.message.toString()
                        )
                        // The report carries the camera id and whether the front camera was in
                        // use, passed as a string.
                        event.putParam(
                            StringTable.MediaHelper.decodeText("ekf"),
                            it.cameraId
                        )
                        event.putParam(
                            StringTable.MediaHelper.decodeText("tgxgtug"),
                            it.useFrontCamera.toString()
                        )
                        EventReporter2.sendDefault(event, false, 3)
                    }
                }
            }

            else -> {
                (target as VideoPublishPresenter).let {
                    try {
                        // Both the presenter's transcoder and the nested transcoder may be null;
                        // either one being null skips stop() without an error.
                        val trans = it.transcoder
                        trans?.let {
                            val coder = it.transcoder
                            // A null transcoder (presenter's or session's) skips the stop without an error.
                            coder?.stop()
                        }
                        val chars = CharArray(19)
                        for (index in 0 until 19) {
                            var code = "qpVtcpueqfgGpf uvqr"[index].code
                            // Only characters from 33 to 127 are shifted with ModMath and wrapped
                            // back into a 94-character range starting at 33; spaces and other
                            // characters pass through unchanged.
                            if (code <= 127 && code >= 33) {
                                var shifted = ModMath.shift(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        AppLog.logInfo("am", String(chars))
                    } catch (execption: Exception) {
                        val chars = CharArray(26)
                        for (index in 0 until 26) {
                            // Same character shift as the success message, applied to the error
                            // text, which then has the exception appended.
                            var code = "qpVtcpueqfgGpf uvqr gttqt?"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = ModMath.shift(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        AppLog.logError("am", String(chars) + execption)
                    }
                    // canCancel is set after both the success and the failure path, so the
                    // presenter becomes cancelable even when stopping failed.
                    it.canCancel = true
                }
            }
        }
    }

    /** Reads the locales AppCompat stores in its record file (AppLocalesStorageHelper.readLocales, package-private). */
    private fun readStoredLocales(context: Context): String {
        // Empty means no stored locales; this is also the result for a missing file or a missing
        // attribute.
        var locales = ""
        try {
            context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file").use { input ->
                val parser = android.util.Xml.newPullParser()
                parser.setInput(input, "UTF-8")
                var event = parser.next()
                while (event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                    // Only the first locales tag is read; the loop stops there and ignores any
                    // later tags.
                    if (event == org.xmlpull.v1.XmlPullParser.START_TAG && parser.name == "locales") {
                        locales = parser.getAttributeValue(null, "application_locales") ?: ""
                        break
                    }
                    event = parser.next()
                }
            }
        } catch (e: Exception) {
            // No record file, or an unreadable one: no stored locales.
        }
        // Any exception while opening or parsing leaves the empty default, so the caller treats an
        // unreadable record like no record.
        return locales
    }
}
