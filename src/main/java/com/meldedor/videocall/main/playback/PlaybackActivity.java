/*
 * Handles the PlaybackCallback events and several Activity lifecycle hooks by passing each one to
 * a small set of local helper methods. The helpers print a 3-by-4 multiplication grid or a running
 * sum of odd numbers to standard output, write debug log lines, create views and wrappers tied to
 * this activity, and build short strings by passing each printable character through a shiftMod
 * helper. The class has no fields, so its methods share no state and can run in any order. Each
 * overridden framework method calls super after its own work, except onCreate, which calls super
 * first.
 */
package com.meldedor.videocall.main.playback;

import logger.HashCombiner;

import app.login.HelperFunctions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.videocall.R;

import unnamed.ImageCaptureHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

/**
 * Every callback and lifecycle method runs on whatever thread the caller uses. No method reads
 * instance state, so the only effects are log output, standard-output printing and short-lived
 * objects.
 */
public class PlaybackActivity extends Activity implements PlaybackCallback {

	@Override
	public void onLocationUpdate(double paramDouble1, double paramDouble2,
			long paramLong, boolean paramBoolean, String paramString) {
		boolean aa = true;
		boolean ab = false;
		float w = 5.2360063f;
		// logDebug builds its own tag and message, so the decoded strings and flags passed here
		// never reach the log.
		logDebug(aa, MediaHelper.decode("fOCyTHswy"), MediaHelper.decode("z|ruiN\\cpU"), ab, w);
		
		long c = (long)(990);
		// The argument 990 is ignored. The call prints the 3-by-4 grid and then, through
		// printGridWithWrappers, prints it a second time.
		printMultiplicationTable(c);
		
		int e = 6998;
		double d = -1.4547975158030135;
		// This call returns after nine iterations without touching its arguments or any other
		// state.
		runEmptyLoop(e, d);
		
	}

	/**
	 * Builds an ImageViewWrapper and a Hashtable bound to local variables only; neither is
	 * attached to a layout or kept after the method returns.
	 */
	private void initImageWrapper(int paramInt) {
		ImageViewWrapper localImageViewWrapper = new ImageViewWrapper(this);
		Hashtable t = new Hashtable();
	}

	@Override
	public void onToggle(boolean paramBoolean) {
		float b;
		int ram;
		b = (float)-4.8203006 ;
	    
	    long tablelength = 8897;
	    
	    long timeout = 2785;
	    
		ram = 4051;
		
		// shift characters in the printable range 33..126
		char[] chars = new char[2];
		// Characters with codes from 33 to 127 go through shiftMod, and any other character is
		// copied unchanged into the output array.
		for (int i = 0; i < 2; i++) {
			int c = "RG".charAt(i);
			if (c <= 127 && c >= 33) {
				int shifted = HelperFunctions.shiftMod(c, -33, 2, 94);
				// A negative shiftMod result is raised by 94, the width of the 33..126 span, and
				// then 33 is added to move it back into the printable codes.
				if (shifted < 0) {
					shifted += 94;
				}
				c = shifted + 33;
			}
			chars[i] = (char) c;
		}
		// printTable ignores all four arguments, so the string built above has no effect on what
		// gets printed.
		printTable(b, tablelength, timeout, new String(chars));
		     
		// The value of ram is not used; initSeekBarView always goes on to call initImageWrapper
		// with 2666.
		initSeekBarView(ram);
	}

	@Override
	public void onStatusChanged(float paramFloat, String paramString,
			boolean paramBoolean, long paramLong) {
		int b = 2053;
		long c = (long)(1168);
		long d = (long)(9215);
		// Prints the running odd sums 1, 4, 9, 16 and 25 on separate lines, whatever the three
		// arguments are.
		sumOddNumbers(b,c,d);
		
		b = 7824;
		// The value 7824 stored in b is ignored by initSeekBarView, the same as in onToggle.
		initSeekBarView(b);
	}

	@Override
	public void onSessionChanged(float paramFloat, int paramInt1,
			String paramString, int paramInt2, long paramLong, int paramInt3) {
		int b = 2368;
		long c = (long)(7850);
		long d = (long)(5927);
		sumOddNumbers(b,c,d);
	}

