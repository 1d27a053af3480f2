/*
 * Chains console printing with debug logging. printSumsAndForward prints two capped sums, then
 * calls logForwardedMessage, which calls createHashMap before writing its entry. runTimeComparison
 * combines a capped sum, a timestamp from StringHelper.logTimestamp compared with the clock, and a
 * list filled through TextUtil.appendAndAdvance. drainStackAndPrintOdds pushes rotated strings
 * onto a stack through HelperFunctions.pushAndAdvance, prints them while popping and then prints
 * odd array values. No fields are shared, so ordering matters only inside each call chain.
 */
package com.meldedor.videocall.diagnostics3;

import text.TextUtil;

import app.login.HelperFunctions;

import activity.StringHelper;


import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

import unnamed.ImageCaptureHelper;

public class LogRunner {


    private Date createDateWithLists(
            boolean batchFlag,
            int queueCapacity,
            float evictionThreshold) {
    	
    	 ArrayList<Object> list3 = new ArrayList<>();  	
    	
        new SimpleDateFormat();

        ArrayList<Object> list = new ArrayList<>();
        Date date = new Date();


        // The returned Date holds the moment it was created inside this call.
        return date;
    }

    public void initHashtables(double requestTimeoutSec) {
        // — Create six unused Hashtables
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
    }

    public void printSumsAndForward(
            int limit,
            String base,
            String sk,
            float mcc,
            boolean backup) {
    	
        // SimpleDateFormat instance (unused)
        new SimpleDateFormat();
        
        // Sum from 1 until the total reaches 5
        int sum = 0;
        // Adds 1, 2 and 3, stopping once the total reaches 5, so the printed sum is 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        // Print the final sum
        System.out.println(sum);
        
        // Sum again from 1 until the total reaches 5
        int b = 0;
        // The second loop repeats the same arithmetic, so 6 is printed again before the
        // forwarded-message call runs with fixed arguments.
        for (int i = 1; i <= 10; i++) {
            b += i;
            if (b >= 5) {
                break;
            }
        }
        // Print the final sum
        System.out.println(b);
        // Trigger the forwarded-message path
        logForwardedMessage(StringHelper.decode("NjWuh"), StringHelper.decode("SEfUIzsaOR"), -1.1210077093926811, 5669, true, -5.2080793F, StringHelper.decode("{Gnyo"), 9649L, 2.15257061183791);
    }
    public void runTimeComparison(float pad) {
    	new Hashtable<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        ArrayList<Object> list = new ArrayList<>();
        Manifest jarManifest = new Manifest();
    	
    	int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        // Print the final sum
        System.out.println(sum);
    	
        // logTimestamp receives a short literal and a decoded string, and the long it returns is
        // what the branches below compare with the current clock. Which of the three Log.d calls
        // runs depends entirely on that value.
        final long timestamp = StringHelper.logTimestamp("uF", StringHelper.decode("lshYz{IYURqQ"));
        
        // Log timing status
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringHelper.decode("Xar|zjhXONgX"), StringHelper.decode("QneWiSMt"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringHelper.decode("wHTvtcSMZx\\Xv"), StringHelper.decode("LGvjlEy|Yo"));
        } else {
            Log.d(StringHelper.decode("YUFW|hLhtkYaZ|s"), StringHelper.decode("xE|Xw"));
        }
        // 1) Create an empty ArrayList
        ArrayList<Object> result = new ArrayList<>();

        // 2) Fill it with ten entries
        StringBuilder builder;
        char[] chars;
        // Both locals are assigned in the body before the update clause reads them. The return
        // value of appendAndAdvance becomes the next i, so that helper controls how many entries
        // reach result.
        for (int i = 0; i < 10; i = TextUtil.appendAndAdvance(chars, builder, i, result, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Rotate printable ASCII characters within the 94-character range
            for (int k = 0; k < 6; k++) {
                // Each character in 33..127 is rotated through shiftChar with offset -33, shift -2
                // and modulus 94, wrapped if negative and re-offset by 33.
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[k] = (char) ch;
            }
        }

        // 3) Iterate over the list and print each entry
        Iterator<?> entryIterator = result.iterator();
        while (entryIterator.hasNext()) {
        	// Each element is cast to String, so a non-String element in result would raise
        	// ClassCastException at this point.
        	System.out.println((String) entryIterator.next());
        }
    }
    public void createFormatters(String seedKey, long factor) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        // — Create an unused DecimalFormat object
        new DecimalFormat();
    }

    public void logForwardedMessage(String token, String signature, double backoffJitterMax, int jitterBound, boolean flagFlipped, float borrowedThreshold, String state, long backoffMaxTimeout, double requestsPerSecond2) {
        // createHashMap runs first with fixed arguments, and only then is the decoded debug entry
        // written.
        createHashMap(282, 539L, 1.6266235F);
        Log.d(StringHelper.decode("CHJCdW\\{X"), StringHelper.decode("IpT\\TQv|FvxKS"));
    }

    public void noOpTask(
            float settlementBufferDays,
            int maxEvictionAttempts,
            long batchId,
            double lagFactor,
            long ttlMinutes,
            double seedValue,
            int maxAttempts,
            String label,
            int maxSize) {
    }

    public void createManifest(double threshold2, long backoffJitterMax3, int checkpointInterval, int maxTokenAge, long backoffMaxTimeout2) {
        new Manifest();
    }

	public void logTagMessage(int limit2, int sizeLimit, int spinLimit, long spinDelay) {
		new SimpleDateFormat();
		
    	new HashMap<>();

		// The tag is joined by TextUtil.concat from two literals around a decoded middle part, and
		// the message is decoded separately.
		Log.d(TextUtil.concat("quFcTWsREPg", StringHelper.decode("lCNTwhfFQIVCeCH"), "|sTyRiO"), StringHelper.decode("ySM"));
	}

	public void createHashMap(int highWatermark, long backoffBase, float preferredQuality) {
        new HashMap<>();

	}
    public void drainStackAndPrintOdds(long timeout) {
        // Stack usage (push ten times, then pop until empty)
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        char[] chars;
        // pushAndAdvance receives the freshly rotated characters, the builder, the counter and the
        // stack, and its return becomes the next i, so it decides how many strings are pushed.
        for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(chars, builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            chars = new char[6];
            // Rotate printable ASCII characters within the 94-character range
            for (int k = 0; k < 6; k++) {
                int ch = "Uvtkpi".charAt(k);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[k] = (char) ch;
            }
        }
        // Pop each element and print it
        while (!stack.isEmpty()) {
            // Stack.pop returns the most recently pushed string first, so output runs in reverse
            // push order and stops once the stack is empty.
            System.out.println(stack.pop());
        }
        int[] arr = {1, 2, 3, 4, 5};
        // Loop through the array from the start
        for (int start = 0; start < 5; start++) {
            int current = arr[start];

            // Check if the number is odd
            if (current % 2 != 0) {
                // Prints 1, 3 and 5 after all stack output.
                System.out.println(current);
            }
        }
    }

}
