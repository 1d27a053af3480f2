/*
 * Card entry screen that collects holder name, card number, expiry and CVV and passes them to a
 * CardContract presenter. onCreate binds every view by id and attaches one shared text watcher to
 * all four inputs and one focus listener to three of them. It then creates a CardPresenter if none
 * is set and hands it the launch intent before opening the card info page. Each edit resends all
 * five values to updateSubmitState and hides the error of the focused field, while leaving a field
 * validates it through CardValidator. The listeners dereference the views with !!, so they rely on
 * onCreate having bound them.
 */
package pay.card.entry

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.ui.base.BaseActivity
import app.card.CardContract
import app.card.CardPresenter
import app.card.CardView2
import com.meldedor.videocall.R
import com.base.paysdk.pay.widget.CardExpiryEditView
import com.base.paysdk.pay.widget.CardNumberEditView
import app.internal.MergedHelpers
import validation.CardValidator

class CardEntryActivity : BaseActivity(), View.OnClickListener, CardView2 {
    var cardNumberInput: CardNumberEditView? = null
    var holderNameInput: EditText? = null
    var expiryInput: CardExpiryEditView? = null
    var cvvInput: EditText? = null
    var payButton: Button? = null
    var cancelButton: Button? = null
    /**
     * Set in onCreate only when still null, so a presenter assigned beforehand is kept and used
     * instead.
     */
    var presenter: CardContract? = null

