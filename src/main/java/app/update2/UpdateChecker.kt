/*
 * Shows an app-update prompt in one of two forms, chosen from remote config. The optional form is
 * an inflated dialog, and the other form is a separate UpdateActivity. Launcher.launch wires an
 * UpdateChecker into a new UpdateController, stores it as UpdateManager.current, logs a page-view
 * event through AnalyticsService and then calls show() on the stored prompt. canLaunch and show
 * share the companion's isUpdateSuppressed rule. The callback listener lives in the companion, so
 * every instance shares it. Each config read requires ConfigManager to be initialised first.
 */
package app.update2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.TextView
import activity.StringHelper
import analytics.AnalyticsService
import app.analytics.EventReporter2
import app.config.ConfigSource
import app.dialogs.DialogButtonClickListener
import app.factory.ProviderRegistry
import app.monitor.CallClientState
import app.monitor.NetworkState
import app.prompt.UpdatePrompt
import app.review.DispatchingClickListener
import strings.StringCodec
import app.telemetry3.ActivityStateHelper
import app.ui4.AppLog
import app.ui4.DialogFactory
import app.update.UpdateActivity
import app.updateinfo.UpdateInfo
import app.updater.UpdateController
import app.updater.UpdateListener
import app.updater.UpdateManager
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UpdateData
import app.internal.c4

class UpdateChecker(@JvmField val context: Context) : UpdatePrompt {

    /**
     * Builds UpdateData from UpdateInfo plus the force flag, description and title found under the
     * "update"/"config" group, then chooses the presentation.
     */
    override fun show() {
        val info = UpdateInfo()
        checkNotNull(ConfigManager.initContext) { "please call init method first" }
        val isForce = ConfigManager.getConfig("update", "config").getBoolean("force_update", false)
        val versionName = info.versionName
        val versionCode = info.versionCode
        val downloadUrl = info.downloadUrl
        checkNotNull(ConfigManager.initContext) { "please call init method first" }
        val description = ConfigSource.getString(ConfigManager.getConfig("update", "config"), "description")
        checkNotNull(ConfigManager.initContext) { "please call init method first" }
        val title = ConfigSource.getString(ConfigManager.getConfig("update", "config"), "title")
        val data = UpdateData(isForce, versionName, versionCode, downloadUrl, description, title)
        val force = data.isForce
        AppLog.logInfo(StringCodec.decode("WrfcvgJgnrgt"), StringCodec.decode("WrfcvgFcvc.kuHqteg?") + force)
        AppLog.logDebug(StringCodec.decode("WrfcvgJgnrgt"), StringCodec.decode("WrfcvgFcvc.kphq?") + data)
        // The client state is refreshed before the branch on every call, whichever path is taken.
        CallClientState.refresh(CallClientState.current)
        // The dialog appears only when the update is neither forced nor suppressed. For example,
        // force=false with suppressed=true still goes to UpdateActivity.
        if (!force && !isUpdateSuppressed()) {
            val context = this.context
            // With an invalid context only a warning is logged, yet the event below is still sent,
            // so that event does not prove the dialog appeared.
            if (ActivityStateHelper.isInvalid(context)) {
                AppLog.logWarn(StringCodec.decode("WrfcvgFkcnqi"), StringCodec.decode("ujqyWrfcvgFkcnqi eqpvgzv kuKnngicn"))
            } else {
                val view = InflaterProvider.getInflater(context).inflate(R.layout.dhj, null)
                val dialog = DialogFactory.createDialog(context, view)
                val closeButton = view.findViewById<ImageView>(R.id.jdh)
                val descriptionView = view.findViewById<TextView>(R.id.kvh)
                // The scrolling movement method lets a long description scroll inside the fixed
                // TextView.
                descriptionView.movementMethod = ScrollingMovementMethod.getInstance()
                descriptionView.text = data.description
                view.findViewById<TextView>(R.id.knz).setOnClickListener(DispatchingClickListener(4, context, dialog))
                closeButton.setOnClickListener(DialogButtonClickListener(dialog, 2))
                dialog.show()
            }
            val eventName = StringCodec.decode("wrfcvgapqtocnaujqy")
            EventReporter2(eventName).send()
        } else {
            val context = this.context
            val intent = Intent(context, UpdateActivity::class.java)
            intent.putExtra(StringCodec.decode("ncvguvaxgtukqpapcog"), data.versionName)
            intent.putExtra(StringCodec.decode("wrfcvgaeqpvgpv"), data.description)
            // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, such as an
            // application context. CLEAR_TOP removes any activities above an existing
            // UpdateActivity instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            val eventName = StringCodec.decode("wrfcvgahqtegaujqy")
            EventReporter2(eventName).send()
        }
    }

