package support;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hash helpers of the event/config code. */
public final class HashUtils {
    private HashUtils() {}

    /** The bytes' digest under the named algorithm ("MD5", "SHA-256", ...) as lower-case hex, or null when the algorithm is missing. */
    public static String hash(String algorithm, byte[] bytes) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        digest.update(bytes);
        byte[] out = digest.digest();
        StringBuilder builder = new StringBuilder(out.length * 2);
        for (byte b : out) {
            builder.append(Integer.toHexString((b >> 4) & 0xf));
            builder.append(Integer.toHexString(b & 0xf));
        }
        return builder.toString();
    }
}
