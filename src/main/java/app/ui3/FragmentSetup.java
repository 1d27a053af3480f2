package app.ui3;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Callbacks that take a Context and an a1 value respectively.
 */
public interface FragmentSetup {
    void attach(Context context);

    void setup(FragmentActivity value);
}
