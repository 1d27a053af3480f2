/*
 * A Service with no binding support that implements three listener interfaces. Each callback runs
 * a fixed sequence of helper methods, always with literal arguments, so the callback's own
 * parameters never reach them. The helpers build widgets and collections with the service as
 * context, print running sums of odd numbers, and log one of three messages after comparing two
 * clock readings. Some helpers also rebuild short words with a character shift and print them
 * through a stack. The class has no fields, so no state passes between callbacks.
 */
package com.meldedor.videocall.callback2;

import app.login.HelperFunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import strings.StringCodec;

import unnamed.ImageCaptureHelper;

class CallbackService extends Service implements ViewListener, ConnectionListener, SessionListener {

	@Override
	public void onSeek(int position, long duration, int step, float speed) {
		// The seek callback runs three helpers in this order, and none of its four parameters is
		// passed on.
		initProgressFormatter(8780,4388L,StringCodec.decode("XVoEqJ"),2426);
		processStackWords(2492L,true,true);
		initTextMap(527,-67,4192,StringCodec.decode("lEf"),-1.2435889F,-1.0962713581553243,9384L,-0.7849109F);
	}

	/**
	 * Builds a Hashtable, a ProgressBarWrapper with this service as its context, and a
	 * SimpleDateFormat with the default pattern. None of the parameters is read.
	 */
	public void initProgressFormatter(int max, long duration, String pattern, int step) {
		new Hashtable<String, String>();
		new ProgressBarWrapper(this);
		new SimpleDateFormat();
	}

	@Override
	public void onVolumeChanged(float volume, boolean right) {
		processStackWords(6615L,true,false);
		logOddSumAndTime(1.9358511F,1.9162507F,199,-2.3111902097634345,-86,3994,-0.06361852146942693);
		initSeekBarList(2.6534607F,false);
	}

	/**
	 * Rebuilds a six-character word on each pass and lets HelperFunctions.pushAndAdvance push it
	 * and return the next index. The loop stops once that index reaches 10, and the stack is then
	 * drained. The three parameters are never read.
	 */
	public void processStackWords(long delay, boolean reverse, boolean verbose) {
		new GridView(this);
		new EditTextWrapper(this);
		new ArrayList<String>();
		Stack<String> stack = new Stack<String>();
		// sb and result get no value here, but the body assigns both before the update expression
		// reads them, which meets Java's definite-assignment rule.
		StringBuilder sb;
		char[] result;
		// the helper receives each decoded word and returns the next index
    for (int i = 0; i < 10; i = HelperFunctions.pushAndAdvance(result, sb, i, stack, i, 1)) {
        sb = new StringBuilder();
        result = new char[6];
        for (int n = 0; n < 6; n++) {
            // Only codes from 33 to 127 are shifted, through offsetModulo with base 33 and modulus
            // 94. A negative result is wrapped by adding 94, so a result of -5 becomes 89 and then
            // code 122 after re-basing by 33. Codes outside that range pass through unchanged.
            int c = "Uvtkpi".charAt(n);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.offsetModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            result[n] = (char) c;
        }
    }
    // Stack pops in last-in, first-out order, so the words print in reverse of the order
    // pushAndAdvance pushed them.
    while (!stack.isEmpty()) {
        System.out.println(stack.pop());
    }
	}

