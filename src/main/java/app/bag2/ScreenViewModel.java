/*
 * Empty ViewModel subclass with no state or methods of its own.
 */
package app.bag2;

import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel
{
}
