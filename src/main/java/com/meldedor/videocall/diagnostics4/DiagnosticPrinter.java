/*
 * Prints small numeric tables to standard output and writes debug log lines. Several methods build
 * the same 3x4 product grid and send each cell, with a one-character separator, through
 * ImageCaptureHelper.printChars. Each row then ends with a println. Other methods rebuild short
 * strings by remapping characters through HelperFunctions.addModulo, or pass encoded text to
 * MediaHelper.decodeText before logging with android.util.Log.d. No fields are declared, so the
 * methods share no state and need no call order; runProbe is the only method that calls another,
 * handing its decoded text to stampTime.
 */
package com.meldedor.videocall.diagnostics4;

import app.crypto.MediaHelper;
import app.login.HelperFunctions;
import unnamed.ImageCaptureHelper;

public class DiagnosticPrinter {
    /**
     * Decodes a 15-character message inside a try block, then prints the 3x4 product grid.
     */
    public void printGrid(int i, double factor) {
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.jar.JarException exception = new java.util.jar.JarException();
        try {
            // remap the printable ASCII characters (33..127) of the encoded text
            char[] chars = new char[15];
            // Each of the 15 positions is handled on its own, and a character outside 33..127 is
            // copied unchanged.
            for (int k = 0; k < 15; k++) {
                int c = "PYRqGLcgXrQcf{f".charAt(k);
                if (c <= 127 && c >= 33) {
                    int n = HelperFunctions.addModulo(c, -33, 2, 94);
                    // A negative helper result gets one addition of 94 before 33 is added, so, for
                    // example, a result of -5 becomes 89 and the character code becomes 122.
                    if (n < 0)
                        n += 94;
                    c = 33 + n;
                }
                chars[k] = (char) c;
            }
            String message = new String(chars);

            Exception ex1 = new Exception(message);
        } catch (Exception ex) {
            // Any exception raised while decoding is rethrown wrapped in an unchecked
            // RuntimeException, so the method declares no checked exception.
            throw new RuntimeException(ex);
        }
        // Cell (a, b) holds (a+1)*(b+1), so the three rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12.
        int[][] matrix = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                StringBuilder builder = new StringBuilder().append(matrix[a][b]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    // The separator source is a single space, code 32, which fails the c >= 33
                    // test, so the remap is skipped and the separator stays a space.
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int n = HelperFunctions.addModulo(c, -33, 2, 94);
                        if (n < 0)
                            n += 94;
                        c = 33 + n;
                    }
                    separator[k] = (char) c;
                }
                // The cell value in the builder and the separator go to printChars with System.out
                // as the target, and the newline after the inner loop closes each row.
                ImageCaptureHelper.printChars(separator, builder, System.out);
            }
            System.out.println();
        }
    }

    /**
     * Creates an empty HashMap and an empty Hashtable local to the call; nothing is stored in a
     * field or returned.
     */
    public void initCaches(long j, boolean flag, double factor) {
        java.util.Map<String, Object> cache = new java.util.HashMap<>();
        java.util.Hashtable<String, Object> table = new java.util.Hashtable<>();
    }

    /**
     * Decodes a two-character string with the same remap used for the grids, then passes it to
     * stampTime together with a fixed rate and literal integer, boolean and long arguments.
     */
    public void runProbe() {
        float probeRate = -0.078148365f;

        char[] chars = new char[2];
        for (int k = 0; k < 2; k++) {
            int c = "S|".charAt(k);
            if (c <= 127 && c >= 33) {
                int n = HelperFunctions.addModulo(c, -33, 2, 94);
                if (n < 0)
                    n += 94;
                c = 33 + n;
            }
            chars[k] = (char) c;
        }
        String decoded = new String(chars);
        stampTime(decoded, probeRate, true, false, 9410, 5748, 7851L);
    }

    /**
     * Prints the product grid twice in succession, six rows in all, building matrix and matrix2
     * separately with the same (row+1)*(column+1) values.
     */
    public void printTables() {
        java.util.Hashtable<Object, Object> table = new java.util.Hashtable<>();
        java.util.Date date = new java.util.Date();
        int[][] matrix = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                StringBuilder builder = new StringBuilder().append(matrix[a][b]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int n = HelperFunctions.addModulo(c, -33, 2, 94);
                        if (n < 0)
                            n += 94;
                        c = 33 + n;
                    }
                    separator[k] = (char) c;
                }
                ImageCaptureHelper.printChars(separator, builder, System.out);
            }
            System.out.println();
        }
        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix2[i][j] = (i + 1) * (j + 1);
                StringBuilder builder = new StringBuilder().append(matrix2[i][j]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int n = HelperFunctions.addModulo(c, -33, 2, 94);
                        if (n < 0)
                            n += 94;
                        c = 33 + n;
                    }
                    separator[k] = (char) c;
                }
                ImageCaptureHelper.printChars(separator, builder, System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds several empty maps, a Manifest and a Date, then returns a new Date holding the
     * current time at return; none of the parameters affect the result.
     */
    public java.util.Date stampTime(String msg, float f, boolean cond, boolean cond2, int i, int i2, long j) {
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        java.util.HashMap<String, String> map2 = new java.util.HashMap<>();
        java.util.HashMap<String, String> map3 = new java.util.HashMap<>();
        java.util.HashMap<String, String> map4 = new java.util.HashMap<>();
        java.util.HashMap<String, String> map5 = new java.util.HashMap<>();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        // Runs nine iterations with an empty body.
        for (int ix = 0; ix < 9; ix++) {

        }
        return new java.util.Date();
    }

    /**
     * Runs three rounds, each of which records the clock once as a baseline and then picks one of
     * three debug log calls by comparing the baseline with fresh clock reads.
     */
    public void logClockChanges(String s, float f, String s2, boolean cond, String s3, long j, int i) {
        java.util.Date now = new java.util.Date();
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        long prev = System.currentTimeMillis();

        // compare the clock against the value just read
        if (System.currentTimeMillis() < prev) {
            // Reached only when the read taken after prev is earlier than prev, which happens when
            // the system clock is set back between the two reads.
            android.util.Log.d(MediaHelper.decodeText("jlFhPMpuyon|"), MediaHelper.decodeText("HxQk"));
        } else if (System.currentTimeMillis() == prev) {
            // Each test calls currentTimeMillis again, so this equality test uses a newer read
            // than the less-than test above it; it matches when that read falls in the same
            // millisecond as prev.
            android.util.Log.d(MediaHelper.decodeText("CkFCEQi"), MediaHelper.decodeText("idGhcmNQyxm"));
        } else {
            // Runs when neither test matched, which includes the usual case of the clock advancing
            // between the baseline and the reads.
            android.util.Log.d(MediaHelper.decodeText("RzZSgJWzq"), MediaHelper.decodeText("[fJpQSYXhQHZHdg"));
        }

        // The second and third rounds repeat the same three-way test with fresh baselines and
        // different encoded tag and message texts.
        long prev2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < prev2) {
            android.util.Log.d(MediaHelper.decodeText("uVxnOWIsKOGD\\N"), MediaHelper.decodeText("JYrlRahz"));
        } else if (System.currentTimeMillis() == prev2) {
            android.util.Log.d(MediaHelper.decodeText("yFLaR"), MediaHelper.decodeText("WzLih[lvWcvlgWs"));
        } else {
            android.util.Log.d(MediaHelper.decodeText("vhC\\ShX"), MediaHelper.decodeText("fUtzYrmtrxUnSy"));
        }

        long prev3 = System.currentTimeMillis();

        if (System.currentTimeMillis() < prev3) {
            android.util.Log.d(MediaHelper.decodeText("|W|MIDs"), MediaHelper.decodeText("OcXTW[kD{Zxo"));
        } else if (System.currentTimeMillis() == prev3) {
            android.util.Log.d(MediaHelper.decodeText("mEGPOgM"), MediaHelper.decodeText("DydyfTpX"));
        } else {
            android.util.Log.d(MediaHelper.decodeText("gLY"), MediaHelper.decodeText("peOsVRxCZ{T[fZ"));
        }
    }

    /**
     * Creates a local map, table, Date and JarException; nothing is stored or returned.
     */
    public void touchCollections(int i, double factor, long j, long j1, boolean cond, float f, boolean cond3) {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.Date date = new java.util.Date();
        java.util.jar.JarException exception = new java.util.jar.JarException();
    }

    /**
     * Creates a JarException and two default SimpleDateFormat instances local to the call.
     */
    public void touchFormatters(int i, boolean cond, String text, double factor, float f, boolean cond3, double factor4) {
        java.util.jar.JarException exception = new java.util.jar.JarException();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat formatter2 = new java.text.SimpleDateFormat();
    }

    /**
     * Prints the odd entries of a fixed array, then the 3x4 product grid, then decodes a
     * 15-character message with the remap used in printGrid.
     */
    public void printOddsAndGrid(long j, int i, int i2, double factor) {
        java.util.jar.JarException exception = new java.util.jar.JarException();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();

        int[] nums = {1, 2, 3, 4, 5};
        for (int n = 0; n < nums.length; n++) {
            // Keeps values whose remainder by 2 is nonzero; with entries 1 to 5 this prints 1, 3
            // and 5, one per line.
            if (nums[n] % 2 != 0) {
                System.out.println(nums[n]);
            }
        }

        int[][] matrix = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                StringBuilder builder = new StringBuilder().append(matrix[a][b]);
                char[] separator = new char[1];
                for (int k = 0; k < 1; k++) {
                    // As in the other grids, the space is below 33 and passes through the remap
                    // unchanged.
                    int c = " ".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int n = HelperFunctions.addModulo(c, -33, 2, 94);
                        if (n < 0)
                            n += 94;
                        c = 33 + n;
                    }
                    separator[k] = (char) c;
                }
                ImageCaptureHelper.printChars(separator, builder, System.out);
            }
            System.out.println();
        }

        try {
            char[] chars = new char[15];
            for (int k = 0; k < 15; k++) {
                int c = "SE|pNsNHZRGDErt".charAt(k);
                if (c <= 127 && c >= 33) {
                    int n = HelperFunctions.addModulo(c, -33, 2, 94);
                    if (n < 0)
                        n += 94;
                    c = 33 + n;
                }
                chars[k] = (char) c;
            }
            String message = new String(chars);

            Exception ex1 = new Exception(message);
        } catch (Exception ex) {
            // Any exception from the decoding block is rethrown as an unchecked RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Creates a JarException and a Date local to the call; the parameters are not consulted.
     */
    public void prepareDates(float f, boolean cond, float f2, float f3, double factor, String text, long j, String text2, long j2) {
        java.util.jar.JarException exception = new java.util.jar.JarException();
        java.util.Date date = new java.util.Date();
    }

    /**
     * Creates a default SimpleDateFormat local to the call.
     */
    private void initFormatter(float f, long j, long j2, float f3, float f4, float f5, float f6, long j3) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
    }
}