	@Override
	public void onError(double code, int attempt, double delay, String message, float weight, int level) {
		// Rebuilds a six-character message with the same shift used in processStackWords, then
		// hands it to decodeAndThrow, which does not read its message parameter.
		char[] decoded = new char[6];
		for (int n = 0; n < 6; n++) {
			int c = "XCHUWe".charAt(n);
			if (c <= 127 && c >= 33) {
				int shifted = ImageCaptureHelper.offsetModulo(c, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				c = shifted + 33;
			}
			decoded[n] = (char) c;
		}
		decodeAndThrow(831, 4205L, true, new String(decoded));
		createTableLabel(false,7298,1.5198326F,4.667178F);
	}

	/**
	 * Builds a Manifest, a TextViewWrapper and a HashMap and returns nothing. The eight parameters
	 * are never read.
	 */
	public void initTextMap(int width, int height, int size, String text, float scale, double ratio, long delay, float alpha) {
		new Manifest();
		new TextViewWrapper(this);
		new HashMap<String, String>();
	}

	@Override
	public void onProgressUpdate(int level, double ratio, boolean enabled) {
		// The nine-character word made here becomes the suffix argument of buildProgressLabel. The
		// later onTick call runs an empty body.
		char[] decoded = new char[9];
		for (int n = 0; n < 9; n++) {
			int c = "V{rLrkzis".charAt(n);
			if (c <= 127 && c >= 33) {
				int shifted = ImageCaptureHelper.offsetModulo(c, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				c = shifted + 33;
			}
			decoded[n] = (char) c;
		}
		buildProgressLabel(false,65,0.0F,6677L,new String(decoded),-0.31273222F,1.1586227F);
		onTick(0.26189037957358563);
	}

	@Override
	public void onFrameReady(float alpha, String label, int index, boolean visible, long timestamp, float width, float height, String tag, boolean last) {
		// The header and footer strings are decoded at the call site through StringCodec, and
		// initListView never reads them.
		initListView(2846L,1.1226263287295506,true,false,908,StringCodec.decode("jxzX"),StringCodec.decode("Ola|zX"),8423);
		onTick(-1.7577000558010316);
		logOddSumAndTime(-3.5282927F,-2.431696F,5085L,0.0,9777L,5702L,-1.462163931485478);
	}

	@Override
	public void onReset() {
		onTick(0.24895044173465386);
		processStackWords(404L,true,false);
		logOddSumAndTime(0.050667107F,6.573574F,5864L,-0.4198603693887173,9044L,-49L,5.6287933447459135);
	}

	/**
	 * Prints the running sum of the odd numbers 1 to 10: 1, 4, 9, 16, 25. It then reads the clock
	 * twice more against start. The first branch needs the clock to move backwards, the second
	 * needs the same millisecond, and any later time takes the third. Each branch logs a different
	 * tag and message decoded through StringCodec.
	 */
	private void logOddSumAndTime(float x, float y, long begin, double ratio, long delay, long timeout, double scale) {
		new RadioButtonWrapper(this);
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
        if (i % 2 != 0) {
            sum = sum + i;
            System.out.println(sum);
        }
    }
		long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) {Log.d(StringCodec.decode("[kktCPeFeo"),StringCodec.decode("paQMQ"));} else if (System.currentTimeMillis() == start) {Log.d(StringCodec.decode("wuZUicMyNUuy"),StringCodec.decode("Yfrs"));} else {Log.d(StringCodec.decode("HiZjnukTpo"),StringCodec.decode("REQvsNYc"));}
	}

	/**
	 * The payload argument is not used. If buildProgressLabel or decodeAndThrow meets an exception
	 * while decoding, it comes out of this callback wrapped in a RuntimeException.
	 */
	@Override
	public void onPayload(String payload) {
		buildProgressLabel(false,2609,-8.104279F,763L,StringCodec.decode("rahYJdxsm"),2.366763F,-7.900349F);
		decodeAndThrow(4059, 4836L, true, StringCodec.decode("P{"));
	}

	/**
	 * 0x1FB2 is 8114 in decimal, passed as the delay that processStackWords never reads.
	 */
	@Override
	public void onIdle() {
		processStackWords(0x1FB2, false, true);
	}

	/**
	 * After building a TableLayout, returns new String() whatever the four inputs are.
	 */
	public String createTableLabel(boolean bold, int rows, float width, float height) {
		new TableLayout(this);
		return new String();
	}

	/**
	 * Builds three wrappers and a date format, then counts step from 0 to 89 in a loop with an
	 * empty body.
	 */
	public void initWidgets(int count, double ratio, int size, String label, double scale) {
		new ProgressBarWrapper(this);
		new EditTextWrapper(this);
		new RadioButtonWrapper(this);
		new SimpleDateFormat();
		int step, steps;
		for (step = 0, steps = 89; step < steps; step++) {}
	}

	/**
	 * The body is empty, so the calls from onProgressUpdate, onFrameReady and onReset change
	 * nothing.
	 */
	public void onTick(double elapsed) {
	}

