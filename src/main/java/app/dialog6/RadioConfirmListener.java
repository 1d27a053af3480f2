/*
 * Confirms a radio choice. On click it looks up the checked button inside container and passes its
 * text, or an empty string, to listener.onConfirmed with the stored dialog. It does not dismiss
 * the dialog itself.
 */
package app.dialog6;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class RadioConfirmListener implements View.OnClickListener {
    public final DialogResultListener listener;
    public final Dialog dialog;
    public final RadioGroup radioGroup;
    public final View container;

    public RadioConfirmListener(DialogResultListener listener, Dialog dialog, RadioGroup radioGroup, View container) {
        this.listener = listener;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
        this.container = container;
    }

    @Override
    public final void onClick(View v) {
        // With no button checked the id is -1, no view matches, and the value stays empty.
        int checkedId = this.radioGroup.getCheckedRadioButtonId();
        RadioButton selectedRadio = (RadioButton) this.container.findViewById(checkedId);
        String selectedValue = "";
        if (selectedRadio != null) {
            CharSequence text = selectedRadio.getText();
            if (text != null) {
                String textValue = text.toString();
                if (textValue != null) {
                    selectedValue = textValue;
                }
            }
        }

        this.listener.onConfirmed(this.dialog, selectedValue);
    }
}
