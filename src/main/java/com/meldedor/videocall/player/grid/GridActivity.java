/*
 * Runs an Android Activity whose framework callbacks and GridEventListener callbacks each make a
 * fixed series of helper calls with literal arguments. Framework overrides then hand off to the
 * superclass. Many callbacks first build a short string by passing each printable character of a
 * literal through ImageCaptureHelper.addMod, then pass it on as an argument. The class has no
 * fields, so no helper reads state left by an earlier call. The only layout work is in onCreate,
 * where super.onCreate runs before setContentView.
 */
package com.meldedor.videocall.player.grid;

import app.util.Logger;
import app.login.HelperFunctions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

/**
 * Receives the GridEventListener callbacks directly, so whoever fires playback, session or layout
 * events needs a reference to this Activity instance.
 */
public class GridActivity
    extends Activity implements GridEventListener
{
	
	/**
	 * Combines a literal and a decoded text through Logger.HashCombiner.combine, then prints the
	 * multiplication table from printMatrix. The superclass runs only after that work, at the end.
	 */
	@Override
	public void onEnterAnimationComplete()
	{
		String message = Logger.HashCombiner.combine("qpGpvgtCpkocvkqpEqorngvg", MediaHelper.decodeText("Ijssqrktwg5fCevkxkv{"), "YdlSyCYejX");
		Date timestamp = currentTimestamp(true, true, message, 6922L, -3.2511704F, 5308L, -0.8927947220140643);
		printMatrix();
		initTextPanel(9694, false, 6297);
		super.onEnterAnimationComplete();
	}
	
	@Override
	public void onLocalVoiceInteractionStarted()
	{
		initImageWrappers(9244L, 0.11610157270415111, 6965L, 465, 1.7338052215474669);
		placeholderAction(MediaHelper.decodeText("HDVcFg"), 3.4545768803798276, 5834, -1.7093201474414181, true, true, MediaHelper.decodeText("yt"), MediaHelper.decodeText("gH"));
		super.onLocalVoiceInteractionStarted();
	}
	
	@Override
	public void onLocalVoiceInteractionStopped()
	{
		// Every character from 33 to 127 is shifted through addMod with offsets -33 and -2 and
		// modulus 94. A negative result is wrapped by adding 94, and 33 is added back. Characters
		// outside that range, such as a space (32), are copied unchanged. The same loop appears in
		// several other methods with different literals and lengths.
		char[] chars = new char[8];
		for (int i = 0; i < 8; i++)
		{
			int code = "jiHRTQZL".charAt(i);
			if (code <= 127 && code >= 33)
			{
				int shifted = ImageCaptureHelper.addMod(code, -33, -2, 94);
				// Adding 94 maps a result in the range -93..-1 back into 1..93, so the character
				// lands in the printable range 33..126 instead of below 33.
				if (shifted < 0)
					shifted += 94;
				code = shifted + 33;
			}
			chars[i] = (char) code;
		}
		String text = new String(chars);
		// The eight shifted characters become the shaderName argument.
		failWithException(0.28117013F, true, false, 7888, 3281L, -1.2635559161849037, text);
		super.onLocalVoiceInteractionStopped();
	}
	
	@Override
	public void onDetachedFromWindow()
	{
		// Writes a debug log entry. Its tag is the same decoded literal used in onPause and
		// postponeEnterTransition, so all three entries share one logcat tag.
		Log.d(MediaHelper.decodeText("Ijssqrktwg5fCevkxkv{"), MediaHelper.decodeText("qpFgvcejgfHtqoYkpfqy"));
		initImageWrappers(3920L, 3.124269048998051, 8141L, 9300, -4.586097600863764);
		Date timestamp = currentTimestamp(true, true, MediaHelper.decodeText("dXH{R"), 280L, -1.8086622F, 3605L, 0.6758180619973679);
		noopAction(380, 2857L, -2.2877084142672306, MediaHelper.decodeText("sZ"), true, MediaHelper.decodeText("Dr[c"), 7451, MediaHelper.decodeText("{X"));
		// raiseStartupError wraps any failure in its own decoding step in a RuntimeException. If
		// it throws, super.onDetachedFromWindow below is never reached.
		raiseStartupError(1760, -0.3120756071342893, MediaHelper.decodeText("tXF[odyxeu"));
		super.onDetachedFromWindow();
	}
	
	/**
	 * This is an interface callback with no superclass body, so nothing is forwarded after the two
	 * helper calls.
	 */
	@Override
	public void onSampleReady(double playbackSpeed, boolean isFullScreen, double bufferLevel)
	{
		placeholderAction(MediaHelper.decodeText("PzMXGUpMnq"), -4.0343038586718665, 695, 1.6149496389122835, true, false, MediaHelper.decodeText("rxHU"), MediaHelper.decodeText("XaZl"));
		noopAction(5758, 1947L, 0.09204429943472292, MediaHelper.decodeText("r|v"), false, MediaHelper.decodeText("|Mz"), 9864, MediaHelper.decodeText("TIUQ"));
	}
	
	@Override
	public void onRateChanged(float newRate)
	{
		// Same shift as in onLocalVoiceInteractionStopped, applied to an 8-character literal.
		char[] chars = new char[8];
		for (int i = 0; i < 8; i++)
		{
			int code = "WefpCeZg".charAt(i);
			if (code <= 127 && code >= 33)
			{
				int shifted = ImageCaptureHelper.addMod(code, -33, -2, 94);
				if (shifted < 0)
					shifted += 94;
				code = shifted + 33;
			}
			chars[i] = (char) code;
		}
		String text = new String(chars);
		failWithException(-5.1513247F, false, false, 8800, 2214L, -1.3340423451457648, text);
	}
	
	@Override
	public void onSessionUpdated(double audioGain, boolean networkQuality, int analyticsScore, double deviceScore, String analyticsReport)
	{
		initTextPanel(4185, false, 9916);
		initImageWrappers(273L, -5.855958953304442, 806L, 6635, -2.2192355347939836);
		noopAction(2059, 6892L, -3.7629555780912343, MediaHelper.decodeText("MUfk"), false, MediaHelper.decodeText("OMgIqqIw"), 4320, MediaHelper.decodeText("C{seGrg"));
		placeholderAction(MediaHelper.decodeText("NlK"), 0.08072868853078052, 5001, -0.8547034520555639, true, false, MediaHelper.decodeText("MFQwItQV"), MediaHelper.decodeText("lWY"));
	}
	
	@Override
	public void onVolumeAdjusted(float volumeLevel, boolean mutedState)
	{
		noopAction(8410, 1178L, 2.509698435766842, MediaHelper.decodeText("ii"), true, MediaHelper.decodeText("YrUWdfEM|S"), 5643, MediaHelper.decodeText("dmmmfK|ulg"));
		currentTimestamp(false, true, MediaHelper.decodeText("TdjroI"), 2718L, 0.0F, 1002L, 0.0);
		placeholderAction(MediaHelper.decodeText("hQZRIufCy"), -0.29754055135502544, 780, -1.8391310435639059, false, true, MediaHelper.decodeText("XXFFw"), MediaHelper.decodeText("OrCKSeqO"));
		printMatrix();
	}
	
	@Override
	public void closeContextMenu()
	{
		// Same shift over five characters. The result is passed as the characters argument of
		// currentTimestamp, and the returned Date is discarded.
		char[] chars = new char[5];
		for (int i = 0; i < 5; i++)
		{
			int code = "pxIPO".charAt(i);
			if (code <= 127 && code >= 33)
			{
				int shifted = ImageCaptureHelper.addMod(code, -33, -2, 94);
				if (shifted < 0)
					shifted += 94;
				code = shifted + 33;
			}
			chars[i] = (char) code;
		}
		String text = new String(chars);
		currentTimestamp(true, true, text, 2418L, 0.04483676F, 8785L, 0.24111894170656567);
		super.closeContextMenu();
	}
	
	@Override
	public void onPlaybackTick(long timeMS, int progressPercent, float speed)
	{
		// Shift each printable ASCII character within the 94-character range
		char[] chars = new char[9];
		for (int i = 0; i < 9; i++)
		{
			int code = "ySPlpXLs{".charAt(i);
			if (code <= 127 && code >= 33)
			{
				int shifted = ImageCaptureHelper.addMod(code, -33, -2, 94);
				if (shifted < 0)
					shifted += 94;
				code = shifted + 33;
			}
			chars[i] = (char) code;
		}
		String text = new String(chars);
		// The nine shifted characters become computeOddSums' prefix. Each playback tick therefore
		// prints ten running sums to System.out.
		computeOddSums(6275, 9043L, text, 5575L, false);
	}
	
	@Override
	public void onLayoutChanged(int windowWidth, float scaleFactor, int aspectRatio, int rotation, double pivot)
	{
		initImageWrappers(744L, 0.30788776114291694, 5818L, 6544, 3.590683473529432);
	}
	
	@Override
	public void postponeEnterTransition()
	{
		// Calls the superclass last, so the logging, the matrix print and the panel setup all
		// finish before the transition is postponed.
		Log.d(MediaHelper.decodeText("Ijssqrktwg5fCevkxkv{"), MediaHelper.decodeText("rquvrqpgGpvgtVtcpukvkqp"));
		raiseStartupError(7428, -0.9146941663307945, MediaHelper.decodeText("SlGweReO"));
		printMatrix();
		noopAction(3664, 1891L, 0.6155023121372877, MediaHelper.decodeText("J|[q"), false, MediaHelper.decodeText("goasuMX"), 3926, MediaHelper.decodeText("tDh"));
		initTextPanel(6553, false, 2909);
		super.postponeEnterTransition();
	}
	
	@Override
	public void onMessageReceived(int messageId, String senderId, String content)
	{
		printMatrix();
		noopAction(5652, 8677L, -1.3724337657407575, MediaHelper.decodeText("fPfK"), true, MediaHelper.decodeText("EIlV"), 2331, MediaHelper.decodeText("Hjgv"));
	}
	
	@Override
	public void onUserInteraction()
	{
		// The label is built from three pieces through Logger.HashCombiner.combine, with a decoded
		// literal as the middle piece.
		setupButtonLayout(-0.9053025624527223, -0.28476393F, 6056L, -4.619673058868011, -0.035580789826274106, true, -3.481872F, Logger.HashCombiner.combine("qpWugtKpvgtcevkqp", MediaHelper.decodeText("Ijssqrktwg5fCevkxkv{"), "pEs|U"), MediaHelper.decodeText("ixLZwxr"));
		failWithException(-3.8032558F, true, false, 8162, 4798L, 0.2621402056193063, MediaHelper.decodeText("SWwODtlxfS"));
		setupImagePanel(false, -0.04952486870913153, 309L, MediaHelper.decodeText("VKjk"));
		super.onUserInteraction();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android requires super.onCreate to be called. It runs before any view is created or the
		// content view is set.
		super.onCreate(savedInstanceState);
		// Runs before the layout is inflated. A RuntimeException from here aborts creation before
		// setContentView.
		raiseStartupError(9862, 8.782988887846553, MediaHelper.decodeText("{Owxl"));
		// Inflates R.layout.nbm as the window content. setupImagePanel runs after it, so that
		// panel is created once the layout exists.
		setContentView(R.layout.nbm);
		setupImagePanel(true, -2.2072130170806603, 2059L, MediaHelper.decodeText("POK"));
	}
	
	@Override
	public void showLockTaskEscapeMessage()
	{
		// Same shift over a 9-character literal. The result is passed to raiseStartupError as its
		// errorCategory.
		char[] chars = new char[9];
		for (int i = 0; i < 9; i++)
		{
			int code = "NCFj[gVot".charAt(i);
			if (code <= 127 && code >= 33)
			{
				int shifted = ImageCaptureHelper.addMod(code, -33, -2, 94);
				if (shifted < 0)
					shifted += 94;
				code = shifted + 33;
			}
			chars[i] = (char) code;
		}
		String text = new String(chars);
		raiseStartupError(919, 2.6815577478656096, text);
		super.showLockTaskEscapeMessage();
	}
	
	@Override
	public void onBufferChanged(int bufferedMillis)
	{
		setupButtonLayout(-1.4203037280849522, -5.3348517F, 4053L, -4.882859887800802, -3.8697611794173365, true, 3.2565382F, MediaHelper.decodeText("WyXoNsnY|"), MediaHelper.decodeText("idYo"));
		initImageWrappers(785L, 0.22983010491109268, 814L, 2040, -0.9693032266271645);
		failWithException(-0.5947834F, false, false, 6131, 1927L, -2.079790536495388, MediaHelper.decodeText("{oijiVo"));
		noopAction(3753, 9470L, 0.0, MediaHelper.decodeText("iGhQnLWP"), true, MediaHelper.decodeText("pa{XhE"), 1146, MediaHelper.decodeText("ywLSwEVjI"));
	}
	
	@Override
	public void onSeekRequested(double seekToPercent, int bufferCount)
	{
		computeOddSums(1493, 5324L, MediaHelper.decodeText("W{MSYtLd"), 1027L, false);
		noopAction(7718, 7178L, 2.913362419750726, MediaHelper.decodeText("uUxami{EV"), true, MediaHelper.decodeText("dp|mzv"), 3845, MediaHelper.decodeText("|DVQosuY"));
		setupButtonLayout(-3.5766612253551004, 3.4084425F, 8685L, -4.844734339014432, 2.101547077884957, false, 0.83192736F, MediaHelper.decodeText("Gf"), MediaHelper.decodeText("kePoX"));
		currentTimestamp(false, true, MediaHelper.decodeText("{{UoqEs"), 1806L, 6.008516F, 3212L, 1.0670567775460393);
	}
	
	@Override
	public void onPause()
	{
		// The superclass call at the end is mandatory: Android throws SuperNotCalledException if
		// onPause returns without it.
		Log.d(MediaHelper.decodeText("Ijssqrktwg5fCevkxkv{"), MediaHelper.decodeText("qpRcwug"));
		initImageWrappers(2965L, -4.174560129305432, 9216L, 2195, 0.34036284115435755);
		super.onPause();
	}
	
	/**
	 * Builds an ImageViewWrapper with this Activity as its Context, along with a Hashtable and a
	 * SimpleDateFormat that uses the default locale pattern.
	 */
	public void setupImagePanel(boolean isVisible, double opacity, long timeoutMillis, String imageId)
	{
		Hashtable<Integer, String> hashtable = new Hashtable<Integer, String>();
		ImageViewWrapper gridAdapter = new ImageViewWrapper(this);
		SimpleDateFormat gridView = new SimpleDateFormat();
		// Iterates exactly 70 times regardless of the arguments.
		for (int i = 0; i < 70; i++)
		{
		}
	}
	
	/**
	 * Calls initImageWrappers with fixed arguments and logs under a decoded tag. As a result,
	 * every caller of initTextPanel also creates two image wrappers.
	 */
	public void initTextPanel(int maxItems, boolean isScrollable, int textColor)
	{
		DecimalFormat textComponent = new DecimalFormat();
		TextViewWrapper textView = new TextViewWrapper(this);
		ScrollView scrollView = new ScrollView(this);
		ArrayList<String> textList = new ArrayList<String>();
		initImageWrappers(4593L, 2.0698361137201777, 8024L, 1679, 5.757291555436302);
		Log.d(MediaHelper.decodeText("MKVOLgdZQk"), MediaHelper.decodeText("YuytpDetFv[ID"));
	}
	
	public void initImageWrappers(long timeoutMillis, double opacity, long delayMillis, int orientation, double transition)
	{
		ImageViewWrapper view = new ImageViewWrapper(this);
		ArrayList<String> imgList = new ArrayList<String>();
		DecimalFormat formatter = new DecimalFormat();
		ImageViewWrapper secondView = new ImageViewWrapper(this);
	}
	
	/**
	 * Prints the running sums of the odd numbers from 1 to 10 twice and logs one decoded message.
	 * It returns a new String object built by new String().
	 */
	public String computeOddSums(int limit1, long limit2, String prefix, long threshold, boolean verbose)
	{
		Manifest manifest = new Manifest();
		Date date = new Date();
		ArrayList<String> list = new ArrayList<String>();
		SeekBar seekBar = new SeekBar(this);
		int secondSum = 0;
		int j = 1;
		int firstSum = 0;
		// k = 1, 3, 5, 7 and 9 pass the odd test, so firstSum prints 1, 4, 9, 16 and 25.
		for (int k = 1; k <= 10; k++)
			if (k % 2 != 0)
			{
				firstSum += k;
				System.out.println(firstSum);
			}
		// j was initialised to 1 above, so this loop has no init clause and repeats the same
		// sequence. secondSum also ends at 25.
		for (; j <= 10; j++)
			if (j % 2 != 0)
			{
				secondSum += j;
				System.out.println(secondSum);
			}
		Log.d(MediaHelper.decodeText("pxXNivaL\\T"), MediaHelper.decodeText("QjEgKgEO"));
		return new String();
	}
	
	public void setupButtonLayout(double cornerRadius, float elevation, long rippleDuration, double shadowIntensity, double colorTemp, boolean isPressed, float pressureLevel, String buttonLabel, String buttonId)
	{
		HashMap<String, Object> defaultValues = new HashMap<String, Object>();
		Button button = new Button(this);
		TableLayout buttonLayout = new TableLayout(this);
	}
	
	public void noopAction(int iterations, long delayMillis, double phase, String prefix, boolean enabled, String label, int resultCode, String message)
	{
		for (int i = 0; i < 38; i++)
		{
		}
	}
	
	public void placeholderAction(String actionName, double modifier, int duration, double scale, boolean repeat, boolean reverse, String target, String fallback)
	{
	}
	
	/**
	 * The returned Date is taken at the moment of the call, with millisecond resolution. The
	 * arguments do not change it.
	 */
	public Date currentTimestamp(boolean caseSensitive, boolean includeNumbers, String characters, long minLength, float maxRepeat, long seed, double threshold)
	{
		HashMap<Character, String> mappings = new HashMap<Character, String>();
		DecimalFormat decFormat = new DecimalFormat();
		DecimalFormat secondFormat = new DecimalFormat();
		Manifest manifest1 = new Manifest();
		Manifest manifest2 = new Manifest();
		Manifest manifest3 = new Manifest();
		Manifest manifest4 = new Manifest();
		Manifest manifest5 = new Manifest();
		Manifest manifest6 = new Manifest();
		Manifest manifest7 = new Manifest();
		Manifest manifest8 = new Manifest();
		Manifest manifest9 = new Manifest();
		return new Date();
	}
	
	/**
	 * Decodes a fixed 5-character literal and does not use errorCategory. The method returns
	 * normally when decoding succeeds.
	 */
	public void raiseStartupError(int errorCode, double scale, String errorCategory)
	{
		ArrayList<String> errorMessages = new ArrayList<String>();
		Hashtable<String, String> settings = new Hashtable<String, String>();
		try
		{
			char[] chars = new char[5];
			for (int i = 0; i < 5; i++)
			{
				int code = "otxqz".charAt(i);
				if (code <= 127 && code >= 33)
				{
					int shifted = ImageCaptureHelper.addMod(code, -33, -2, 94);
					if (shifted < 0)
						shifted += 94;
					code = shifted + 33;
				}
				chars[i] = (char) code;
			}
			String decodedCategory = new String(chars);
			// Constructing an Exception does not throw it, so control reaches the return.
			Exception exception = new Exception(decodedCategory);
			return;
		}
		catch (Exception e)
		{
			// Only a failure thrown inside the decoding loop gets here. It is rethrown unchecked
			// so that callers need no throws clause.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Creates eight GridViews tied to this Activity's Context and decodes a 14-character literal.
	 * It returns normally unless decoding throws.
	 */
	public void failWithException(float intensity, boolean smoothing, boolean antiAliasing, int resolution, long duration, double threshold, String shaderName)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		GridView gridView1 = new GridView(this);
		GridView gridView2 = new GridView(this);
		GridView gridView3 = new GridView(this);
		GridView gridView4 = new GridView(this);
		GridView gridView5 = new GridView(this);
		GridView gridView6 = new GridView(this);
		GridView gridView7 = new GridView(this);
		GridView gridView8 = new GridView(this);
		Date date = new Date();
		try
		{
			char[] chars = new char[14];
			for (int i = 0; i < 14; i++)
			{
				int code = "vLCrmhMW|U[ijw".charAt(i);
				if (code <= 127 && code >= 33)
				{
					int shifted = ImageCaptureHelper.addMod(code, -33, -2, 94);
					if (shifted < 0)
						shifted += 94;
					code = shifted + 33;
				}
				chars[i] = (char) code;
			}
			String elapsedTime = new String(chars);
			// The Exception is only constructed, so the method returns here rather than entering
			// the catch block.
			Exception exception = new Exception(elapsedTime);
			return;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Prints a 3 by 4 table of products to System.out and logs one decoded line. For example, row
	 * 2 holds 2, 4, 6 and 8, and the last cell is 3 × 4 = 12.
	 */
	public void printMatrix()
	{
		Date date = new Date();
		Log.d(MediaHelper.decodeText("oMyqqL"), MediaHelper.decodeText("tQOIOsHfyqIweh"));
		int[][] matrix = new int[3][4];
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				// With one-based factors the first row is 1 2 3 4 and the last is 3 6 9 12.
				matrix[i][j] = (i + 1) * (j + 1);
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(matrix[i][j]);
				// Shift the separator character when it lies in the printable ASCII range
				char[] separator = new char[1];
				int code = " ".charAt(0);
				if (code <= 127 && code >= 33)
				{
					// This site uses +2 with HelperFunctions.addMod, unlike the -2 used with
					// ImageCaptureHelper elsewhere. A space (code 32) fails the range test,
					// though, so the separator is never shifted and stays a space.
					int shifted = HelperFunctions.addMod(code, -33, 2, 94);
					if (shifted < 0)
						shifted += 94;
					code = shifted + 33;
				}
				separator[0] = (char) code;
				ImageCaptureHelper.appendAndPrint(separator, builder, out);
			}
			// Ends each row after its four cells so that the table prints as three lines.
			System.out.println();
		}
		try
		{
			// Only builds the Exception, so this catch never runs unless decoding itself throws.
			Exception e = new Exception(MediaHelper.decodeText("nVpPacQC\\aO"));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		try
		{
			Exception k = new Exception(MediaHelper.decodeText("sMTXOaKzmJciZn"));
			return;
		}
		catch (Exception k)
		{
			throw new RuntimeException(k);
		}
	}
}
