/*
 * Builds and shows a centered checklist dialog from one shared layout, in which each row is
 * enabled only when access for its keys is already granted, and offers static checks over the same
 * keys. Each of the three show methods inflates the layout anew, marks its rows, calls
 * bindOptionalItem, and gives the confirm button a PermissionConfirmClickListener with the keys
 * and two request codes. When isWideLayout is true the dialog cannot be cancelled and its close
 * button is hidden. Key strings are decoded at each use through StringTable.decodeText, so the
 * same literal passed there yields the same key in every method.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.access.AccessChecker
import app.crypto.StringTable
import app.ui4.DialogFactory
import app.ui4.getString2 as getResString
import app.telemetry3.UiUtils
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import app.internal.c4
import unnamed.ImageCaptureHelper

object ChecklistDialogs {

    /**
     * Default first request code, used by showChecklistDialog's default argument and by
     * showBasicChecklistDialog.
     */
    private const val REQUEST_CODE = 1366
    /**
     * Default second request code, handed on with the first so the confirm listener gets two
     * codes.
     */
    private const val SECOND_REQUEST_CODE = 1367

    /**
     * Returns true when the key is not granted yet and a rationale can be shown for it.
     */
    fun shouldShowRationale(activity: Activity, key: String): Boolean {
        // The grant check runs first, so the rationale query is skipped once access is already
        // held.
        return !AccessChecker.hasAccess(activity, key) &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, key)
    }

    // Shows the optional item and, when it is shown, enables it by a key decoded inline.
    fun bindOptionalItem(activity: Activity, dialogView: View) {
        // Visibility and the enabled state are both set here, so every show method gets the same
        // treatment by calling this once.
        val optionalItem = dialogView.findViewById<TextView>(R.id.kzs)
        val isShown = UiUtils.isTiramisuOrLater()
        if (isShown) {
            optionalItem.visibility = View.VISIBLE
        } else {
            optionalItem.visibility = View.INVISIBLE
        }
        UiUtils.setVisibleOrGone(optionalItem, isShown)
        // The key is built only on Tiramisu or later; on older releases the item keeps its default
        // enabled state.
        if (UiUtils.isTiramisuOrLater()) {
            val keyChars = CharArray(37)
            // The loop covers each of the 37 characters of the literal; characters outside 33..127
            // are copied unchanged.
            for (index in 0 until 37) {
                var charCode = "cpftqkf0rgtokuukqp0RQUVaPQVKHKECVKQPU"[index].code
                // Printable ASCII characters are remapped within the 94-character range.
                if (charCode <= 127 && charCode >= 33) {
                    // The code is moved into a zero-based range of 94 before shifting; a negative
                    // result is wrapped by adding 94 once, then the offset of 33 is restored.
                    var shifted = ImageCaptureHelper.shiftChar(charCode, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charCode = shifted + 33
                }
                keyChars[index] = charCode.toChar()
            }
            optionalItem.isEnabled = AccessChecker.hasAccess(
                activity,
                String(keyChars)
            )
        }
    }

    /**
     * Shows a custom center dialog listing the requested items.
     */
    fun showChecklistDialog(
        activity: Activity,
        keys: Array<String>,
        requestCode: Int = REQUEST_CODE,
        secondRequestCode: Int = SECOND_REQUEST_CODE
    ): Dialog {
        // Converted once so setItemVisibility can test membership for each row against the same
        // list.
        val keyList = keys.toList()
        val inflater = InflaterProvider.inflaterFor(activity)
        val dialogView = inflater.inflate(R.layout.dg6, null)
        // Touching outside never closes the dialog; only the close button, confirm button or back
        // (when cancelable) can.
        val dialog = DialogFactory.createCenteredDialog(activity, dialogView)
        dialog.setCanceledOnTouchOutside(false)
        val closeButton = dialogView.findViewById<ImageView>(R.id.jdh)
        val firstItem = dialogView.findViewById<TextView>(R.id.kzp)
        val hiddenItem = dialogView.findViewById<TextView>(R.id.kzi)
        val secondItem = dialogView.findViewById<TextView>(R.id.kzt)
        val thirdItem = dialogView.findViewById<TextView>(R.id.kzr)
        val extraItem = dialogView.findViewById<TextView>(R.id.kzm)
        // Runs before the item rows are filtered so the optional row is set regardless of which
        // keys were passed.
        bindOptionalItem(activity, dialogView)
        val confirmButton = dialogView.findViewById<TextView>(R.id.kx8)
        hiddenItem.visibility = View.GONE
        // A row shows only when all its keys are among the requested keys, so with keys holding
        // just the first decoded key the second and third rows are hidden.
        setItemVisibility(
            firstItem,
            arrayOf(StringTable.decodeText("cpftqkf0rgtokuukqp0ECOGTC")),
            keyList
        )
        setItemVisibility(
            secondItem,
            arrayOf(StringTable.decodeText("cpftqkf0rgtokuukqp0TGCFaRJQPGaUVCVG")),
            keyList
        )
        setItemVisibility(
            thirdItem,
            arrayOf(StringTable.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")),
            keyList
        )
        // The extra row may stand for several keys at once; it shows only if every one of them was
        // requested.
        setItemVisibility(
            extraItem,
            UiUtils.getAccessRequests(),
            keyList
        )
        // The confirm button receives the caller's full key array and codes, not only the keys of
        // visible rows.
        confirmButton.setOnClickListener(
            PermissionConfirmClickListener(
                activity,
                keys,
                requestCode,
                secondRequestCode,
                dialog
            )
        )
        if (isWideLayout()) {
            dialog.setCancelable(false)
            closeButton.visibility = View.GONE
        }
        // Tag 1 tells this close button apart from the ones set by the call and basic dialogs,
        // which pass 5 and 4.
        closeButton.setOnClickListener(
            DialogButtonClickListener(dialog, 1)
        )
        dialog.show()
        return dialog
    }

    /**
     * Shows the row when every key in itemKeys occurs in keyList and enables it from the combined
     * grant check; otherwise hides it. For itemKeys [A] and keyList [A, B] the row shows, for [A,
     * C] it is gone, and an empty itemKeys always shows the row.
     */
    fun setItemVisibility(
        itemView: TextView,
        itemKeys: Array<String>,
        keyList: List<String>
    ) {
        if (itemKeys.all { key -> keyList.contains(key) }) {
            itemView.visibility = View.VISIBLE
            // The application instance, not the activity, is used for the check, so this works
            // without an activity reference.
            itemView.isEnabled = AccessChecker.check(
                DatingApplication.instance,
                *itemKeys
            )
            return
        }
        itemView.visibility = View.GONE
    }

    /**
     * Shows the checklist dialog with replaced texts for the given call type.
     */
    fun showCallChecklistDialog(activity: Activity, callType: Int): Dialog {
        val inflater = InflaterProvider.inflaterFor(activity)
        val dialogView = inflater.inflate(R.layout.dg6, null)
        val dialog = DialogFactory.createCenteredDialog(activity, dialogView)
        dialog.setCanceledOnTouchOutside(false)

        val closeButton = dialogView.findViewById<ImageView>(R.id.jdh)
        val firstItem = dialogView.findViewById<TextView>(R.id.kzp)
        val secondItem = dialogView.findViewById<TextView>(R.id.kzt)
        val hiddenItem = dialogView.findViewById<TextView>(R.id.kzi)
        val thirdItem = dialogView.findViewById<TextView>(R.id.kzr)
        val extraItem = dialogView.findViewById<TextView>(R.id.kzm)
        bindOptionalItem(activity, dialogView)
        val confirmButton = dialogView.findViewById<TextView>(R.id.kx8)
        // 19 is not in the list, so the texts are always replaced.
        if (!(19 in intArrayOf(7, 8, 9) && c4.isAnchorOrInterviewee())) {
            val description = dialogView.findViewById<TextView>(R.id.kmx)
            description.text = getResString(R.string.q99)
            val secondaryText = dialogView.findViewById<TextView>(R.id.kk0)
            secondaryText.text = getResString(R.string.h2y)
            confirmButton.text = getResString(R.string.oxv)
        }
        // Unlike showChecklistDialog, rows here are never filtered by a key list; each is enabled
        // from its own grant.
        firstItem.isEnabled = AccessChecker.hasAccess(
            activity,
            StringTable.decodeText("cpftqkf0rgtokuukqp0ECOGTC")
        )
        secondItem.isEnabled =
            AccessChecker.hasAccess(
                activity,
                StringTable.decodeText("cpftqkf0rgtokuukqp0TGCFaRJQPGaUVCVG")
            )
        hiddenItem.visibility = View.GONE
        thirdItem.isEnabled =
            AccessChecker.hasAccess(
                activity,
                StringTable.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
            )
        // The extra row's state comes from UiUtils.checkAccess rather than the key list used on
        // confirm.
        extraItem.isEnabled =
            UiUtils.checkAccess(activity)
        // On Tiramisu or later the extra row is hidden, although its keys are still requested on
        // confirm.
        if (UiUtils.isTiramisuOrLater()) {
            extraItem.visibility = View.GONE
        }
        // The call type is passed as both request codes, so the result can be matched to the call
        // that opened the dialog.
        confirmButton.setOnClickListener(
            PermissionConfirmClickListener(
                activity,
                arrayOf(
                    StringTable.decodeText("cpftqkf0rgtokuukqp0ECOGTC"),
                    StringTable.decodeText("cpftqkf0rgtokuukqp0TGCFaRJQPGaUVCVG"),
                    StringTable.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"),
                    *UiUtils.getAccessRequests(),
                ),
                callType,
                callType,
                dialog
            )
        )
        if (isWideLayout()) {
            dialog.setCancelable(false)
            closeButton.visibility = View.GONE
        }

        // This close button uses a dismiss listener with tag 5, unlike the button listeners in the
        // other two dialogs.
        closeButton.setOnClickListener(
            DialogDismissClickListener(dialog, 5)
        )
        dialog.show()
        return dialog
    }

    // Shows the checklist dialog with only the first and third items.
    fun showBasicChecklistDialog(activity: Activity): Dialog {
        val inflater = InflaterProvider.inflaterFor(activity)
        val dialogView = inflater.inflate(R.layout.dg6, null)
        val dialog = DialogFactory.createCenteredDialog(activity, dialogView)
        dialog.setCanceledOnTouchOutside(false)
        val closeButton = dialogView.findViewById<ImageView>(R.id.jdh)
        val firstItem = dialogView.findViewById<TextView>(R.id.kzp)
        val hiddenItem = dialogView.findViewById<TextView>(R.id.kzi)
        val secondItem = dialogView.findViewById<TextView>(R.id.kzt)
        val thirdItem = dialogView.findViewById<TextView>(R.id.kzr)
        val extraItem = dialogView.findViewById<TextView>(R.id.kzm)
        bindOptionalItem(activity, dialogView)
        val confirmButton = dialogView.findViewById<TextView>(R.id.kx8)
        // Only the first and third rows are evaluated; the other rows are hidden below.
        firstItem.isEnabled = AccessChecker.hasAccess(
            activity,
            StringTable.decodeText("cpftqkf0rgtokuukqp0ECOGTC")
        )
        thirdItem.isEnabled = AccessChecker.hasAccess(
            activity,
            StringTable.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
        )
        hiddenItem.visibility = View.GONE
        secondItem.visibility = View.GONE
        extraItem.visibility = View.GONE
        // Confirm asks for exactly the two keys that hasBasic checks, with the default request
        // codes.
        confirmButton.setOnClickListener(
            PermissionConfirmClickListener(
                activity,
                arrayOf(
                    StringTable.decodeText("cpftqkf0rgtokuukqp0ECOGTC"),
                    StringTable.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"),
                ),
                REQUEST_CODE,
                SECOND_REQUEST_CODE,
                dialog
            )
        )
        if (isWideLayout()) {
            dialog.setCancelable(false)
            closeButton.visibility = View.GONE
        }
        closeButton.setOnClickListener(
            DialogButtonClickListener(dialog, 4)
        )
        dialog.show()

        return dialog
    }

    /**
     * Starts the screen for this app's package for a result.
     */
    fun openPackageScreen(activity: Activity, requestCode: Int) {
        // The intent's action and the Uri scheme are decoded keys; the package name fills the
        // scheme-specific part with no fragment.
        try {
            val intent = Intent(
                StringTable.decodeText("cpftqkf0ugvvkpiu0CRRNKECVKQPaFGVCKNUaUGVVKPIU")
            )
            intent.data = Uri.fromParts(
                StringTable.decodeText("rcemcig"),
                activity.packageName,
                null
            )
            // A result comes back under requestCode only if an activity handled the intent.
            activity.startActivityForResult(intent, requestCode)
        } catch (error: ActivityNotFoundException) {
            // Ignored when no activity handles the intent.
        }
    }

    /**
     * True only when every key passed is granted, judged by AccessChecker.check with the
     * application instance.
     */
    fun hasAll(keys: Array<String>): Boolean {
        return AccessChecker.check(
            DatingApplication.instance,
            *keys
        )
    }

    /**
     * Checks all three fixed keys and the extra item state.
     */
    fun hasRequired(): Boolean {
        // The && chain stops at the first failing check, so later keys and UiUtils.checkAccess are
        // not evaluated once one is missing.
        return AccessChecker.hasAccess(
            DatingApplication.instance,
            StringTable.decodeText("cpftqkf0rgtokuukqp0ECOGTC")
        ) && AccessChecker.hasAccess(
            DatingApplication.instance,
            StringTable.decodeText("cpftqkf0rgtokuukqp0TGCFaRJQPGaUVCVG")
        ) && AccessChecker.hasAccess(
            DatingApplication.instance,
            StringTable.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
        ) && UiUtils.checkAccess(DatingApplication.instance)
    }

    // Checks the first and third fixed keys.
    fun hasBasic(): Boolean {
        // Covers the same two keys that showBasicChecklistDialog requests.
        return AccessChecker.hasAccess(
            DatingApplication.instance,
            StringTable.decodeText("cpftqkf0rgtokuukqp0ECOGTC")
        ) && AccessChecker.hasAccess(
            DatingApplication.instance,
            StringTable.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
        )
    }

    /**
     * True when either of the two c4 checks passes; the show methods then make the dialog
     * non-cancelable and hide its close button.
     */
    fun isWideLayout(): Boolean {
        return c4.isAnchorOrInterviewee() || c4.isInterviewee()
    }
}
