/*
 * Records the lowercased device brand in a public constant, then looks up two property keys. On
 * devices below API 26 it first loads a properties file under the system root directory. For any
 * key that file did not supply, it calls a static get(String) method by reflection on a class
 * loaded by name. Failures while reading the file or resolving that class are logged rather than
 * thrown, so class initialization does not fail on them. isManufacturerMatch compares the
 * lowercased manufacturer with a string rebuilt from a shifted character literal.
 */
package app.device;

import android.os.Build;
import android.os.Environment;

import app.chat.MessageHelper;
import app.crypto.MediaHelper;
import app.ui4.AppLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

import unnamed.ImageCaptureHelper;

public final class DeviceInfo2 {
    /**
     * Set once during class initialization from Build.BRAND and never changed afterwards.
     */
    public static final String brand;

    static {
        MediaHelper.decodeText("o;");
        MediaHelper.decodeText("O;");
        MediaHelper.decodeText("oz");
        MediaHelper.decodeText("OZ");

        brand = Build.BRAND.toLowerCase();

        // On API 26 and above nothing is loaded into this object, so every getProperty below
        // returns null and the reflective call decides the value.
        final Properties properties = new Properties();
        final int sdk_INT = Build.VERSION.SDK_INT;
        FileInputStream fileInputStream = null;
        // Before API 26 the build properties file is read directly
        if (sdk_INT < 26) {
            try {
                fileInputStream = new FileInputStream(
                        new File(Environment.getRootDirectory(), MediaHelper.decodeText("dwknf0rtqr")));

                properties.load(fileInputStream);
            } catch (Exception ex) {
                AppLog.logError(MediaHelper.decodeText("SOWKFgxkegJgnrgt"),
                        MediaHelper.decodeText("tgcf hkng gttqt"));
            } finally {
                // The stream is still null when the FileInputStream constructor itself threw, so
                // in that case there is nothing to close.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ex2) {
                        ex2.printStackTrace();
                    }
                }
            }
        }
        try {
            // If the class or its get(String) method cannot be found, the outer catch logs the
            // failure and both property lookups are skipped.
            final Method getMethod = Class.forName(MediaHelper.decodeText("cpftqkf0qu0U{uvgoRtqrgtvkgu"))
                    .getDeclaredMethod(MediaHelper.decodeText("igv"), String.class);
            // Each property falls back to the reflective lookup when the file did not provide it
            final String versionKey = MediaHelper.decodeText("tq0okwk0wk0xgtukqp0pcog");
            String property = properties.getProperty(versionKey);
            if (property == null) {
                try {
                    // The method is invoked with a null receiver as a static call; any reflective
                    // failure is swallowed and leaves the property null.
                    property = (String) getMethod.invoke(null, versionKey);
                } catch (Exception ex) {
                }
            }
            if (property != null) {
                property.toLowerCase();
            }
            final String displayKey = MediaHelper.decodeText("tq0dwknf0fkurnc{0kf");
            String displayProperty = properties.getProperty(displayKey);
            if (displayProperty == null) {
                try {
                    displayProperty = (String) getMethod.invoke(null, displayKey);
                } catch (Exception ex) {
                }
            }
            if (displayProperty != null) {
                displayProperty.toLowerCase();
            }
        } catch (Exception ex3) {
            AppLog.logErrorWithThrowable(MediaHelper.decodeText("SOWKFgxkegJgnrgt"),
                    MediaHelper.decodeText("tgcf U{uvgoRtqrgtvkgu gttqt"), ex3);
        }
    }

    /**
     * Rebuilds a six-character string from the literal, shifting only characters with codes 33 to
     * 127 and copying the rest unchanged, then compares it through MessageHelper.equalsCharArray
     * with the lowercased Build.MANUFACTURER.
     */
    public static boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        char[] chars = new char[6];
        // Shift printable ASCII characters back into place
        for (int index = 0; index < 6; index++) {
            int charAt = "zkcqok".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                // A negative result from shiftMod is moved into range by adding 94; for example -5
                // becomes 89, and adding 33 then gives code 122.
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        return MessageHelper.equalsCharArray(chars, manufacturer);
    }

}
