package app.viewmodel;

import androidx.lifecycle.ep_2;

/**
 * Holds a single public text field that callers read and write directly.
 */
public final class TextViewModel extends ep_2 {
    public String text;
}
