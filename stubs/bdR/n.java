// Stand-in for VAP's IFetchResource under the short name its callers use.
package bdR;

import java.util.ArrayList;

public interface n {
    /** Supplies the text for a slot. */
    void a1(bey.X resource, bey.z result);

    /** Supplies the image for a slot. */
    void bH(bey.X resource, bey.al_2 result);

    /** The slots are no longer drawn; their images may be released. */
    void G(ArrayList<bey.X> resources);
}
