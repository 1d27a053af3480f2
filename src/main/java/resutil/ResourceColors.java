package resutil;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Colour resource helpers. */
public final class ResourceColors {
    private ResourceColors() {}

    /** Colour lookups that work on every API level. */
    public static final class Lookup {
        private Lookup() {}

        /** The colour resource {@code id} under the theme (null: no theme). */
        public static int getColor(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getColor(resources, id, theme);
        }
    }
}
