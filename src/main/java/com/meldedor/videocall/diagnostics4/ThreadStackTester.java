package com.meldedor.videocall.diagnostics4;

import login.ActivityFragmentHolder;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import logger.HashCombiner;
import unnamed.ImageCaptureHelper;

/**
 * Builds and prints string collections, a running odd-number sum and a 3x4 product table. Also
 * returns fresh placeholder objects.
 */
public class ThreadStackTester {
    private void allocateJarExceptions() {
        HashMap unused = new HashMap();
        JarException unused2 = new JarException();
        JarException unused3 = new JarException();
        JarException unused4 = new JarException();
        JarException unused5 = new JarException();
        JarException unused6 = new JarException();
        JarException unused7 = new JarException();
        JarException unused8 = new JarException();
        JarException unused9 = new JarException();
        JarException unused10 = new JarException();
    }

    /**
     * Logs one of three lines based on two clock reads, then returns a new Thread. The thread is
     * not started and has no Runnable, so running it does nothing.
     */
    public Thread createTimedThread(long stamp, int count, long stamp2, int count2, String label, double ratio) {
        Manifest unused1 = new Manifest();
        HashMap unused2 = new HashMap();
        // The first branch needs the clock to step backwards between reads. The second needs both
        // reads in the same millisecond.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(MediaHelper.decodeText("L[Wvurml"), MediaHelper.decodeText("TawVatWgvuCz"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(MediaHelper.decodeText("Ew"), MediaHelper.decodeText("TgcPpqyqeMMmI"));
        } else {
            Log.d(MediaHelper.decodeText("TqvtRtOv"), MediaHelper.decodeText("hfnsHEdv\\|"));
        }
        return new Thread();
    }

    /**
     * Entries print in reverse of the order they were pushed, because the stack is popped until
     * empty.
     */
    public void printStackContents(String label, double ratio, long stamp) {
        int i = 0;
        Manifest unused1 = new Manifest();
        ArrayList unused2 = new ArrayList();
        Stack stack = new Stack();
        while (i < 10) {
            StringBuilder nameBuilder = new StringBuilder();
            char[] nameChars = new char[6];
            int k = 0;
            String encoded = "Uvtkpi";
            while (k < 6) {
                int ch = encoded.charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                nameChars[k++] = (char) ch;
            }
            // i changes only through pushAndAdvance's return value. The loop ends only once that
            // value reaches 10 or more.
            i = ActivityFragmentHolder.pushAndAdvance(nameChars, nameBuilder, i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Prints the running sum after each odd number from 1 to 9: 1, 4, 9, 16, 25. Then prints the
     * 3x4 table of (row+1)*(col+1).
     */
    public void printOddSumsAndMatrix(boolean flag, int count, long stamp) {
        Hashtable unused1 = new Hashtable();
        Date unused2 = new Date();
        Date unused3 = new Date();
        Date unused4 = new Date();
        Date unused5 = new Date();
        SimpleDateFormat unused6 = new SimpleDateFormat();
        HashMap unused7 = new HashMap();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int i2 = 0;
        while (i2 < 3) {
            int j = 0;
            while (j < 4) {
                matrix[i2][j] = (i2 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(matrix[i2][j]);
                char[] separatorChars = new char[1];
                int k = 0;
                String separator = " ";
                while (k < 1) {
                    int ch = separator.charAt(k);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ActivityFragmentHolder.shiftChar(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    separatorChars[k++] = (char) ch;
                }
                ImageCaptureHelper.appendAndPrint(separatorChars, stringBuilder, printStream);
                j++;
            }
            System.out.println();
            i2++;
        }
    }

    /**
     * Fills and drains a stack like printStackContents, so its lines come out in reverse push
     * order. Then it builds a message.
     */
    public void drainStackAndCheck(boolean flagA, boolean flagB, boolean flagC, double ratio, long stamp, boolean flagD, String label, int count, long stamp2) {
        ArrayList unused1 = new ArrayList();
        ArrayList unused2 = new ArrayList();
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            StringBuilder nameBuilder = new StringBuilder();
            char[] nameChars = new char[6];
            int k = 0;
            String encoded = "Uvtkpi";
            while (k < 6) {
                int ch = encoded.charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                nameChars[k++] = (char) ch;
            }
            i = ActivityFragmentHolder.pushAndAdvance(nameChars, nameBuilder, i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Any exception while building the message is rethrown unchecked.
        try {
            char[] messageChars = new char[13];
            int index = 0;
            String encoded = "sWfzlNzjgOmeF";
            while (index < 13) {
                int code = encoded.charAt(index);
                if (code <= 127 && code >= 33) {
                    // Chars 33..127 are remapped and wrapped into 33..126. Others are kept as they
                    // are.
                    int offset = ImageCaptureHelper.offsetChar(code, -33, -2, 94);
                    if (offset < 0) {
                        offset += 94;
                    }
                    code = offset + 33;
                }
                messageChars[index++] = (char) code;
            }
            Exception unused3 = new Exception(new String(messageChars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one of three clock-dependent lines, then returns an empty string.
     */
    public String logAndReturnEmpty(boolean flag, double ratio) {
        Date unused1 = new Date();
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(MediaHelper.decodeText("FmxJj["), MediaHelper.decodeText("r["));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(MediaHelper.decodeText("ddn[cgrXZgfF"), MediaHelper.decodeText("nZaoo"));
        } else {
            Log.d(MediaHelper.decodeText("rVFhyNCaIPFdY"), MediaHelper.decodeText("dIsI"));
        }
        try {
            char[] messageChars = new char[9];
            int index = 0;
            String encoded = "FpwuSrpsG";
            while (index < 9) {
                int code = encoded.charAt(index);
                if (code <= 127 && code >= 33) {
                    int offset = ImageCaptureHelper.offsetChar(code, -33, -2, 94);
                    if (offset < 0) {
                        offset += 94;
                    }
                    code = offset + 33;
                }
                messageChars[index++] = (char) code;
            }
            Exception unused2 = new Exception(new String(messageChars));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // new String() gives a distinct empty instance on every call. Compare results with equals
        // or isEmpty, not ==.
        return new String();
    }

    /**
     * Returns a new plain Object on every call, useful only for its identity.
     */
    public Object createPlaceholder(float weight, String label, long stamp, String label2, long stamp2, int count) {
        HashMap unused1 = new HashMap();
        HashMap unused2 = new HashMap();
        HashMap unused3 = new HashMap();
        HashMap unused4 = new HashMap();
        HashMap unused5 = new HashMap();
        JarException unused6 = new JarException();
        Hashtable unused7 = new Hashtable();
        for (int i = 0; i < 34; i++) {
        }
        return new Object();
    }

    /**
     * Returns a new default-pattern SimpleDateFormat per call, so instances are not shared across
     * threads.
     */
    public SimpleDateFormat createDateFormatter(boolean flag, float weight) {
        ArrayList unused1 = new ArrayList();
        ArrayList unused2 = new ArrayList();
        ArrayList unused3 = new ArrayList();
        ArrayList unused4 = new ArrayList();
        ArrayList unused5 = new ArrayList();
        ArrayList unused6 = new ArrayList();
        ArrayList unused7 = new ArrayList();
        ArrayList unused8 = new ArrayList();
        ArrayList unused9 = new ArrayList();
        ArrayList unused10 = new ArrayList();
        JarException unused11 = new JarException();
        return new SimpleDateFormat();
    }

    public void invokePlaceholder(long stamp, long stamp2, float weight, double ratio) {
        Manifest unused1 = new Manifest();
        Manifest unused2 = new Manifest();
        Object unused3 = createPlaceholder(1.931248f, HashCombiner.combine("vFHgKQcq", MediaHelper.decodeText("nDPpuuIKTiQju"), "cXwTlSVapl"), 212, MediaHelper.decodeText("i\\wUK"), 385, 6171);
    }

    public void allocateDateObjects(long stamp, double ratio) {
        SimpleDateFormat unused1 = new SimpleDateFormat();
        Manifest unused2 = new Manifest();
    }

    public void retryWithFlag(boolean flag, String label, float weight, String label2, int count, boolean flag2, float weight2, boolean flag3) {
        Manifest unused1 = new Manifest();
        if (flag) {
            retryWithFlag(false, MediaHelper.decodeText("QZkC|VUyV"), -1.7261052f, MediaHelper.decodeText("EyiCi"), 7732, true, -0.24861336f, false);
        }
    }
}
