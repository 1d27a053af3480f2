/*
 * Shows an invite-sharing screen that loads invite data through InviteViewModel and lets the user
 * share the invite, open a web page, or submit an invite code in a dialog. initConfig stores the
 * data binding, initViews creates the view model and launches its fetch jobs, and onSetupListeners
 * observes the view model's LiveData to fill texts, reveal buttons and show errors. The click
 * listeners read the fields those observers write (inviteLink, canBind), so what a tap does
 * depends on what has arrived so far. Each listener makes its view unclickable on tap and restores
 * it 600 ms later through a posted Runnable. Sharing copies a bundled asset image into the cache
 * when it is not already there, exposes it through FileProvider and sends it with the invite
 * message to a single target package.
 */
package app.profile.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics.EventReporter2
import app.callback.ServiceApi
import app.chat10.FetchStringJob
import app.chat10.InviteLinkJob
import app.chat10.InviteViewModel
import app.chat10.SubmitRequestJob
import app.crypto.MediaHelper
import app.dialogs.EditConfirmClickListener
import app.dialogs.CancelClickListener as LayoutBinding44
import app.helpers.CoroutineLauncher
import app.live.ui.LiveRoomController
import com.meldedor.lib.appjoint.AppJoint
import app.ui.base.BaseActivity
import app.ui.binding.MainPageBaseBinding
import app.ui4.AppLog
import app.ui4.DialogFactory
import app.ui4.ToastUtil
import app.upload.ViewStyles
import app.util.AppUtils
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.share.InviteLink
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import androidx.databinding.DataBindingUtil