	@Override
	public void onVolumeChanged(float paramFloat, boolean paramBoolean1,
			boolean paramBoolean2, String paramString, double paramDouble) {

		int b = 5263;
		long c = (long)(8040);
		long d = (long)(8023);
		sumOddNumbers(b,c,d);
	}

	@Override
	public void onErrorReported(int paramInt, String paramString1,
			double paramDouble, String paramString2, String paramString3) {
		int b = 4693;
		double c = -1.7046306882202418;
		runEmptyLoop(b,c);
	}

	/**
	 * All five parameters are ignored. Each call writes the same Log.d entry, and the
	 * DecimalFormat is never used.
	 */
	public void logDebug(boolean a, String tag, String msg, boolean c, float w)
	{
	    DecimalFormat df = new DecimalFormat();
	    // The tag comes from HashCombiner.concatThree, which joins two literals around a decoded
	    // middle part. The message is decoded separately.
	    Log.d(HashCombiner.concatThree("DdDq[a[q", MediaHelper.decode("caD\\yeWHoW[w"), "c[P"), MediaHelper.decode("HaCxZiXKxOt"));
	}

	@Override
	public void onDurationChanged(double paramDouble) {
		int ram;
		ram = 7878;
		
		// Runs before the string is built, so its wrapper and table are created even if a later
		// step throws.
		initImageWrapper(ram);
		
		char[] chars = new char[9];
		for (int i = 0; i < 9; i++) {
			int c = "NYcvoQYd|".charAt(i);
			if (c <= 127 && c >= 33) {
				int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				c = shifted + 33;
			}
			chars[i] = (char) c;
		}
		
		int b = 1161;
		// createProperties returns a new empty Properties whatever arguments it gets. The built
		// string is discarded, and so is the local that holds the result.
		Properties propetiessss = createProperties(9539, -1.8919153f, 874,-1.9378662f,b, -6.452273405384117D,new String(chars),4.908322f);
	}

	@Override
	public void finishAfterTransition() {
		long tablelength = 1861;

		long timeout = 8478;

		float a;
		a = (float)-3.2901871;

		char[] chars = new char[3];
		for (int i = 0; i < 3; i++) {
			int c = "{HU".charAt(i);
			if (c <= 127 && c >= 33) {
				int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				c = shifted + 33;
			}
			chars[i] = (char) c;
		}
		// printTable prints one grid and printMultiplicationTable prints two more, so this
		// override writes three grids before finishing.
		printTable(a, tablelength, timeout, new String(chars));
		printMultiplicationTable(3858);
		// The call to super comes last, so all the printing above finishes before the framework
		// starts the finish transition.
		super.finishAfterTransition();
	}

	@Override
	public void onPositionChanged(double paramDouble1, double paramDouble2,
			long paramLong, double paramDouble3, long paramLong1,
			String paramString, int paramInt, boolean paramBoolean,
			String paramString2) {
		long tablelength = 6017;

		long timeout = 6849;

		float a;
		a = (float)-0.25721562;

		char[] chars = new char[10];
		for (int i = 0; i < 10; i++) {
			int c = "NQ|UEXOMwh".charAt(i);
			if (c <= 127 && c >= 33) {
				int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				c = shifted + 33;
			}
			chars[i] = (char) c;
		}
		printTable(a, tablelength, timeout, new String(chars));
	}

	@Override
	public void onConnectionChanged(boolean paramBoolean) {
		boolean aa = true;
		boolean ab = false;
		float w = (float)-4.024194;
		// Produces the same log line as every other logDebug call; the decoded strings passed here
		// are not logged.
		logDebug(aa, MediaHelper.decode("xUJ{Jj"), MediaHelper.decode("MWirTk"), ab, w);
	}

