package com.meldedor.videocall.pusher.cmm_interface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time, so only the int values remain.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MediaType {
    int MEDIA_TYPE_AUDIO = 0;
    int MEDIA_TYPE_VIDEO = 1;
    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {
        
        public static final int MEDIA_TYPE_AUDIO = 0;
        public static final int MEDIA_TYPE_VIDEO = 1;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