class InviteShareFragment : BaseActivity() {
    companion object {
        /**
         * Value of showShare or showBind that leaves its button unrevealed; null or any other
         * value reveals it.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Created in initViews; onSetupListeners and the bind dialog dereference it with !!, so
     * initViews must run before either.
     */
    var viewModel: InviteViewModel? = null
    /**
     * Last InviteLink delivered by inviteLinkData; while it or its msg is null, a share tap does
     * nothing except the debounce.
     */
    var inviteLink: InviteLink? = null
    /**
     * Set in initConfig; while null, every ?. chain on it silently skips its view.
     */
    var binding: MainPageBaseBinding? = null
    /**
     * Cleared only by the inviteTitle error path and never set back, so after that error every
     * later bind tap skips the dialog.
     */
    var canBind = true

    /**
     * Each listener gets the view it debounces plus this activity, so it can read inviteLink,
     * canBind and viewModel at tap time.
     */
    override fun onInitViews() {
        // Close button
        val closeBtn = binding?.root?.findViewById<ImageView>(R.id.jde)
        closeBtn?.setOnClickListener(CloseClickListener(closeBtn, this))

        // Share button
        binding?.shareLayout?.setOnClickListener(ShareClickListener(binding!!.shareLayout, this))

        // Bind button
        binding?.bindButton?.setOnClickListener(BindClickListener(binding!!.bindButton, this))

        // Copy code button
        binding?.copyCodeButton?.setOnClickListener(CopyCodeClickListener(binding!!.copyCodeButton, this))
    }

    override fun initViews() {
        EventReporter2.sendDefault(EventReporter2("share_page_show"), false, 3)
        // ViewModelProvider(this) scopes the model to this activity, so the same instance is
        // returned after a configuration change.
        viewModel = ViewModelProvider(this)[InviteViewModel::class.java]
        // Both jobs run on viewModelScope independently; their results reach the screen only
        // through the LiveData observed in onSetupListeners, in no fixed order.
        CoroutineLauncher.launch(viewModelScope = viewModel!!.viewModelScope, job = FetchStringJob(viewModel!!, null))
        CoroutineLauncher.launch(viewModelScope = viewModel!!.viewModelScope, job = InviteLinkJob(viewModel!!, null))
    }

    override fun onSetupListeners() {
        viewModel!!.toastMessage.observe(this, Observer<String> { message ->
            binding?.messageText?.setText(message)
        })

        viewModel!!.inviteLinkData.observe(this, Observer<InviteLink> { link ->
            inviteLink = link
            // For example, a rewardRate of 15 is passed as "15%" into the R.string.hbe format.
            binding?.rewardRateText?.setText(getString(R.string.hbe, "${link.rewardRate}%"))

            // Show the share button unless it is disabled
            val showShare = link.showShare
            // With showShare null or 2 the layout becomes visible; with 0 it keeps whatever
            // visibility the layout already has, since this observer only ever reveals and never
            // hides.
            if (showShare == null || showShare != DEFAULT_FLAG) {
                binding?.shareLayout?.visibility = View.VISIBLE
            }

            // Show the bind button unless it is disabled
            val showBind = link.showBind
            if (showBind == null || showBind != DEFAULT_FLAG) {
                binding?.bindButton?.visibility = View.VISIBLE
            }
        })

        // The error string is compared by equality with inviteTitle to choose between the blocking
        // dialog and a plain toast.
        viewModel!!.errorMessage.observe(this, Observer<String> { error ->
            if (error == viewModel!!.inviteTitle) {
                // Show custom invite error dialog
                val dialogView = InflaterProvider.get(this@InviteShareFragment).inflate(R.layout.dfh, null)
                val closeBtn = dialogView?.findViewById<TextView>(R.id.kaa)
                val dialog = DialogFactory.createCenteredDialog(
                    context = this@InviteShareFragment,
                    contentView = dialogView
                )
                closeBtn?.setOnClickListener(LayoutBinding44(closeBtn, dialog))
                dialog.show()
                // Dims the bind button to 30% opacity and clears canBind; the button stays
                // clickable, so later taps still report their event but open no dialog.
                binding?.bindButton?.let {
                    canBind = false
                    it.alpha = 0.3f
                }
            } else {
                ToastUtil.showShortToast(error)
            }
        })
    }

    override fun onPostSetup() {
        binding?.root?.findViewById<TextView>(R.id.kjq)?.apply {
            text = ViewStyles.getString3(R.string.ouy)
        }
    }

    override fun initConfig(view: View) {
        super.initConfig(view)
        // Casts the generic binding to MainPageBaseBinding; every other method reaches views
        // through this field, so it has to be set before they run.
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as MainPageBaseBinding
    }

    override fun getLayoutRes(): Int {
        return R.layout.db3
    }

    override fun shouldUseLightNav(): Boolean = false

    /**
     * Close button click listener with debounce
     */
    private class CloseClickListener(
        private val view: View,
        private val activity: InviteShareFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Blocks repeated taps while the screen closes; the re-enable is posted on the same
            // view 600 ms later.
            view.isClickable = false
            activity.onBackPressed()
            view.postDelayed(ReenableCloseClick(view), 600)
        }

        /**
         * Re-enables the close button after debounce period
         */
        private class ReenableCloseClick(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Copy code button click listener with debounce
     */
    private class CopyCodeClickListener(
        private val view: View,
        private val activity: InviteShareFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            view.isClickable = false
            // Both services are looked up through AppJoint and forced with !!, so a missing
            // registration throws here; the tap opens a web page with the theme rather than
            // copying anything.
            val theme = AppJoint.service(ServiceApi::class.java)!!.theme
            val liveRoomController = AppJoint.service(LiveRoomController::class.java)!!
            liveRoomController.openWebPage(activity, theme)
            view.postDelayed(ReenableCopyClick(view), 600)
        }

        /**
         * Re-enables the copy button after debounce period
         */
        private class ReenableCopyClick(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Share button click listener with debounce and share intent logic
     */
    private class ShareClickListener(
        private val view: View,
        private val activity: InviteShareFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            view.isClickable = false
            val link = activity.inviteLink
            if (link != null && link.msg != null) {
                val appContext = DatingApplication.AppHolder.getInstance()!!.applicationContext

                // Check whether the cached image file exists
                var imageExists = false
                var writeFailed = false
                // Any exception while building the path is swallowed and treated as a missing
                // file, which leads to rewriting the image below.
                try {
                    val cacheDir = appContext.cacheDir
                    val dirName = MediaHelper.decodeText("kocigu")
                    val shareDir = File(cacheDir, dirName)
                    val fileName = MediaHelper.decodeText("ujctgakpxkvgakocig0rpi")
                    val shareFile = File(shareDir, fileName)
                    if (shareFile.exists()) {
                        imageExists = true
                    }
                } catch (e: Exception) {
                    // Ignore, assume not exists
                }

                if (!imageExists) {
                    // Copy the image from the assets into the cache
                    AppLog.logInfo(
                        MediaHelper.decodeText("UjctgWvkn"),
                        MediaHelper.decodeText("ucxg nqecn kocig")
                    )
                    val inputStream = AppUtils.openAssetStream(
                        appContext.assets,
                        MediaHelper.decodeText("kpxkvgaujctgarke0rpi")
                    )
                    // use closes the asset stream once the bitmap has been decoded.
                    val image = inputStream.use { BitmapFactory.decodeStream(it) }

                    try {
                        val cacheDir = DatingApplication.AppHolder.getInstance()!!.cacheDir
                        val dirName = MediaHelper.decodeText("kocigu")
                        val shareDir = File(cacheDir, dirName)
                        shareDir.mkdirs()

                        val filePath = shareDir.toString() + MediaHelper.decodeText("1ujctgakpxkvgakocig0rpi")
                        val fos = FileOutputStream(filePath)
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        image.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        // flush and close run only on the success path; an IOException skips them
                        // and marks writeFailed.
                        fos.flush()
                        fos.close()
                    } catch (e: IOException) {
                        AppLog.logInfo(MediaHelper.decodeText("UjctgWvkn"), e.toString())
                        writeFailed = true
                    }
                }

                // Resolve the cached image file
                AppLog.logInfo(
                    MediaHelper.decodeText("UjctgWvkn"),
                    MediaHelper.decodeText("tgvwtp ujctg kocig wtk")
                )
                val cacheDir = appContext.cacheDir
                val dirName = MediaHelper.decodeText("kocigu")
                val shareDir = File(cacheDir, dirName)
                val fileName = MediaHelper.decodeText("ujctgakpxkvgakocig0rpi")
                val shareFile = File(shareDir, fileName)

                // Get URI using FileProvider
                val authority = appContext.packageName + MediaHelper.decodeText("0hkngRtqxkfgt")
                // Deleting the partly written file means the next tap finds no cached image and
                // tries the copy again, while this tap shares text only.
                if (writeFailed) shareFile.delete()
                // The authority must match a FileProvider declared in the manifest, otherwise
                // getUriForFile throws.
                val shareUri = if (writeFailed) null else FileProvider.getUriForFile(appContext, authority, shareFile)

                // Create share intent
                val action = MediaHelper.decodeText("cpftqkf0kpvgpv0cevkqp0UGPF")
                val shareIntent = Intent(action)
                shareIntent.putExtra(
                    MediaHelper.decodeText("cpftqkf0kpvgpv0gzvtc0VGZV"),
                    link.msg
                )

                // The image is attached only when a URI exists; the read-grant flag lets the
                // receiving app open the content URI.
                if (shareUri != null) {
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.setType(MediaHelper.decodeText("kocig1,"))
                    shareIntent.putExtra(
                        MediaHelper.decodeText("cpftqkf0kpvgpv0gzvtc0UVTGCO"),
                        shareUri
                    )
                }

                // Restrict the intent to one target package
                val appCtx = DatingApplication.AppHolder.getInstance()!!.applicationContext
                // Limits the intent to one package; if that package is not installed,
                // startActivity throws ActivityNotFoundException, which the catch below turns into
                // a toast.
                shareIntent.setPackage(MediaHelper.decodeText("eqo0yjcvucrr"))
                // Required because the activity is started from the application context rather
                // than from an activity.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                try {
                    appCtx.startActivity(shareIntent)
                    // The share event is reported only after startActivity returns without
                    // throwing.
                    val eventName = MediaHelper.decodeText("ujctgatguwnv")
                    val logEvent = EventReporter2(eventName)
                    logEvent.putParam(
                        MediaHelper.decodeText("gzv2"),
                        MediaHelper.decodeText("yjcvuCrr")
                    )
                    EventReporter2.sendDefault(logEvent, false, 3)
                } catch (e: ActivityNotFoundException) {
                    ToastUtil.showShortToastResource(R.string.qch)
                }
            }
            // Runs whether or not a link was available, so the button always comes back after 600
            // ms.
            view.postDelayed(ReenableShareClick(view), 600)
        }

        /**
         * Re-enables the share button after debounce period
         */
        private class ReenableShareClick(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Bind button click listener with debounce
     */
    private class BindClickListener(
        private val view: View,
        private val activity: InviteShareFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            view.isClickable = false
            // Reported on every tap, including when canBind is false and no dialog opens.
            EventReporter2.sendDefault(EventReporter2("invite_share_bind"), false, 3)

            if (activity.canBind) {
                // Takes an invite code, launches SubmitRequestJob on viewModelScope and reports
                // share_bind as soon as the job is launched, not when it succeeds.
                val onConfirmClick = { inviteCode: String ->
                    val viewModel = activity.viewModel!!
                    CoroutineLauncher.launch(
                        viewModelScope = viewModel.viewModelScope,
                        job = SubmitRequestJob(inviteCode, viewModel, null)
                    )
                    EventReporter2.sendDefault(EventReporter2("share_bind"), false, 3)
                }
                val inflater = InflaterProvider.get(activity)
                val dialogView = inflater.inflate(R.layout.dfg, null)
                val closeBtn = dialogView?.findViewById<ImageView>(R.id.jdh)
                val confirmBtn = dialogView?.findViewById<TextView>(R.id.kag)
                val codeInput = dialogView?.findViewById<EditText>(R.id.iqo)

                val dialog = DialogFactory.createCenteredDialog(
                    context = activity,
                    contentView = dialogView
                )

                closeBtn?.setOnClickListener(LayoutBinding44(closeBtn, dialog))
                // The confirm listener is given the code input, the submit lambda and the dialog
                // together.
                confirmBtn?.setOnClickListener(EditConfirmClickListener(confirmBtn, codeInput, onConfirmClick, dialog))
                dialog.show()
            }
            // The bind button is re-enabled after 600 ms even while its dialog is still showing.
            view.postDelayed(ReenableBindClick(view), 600)
        }

        /**
         * Re-enables the bind button after debounce period
         */
        private class ReenableBindClick(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