    /**
     * Error labels for the three validated fields; holder name has none and is never checked on
     * focus loss.
     */
    var cardNumberError: TextView? = null
    var expiryError: TextView? = null
    var cvvError: TextView? = null
    /** The title the presenter sets for the mode; this layout has none, so it stays null. */
    var titleView: TextView? = null
    /**
     * A single watcher and a single focus listener are shared by all inputs, and each tells the
     * fields apart by view id.
     */
    val textWatcher: CardTextWatcher = CardTextWatcher()
    val focusListener: CardFocusListener = CardFocusListener()
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed(), so the presenter is asked to open the card page once
        // the default back handling has run.
        presenter?.openCardPage()
    }

    /** Called by the presenter when a card flow has ended, before finish(); nothing more to do here. */
    fun completeFlow() {
    }

    override fun getLayoutId(): Int {
        return R.layout.nja
    }

    /**
     * Each button acts only when MergedHelpers.isFastClick() returns false; otherwise the click is dropped. Text
     * fields are trimmed of spaces and control characters (every char <= ' ').
     */
    override fun onClick(v: View) {
        val id = v.getId()
        // ie1 is the pay button bound in onCreate; its fields are read the same way as in
        // CardTextWatcher, so submit and the enable check see identical values.
        if (id == R.id.ie1) {
            if (!MergedHelpers.isFastClick()) {
                val holderName = holderNameInput!!.getText().toString().trim { it <= ' ' }
                val cardNumber = cardNumberInput!!.getTextTrim()
                val expiryYear = expiryInput!!.getYear()
                val expiryMonth = expiryInput!!.getMonth()
                val cvv = cvvInput!!.getText().toString().trim { it <= ' ' }
                presenter?.submitCard(holderName, cardNumber, expiryYear, expiryMonth, cvv)
            }
        } else if (id == R.id.ie6) {
            if (!MergedHelpers.isFastClick()) {
                // ie6 is bound to cancelButton, and pressing it asks the presenter to delete the
                // card.
                presenter?.deleteCard()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardNumberInput =
            findViewById<CardNumberEditView?>(R.id.iz2)
        holderNameInput = findViewById<EditText?>(R.id.iqy)
        expiryInput =
            findViewById<CardExpiryEditView?>(R.id.iqu)
        cvvInput = findViewById<EditText?>(R.id.iqz)
        payButton = findViewById<Button?>(R.id.ie1)
        cancelButton = findViewById<Button?>(R.id.ie6)
        cardNumberError = findViewById<TextView?>(R.id.kxw)
        expiryError = findViewById<TextView?>(R.id.kxm)
        cvvError = findViewById<TextView?>(R.id.kxt)
        // Listeners are attached only after all views are found, because they read the other
        // fields with !!.
        payButton!!.setOnClickListener(this)
        cancelButton!!.setOnClickListener(this)
        cardNumberInput!!.addTextChangedListener(textWatcher)
        holderNameInput!!.addTextChangedListener(textWatcher)
        expiryInput!!.addTextChangedListener(textWatcher)
        cvvInput!!.addTextChangedListener(textWatcher)
        cardNumberInput!!.setOnFocusChangeListener(focusListener)
        expiryInput!!.setOnFocusChangeListener(focusListener)
        cvvInput!!.setOnFocusChangeListener(focusListener)
        if (presenter == null) {
            presenter = CardPresenter(this, this)
        }
        // The presenter reads the launch intent first and only then is asked to open the card info
        // page.
        presenter!!.readIntent(getIntent())
        presenter?.openCardInfoPage()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Only a presenter that exists is cleaned up, and it is not set to null afterwards.
        if (presenter != null) {
            presenter!!.cleanup()
        }
    }

    inner class CardTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Runs on every change in any of the four inputs and recomputes from all fields, not just
         * the edited one; for example, typing a CVV digit still rereads the card number and
         * expiry.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val holderName = holderNameInput!!.getText().toString().trim { it <= ' ' }
            val cardNumber = cardNumberInput!!.getTextTrim()
            val expiryYear = expiryInput!!.getYear()
            val expiryMonth = expiryInput!!.getMonth()
            val cvv = cvvInput!!.getText().toString().trim { it <= ' ' }
            if (presenter != null) {
                presenter!!.updateSubmitState(
                    holderName, cardNumber, expiryYear, expiryMonth, cvv
                )
            }
            // Only the focused field's error is hidden, so a change to holder name (iqy) hides
            // nothing because it has no branch.
            val focusedView = getCurrentFocus()
            if (focusedView != null) {
                val id = focusedView.getId()
                if (id == R.id.iz2) {
                    CardValidator.hideErrorOnInput(
                        cardNumberInput!!, cardNumberError!!, R.string.oqx
                    )
                } else if (id == R.id.iqu) {
                    CardValidator.hideErrorOnInput(expiryInput!!, expiryError!!, R.string.oz2)
                } else if (id == R.id.iqz) {
                    CardValidator.hideErrorOnInput(cvvInput!!, cvvError!!, R.string.oqp)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    inner class CardFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Validation happens only when a field loses focus, and gaining focus does nothing.
            if (!hasFocus) {
                val id = v.getId()
                if (id == R.id.iz2) {
                    val number = cardNumberInput!!.getTextTrim()
                    val isValid = CardValidator.isValidCardNumber(number)
                    CardValidator.validateField(
                        cardNumberInput!!,
                        number,
                        cardNumberError!!,
                        R.string.oqx,
                        R.string.oqq,
                        isValid
                    )
                } else if (id == R.id.iqu) {
                    val exMonth = expiryInput!!.getMonth()
                    val exYear = expiryInput!!.getYear()
                    val isValid = CardValidator.isValidExpiry(exMonth, exYear)
                    // Validity comes from month and year, while the text passed for display is
                    // getTextInterval().
                    CardValidator.validateField(
                        expiryInput!!,
                        expiryInput!!.getTextInterval(),
                        expiryError!!,
                        R.string.oz2,
                        R.string.oqm,
                        isValid
                    )
                } else if (id == R.id.iqz) {
                    // The CVV is trimmed the same way as in onClick before it is checked.
                    val cvv = cvvInput!!.getText().toString().trim { it <= ' ' }
                    val isValid = CardValidator.isValidCvv(cvv)
                    CardValidator.validateField(
                        cvvInput!!, cvv, cvvError!!, R.string.oqp, R.string.oqt, isValid
                    )
                }
            }
        }
    }
}