    /**
     * The listener is stored statically, so the most recent call on any instance replaces the one
     * held for all instances.
     */
    override fun setListener(listener: UpdateListener) {
        UpdateChecker.listener = listener
    }

    object Launcher {
        /**
         * Returns true only when UpdateManager.shouldShow is true and the update is either forced
         * or suppressed, which are the cases that reach UpdateActivity in show().
         */
        fun canLaunch(): Boolean {
            val application = DatingApplication.instance!!
            val shouldShow = UpdateManager.shouldShow(application)

            val group = StringCodec.decode("wrfcvg")
            val name = StringCodec.decode("eqphki")
            checkNotNull(ConfigManager.initContext) { "please call init method first" }
            var isForce = ConfigManager.getConfig(group, name).getBoolean(StringCodec.decode("hqtegawrfcvg"), false)

            // The !! throws NullPointerException here if the application instance is null.
            DatingApplication.instance!!
            val isSuppressed = UpdateChecker.isUpdateSuppressed()

            return shouldShow && (isForce || isSuppressed)
        }

        /**
         * The controller is published to UpdateManager.current before the listener is attached and
         * before anything is shown.
         */
        fun launch(activity: Activity) {
            val current = UpdateManager.current
            val extraHandlers = ArrayList<Nothing>()
            val checker = UpdateChecker(activity)
            val prompt = UpdateController()
            prompt.prompt = checker
            val primary = ProviderRegistry.primaryFactory
            prompt.handlers.addAll(extraHandlers)
            prompt.handlers.addAll(ProviderRegistry.interceptors)
            // The as cast throws ClassCastException if the registry value is not an UpdateInfo.
            prompt.info = ProviderRegistry.secondaryFactory.value as UpdateInfo
            // ready starts false.
            prompt.ready = false
            UpdateManager.current = prompt

            prompt.prompt!!.setListener(UpdateListener(prompt))

            val shouldShow = UpdateManager.shouldShow(activity)
            if (shouldShow) {
                val registry = AppJoint.instance
                val service = registry.getService(AnalyticsService::class.java)
                // A missing AnalyticsService aborts launch with IllegalStateException, so the
                // prompt is never shown.
                if (service == null) {
                    val message = StringHelper.appendClassName(AnalyticsService::class.java, StringBuilder("Need impl "), " interface")
                    throw IllegalStateException(message.toString())
                }

                val eventLogBuilder = (service as AnalyticsService).createEvent("updater_page_view")

                eventLogBuilder.put("page", "update_dialog")
                eventLogBuilder.put("pkg_from", "gp")

                eventLogBuilder.send()

                // show() is called on whatever UpdateManager.current holds at this point, which is
                // the controller set above unless it was replaced in between.
                val currentPrompt = UpdateManager.current
                val finalPrompt = currentPrompt!!.prompt
                finalPrompt!!.show()
            }
        }
    }

    companion object {
        @JvmField
        var listener: UpdatePrompt.Callback? = null

        @JvmStatic
        fun isUpdateSuppressed(): Boolean {
            val group = StringCodec.decode("dcug")
            val name = StringCodec.decode("hwpevkqpacpejqt")
            checkNotNull(ConfigManager.initContext) { "please call init method first" }
            val remoteConfig = ConfigManager.getConfig(group, name)
            val suppressed = remoteConfig.getBoolean(StringCodec.decode("cpejqtahqtegawrfcvg"), false)
            AppLog.logDebug(StringCodec.decode("WrfcvgJgnrgt"), StringCodec.decode("kuCpejqtHqtegWrfcvg?") + suppressed)
            return c4.isAnchorOrInterviewee() && !NetworkState.holder.value.isActive() && suppressed
        }
    }
}
