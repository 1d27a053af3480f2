package app.bag2;

import androidx.lifecycle.ep_2;

/**
 * Declares no members of its own, so all behaviour is inherited.
 */
public final class ScreenViewModel extends ep_2
{
}
