package app.dialog8;

import app.dialogs.DismissDialogClickListener2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meldedor.videocall.R;

/**
 * Dialog with one message and one button; the button closes it.
 */
public final class TextDialog extends BaseDialog {
    public TextView messageView;
    public String message;
    @Override
    public final View createContentView() {
        View view = dialog.getLayoutInflater().inflate(R.layout.njo, null);
        messageView = (TextView) view.findViewById(R.id.ivt);
        messageView.setText(message);
        ((Button) view.findViewById(R.id.ivm)).setOnClickListener(new DismissDialogClickListener2(dialog));
        return view;
    }

    public TextDialog(Context context) {
        super(context);
        // The message is set by the caller after construction, so it is read when the dialog shows.
        dialog.setOnShowListener(shown -> {
            if (messageView != null) {
                messageView.setText(message);
            }
        });
    }
}
