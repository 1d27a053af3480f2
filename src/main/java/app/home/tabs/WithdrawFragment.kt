/*
 * Shows a withdraw form whose optional fields stay hidden unless the fragment arguments set a
 * flag, read once through flagLazy. onViewCreated binds the views, registers the fragment on the
 * event bus until onDestroyView and observes the view model's statusCode. Status results go to
 * WithdrawResultHandler and withdraw events to onWithdraw, and both close the shared loading
 * dialog before showing a toast.
 */
package app.home.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.call.model.StringHolder
import loading.createLoadingDialog
import app.dispatch.ClickHandler
import app.fetch.WithdrawViewModel
import app.log.EventBusManager
import app.log.Untracked
import com.meldedor.videocall.R
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharShift

@Untracked
class WithdrawFragment : Fragment() {
    var name: EditText? = null
    var money: EditText? = null
    var card: EditText? = null
    var phone: EditText? = null
    var email: EditText? = null
    var btnWithdraw: TextView? = null
    var tvMust: TextView? = null
    var tvTime: TextView? = null
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it is created on first
     * use and kept when the view is recreated.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(WithdrawViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return View.inflate(context, R.layout.n0d, null)
    }

    /**
     * Computed on first access and cached; false when there are no arguments or the key is absent,
     * since Bundle.getBoolean defaults to false.
     */
    val flagLazy = lazy {
        val arguments = arguments
        var flag = false
        if (arguments != null) {
            // Decode the argument key before the lookup
            val chars = CharArray(7)
            for (index in 0 until 7) {
                var code = "kuaectf"[index].code
                // Codes 33 to 127 are offset through CharShift, a negative result is raised by 94,
                // then 33 is added back; other characters are copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.offset(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            flag = arguments.getBoolean(String(chars))
        }
        flag
    }
    /**
     * Lazy caches its first result, so if context is null on first access the dialog stays null
     * for the fragment's lifetime.
     */
    val dialogLazy = lazy { context?.let{ createLoadingDialog(it) } }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusManager.instance.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvTime = view.findViewById(R.id.kwu)
        name = view.findViewById(R.id.iqh)
        val tvNot = view.findViewById<TextView>(R.id.kzj)
        money = view.findViewById(R.id.iqs)
        tvMust = view.findViewById(R.id.kqm)
        email = view.findViewById(R.id.iqn)
        val tvTip = view.findViewById<TextView>(R.id.kz9)
        phone = view.findViewById(R.id.iqi)
        val tvTa = view.findViewById<TextView>(R.id.kx9)
        card = view.findViewById(R.id.iqa)
        btnWithdraw = view.findViewById(R.id.kj0)
        EventBusManager.instance.register(this)
        if (!isFullForm()) {
            tvTime?.visibility = View.GONE
            name?.visibility = View.GONE
            tvMust?.visibility = View.GONE
            email?.visibility = View.GONE
            money?.hint = getString(R.string.q3h)
        }
        btnWithdraw?.setOnClickListener(ClickHandler(this, 19))
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view adds only one.
        mViewModel.statusCode.observe(viewLifecycleOwner, WithdrawResultHandler(this))
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWithdraw(stringHolder: StringHolder?) {
        // Reading value builds the dialog if it was never created, then dismisses it.
        dialogLazy.value?.dismiss()
        if (context != null) app.ui4.ToastUtil.showShortToastResource(R.string.oye)
    }

    fun isFullForm(): Boolean = flagLazy.value
}