	/**
	 * Creates a TableLayout and a SeekBar that are never added to a view, logs one decoded line,
	 * and then creates an image wrapper through initImageWrapper.
	 */
	public void initSeekBarView(int paramInt) {
		TableLayout layout = new TableLayout(this);
		SeekBar sb = new SeekBar(this);
		Log.d(MediaHelper.decode("mLtT{pt|"), MediaHelper.decode("Jr{jJI{k{JDjYq"));
		initImageWrapper(2666);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate before this activity does any work; leaving it out makes
		// the framework throw when the activity is created.
		super.onCreate(savedInstanceState);
		
		float a;
		a = (float)-3.5120683;

		boolean bNegativeNumberzz = true;
		boolean bHelloo = false;
		
		// Returns normally unless shiftMod throws while the message is being built, in which case
		// a RuntimeException escapes onCreate.
		failWithDecodedError(bNegativeNumberzz, bHelloo, a, bHelloo, -2.042294933425448);
		
		float ba = (float)-0.5990644;
		long f = 1437;
		int width = 6754;
		double height = 0.1977897683090971;
		String text = MediaHelper.decode("LZoHDzLgW");
		float textSize = 1.7916131f;
		
		long d = (long)(9273);
		float e = (float)-5.538803;

		Properties pro = createProperties(d, e, f, ba, width, height, text, textSize);

		// The layout is set only after the helper calls above, so none of them can look up views
		// from it.
		setContentView(R.layout.nc9);
		 
	    boolean bNegative= false;
	    
	    String string = MediaHelper.decode("IEImsegDN");
	    
	    int mc = 9442;
	    
	    long piii= 2120;
	    
		double threshold = -1.4149800413537665;
		
		String font2 = MediaHelper.decode("[tla\\");
		String file = MediaHelper.decode("l|PjL{dg");
		
		int id = 1396;
		
		long cc= 3764;
		// The nine arguments are only placeholders; failWithMessage builds its message from its
		// own literal.
		failWithMessage(bNegative, string, mc, piii
				, threshold, font2, file, id,  cc);
		
	}

	@Override
	public void onPause() {
		initImageWrapper(3939);
				
		int b = 4000;
		double c = -2.3177351482629693;
		runEmptyLoop(b,c);
		// super.onPause runs after the helper calls, so the pause happens only once they have
		// returned.
		super.onPause();
	}

	@Override
	public void onEnterAnimationComplete() {
		long tablelength = 2254;

		long timeout = 698;

		float a;
		a = (float)2.6224742;

		char[] chars = new char[5];
		for (int i = 0; i < 5; i++) {
			int c = "swfLQ".charAt(i);
			if (c <= 127 && c >= 33) {
				int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				c = shifted + 33;
			}
			chars[i] = (char) c;
		}
		printTable(a, tablelength, timeout, new String(chars));
		super.onEnterAnimationComplete();
	}

