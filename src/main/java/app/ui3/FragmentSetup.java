package app.ui3;

import android.content.Context;

import androidx.fragment.app.a1;

/**
 * Callbacks that take a Context and an a1 value respectively.
 */
public interface FragmentSetup {
    void attach(Context context);

    void setup(a1 value);
}
