package com.meldedor.videocall.diagnostics3;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * Holds no fields. Each method builds its own collections and formatters, so calls are independent
 * of each other.
 */
public class ClockLogger {

    public void logClockState() {
        Stack<String> labels = new Stack<>();

        StringBuilder builder;
        char[] decoded;
        // The update clause reads decoded and builder, so they are declared before the loop.
        // pushEntry's return value decides how far i moves and when the loop stops at 10.
        for (int i = 0; i < 10; i = HelperFunctions.pushEntry(decoded, builder, i, labels, i, 1)) {
            builder = new StringBuilder();
            decoded = new char[6];
            // Rotate printable ASCII characters back into the 33..126 range
            for (int j = 0; j < decoded.length; j++) {
                char original = "Uvtkpi".charAt(j);
                if (original <= 127 && original >= 33) {
                    int adjustment = -33;
                    int shiftResult = ImageCaptureHelper.sumModulo(original, adjustment, -2, 94);
                    // Wraps a negative helper result by one period of 94, so the stored code stays
                    // within 33..126.
                    if (shiftResult < 0) {
                        shiftResult += 94;
                    }
                    decoded[j] = (char) (shiftResult + 33);
                } else {
                    decoded[j] = original;
                }
            }
        }

        // Pops in reverse order of pushing; labels is empty afterwards.
        while (!labels.isEmpty()) {
            System.out.println(labels.pop());
        }

        long systemTimeMillis = System.currentTimeMillis();
        // Each condition takes a new clock reading. The branch therefore reflects whether time
        // went back, stood still or moved on since systemTimeMillis was taken.
        if (System.currentTimeMillis() < systemTimeMillis) {
            Log.d(MediaHelper.decodeText("r|j{xFGJdRLml"), MediaHelper.decodeText("EYW"));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            Log.d(MediaHelper.decodeText("xUFiXuYvzqCNG"), MediaHelper.decodeText("tmTX"));
        } else {
            Log.d(MediaHelper.decodeText("gQIPUL[oqEJsZ"), MediaHelper.decodeText("gidTjSshCu"));
        }

        // Logged on every call, whichever branch ran above.
        Log.d(MediaHelper.decodeText("PQhIphanwjku"), MediaHelper.decodeText("q[q"));
    }

    public void logListCreation(boolean flag) {
        ArrayList<String> fruits = new ArrayList<>();
        Log.d(MediaHelper.decodeText("xXSe\\"), MediaHelper.decodeText("QCeuYi"));
    }

    public void initCollections(int code, float scale, String label) {
        Hashtable<String, Object> table = new Hashtable<>();
        ArrayList<String> stringList = new ArrayList<>();
        ArrayList<Object> objectList = new ArrayList<>();
        ArrayList<Float> floatList = new ArrayList<>();
        ArrayList<Integer> intList = new ArrayList<>();
        ArrayList<Double> doubleList = new ArrayList<>();
        Hashtable<String, Integer> mapTable = new Hashtable<>();
    }

    public void printDecodedStack() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();

        StringBuilder builder;
        char[] decodedChars;
        // The same rotation and stack collection as logClockState, and printed the same way.
        for (int i = 0; i < 10; i = HelperFunctions.pushEntry(decodedChars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            decodedChars = new char[6];

            for (int j = 0; j < decodedChars.length; j++) {
                char originalChar = "Uvtkpi".charAt(j);
                if (originalChar <= 127 && originalChar >= 33) {
                    int shift = -33;
                    int shifted = ImageCaptureHelper.sumModulo(originalChar, shift, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    decodedChars[j] = (char) (shifted + 33);
                } else {
                    decodedChars[j] = originalChar;
                }
            }
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logOddSum(float scale, boolean flag, int limit, float weight, boolean other, String label, String label1) {
        int sum = 0;

        // Running totals of the odd values 1 to 9 are printed as 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        long system1 = System.currentTimeMillis();
        // Each comparison reads the clock again rather than reusing system1.
        if (System.currentTimeMillis() < system1) {
            Log.d(MediaHelper.decodeText("uupaEH|[anLawf"), MediaHelper.decodeText("Lyjs\\fqntp{yzte"));
        } else if (System.currentTimeMillis() == system1) {
            Log.d(MediaHelper.decodeText("UyN"), MediaHelper.decodeText("Mmt[nkcOXCr"));
        } else {
            Log.d(MediaHelper.decodeText("MuZ{pUz"), MediaHelper.decodeText("QuX{"));
        }
    }

    public void initListBuffer(long token, int code, float scale, int limit, int count, double ratio, long span, String label) {
        ArrayList<String> temp = new ArrayList<String>();
    }

    public void logSumUntilLimit(double ratio) {
        Log.d(MediaHelper.decodeText("sOo"), MediaHelper.decodeText("TaEV"));

        int total = 0;
        // Breaks as soon as the total reaches 5. The totals run 1, 3, 6, so the loop stops at k =
        // 3 and 6 is printed, never 55.
        for (int k = 1; k <= 10; k++) {
            total += k;
            if (total >= 5) break;
        }

        System.out.println(total);
    }

    public SimpleDateFormat createTimestampFormat(double ratio, long start, long end, int limit, int count, boolean flag, float scale, int step) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        return new SimpleDateFormat();
    }

    public void initDateObjects(double ratio, int code, float scale) {
        Date date = new Date();
        Map<String, Date> map = new Hashtable<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date now = new Date();
    }

    public void printStackAndLog(boolean flag, String label, boolean other, float scale, long token, String label1, float weight, double ratio) {
        ArrayList<Date> items = new ArrayList<>();
        Date timestamp = new Date();
        Stack<String> stack = new Stack<>();

        StringBuilder builder;
        char[] scrambled;
        // The update clause reads scrambled and builder, so they are declared outside the loop.
        // pushEntry's return value moves i.
        for (int i = 0; i < 10; i = HelperFunctions.pushEntry(scrambled, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            scrambled = new char[6];

            for (int j = 0; j < scrambled.length; j++) {
                char originalChar = "Uvtkpi".charAt(j);
                if (originalChar <= 127 && originalChar >= 33) {
                    int adjustment = -33;
                    int transform = ImageCaptureHelper.sumModulo(originalChar, adjustment, -2, 94);
                    if (transform < 0) {
                        transform += 94;
                    }
                    scrambled[j] = (char) (transform + 33);
                } else {
                    scrambled[j] = originalChar;
                }
            }
        }

        // Empties the stack, printing the newest entry first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Log.d(MediaHelper.decodeText("OTiQnii|nlff"), MediaHelper.decodeText("klR"));
    }

    public void noOp(boolean flag, double ratio, double ratio1, long token, double ratio2, boolean other, float scale, int limit, int count) {

    }

}
