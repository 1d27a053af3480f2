/*
 * Hosts a feedback form where the user types text, collects uploaded items in a list capped at
 * four, and submits the text, a second field and a JSON map of the attachment URLs. Uploads,
 * submission results and loading changes arrive through three LiveData observers on
 * ChatUploadViewModel. These observers are wired in onInitViews, the submit click in initViews,
 * and the list's initial footer item in onPostSetup. Launcher.launch picks between a web page at
 * FEEDBACK_PATH and this native screen. That choice rests on AppConfig flags, a stored boolean and
 * c4.isAnchorOrInterviewee().
 */
package app.profile.edit

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventReporter2
import app.chat.list.ContentImageAdapter
import app.chat10.ChatUploadViewModel
import app.crypto.MediaHelper
import app.dispatch.DispatchHandler
import app.game.web.WebActivity
import app.prefs.JsonUtils
import app.prefs2.PrefsAccess
import app.status2.AppConfig
import app.ui.base.BaseActivity
import app.ui.binding.ContentScreenBinding
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui9.SplashScreen
import utils.CommonUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.ContentData
import java.net.URLEncoder
import app.internal.c4
import unnamed.ImageCaptureHelper

class FeedbackActivity : BaseActivity() {
    companion object {
        @JvmField
        var FEEDBACK_PATH = "/feedback"

        /** Log tag of the feedback screen's pick callback. */
        @JvmField
        val TAG = "FeedbackActivity"
    }

    /**
     * Inflated with no parent, so its root becomes the whole screen through createRootView.
     */
    val binding by lazy {
        DataBindingUtil.inflate<ContentScreenBinding>(layoutInflater, R.layout.db2, null, false)
    }

    val viewModel by lazy {
        ViewModelProvider(this).get(ChatUploadViewModel::class.java)
    }

    val adapter by lazy {
        ContentImageAdapter()
    }

    /**
     * Built on first use, so the observers' first dismiss call is what creates it if nothing
     * touched it before.
     */
    val loadingDialog by lazy {
        CommonUtils.createLoadingDialog(this, false, 62)
    }

    override fun getLayoutRes(): Int {
        // No layout id is given, because the screen's view comes from createRootView, which
        // returns the binding root.
        return 0
    }

    override fun createRootView(): View {
        return binding.root
    }

