/*
 * An Android Service that implements CaptureListener by chaining its helper methods. Each callback
 * builds views or wrappers with the service as Context, prints a 3 by 4 multiplication table or a
 * running sum to standard output, or builds strings by passing printable ASCII codes through
 * helper calls. onConfigChanged and onTimerTick both reach setupLayout, which calls
 * accumulateAndPrint, so a sum is printed along each of those paths. The class holds no fields, so
 * the callbacks share no state and no call order is required. onBind returns null, so the service
 * cannot be bound.
 */
package com.meldedor.videocall.engine.session.stream.capture;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class CaptureService extends Service implements CaptureListener {

    /**
     * The returned Date is taken after the table has been printed, so it marks when printing
     * finished, not when the call began.
     */
    public Date printMatrixAndTimestamp(String firstText, double doubleValue, float floatValue, long longValue, String secondText, boolean flag) {
        new HashMap<>();
        new SeekBar(this);
        this.initFrameWrapper(2.7032585F, 1.3823501F, 962L, true, 9171, 8269);
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            int next;
            // The column counter advances through next, which is set inside the body, so the
            // update step reuses the value computed there.
            for (int column = 0; column < 4; column = next) {
                int[] rowValues = matrix[row];
                next = column + 1;
                // next already equals column + 1, so each cell holds (row + 1) * (column + 1). For
                // example, row 1 column 2 stores 2 * 3 = 6, and the last cell, row 2 column 3,
                // stores 12.
                rowValues[column] = (row + 1) * next;
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][column]);
                char[] chars = new char[1];
                // Printable ASCII characters are shifted modulo 94
                for (int index = 0; index < 1; index++) {
                    // The source is a single space, code 32, which fails the lower bound of 33. It
                    // therefore skips the shift, and chars always holds one space.
                    int code = " ".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = HelperFunctions.shiftModulo(code, -33, 2, 94);
                        // A negative helper result is raised by one period of 94 before 33 is
                        // added back.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[index] = (char) code;
                }
                ImageCaptureHelper.printChars(chars, builder, out);
            }

            // Called after the fourth column of each row, giving three println calls per table.
            System.out.println();
        }

        return new Date();
    }

    /**
     * Builds the same table as printMatrixAndTimestamp, preceded by a debug log line. The inner
     * character loop is reduced to a single step, and no value is returned.
     */
    public void printMatrixLog(double firstDouble, double secondDouble, long longValue, boolean flag, double thirdDouble, int intValue, String text, float floatValue) {
        new ImageViewWrapper(this);
        new RelativeLayoutWrapper(this);
        Log.d(MediaHelper.decodeText("i{P"), MediaHelper.decodeText("purSpfchm"));
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] rowValues = matrix[row];
                next = column + 1;
                rowValues[column] = (row + 1) * next;
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder().append(matrix[row][column]);
                char[] chars = new char[1];
                // Printable ASCII characters are shifted modulo 94
                int code = " ".charAt(0);
                if (code <= 127 && code >= 33) {
                    int shifted = HelperFunctions.shiftModulo(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[0] = (char) code;
                ImageCaptureHelper.printChars(chars, builder, out);
            }

            System.out.println();
        }

    }

    public Object drainStackLog(long longValue) {
        new Date();
        new HashMap<>();
        // setupLayout runs first, so the sum printed by accumulateAndPrint appears before any
        // stack entry.
        this.setupLayout(7564L);
        Stack stack = new Stack<>();
        StringBuilder builder;
        char[] chars;

        // The helper returns the next loop index
        for (int index = 0; index < 10; index = HelperFunctions.pushAndAdvance(chars, builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Printable ASCII characters are shifted modulo 94
            for (int position = 0; position < 6; position++) {
                int code = "Uvtkpi".charAt(position);
                if (code <= 127 && code >= 33) {
                    // This path calls ImageCaptureHelper.sumModulo with -2, where the table
                    // printers pass 2 to HelperFunctions.shiftModulo. Characters outside 33..127
                    // are copied unchanged.
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
        }

        // Entries come off last in, first out, so they print in reverse of the order they were
        // pushed. The cast throws ClassCastException for any entry that is not a String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        return new Object();
    }

    /**
     * The catch turns any Exception raised while the message is built into a RuntimeException, so
     * callers such as onEventReceived see only unchecked failures.
     */
    public void throwDecodedError(int intValue, double firstDouble, double secondDouble, long longValue) {
        try {
            char[] chars = new char[9];
            // Printable ASCII characters are shifted modulo 94
            for (int index = 0; index < 9; index++) {
                int code = "ZqXEo|DtY".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            // The message is made from the nine characters after shifting.
            String message = new String(chars);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object createEmptyResult(float floatValue, double firstDouble, double secondDouble, String text, long firstLong, double thirdDouble, long secondLong, boolean flag) {
        new TableLayout(this);
        return new Object();
    }

    /**
     * Each try turns any Exception raised inside it, such as one from MediaHelper.decodeText, into
     * a RuntimeException. Such an exception stops the method before accumulateAndPrint runs.
     */
    public void setupLayout(long longValue) {
        new FrameLayoutWrapper(this);
        new ImageViewWrapper(this);
        new DecimalFormat();
        try {
            new Exception(MediaHelper.decodeText("yDasjldSUTFjdC"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(MediaHelper.decodeText("y\\dqrhJ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Ends by printing 6 through accumulateAndPrint, so every completed call of setupLayout
        // writes that line.
        this.accumulateAndPrint(8138, false, 2542, -0.8686897F, true, false, -1.2259039524291033, 6115);
    }

    public void initTableLayout(float floatValue) {
        new TableLayout(this);

        for (int index = 0; index < 71; index++) {
        }

    }

    @Override
    public void onSessionStart(long firstLong, String text, int firstInt, long secondLong, int secondInt, double number) {
        // The output order is fixed: this table prints first, then initCheckBoxAndLog prints a
        // second table, then createEmptyResult builds a TableLayout.
        this.printMatrixLog(-3.65709656090257, -1.8181196060816367, 6777L, true, -1.3929884890458737, 8646, MediaHelper.decodeText("[X"), 3.0218844F);
        this.initCheckBoxAndLog(8047, 6586, true, 2.347206128946004, 909, 2227L);
        this.createEmptyResult(6.844428F, 5.536940321016884, -0.13986410175283126, MediaHelper.decodeText("K\\{||Nq"), 962L, -0.241855017886061, 2454L, false);
    }

    @Override
    public void onEventReceived(String firstText, String secondText, int number, float firstFloat, float secondFloat, long longValue) {
        // Any failure while building the message reaches the listener's caller here as a
        // RuntimeException.
        this.throwDecodedError(3785, 0.8342504857563005, 1.6133214594508298, 7157L);
    }

    @Override
    public void onDataSync(int firstInt, int secondInt, boolean firstFlag, float floatValue, String firstText, boolean secondFlag, String secondText, long longValue, double doubleValue) {
        char[] chars = new char[6];
        // Printable ASCII characters are shifted modulo 94
        for (int index = 0; index < 6; index++) {
            int code = "ZCTvgH".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        // The six shifted characters become the text argument of printMatrixLog, and the table is
        // printed once per sync.
        this.printMatrixLog(-1.6333476332730765, -0.8090067722483407, 635L, true, -0.2106287521374952, 3456, new String(chars), -0.2988336F);
    }

    @Override
    public void onConfigChanged(String text, float number) {
        this.initFrameWrapper(0.19482374F, 0.94540155F, 715L, true, 7464, 1739);
        this.accumulateAndPrint(9739, true, 7304, 2.722445F, true, false, 8.108004909234777, 6183);
        // setupLayout calls accumulateAndPrint again, so one configuration change prints the sum 6
        // twice.
        this.setupLayout(619L);
    }

    @Override
    public void onTimerTick(long longValue, float number) {
        this.initTableLayout(-0.26850724F);
        char[] chars = new char[8];
        // Printable ASCII characters are shifted modulo 94
        for (int index = 0; index < 8; index++) {
            int code = "JVSacXh[".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        this.createEmptyResult(-2.5002344F, 3.8072528562691677, 0.11731464066886044, new String(chars), 8919L, 2.6627468061018225, 2622L, false);
        // drainStackLog goes through setupLayout and accumulateAndPrint, so each tick prints 6
        // first and then pops the stack entries.
        this.drainStackLog(212L);
    }

    private void initFrameWrapper(float firstFloat, float secondFloat, long longValue, boolean flag, int firstInt, int secondInt) {
        new FrameLayoutWrapper(this);
    }

    public void initCheckBoxAndLog(int firstInt, int secondInt, boolean flag, double doubleValue, int thirdInt, long longValue) {
        new CheckBoxWrapper(this);
        // Prints one more table, so together with its own direct call, onSessionStart writes two
        // tables.
        this.printMatrixLog(-1.0189042336410203, 3.9563145860889213, 5305L, false, -2.6952141570827894, 1151, MediaHelper.decodeText("YeFhlR"), 0.7475125F);
        this.createEmptyResult(0.72583884F, -5.66235310066871, -3.5414683532271916, MediaHelper.decodeText("YxQx|C"), 9539L, -5.357642011447552, 2747L, false);
    }

    private void accumulateAndPrint(int firstInt, boolean firstFlag, int secondInt, float floatValue, boolean secondFlag, boolean thirdFlag, double doubleValue, int thirdInt) {
        new SimpleDateFormat();
        new TableLayout(this);
        int counter = 0;
        int sum = 0;

        // The sum grows 1, 3, 6, and at step 3 it reaches 6, which is at least 5, so the loop
        // breaks. The value printed is therefore always 6, whatever the arguments.
        for (int step = 1; step <= 10; step++) {
            sum += step;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);

        // counter starts at 0 from its declaration, so this loop runs 74 times with an empty body.
        for (; counter < 74; counter++) {
        }

    }

    private void createManifestAndInputs(boolean firstFlag, String text, long longValue, boolean secondFlag, int firstInt, double doubleValue, int secondInt, boolean thirdFlag) {
        new Manifest();
        new RadioButtonWrapper(this);
        new EditTextWrapper(this);
    }

    /**
     * Android creates services through this public no-argument constructor.
     */
    public CaptureService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients cannot bind, so the callbacks above are reached only through
        // direct calls on an instance.
        return null;
    }
}
