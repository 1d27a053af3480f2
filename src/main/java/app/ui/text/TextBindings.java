package app.ui.text;

import android.widget.TextView;

/** Text binding adapters of the generated bindings (LayoutBinding41's like count). */
public final class TextBindings {

    private TextBindings() {
    }

    /** Shows text on view; null clears it. */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
