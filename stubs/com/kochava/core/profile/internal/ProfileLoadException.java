// Stand-in for Kochava core's ProfileLoadException: the stored profile could not be loaded.
package com.kochava.core.profile.internal;

public class ProfileLoadException extends RuntimeException {
    public ProfileLoadException() {
        super();
    }

    public ProfileLoadException(String message) {
        super(message);
    }

    public ProfileLoadException(Throwable cause) {
        super(cause);
    }
}