	@Override
	public void onBegin(long startTime, boolean audio, boolean video, boolean muted, String label, long timeout, boolean retry, double latitude, double longitude) {
		// The ten-character word made here is passed as the label argument of initWidgets, before
		// the logging helper runs.
		char[] decoded = new char[10];
		for (int n = 0; n < 10; n++) {
			int c = "qrmwiwOUSP".charAt(n);
			if (c <= 127 && c >= 33) {
				int shifted = ImageCaptureHelper.offsetModulo(c, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				c = shifted + 33;
			}
			decoded[n] = (char) c;
		}
		initWidgets(4765,-3.0592693700086118,9079,new String(decoded),0.32845011476662667);
		logOddSumAndTime(-1.2059078F,-3.0126803F,5620,-1.0705022882509923,2097L,7681L,5.953997614052632);
	}

	@Override
	public void onFinish() {
		initSeekBarList(-6.864879F,false);
		processStackWords(8362,true,false);
		buildProgressLabel(false, 3400, 2.1640453F, 3840, StringCodec.decode("gaSHf"), -0.8887714F, 2.8856235F);
		initProgressFormatter(7622,3595L,StringCodec.decode("lDTOGXjfj"),758);
	}

	/**
	 * Builds a Hashtable, a JarException that is never thrown, and a ListView tied to this
	 * service. The parameters are not read.
	 */
	public void initListView(long delay, double ratio, boolean scrollable, boolean divided, int count, String header, String footer, int limit) {
		new Hashtable<String, String>();
		new JarException();
		new ListView(this);
	}

	@Override
	public void onRangeChanged(int start, long from, long to, int count, int step) {
		// The logging helper runs before the three-character word is built, so its console output
		// comes first.
		logOddSumAndTime(-4.716423F,0.14442301F,2619L,1.7779877488148035,5559L,1589L,-0.1351558162890154);
		char[] decoded = new char[3];
		for (int n = 0; n < 3; n++) {
			int c = "qsO".charAt(n);
			if (c <= 127 && c >= 33) {
				int shifted = ImageCaptureHelper.offsetModulo(c, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				c = shifted + 33;
			}
			decoded[n] = (char) c;
		}
		buildProgressLabel(false,5304,0.6755167F,1830L,new String(decoded),1.2735391F,6.0112977F);
	}

	@Override
	public void onRetry(String reason, boolean force, double delay, float weight, int attempt, double factor, long timeout, String tag) {
		// Runs three helpers in a fixed order. Only createTableLabel returns a value, and that
		// value is discarded here.
		initListView(4264,-1.8976364269356976,true,true,3244,StringCodec.decode("ql"),StringCodec.decode("pTXOvKx"),5720);
		createTableLabel(false,3272,0.0F,-1.9801072F);
		initProgressFormatter(9026,3922L,StringCodec.decode("jd"),465);
	}

	/**
	 * Builds a SeekBar, an ArrayList, five separate JarException instances and a HashMap. Nothing
	 * is returned or stored.
	 */
	public void initSeekBarList(float progress, boolean enabled) {
		new SeekBar(this);
		new ArrayList<String>();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		new HashMap<String, String>();
	}

	/**
	 * Logs a decoded tag and message, then builds two wrappers' worth of work into nothing and
	 * returns new String() whatever the inputs are.
	 */
	public String buildProgressLabel(boolean percent, int value, float progress, long total, String suffix, float min, float max) {
		new ProgressBarWrapper(this);
		new RadioButtonWrapper(this);
		Log.d(StringCodec.decode("TdS"),StringCodec.decode("ypQjCy"));
		// The Exception is only constructed, never thrown, so the catch runs only if
		// StringCodec.decode itself throws. In that case the cause is wrapped in a
		// RuntimeException.
		try { new Exception(StringCodec.decode("ZfNKGLgxrD")); } catch (Exception e) {  throw new RuntimeException(e); }
		return new String();
	}

	/**
	 * Rebuilds a four-character text with the shift loop, constructs an Exception from it and
	 * returns normally. A RuntimeException leaves this method only when the shift helper throws,
	 * with that exception as its cause.
	 */
	public void decodeAndThrow(int code, long delay, boolean retry, String message) {
		try {
			char[] decoded = new char[4];
			for (int n = 0; n < 4; n++) {
				int c = "UDdW".charAt(n);
				if (c <= 127 && c >= 33) {
					int shifted = ImageCaptureHelper.offsetModulo(c, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				decoded[n] = (char) c;
			}
			String text = new String(decoded);
			new Exception(text);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public CallbackService() {}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
