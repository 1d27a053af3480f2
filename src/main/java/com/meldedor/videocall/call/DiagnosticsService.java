/*
 * An Android service that receives callbacks from three listener interfaces and answers each one
 * by running a fixed sequence of helper routines with constant arguments. The helpers create
 * widgets, formatters and collections that are never kept. They also print small running sums to
 * standard output, write debug log lines and build short strings one character at a time. The
 * class declares no fields, so the callbacks share no state and may arrive in any order. Every
 * callback ignores the parameters it receives.
 */
package com.meldedor.videocall.call;

import app.util.Logger;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import activity.StringHelper;

import unnamed.ImageCaptureHelper;

	/**
	 * Implements the three listener interfaces so that one object can be registered for state,
	 * event and sensor callbacks; each override only sends its own constants to the helpers below.
	 */
	public class DiagnosticsService extends Service implements StateListener,
			EventListener2, SensorListener {

	/**
	 * Android creates services through this public no-argument constructor, so it must stay even
	 * though it is empty.
	 */
	public DiagnosticsService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null tells Android that clients cannot bind to this service, so it can only be
		// started.
		return null;
	}

	/**
	 * Builds a SeekBar that uses this service as its Context and then drops it; neither parameter
	 * is read.
	 */
	private void initSlider(String hint, long rotation) {
		SeekBar loader = new SeekBar(this);
	}

	/**
	 * Builds a layout, a text view and a date format that are never used, then prints a small
	 * triangular sum; all seven parameters are ignored.
	 */
	private void computeSum(boolean lock, float question, int draft, double background, long shadow, float income, long check) {
		LinearLayoutWrapper layout = new LinearLayoutWrapper(this);

		TextViewWrapper question2 = new TextViewWrapper(this);
		SimpleDateFormat draft2 = new SimpleDateFormat();
		int background2 = 0;
		// This loop has an empty body and runs 38 times with no effect.
		for (int shadow2 = 0; shadow2 < 38; shadow2++) {
		}
		// Adds 1, then 2, then 3, giving 6, which is the first total of at least 5, so the loop
		// breaks and 6 is printed.
		for (int shadow2 = 1; shadow2 <= 10; shadow2++) {
			background2 = background2 + shadow2;
			if (background2 >= 5) {
				break;
			}
		}
		System.out.println(background2);
	}

	@Override
	public void onAmplitude(float latency) {
		// handleEmpty has an empty body, so this call only evaluates its two decodeText arguments.
		handleEmpty(MediaHelper.decodeText("RTiNMFeZEG"), 4785, 518, 3866L, 1737, 2.485174F, 0.8381809911489517, false, MediaHelper.decodeText("YDlfmo{u"));
	}

	/**
	 * Creates views and number formats that are never used, builds a 10-character message and
	 * returns; none of the parameters are read.
	 */
	public void buildLayout(long port, float token, int timeout, float padding,
			boolean owner, double accuracy, boolean tag) {
		RelativeLayoutWrapper timeout2 = new RelativeLayoutWrapper(this);
		ScrollView padding2 = new ScrollView(this);
		LinearLayoutWrapper tag2 = new LinearLayoutWrapper(this);
		DecimalFormat owner2 = new DecimalFormat();
		DecimalFormat accuracy2 = new DecimalFormat();
		DecimalFormat port2 = new DecimalFormat();
		DecimalFormat token2 = new DecimalFormat();
		DecimalFormat padding3 = new DecimalFormat();
		DecimalFormat tag3 = new DecimalFormat();
		try {
			char[] chars = new char[10];
			for (int j = 0; j < 10; j++) {
				// shifts printable ASCII characters within the 94-character range starting at '!'
				int code = "doVJ|HcXXs".charAt(j);
				// Only codes from 33 to 127 are changed; any other character is copied through
				// unchanged.
				if (code <= 127 && code >= 33) {
					int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
					// A negative result from rotate is raised by 94 so the code stays in the range
					// that starts at '!' once 33 is added back.
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[j] = (char) code;
			}
			String message = new String(chars);
			new Exception(message);
			return;
		} catch (Exception y) {
			throw new RuntimeException(y);
		}
	}

	/**
	 * Creates an edit text, a button and a map, then drops them; none of the seven parameters are
	 * used, including the string that callers build.
	 */
	public void initInputs(long token, double question, long latency, double tag, float offset, boolean quality, String error) {
		EditTextWrapper background = new EditTextWrapper(this);
		Button map = new Button(this);
		HashMap<String, String> offset2 = new HashMap<String, String>();
	}

	@Override
	public void onRetry(double tag, int mode, boolean shadow, String quality) {
		// Sends fixed constants to buildLayout; the retry details passed in are not used.
		buildLayout(9839L, 0.022718549F, 600, -3.0835772F, false, -0.4011811340313671 , false);
	}

	@Override
	public void onStart() {
		// Builds a 3-character string with the same character shift used elsewhere and passes it
		// to initInputs, which never reads it.
		char[] chars = new char[3];
		for (int j = 0; j < 3; j++) {
			// shifts printable ASCII characters within the 94-character range starting at '!'
			int code = "CEP".charAt(j);
			if (code <= 127 && code >= 33) {
				int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				code = shifted + 33;
			}
			chars[j] = (char) code;
		}
		initInputs(6793L, 1.7454882492923733 , 8419L, -2.1259116650301673 , -1.8863657F, true, new String(chars));
	}

	@Override
	public void onTick(double token, int shadow) {
		// Runs the clock comparison and discards the Thread that comes back.
		checkClockDrift();
	}

	@Override
	public void onUpdate(long latency, double question, String error, int accuracy, String token, float context, float port, float color) {
		// Calls buildLayout, then sumOdds, then initInputs with a 5-character string built in
		// place, in that order.
		buildLayout(6069L, -0.42081165F, 5341, -1.2785145F, true, 3.423491923578678 , true);
		sumOdds(0.2388534793102597 , true, 5081, 7569L, 3522, 2.3037476379165103 , true, 3.513767094625683 , 8530L);
		char[] chars = new char[5];
		for (int j = 0; j < 5; j++) {
			// shifts printable ASCII characters within the 94-character range starting at '!'
			int code = "zLHon".charAt(j);
			if (code <= 127 && code >= 33) {
				int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				code = shifted + 33;
			}
			chars[j] = (char) code;
		}
		initInputs(4446L, -6.989394521241512 , 6066L, 3.153787652088654 , -0.98271483F, false, new String(chars));
	}

	@Override
	public void onRefresh() {
		// Logs a clock comparison first and then runs initInputs.
		logClockState(false, 1.1853704860868723 , MediaHelper.decodeText("Qg|"), MediaHelper.decodeText("pt"), -0.4566838F);
		initInputs(7666L, 2.815684633811059 , 1545L, -5.198387845295494 , -1.2714663F, false, MediaHelper.decodeText("vT{mXHS"));
	}

	@Override
	public void onProgress(int port) {
		// Passes constants through to printDecodedList; the progress value is ignored.
		printDecodedList(-2.5708951882520745 , 5507);
	}

	@Override
	public void onFinish() {
		// Makes a single logMessage call whose two decoded strings are never read by logMessage.
		logMessage(MediaHelper.decodeText("Zzyl|JZZO"), 5.538779F, false, 6.1826324F, MediaHelper.decodeText("xaHv"));
	}

	@Override
	public void onError(boolean shadow, int tag) {
		// Calls buildLayout first, then initSeekBars with a 3-character string, then sumOdds and
		// printDecodedList.
		buildLayout(6745L, 7.045568F, 8536, 4.3175964F, true, -3.8074991612308855 , false);
		char[] chars = new char[3];
		for (int j = 0; j < 3; j++) {
			// shifts printable ASCII characters within the 94-character range starting at '!'
			int code = "VgM".charAt(j);
			if (code <= 127 && code >= 33) {
				int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				code = shifted + 33;
			}
			chars[j] = (char) code;
		}
		initSeekBars(5812, new String(chars), 3.3892343F, 1760, -3.0518525332025015 , 2.0854092F, true, 3.4558506F);
		sumOdds(-1.2458823468415514 , true, 621, 4758L, 5826, -1.7081252049501487 , false, 3.020610432955194 , 7160L);
		printDecodedList(0.8893362684238337 , 1881);
	}

	@Override
	public void onTextEvent(long threshold, String question, double accuracy,
			boolean width, int latency, float error, String port,
			int accuracy2, boolean offset) {
		// Runs four helpers in order: seek bar setup, message logging, the odd-number sum and the
		// clock comparison.
		initSeekBars(1706, MediaHelper.decodeText("JkRj"), -4.4468637F, 8005, 1.4708043303570095 , -2.3844855F, true, -1.8735635F );
		logMessage(MediaHelper.decodeText("meLaDoKzl\\"), 0.5655429F, false, 4.9350524F, MediaHelper.decodeText("|FlOTe"));
		sumOdds(1.8202020296504544 , true, 5016, 3597L, 3224, 1.5317574436149006 , true, 0.30803293777880947 , 7144L);
		logClockState(false, 0.36305266783558165 , MediaHelper.decodeText("xF|noStW"), MediaHelper.decodeText("QsPszK"), 3.7662318F);
	}

	@Override
	public void onMessage(String port, long offset, long width, long quality) {
		// Calls logMessage, initInputs, computeSum and initSeekBars, each with fixed arguments.
		logMessage(MediaHelper.decodeText("WNlC"), 0.5845912F, true, 0.9362498F, MediaHelper.decodeText("tQfVpg"));
		initInputs(7721L, 4.759069767318744 , 3817L, 4.210370722154791 , 2.6500058F, true, MediaHelper.decodeText("Es"));
		computeSum(true, -1.4259682F, 234, -0.6597561852508728 , 7852L, -6.9124856F, 4369L);
		initSeekBars(8033, MediaHelper.decodeText("TlZMDy\\GsV"), 0.0F, 4654, 0.0 , -3.571789F, false, 0.49390447F);
	}

	@Override
	public void onVolumeChanged(boolean context, String tag, boolean error,
			String latency, float text, float color, double map) {
		// Calls logClockState, buildLayout, printDecodedList and initSeekBars, each with fixed
		// arguments.
		logClockState(true, 6.477042632770157 , MediaHelper.decodeText("uZD"), MediaHelper.decodeText("HPeVu"), 4.3982835F);
		buildLayout(9756L, 3.4799013F, 2246, 0.0F, false, 0.9385186097948435 , true);
		printDecodedList(0.7217097156734732 , 9244);
		initSeekBars(6458, MediaHelper.decodeText("HDK[fJx"), 0.3246857F, 949, -2.2964524999449525 , 0.5033269F, true, 0.5958445F);
	}

	@Override
	public void onStop(long port, boolean context, double threshold,
			long latency, int timeout, String hint, float error) {
		// This callback is one of two that run checkClockDrift, along with onResume; here it comes
		// between the sum and the message log.
		logClockState(true, 1.899235242283114 , MediaHelper.decodeText("xQfq|qMJ"), MediaHelper.decodeText("frKe"), 0.0F);
		sumOdds(0.8195523592829536 , false, -70, 2336L, 916, -0.3282962550822762 , false, 0.8347109055371785 , 7521L);
		checkClockDrift();
		logMessage(MediaHelper.decodeText("VttmF"), -6.0624647F, false, 2.511981F, MediaHelper.decodeText("JxRhdsEk"));
	}

	@Override
	public void onPause(int map, double context) {
		// Logs a message, prints the odd-number sums and builds input widgets, in that order.
		logMessage(MediaHelper.decodeText("HonxyFQG"), 6.4688144F, true, -1.5425575F, MediaHelper.decodeText("VMG"));
		sumOdds(0.0 , true, 6720, 4444L, 1018, -6.977465260701326 , true, -1.7678117976893688 , 8436L);
		initInputs(5199L, 2.707200135801818 , 1317L, 0.9289494700838326 , 0.07256472F, false, MediaHelper.decodeText("ZlJC|cQjUo"));
	}

	@Override
	public void onPosition(double server, double latency, double window,
			double quality, double token, int accuracy, double text,
			boolean hint) {
		// Calls computeSum, logMessage, sumOdds and buildLayout with constants; all eight position
		// values are ignored.
		computeSum(false, -3.296451F, 1948, 4.000182239679228 , 9845L, -0.30461758F, 2409L);
		logMessage(MediaHelper.decodeText("zaeFkjXxjO"), 1.9923313F, false, -0.8562857F, MediaHelper.decodeText("DYWHERNYiL"));
		sumOdds(3.5084728777741496 , false, 6821, 1153L, 3321, 4.15176786203361 , false, -0.7195779962773701 , 8763L);
		buildLayout(7968L, -3.4949753F, 1568, -0.19181383F, false, -6.202103368636848 , false);
	}

	@Override
	public void onDisconnect(boolean owner, float padding, boolean timeout,
			long threshold, double quality) {
		// Creates a discarded slider, prints the list, makes the call to handleEmpty (which has no
		// body) and builds inputs.
		initSlider(MediaHelper.decodeText("QinTrLOe"), 7483L);
		printDecodedList(-3.0938760145825297 , 5414);
		handleEmpty(MediaHelper.decodeText("sdr"), 6539, 7263, 2773L, 7550, 1.8201567F, -1.218026786673126 , true, MediaHelper.decodeText("LlXEddTH["));
		initInputs(6891L, 0.4640236775873978 , 6800L, 0.8835680412542611 , 0.81724346F, true, MediaHelper.decodeText("FUsQR"));
	}

	@Override
	public void onConnect(boolean timeout, String map, float latency,
			double context, double error, boolean hint, String latency2,
			String question, String window) {
		// Prints the list and then the odd-number sums; the connection details passed in are not
		// used.
		printDecodedList(0.0 , 2514);
		sumOdds(-3.4557443734103193 , true, 1907, 6801L, 1142, 1.2949155048343899 , false, 0.9492198102245921 , 186L);
	}

	/**
	 * Adds the odd numbers 1, 3, 5, 7 and 9 and prints each running total, giving 1, 4, 9, 16 and
	 * 25; the nine parameters are ignored.
	 */
	public void sumOdds(double server, boolean port, int padding,
			long timeout, int question, double error, boolean mode, double map, long latency) {
		int buffer = 0;
		for (int offset = 1; offset <= 10; offset++) {
			if (offset % 2 != 0) {
				buffer = buffer + offset;
				System.out.println(buffer);
			}
		}
	}
	
	@Override
	public void onResume(long timeout, float offset) {
		// Logs a clock comparison, creates a discarded slider and runs checkClockDrift.
		logClockState(true, -2.526056456309629 , MediaHelper.decodeText("Tq|"), MediaHelper.decodeText("JPYWaMr"), 0.49674368F);
		initSlider(MediaHelper.decodeText("sazynyZu"), 7703L);
		checkClockDrift();
	}
	
	/**
	 * Prints the odd-number sums, then fills a list through the loop below, prints each entry and
	 * prints the sums again.
	 */
	public void printDecodedList(double factor, int accuracy) {
		ArrayList<String> draft = new ArrayList<String>();
		EditTextWrapper map = new EditTextWrapper(this);
		Manifest window = new Manifest();
		HashMap<String, String> port = new HashMap<String, String>();
		SimpleDateFormat padding = new SimpleDateFormat();
		sumOdds(-1.5353185360060706 , true, 8491, 4683L, 5775, -0.5019047965614407 , true, -0.5717408378436318 , 1797L);
		ArrayList<String> items = new ArrayList<String>();
		StringBuilder builder;
		char[] chars;
		// The next counter value comes from addAndAdvance, so that call alone sets how many passes
		// run; chars and builder are assigned in the body before each update reads them.
		for (int i = 0; i < 10; i = Logger.HashCombiner.addAndAdvance(chars, builder, i, items, i, 1)) {
			builder = new StringBuilder();
			chars = new char[6];
			for (int j = 0; j < 6; j++) {
				// shifts printable ASCII characters within the 94-character range starting at '!'
				int code = "Uvtkpi".charAt(j);
				if (code <= 127 && code >= 33) {
					int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					code = shifted + 33;
				}
				chars[j] = (char) code;
			}
		}
		
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			// The raw Iterator returns Object, so each element is cast back to String before it is
			// printed.
			String val = (String) iterator.next();
			System.out.println(val);
		}
		sumOdds(-1.7049490305096167 , false, 2173, 3927L, 9936, 1.0409278316887027 , false, -3.1772886043011503 , 677L);
	}
	
	/**
	 * Creates a text view, writes one debug line whose tag comes from HashCombiner.combine, then
	 * fills and prints a list with the same loop used in printDecodedList.
	 */
	public void logMessage(String height, float offset, boolean owner,
			float accuracy, String server) {
		TextViewWrapper error = new TextViewWrapper(this);
		 Log.d(Logger.HashCombiner.combine("ppC|oLzUqH",MediaHelper.decodeText("ukdztRZMCKM"),"{tN[xLCSP"), MediaHelper.decodeText("OUPaMhVHD"));
		// The counter starts at 1 and stops at 0, so this block runs exactly once.
		for (int token = 1; token > 0; token--) {
			ArrayList<String> quality = new ArrayList<String>();
			StringBuilder builder;
			char[] chars;
			for (int i = 0; i < 10; i = Logger.HashCombiner.addAndAdvance(chars, builder, i, quality, i, 1)) {
				builder = new StringBuilder();
				chars = new char[6];
				for (int j = 0; j < 6; j++) {
					// shifts printable ASCII characters within the 94-character range starting at '!'
					int code = "Uvtkpi".charAt(j);
					if (code <= 127 && code >= 33) {
						int shifted = ImageCaptureHelper.rotate(code, -33, -2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						code = shifted + 33;
					}
					chars[j] = (char) code;
				}
			}
			// Prints the entries that addAndAdvance was given during the loop above.
			for (String mode : quality) {
				System.out.println(mode);
			}
		}
	}
	
	/**
	 * Has an empty body, so calling it has no effect apart from evaluating the caller's arguments.
	 */
	public void handleEmpty(String latency, int offset, int padding,
			long context, int timeout, float server, double offset2,
			boolean factor, String window) {
	}
	
	public void logClockState(boolean hint, double quality, String threshold,
			String error, float question) {
		// The clock is read again for each comparison. The first branch runs only if the clock
		// reads earlier than this capture, the second only if it reads the same millisecond, and
		// the third otherwise.
		long offset = System.currentTimeMillis();
		if (System.currentTimeMillis() < offset) {
			Log.d(MediaHelper.decodeText("hL"), MediaHelper.decodeText("FPmG|LVXiaPelG"));
		} else if (System.currentTimeMillis() == offset) {
			Log.d(MediaHelper.decodeText("WfdEwQv[SiH|nq"), MediaHelper.decodeText("L[x[pgJoXzWQg"));
		} else {
			Log.d(MediaHelper.decodeText("YZIhUtfXTtpyn["), MediaHelper.decodeText("YV"));
		}
	}
	
	/**
	 * Creates a Manifest and six SeekBars that are never used, writes one debug line and prints
	 * the same running odd sums as sumOdds (1, 4, 9, 16, 25).
	 */
	public void initSeekBars(int hint, String threshold, float height,
			int map, double loss, float offset2, boolean server, float context2) {
		Manifest map2 = new Manifest();
		SeekBar tag = new SeekBar(this);
		SeekBar error = new SeekBar(this);
		SeekBar height2 = new SeekBar(this);
		SeekBar offset3 = new SeekBar(this);
		SeekBar mode = new SeekBar(this);
		SeekBar rotation = new SeekBar(this);
		Log.d(MediaHelper.decodeText("jp"), MediaHelper.decodeText("XuCICYQuvHoC[gL"));
		int hash = 0;
		for (int shadow = 1; shadow <= 10; shadow++) {
			if (shadow % 2 != 0) {
				hash = hash + shadow;
				System.out.println(hash);
			}
		}
	}
	
	/**
	 * Compares the current time with the value returned by StringHelper.logTimestamp, logs one of
	 * three lines depending on whether now is earlier, equal or later, and returns a new Thread
	 * that has no Runnable and has not been started.
	 */
	public Thread checkClockDrift() {
		Manifest map = new Manifest();
		ArrayList<String> server = new ArrayList<String>();
		ArrayList<String> port = new ArrayList<String>();
		ArrayList<String> token = new ArrayList<String>();
		Date factor = new Date();
		long hash = StringHelper.logTimestamp("HvuYSv{xgJJjs", MediaHelper.decodeText("EysDJY"));
		if (System.currentTimeMillis() < hash) {
			Log.d(MediaHelper.decodeText("sPWke"),
					MediaHelper.decodeText("hELidadl[cae{"));
		} else if (System.currentTimeMillis() == hash) {
			Log.d(MediaHelper.decodeText("QfYSde"), MediaHelper.decodeText("urjq"));
		} else {
			Log.d(MediaHelper.decodeText("UQtWwQvjxYts"), MediaHelper.decodeText("EKU|hR"));
		}
		return new Thread();
	}
}