	/**
	 * The timeout parameter is ignored. Row i holds (i+1)*(j+1), so the rows are 1 2 3 4, then 2 4
	 * 6 8, then 3 6 9 12, and the whole grid is printed twice.
	 */
	public void printMultiplicationTable(long timeout) {
		EditTextWrapper inmgwrapper = new EditTextWrapper(this);
		int table[][] = new int [3][4];
		
		for(int i=0;i<3;i++)
		{
			for(int  j=0;j<4;j++)
			{
				table[i][j] = (i+1)*(j+1) ;
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(table[i][j]);
				char[] separator = new char[1];
				// A space has code 32, which is below 33, so the range check fails and the
				// separator stays a single space.
				int c = " ".charAt(0);
				if (c <= 127 && c >= 33) {
					int shifted = HelperFunctions.shiftMod(c, -33, 2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				separator[0] = (char) c;
				ImageCaptureHelper.printWithSuffix(separator, builder, out);
			}   
			System.out.println();
		}
		
		printGridWithWrappers();
		Log.d(MediaHelper.decode("CJxm"), MediaHelper.decode("nO"));
	}
	/**
	 * Builds a 13-character message and creates an Exception from it without throwing it, then
	 * returns; the arguments are not read.
	 */
	public void failWithMessage(boolean p, String font1,
			int width, long o, double threshold, String font2, String file
			,int i,  long cc)
	{
		String msg;
		CheckBoxWrapper inmgwrapper = new CheckBoxWrapper(this);
		try {
			char[] chars = new char[13];
			for (int k = 0; k < 13; k++) {
				int c = "[aHuLzaHiCUuu".charAt(k);
				if (c <= 127 && c >= 33) {
					int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				chars[k] = (char) c;
			}
			msg = new String(chars);
			new Exception(msg);
			return;
		} 
		catch (Exception e) 
		{
		    // This is reached only if building the message throws, and it rethrows that exception
		    // wrapped in a RuntimeException.
		    throw new RuntimeException(e);
		}
	}
	/**
	 * Prints the same 3-by-4 grid as printGridWithWrappers; all of its arguments are ignored.
	 */
	public void printTable(float a, long tablelength, long timeout, String text) {
		SimpleDateFormat ymdFormat = new SimpleDateFormat();
		ImageViewWrapper inmgwrapper = new ImageViewWrapper(this);
		int table[][] = new int [3][4];
		
		for(int i=0;i<3;i++)
		{
			for(int  j=0;j<4;j++)
			{
				table[i][j] = (i+1)*(j+1) ;
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(table[i][j]);
				char[] separator = new char[1];
				for (int k = 0; k < 1; k++) {
					int c = " ".charAt(k);
					if (c <= 127 && c >= 33) {
						int shifted = HelperFunctions.shiftMod(c, -33, 2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						c = shifted + 33;
					}
					separator[k] = (char) c;
				}
				// Each product goes to ImageCaptureHelper.printWithSuffix together with a
				// one-space separator and System.out.
				ImageCaptureHelper.printWithSuffix(separator, builder, out);
			}   
			// Ends each row, so the output has three lines of four values each.
			System.out.println();
		}   
	}
	/**
	 * Goes through i = 1..10 and adds only the odd values: 1, then 1+3=4, 4+5=9, 9+7=16, 16+9=25,
	 * printing each running total.
	 */
	public StringBuilder sumOddNumbers(int card, long mlong, long positions)
	{
		Manifest man = new Manifest();
		int sum = 0;
		for(int i=1; i<=10; i++) 
		{
		   if(i%2!=0) 
		   {
		      sum = sum + i;
		      System.out.println(sum);
		   }
		}
		// Always returns a new, empty StringBuilder, whatever the running sum was.
		return new  StringBuilder();
	}
	/**
	 * Creates a RelativeLayoutWrapper and a FrameLayoutWrapper for this activity, then prints the
	 * grid in the same way as printTable.
	 */
	public void printGridWithWrappers() {
		RelativeLayoutWrapper layout = new RelativeLayoutWrapper(this);
		FrameLayoutWrapper frame = new FrameLayoutWrapper(this);
		for(int i=0; i<3; i++)
		{
			
			
		}
		
		int table[][] = new int [3][4];
		
		for(int i=0;i<3;i++)
		{
			for(int  j=0;j<4;j++)
			{
				table[i][j] = (i+1)*(j+1) ;
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder().append(table[i][j]);
				char[] separator = new char[1];
				for (int k = 0; k < 1; k++) {
					int c = " ".charAt(k);
					if (c <= 127 && c >= 33) {
						int shifted = HelperFunctions.shiftMod(c, -33, 2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						c = shifted + 33;
					}
					separator[k] = (char) c;
				}
				ImageCaptureHelper.printWithSuffix(separator, builder, out);
			}   
			System.out.println();
		}
	}
	@Override
	public void postponeEnterTransition() {
		printGridWithWrappers();
		long tablelength = 9901;

		long timeout = 9606;
		int c = 6186;
		long d = (long)(9282);
		long e = (long)(5184);
		
		float a;
		a = (float)-0.827415;

		char[] chars = new char[2];
		for (int i = 0; i < 2; i++) {
			int ch = "hE".charAt(i);
			if (ch <= 127 && ch >= 33) {
				int shifted = HelperFunctions.shiftMod(ch, -33, 2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				ch = shifted + 33;
			}
			chars[i] = (char) ch;
		}
		printTable(a, tablelength, timeout, new String(chars));
		// Runs after the grid is printed, so the odd sums come after the 3-by-4 table in standard
		// output.
		sumOddNumbers(c,d,e);
		
		super.postponeEnterTransition();
	}
	@Override
	public void showLockTaskEscapeMessage() {
		float table13 = (float)-0.42931724;
		// The Properties returned is discarded. The name argument is built by concatThree from two
		// literals and a decoded middle part.
		createProperties(6075, -2.1852841f, 995,-2.5332227f,
				6003,-4.374921987344842,
				HashCombiner.concatThree("ujqyNqemVcumGuecrgOguucig", MediaHelper.decode("[khnwjc4eCevkxkv{"),
						"mrC"), table13);
		int jj = 4450;
		double ii = -0.5452658791797758;
		runEmptyLoop(jj, ii);
		printGridWithWrappers();
		
		initImageWrapper(9978);
		super.showLockTaskEscapeMessage();
	}
	/**
	 * Ignores both parameters and finishes after exactly nine empty iterations.
	 */
	public void runEmptyLoop(int first, double inull)
	{
		for(int i = 0;i<9;i++)
		{
			
		}
	}
	@Override
	public void startPostponedEnterTransition() {
		// Both the tag and the message are decoded at call time through MediaHelper.decode.
		Log.d(MediaHelper.decode("[khnwjc4eCevkxkv{"),MediaHelper.decode("uvctvRquvrqpgfGpvgtVtcpukvkqp"));
		printGridWithWrappers();
		int jj = 6969;
		double ii = -0.7087073498818974;
		runEmptyLoop(jj, ii);
		super.startPostponedEnterTransition();
	}
	@Override
	public void stopLocalVoiceInteraction() {
		boolean bNegativeNumberzz = true;
		boolean bHelloo = false;
		
		Log.d(MediaHelper.decode("[khnwjc4eCevkxkv{"),
				MediaHelper.decode("uvqrNqecnXqkegKpvgtcevkqp"));
		
		// If building the message throws, the RuntimeException escapes here, and the seek-bar
		// setup and the super call below never run.
		failWithDecodedError(bNegativeNumberzz, bHelloo , 2.9887683F, bHelloo, -0.29059305517975176);
		
		int table13 = 3187;
		
		initSeekBarView(table13);
		
		String font1 = MediaHelper.decode("UeyEWwGajQ");
		String title = MediaHelper.decode("ntJrajajQ");
		String error = MediaHelper.decode("pzp");
		int width = 5052;
		
		long tablelength = (long)(5342);

		long timeout = (long)(2742);
		
		long piii = 5487;
		
		double threshold = 0.0005119670232875961;

		// The final two integers fill the int and long parameters, which failWithMessage never
		// reads.
		failWithMessage(bNegativeNumberzz, font1, width, piii, threshold, title, error, 6402, 2131);
		
		String font2 = MediaHelper.decode("UpWt\\t");
		float a;
		a = (float)-0.56329995;
		printTable(a, tablelength, timeout, font2);
		super.stopLocalVoiceInteraction();
	}
	/**
	 * Works like failWithMessage but with a 9-character literal; none of the five parameters is
	 * read.
	 */
	public void failWithDecodedError(boolean p, boolean g, float twhi, boolean jc1,	double jj2) 
	{
		String msg;
		try {
			char[] chars = new char[9];
			for (int i = 0; i < 9; i++) {
				int c = "MfaGlH|PY".charAt(i);
				if (c <= 127 && c >= 33) {
					int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					c = shifted + 33;
				}
				chars[i] = (char) c;
			}
			msg = new String(chars);
			new Exception(msg);
			return;
		} 
		catch (Exception e) 
		{
		    throw new RuntimeException(e);
		}
	}
	/**
	 * Returns a new empty Properties on every call, so callers get no values from the arguments
	 * they pass in.
	 */
	public Properties createProperties(long len, float mFloat, long leng,float o,
			int hi,   double height,String name, float t)
	{
	    return new Properties();
	}
	
}
