/*
 * A ViewModel holding one public, mutable string that lasts through configuration changes.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TextViewModel extends ViewModel {
    public String text;
}
