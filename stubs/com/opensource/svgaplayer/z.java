// Stand-in for SVGAPlayer's parser under the short name its callers use.
package com.opensource.svgaplayer;

import android.content.Context;

public class z extends SVGAParser {

    /** Told the result of one decode; the library's ParseCompletion extends it. */
    public interface n {
        void i(SVGAVideoEntity entity);

        void onError();

        /** The size to decode for, or null for the movie's own size. */
        default n.i n() {
            return null;
        }

        /** A target size in pixels. */
        class i {
            public final int width;
            public final int height;

            public i(int width, int height) {
                this.width = width;
                this.height = height;
            }

            @Override
            public String toString() {
                return width + "x" + height;
            }
        }
    }

    public z(Context context) {
        super(context);
    }

    public static void i(SVGAParser parser, String name, n callback) {
        parser.decodeFromAssets(name, callback);
    }
}