    override fun onInitViews() {
        with(binding) {
            imageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val view = imageView
                    // Clicks are turned off for 600 ms so a quick double tap cannot run the
                    // handler twice.
                    view.isClickable = false
                    finish()
                    view.postDelayed({ view.isClickable = true }, 600)
                }
            })
            adapter.onItemClickListener =
                DispatchHandler(this@FeedbackActivity, 0)
            viewModel.contentResult.observe(
                this@FeedbackActivity,
                Observer { uploadInfo ->
                    loadingDialog.dismiss()
                    // Reports a "pro_upload" event for every upload result, before the list is
                    // updated.
                    EventReporter2.sendDefault(
                        EventReporter2("pro_upload"), false, 3
                    )
                    // The list keeps at most four entries. Starting from the lone footer that
                    // onPostSetup adds, three uploads are inserted at index 1 and bring the size
                    // to 4. A fourth upload then replaces the footer at index 0, so the list holds
                    // four uploads and no footer.
                    val currentSize = adapter.data.size
                    if (currentSize >= 4) {
                        val firstItem = adapter.getItem(0) as ContentData?
                        if (firstItem?.isFooter == true) {
                            // List is full: the footer slot takes the new item
                            adapter.data[0] = uploadInfo
                            // headerLayoutCount is added because adapter positions count header
                            // views, while data indexes do not.
                            adapter.notifyItemChanged(adapter.headerLayoutCount + 0)
                        }
                    } else {
                        val firstItem = adapter.getItem(0) as ContentData?
                        if (firstItem?.isFooter != true) {
                            // Footer is not first, create and insert footer
                            val footerContent = ContentData()
                            footerContent.isFooter = true
                            adapter.addData(0, footerContent)
                        }
                        // Footer position is 0, so insert at position 1
                        adapter.addData(1, uploadInfo)
                    }
                })
            viewModel.busy.observe(
                this@FeedbackActivity,
                Observer { result ->
                    val success = result as Boolean
                    // On true, a toast is shown and the screen closes. On false, a different toast
                    // is shown and the screen stays open so the user can retry.
                    if (success) {
                        ToastUtil.showShortToast(getString(R.string.q9v))
                        finish()
                    } else {
                        ToastUtil.showShortToast(getString(R.string.q9m))
                    }
                })
            viewModel.loading.observe(
                this@FeedbackActivity,
                Observer { isLoading ->
                    val show = isLoading as Boolean
                    // Unlike the busy observer, this one only hides the dialog and shows a toast
                    // for either value, and never closes the screen.
                    loadingDialog.dismiss()
                    ToastUtil.showShortToast(
                        getString(if (show) R.string.q9v else R.string.q9m)
                    )
                })
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Shows the current text length out of 100. For example, typing a fifth
                    // character gives a length of 5, so the label reads (5/100).
                    binding.bodyLayout.textView.text = "(${s?.length ?: 0}/100)"
                }
                override fun afterTextChanged(s: Editable?) {}
            }
            searchInput.addTextChangedListener(textWatcher)
        }
    }

    override fun initViews() {
        with(binding.hintText) {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val view = binding.hintText
                    view.isClickable = false
                    // The scene comes from the extra that Launcher.launch puts on the intent, and
                    // falls back to "normal" when the extra is absent.
                    val scene = intent.getStringExtra("scene") ?: "normal"
                    val inputText = binding.searchInput.text
                    // An empty text blocks submission and shows only a toast. The button still
                    // gets re-enabled after the delay below.
                    if (inputText == null || inputText.length == 0) {
                        ToastUtil.showShortToast(getString(R.string.q9s))
                    } else {
                        // Only items with an attachment are sent, and only the URL of the first
                        // attachment of each is taken.
                        val contentWithAttachment = adapter.data.filter { item ->
                            (item as ContentData).attachment != null
                        }
                        val urlEncodedAttachments =
                            contentWithAttachment
                                .map { item -> (item as ContentData).attachment?.get(0) }
                                .map { item -> URLEncoder.encode(item?.url, "UTF-8") }
                        // URLs are keyed by their position as strings. For example, two uploads
                        // give {"0": url0, "1": url1, "scene": "normal"}, with each URL
                        // URL-encoded as UTF-8.
                        val sceneMap = HashMap<String, String>()
                        var index = 0
                        for (attachment in urlEncodedAttachments) {
                            sceneMap[index.toString()] = attachment
                            index++
                        }
                        sceneMap["scene"] = scene
                        val json = JsonUtils.toJson(sceneMap)
                        AppLog.logInfo("Feedback", "submit map : $json")
                        viewModel.uploadContent(
                            binding.searchInput.text.toString(),
                            json,
                            binding.subtitleInput.text.toString()
                        )
                    }
                    // This runs on both branches, so the button always comes back 600 ms after a
                    // tap.
                    view.postDelayed({ view.isClickable = true }, 600)
                }
            })
        }
    }

    override fun onPostSetup() {
        with(binding) {
            // The list starts with a single footer entry. The upload observer relies on that
            // footer sitting at index 0.
            recyclerView.setAdapter(adapter)
            adapter.setLoadMoreView(SplashScreen())
            val footerContent = ContentData()
            footerContent.isFooter = true
            adapter.addData(footerContent)
        }
    }

    object Launcher {
        @JvmStatic
        fun launch(context: Context, scene: String) {
            val isDark = if (intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35).contains(19)) {
                "dark"
            } else {
                "light"
            }
            // When the web page is configured, it opens right away and none of the checks below
            // run.
            if (AppConfig.useWebPage()) {
                WebActivity.WebLauncher.start(context,
                    "${WebActivity.CURRENT_ID}${FeedbackActivity.FEEDBACK_PATH}?theme=${isDark}", false)
                return
            }
            val enabled: Boolean
            // Only a true value is cached in MediaHelper.hidden. A stored false is read again from
            // preferences on every launch.
            if (MediaHelper.hidden) {
                enabled = true
            } else {
                // Decodes the preference key before reading it
                val chars = CharArray(14)
                // Each character in the range 33 to 127 is shifted within a 94-character window
                // via ImageCaptureHelper.sumMod, and negative results wrap by adding 94. Other
                // characters are copied unchanged.
                for (i in 0 until 14) {
                    var code = "tgxkgyaxgtukqp"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[i] = code.toChar()
                }
                // When the key is missing, the value defaults to true, which keeps the native
                // screen.
                enabled = PrefsAccess.prefs.getBoolean(String(chars), true)
                MediaHelper.hidden = enabled
            }
            // The web page is used only when the stored flag, nativeEnabled and c4.isAnchorOrInterviewee() are all
            // false.
            if (!enabled && !AppConfig.nativeEnabled && !c4.isAnchorOrInterviewee()) {
                WebActivity.WebLauncher.start(context,
                    "${WebActivity.CURRENT_ID}${FeedbackActivity.FEEDBACK_PATH}?theme=${isDark}", false)
                return
            }
            // The scene extra read by the submit handler is attached here.
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("scene", scene)
            context.startActivity(intent)
        }
    }
}
