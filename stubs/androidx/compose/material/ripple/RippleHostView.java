// Stand-in for Compose material-ripple's RippleHostView (Compose is not served): a plain view whose ripple state is its pressed state.
package androidx.compose.material.ripple;

import android.content.Context;
import android.view.View;

public class RippleHostView extends View {
    public RippleHostView(Context context) {
        super(context);
    }

    /** Shows the ripple as pressed, or returns it to rest. */
    public void setRippleState(boolean pressed) {
        setPressed(pressed);
    }
}
