package validation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.Calendar

/**
 * Checks of the card entry form (CardEntryActivity; app.card.CardPresenter calls the same checks as net.CallClient)
 * and the error line under each field.
 */
object CardValidator {
    /** 12 to 19 digits that pass the Luhn check. */
    @JvmStatic
    fun isValidCardNumber(number: String?): Boolean {
        if (number == null || number.length !in 12..19 || !number.all { it in '0'..'9' }) return false
        var sum = 0
        for (i in number.indices) {
            var digit = number[number.length - 1 - i] - '0'
            if (i % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }

    /** Three or four digits. */
    @JvmStatic
    fun isValidCvv(cvv: String?): Boolean = cvv != null && cvv.length in 3..4 && cvv.all { it in '0'..'9' }

    /** A month 1..12 and a year (two or four digits) that together are not before the current month. */
    @JvmStatic
    fun isValidExpiry(month: String?, year: String?): Boolean {
        val m = month?.trim()?.toIntOrNull() ?: return false
        var y = year?.trim()?.toIntOrNull() ?: return false
        if (m !in 1..12) return false
        if (y < 100) y += 2000
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        val thisMonth = now.get(Calendar.MONTH) + 1
        return y > thisYear || (y == thisYear && m >= thisMonth)
    }

    /** The whole form: a holder name, a valid number, expiry and cvv. */
    @JvmStatic
    fun isValidCardInput(number: String?, name: String?, year: String?, month: String?, cvv: String?): Boolean =
        !name.isNullOrBlank() && isValidCardNumber(number) && isValidExpiry(month, year) && isValidCvv(cvv)

    /**
     * Shows the field's error line when the value is empty ([emptyRes]) or invalid ([invalidRes]), and hides it
     * otherwise. The field is marked selected while its error shows.
     */
    @JvmStatic
    fun validateField(input: EditText, value: String?, errorView: TextView, emptyRes: Int, invalidRes: Int, isValid: Boolean) {
        val errorRes = when {
            value.isNullOrEmpty() -> emptyRes
            !isValid -> invalidRes
            else -> 0
        }
        if (errorRes != 0) {
            errorView.setText(errorRes)
            errorView.visibility = View.VISIBLE
            input.isSelected = true
        } else {
            errorView.visibility = View.GONE
            input.isSelected = false
        }
    }

    /** Hides the field's error line while the user edits it; the line gets back its first text ([textRes]). */
    @JvmStatic
    fun hideErrorOnInput(input: EditText, errorView: TextView, textRes: Int) {
        errorView.setText(textRes)
        errorView.visibility = View.GONE
        input.isSelected = false
    }
}
