// Stand-in for VAP's image-fetch result callback under the short name its callers use.
package bey;

import android.graphics.Bitmap;

public interface al_2 {
    void invoke(Bitmap bitmap);
}
