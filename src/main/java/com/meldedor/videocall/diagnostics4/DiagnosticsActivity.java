/*
 * Runs a fixed set of helper methods from each lifecycle and callback entry point, for the
 * StatusCallback, MediaEventListener and CallListener interfaces. The helpers build views,
 * formatters and collections bound to this activity, print small arithmetic sequences to standard
 * output, and write debug log entries whose tag and text come from MediaHelper.decodeText. No
 * callback reads its own parameters, and no helper reads its arguments, so each call produces the
 * same output whatever is passed. The class holds no fields, so callbacks share no state and may
 * arrive in any order.
 */
package com.meldedor.videocall.diagnostics4;

import app.login.HelperFunctions;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

import logger.HashCombiner;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class DiagnosticsActivity extends Activity implements StatusCallback, MediaEventListener, CallListener{

	/**
	 * Builds a Date, a Button tied to this activity and a DecimalFormat as locals, then returns
	 * without reading any of its five arguments.
	 */
	private void prepareViews(int number, boolean boolArr, double offset, boolean useAlarm, boolean enableVibration){

		Date ausleihe0=new Date(); 
		Button enableButton1=new Button(this);
		DecimalFormat size2=new DecimalFormat();

	
	}

	/**
	 * Runs three print passes in order: running sums of odd numbers, the odd entries of a small
	 * array, then a 3 by 4 product table, with one debug log entry between the second and third.
	 */
	private void printNumberPatterns(double radius, double spread, String label, float weight, String tag){
		Hashtable<String, String> table0=new Hashtable<String, String>(); 
		RelativeLayoutWrapper imageView3=new RelativeLayoutWrapper(this);
		RelativeLayoutWrapper relativeLayout4=new RelativeLayoutWrapper(this);
		RelativeLayoutWrapper relativeLayout5=new RelativeLayoutWrapper(this);
		RelativeLayoutWrapper relativeLayout6=new RelativeLayoutWrapper(this);
		RelativeLayoutWrapper relativeLayout7=new RelativeLayoutWrapper(this);
		RelativeLayoutWrapper relativeLayout8=new RelativeLayoutWrapper(this);
		RelativeLayoutWrapper relativeLayout9=new RelativeLayoutWrapper(this);
		RelativeLayoutWrapper relativeLayout10=new RelativeLayoutWrapper(this);
		RelativeLayoutWrapper relativeLayout11=new RelativeLayoutWrapper(this);

		JarException jarex=new JarException(); 
		SimpleDateFormat format0=new SimpleDateFormat(); 
		SimpleDateFormat format1=new SimpleDateFormat(); 
		SimpleDateFormat format2=new SimpleDateFormat(); 
		SimpleDateFormat format3=new SimpleDateFormat(); 
		SimpleDateFormat format4=new SimpleDateFormat(); 
		SimpleDateFormat format5=new SimpleDateFormat(); 
		SimpleDateFormat format6=new SimpleDateFormat();
		// Only odd i add to sum and each addition prints, so the output is 1, 4, 9, 16, 25.
		int sum=0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}

		// The array holds 1 to 5 and the odd check keeps 1, 3 and 5, which print one per line.
		int[] odds = {1, 2, 3, 4, 5};


		for (int i = 0; i < odds.length; i++) {
			if (odds[i] % 2 != 0) {
				System.out.println(odds[i]);
			}
		}
		// Both tag and message are produced by MediaHelper.decodeText at run time.
		Log.d(MediaHelper.decodeText("FVJCGYU{Ig"), MediaHelper.decodeText("x{YgFZm|HnhmV"));
		// Each cell is (m+1)*(n+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
		int[][] matrix=new int[3][4];
		for(int m=0; m<3; m++){
			for(int n=0; n<4; n++){
				matrix[m][n]=(m+1)*(n+1);
				PrintStream out=System.out;
				StringBuilder sb=new StringBuilder().append(matrix[m][n]);
				char[] separator=new char[1];
				// Shift printable ASCII characters cyclically within the 94-character range
				int charAt=" ".charAt(0);
				if (charAt <= 127 && charAt >= 33) {
					int shifted = HelperFunctions.rotateIndex(charAt, -33, 2, 94);
					// Adding 94 moves a negative helper result back into 0..93, so adding 33 keeps
					// the character within 33..126.
					if (shifted < 0) {
						shifted += 94;
					}
					charAt = shifted + 33;
				}
				separator[0]=(char)charAt;
				// Each cell value, its one-character separator and System.out go to
				// ImageCaptureHelper.printAppended.
				ImageCaptureHelper.printAppended(separator, sb, out);
			}
			// Ends each of the three rows.
			System.out.println();
		}
	}

	/**
	 * Always calls the same four helpers, so the printed output is 1, 4, 9, 16, 25 and then 6.
	 */
	@Override
	public void handleStateChange(float volume, double progress, double offset,  float value, int state, String filter, boolean flag) {

		
		
		sumOddNumbers(0.11969548399920416, MediaHelper.decodeText("Kiwd"), true, 3.6902419500972234, 9452L);
		setupStackViews(3.1264029F, 624, 424L);
		
		
		setupButtons(-5.0547924F, 1.4235191F, false, true, 2992, MediaHelper.decodeText("ktjR"));
		sumUntilFive();

	
	}


	/**
	 * Prints the odd-sum, odd-array and table patterns, then 6 from sumUntilLimit, then the list
	 * pass and 1, 4, 9, 16, 25 from showLayoutAndSum.
	 */
	@Override
	public void onFrameStats(boolean enabled,   float description,   int count, long offset, int percentage,   float index,   int mode) {
	
		printNumberPatterns(0.7228039792622021, -0.7501687311842866, MediaHelper.decodeText("ePHhcyU"), 0.3950774F, MediaHelper.decodeText("Dowatp"));
		sumUntilLimit(1988L, 8928, 6906, -3.5390269774170053, 3961);
	


		showLayoutAndSum(960L, 5075, 5.7177215F, 5720);
	
	}

	/**
	 * Prints the number patterns and then builds the views of prepareViews.
	 */
	@Override
	public void onMessageReceived(String message, boolean msgArray,String translate,  int param,  float hint,long senderId) {
		printNumberPatterns(4.914539071346719, 2.920806250300875, MediaHelper.decodeText("In[Hh["), 1.2714581F, MediaHelper.decodeText("HFHZPSCY|"));
		prepareViews(1064, true, 7.987879517342927, false, false);
	
	}

	/**
	 * Runs the list pass, then showLayoutAndSum, then prints 6 from sumUntilFive.
	 */
	@Override
	public void onBitrateChanged(long average,  float change, double skipped,  int samples, long thirdPercent, double lastPercentage) {

		printDecodedList(-0.26770445544802723, 7541, 0.63904023F, -1.7545704710890782, 4356, 1969, 6582);
		showLayoutAndSum(5756L, 4316, 7.1560917F, 7858);
		sumUntilFive();


	}

	/**
	 * After the number patterns, it builds two StackViews and then a date format whose return
	 * value is discarded.
	 */
	@Override
	public void onSnapshot(boolean value, int index, int snapshot, long timestamp) {
		printNumberPatterns(2.1527694436271343, -6.209134260019267, MediaHelper.decodeText("wOTlpdwrR"), 0.122416615F, MediaHelper.decodeText("khzOwiVDyL"));
		setupStackViews(-4.116696F, 3798, 9860L);
	
		createDateFormat(0.3556598952132317, 3293, 3.6824653F, 1455, 0.8198696F, 3.9967942F, 3.9616036F, 4.28174256042913);
		
	
	}




	/**
	 * Creates a Date and two StackView instances tied to this activity; it reads none of its
	 * arguments.
	 */
	public void setupStackViews(float scale, int scaleX, long scaleY){

		Date date0=new Date(); 
		StackView stackView1=new StackView(this);
		StackView stackView2=new StackView(this);

	}

	/**
	 * Same sequence as onMessageReceived, followed by sumUntilFive printing 6.
	 */
	@Override
	public void onConnectionToggled(boolean clientHelloSent,       long blockHeight, long handshakeStatus) {
		printNumberPatterns(0.2896696638982865, 5.426462157668112, MediaHelper.decodeText("onOcNC"), 1.9860448F, MediaHelper.decodeText("l\\{IuGRW"));
		prepareViews(76, false, 3.3355094832836434, false, true);
		sumUntilFive();
	}

	/**
	 * Builds the six decoded characters each pass from a constant source, so every list entry
	 * comes from the same input.
	 */
	public void printDecodedList(double initialSize, int loops, float step, double maxSize, int first, int second, int third){
		Date date=new Date();
		ArrayList<String> list=new ArrayList<String>();

		StringBuilder sb;
		char[] decodedChars;
		// The helper adds the decoded entry to the list and returns the next index
		for(int i=0; i<10; i=HashCombiner.addAndAdvance(decodedChars, sb, i, list, i, 1)) {
			sb = new StringBuilder();
			decodedChars = new char[6];
			for(int j = 0; j < 6; j++) {
				// Each character is taken from the constant string and shifted only when it lies
				// in 33..127.
				int charAt = "Uvtkpi".charAt(j);
				if (charAt <= 127 && charAt >= 33) {
					int shifted = ImageCaptureHelper.offsetIndex(charAt, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					charAt = shifted + 33;
				}
				decodedChars[j] = (char)charAt;
			}
		}

		// Prints whatever entries the helper added to the list, in insertion order.
		for(String s : list) {
			System.out.println(s);
		}
	}

	/**
	 * Prints 6, then 1, 4, 9, 16, 25, then the product table, and finally builds a date format.
	 */
	@Override
	public void onConnected() {
		sumUntilLimit(747L, 3945, 3502, -0.6309219595620807, 1509);
		sumOddNumbers(-1.740768128095972, MediaHelper.decodeText("JvXgfXGo"), false, -2.8635787278352476, 8965L);



		printMatrix(false, 4.068604F, 7601, MediaHelper.decodeText("LXmrSPJ"), MediaHelper.decodeText("Pz{Vpcxu"));
	}


	/**
	 * Prints the product table, the odd-number sums, and then builds two StackViews.
	 */
	@Override
	public void onLevelChanged(float angle) {

		printMatrix(true, -0.7565663F, 5617, MediaHelper.decodeText("kNoeLG"), MediaHelper.decodeText("gqRLDYt"));
		sumOddNumbers(-6.160803685997143, MediaHelper.decodeText("J|dQ"), false, 0.6134232516668695, 277L);
		setupStackViews(-0.81127167F, 747, 2451L);
		
		
	}



	/**
	 * Allocates a Button, a JarException and a HashMap as locals; none of the arguments is read.
	 */
	public void setupButtons(float value, float decimalDegree,   boolean concrete,   boolean activation,   int func,   String range){

		Button button=new Button(this);
		JarException jarex=new JarException(); 
		HashMap<String, String> map=new HashMap<String, String>();


	}


	/**
	 * Decodes its six characters locally with the same shift as the list loops and passes the
	 * result as viewGroup to sumOddNumbers, which does not read it.
	 */
	@Override
	public void onTimestampTick(double initial,    boolean flag,long isOpt) {
		char[] decodedChars = new char[6];
		for(int i = 0; i < 6; i++) {
			int charAt = "nxCnal".charAt(i);
			if (charAt <= 127 && charAt >= 33) {
				int shifted = ImageCaptureHelper.offsetIndex(charAt, -33, -2, 94);
				if (shifted < 0) {
					shifted += 94;
				}
				charAt = shifted + 33;
			}
			decodedChars[i] = (char)charAt;
		}
		String result = new String(decodedChars);

		sumOddNumbers(-0.9668479898850304, result, false, -1.5613941119433727, 2429L);



	}


	/**
	 * Performs the list pass of printDecodedList, writes one debug log entry, then prints the odd
	 * running sums 1, 4, 9, 16, 25.
	 */
	public void showLayoutAndSum(long endAngle, int divisor, float radiusPercent, int padding){

		LinearLayoutWrapper linearLayout0=new LinearLayoutWrapper(this);
		Button returnButton1=new Button(this);

		ArrayList<String> list=new ArrayList<String>();

		StringBuilder sb;
		char[] decodedChars;
		// The loop uses the same helper-driven update as printDecodedList, so it ends only when
		// the returned index reaches 10.
		for(int i=0; i<10; i=HashCombiner.addAndAdvance(decodedChars, sb, i, list, i, 1)) {
			sb = new StringBuilder();
			decodedChars = new char[6];
			for(int j = 0; j < 6; j++) {
				int charAt = "Uvtkpi".charAt(j);
				if (charAt <= 127 && charAt >= 33) {
					int shifted = ImageCaptureHelper.offsetIndex(charAt, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					charAt = shifted + 33;
				}
				decodedChars[j] = (char)charAt;
			}
		}

		for(String s : list) {
			System.out.println(s);
		}

		Log.d(MediaHelper.decodeText("gWVvIK"), MediaHelper.decodeText("oGvjYk"));
		int sum=0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}

		
	}

	/**
	 * super.onCreate must run first; the helpers before setContentView print and allocate views
	 * that are never attached, and the helpers after it run once the layout is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		sumOddNumbers(0.0, MediaHelper.decodeText("c{HoQkFlH"), false, 5.899557698345375, 5245L);

		showLayoutAndSum(-36L, 6175, 3.4926205F, 6309);
		sumUntilLimit(5419L, 7052, 5351, 0.8049273854591403, 6386);
		
		createDateFormat(0.0, 7937, 6.713812F, 8434, 1.5044836F, -3.7032242F, 0.0F, 4.765122422107466);

		// Sets the activity layout; none of the helpers above or below attaches its own views to
		// it.
		setContentView(R.layout.nbs);

		showLayoutAndSum(5896L, 7005, -1.3755472F, 4505);


		printMatrix(true, -3.9271677F, 8864, MediaHelper.decodeText("\\E"), MediaHelper.decodeText("tKTlZx"));
		createDateFormat(-1.841837508364335, 3768, -0.25243664F, 3891, 0.44597274F, -0.3724401F, -2.749844F, 0.5498966115756817);

		
	}

	/**
	 * Prints the number patterns, then builds two StackViews.
	 */
	@Override
	public void onError(String message) {
		printNumberPatterns(7.889112717279919, 1.4998937926259932, MediaHelper.decodeText("g{lO[Gp"), -2.1370027F, MediaHelper.decodeText("ef"));
		setupStackViews(0.89529794F, 3988, 4897L);
	}

	/**
	 * Runs the list pass and odd sums, then prints 6.
	 */
	@Override
	public void onDisconnected() {
		showLayoutAndSum(7562L, 3382, 0.79866564F, 3650);
		sumUntilFive();
	}

	/**
	 * Produces the same 3 by 4 table and space separators as printNumberPatterns, then builds a
	 * date format; the boolean, float, int and both strings are ignored.
	 */
	public void printMatrix(boolean selection, float angle, int buttonLayout, String secondText, String firstText){
		HashMap<String, String> map=new HashMap<String, String>();


		int[][] matrix=new int[3][4];
		for(int m=0; m<3; m++){
			for(int n=0; n<4; n++){
				matrix[m][n]=(m+1)*(n+1);
				PrintStream out=System.out;
				StringBuilder sb=new StringBuilder().append(matrix[m][n]);
				char[] separator=new char[1];
				// Runs once, for k equal to 0, filling the single separator slot.
				for(int k=0; k<1; k++){
					int charAt=" ".charAt(k);
					if (charAt <= 127 && charAt >= 33) {
						int shifted = HelperFunctions.rotateIndex(charAt, -33, 2, 94);
						if (shifted < 0) {
							shifted += 94;
						}
						charAt = shifted + 33;
					}
					separator[k]=(char)charAt;
				}
				ImageCaptureHelper.printAppended(separator, sb, out);
			}
			System.out.println();
		}

		// The returned SimpleDateFormat is discarded.
		createDateFormat(-4.018890690757046, 9541, 1.2370666F, 432, 1.3570473F, 0.18405294F, -0.30957645F, 4.206080302417459);
	}

	

	/**
	 * Builds two StackViews, prints the table, then runs the list pass.
	 */
	@Override
	public void onPeerUpdate(String s, String text, float thickness, float element, int color, boolean side, int width) {

		setupStackViews(0.4509734F, 2581, -51L);
	
		printMatrix(false, -0.4882353F, 3146, MediaHelper.decodeText("xai"), MediaHelper.decodeText("L\\iYOuks|"));
		printDecodedList(0.1484497429546292, 894, 0.0023135543F, 3.027857967188993, 4085, 628, 7119);
	}



	/**
	 * Allocates a frame layout, a StackView and a DecimalFormat, then prints 1, 4, 9, 16, 25.
	 */
	public void sumOddNumbers(double offset, String viewGroup, boolean startLoop, double loopEnd, long radius){

		FrameLayoutWrapper frameLayout1=new FrameLayoutWrapper(this);
		StackView stackView2=new StackView(this);
		 
		 
		DecimalFormat format4=new DecimalFormat(); 
		
		int sum=0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		
	}

	/**
	 * Sums grow 1, 3, 6; the break fires at i equal to 3, so 6 is always the one value printed.
	 */
	public void sumUntilFive() { 
		
		
		ImageViewWrapper imageView=new ImageViewWrapper(this);
		
		ArrayList<String> list=new ArrayList<String>();
		
		int sum=0;
		for (int i = 1; i <= 10; i++) {
			sum += i;
			if (sum >= 5) {
				break;
			}
		}
		System.out.println(sum);
	}



	/**
	 * Allocates a table, a progress bar and four frame layouts, then prints 6 by the same
	 * early-break sum as sumUntilFive.
	 */
	public void sumUntilLimit(long offset, int clockYOffset, int clockXOffset, double clockOffsetHours, int clockHeight) {
		Hashtable<String, String> table0=new Hashtable<String, String>(); 
		ProgressBarWrapper progressBar1=new ProgressBarWrapper(this);
		 
		FrameLayoutWrapper frameLayout3=new FrameLayoutWrapper(this);
		FrameLayoutWrapper frameLayout4=new FrameLayoutWrapper(this);
		FrameLayoutWrapper frameLayout5=new FrameLayoutWrapper(this);
		FrameLayoutWrapper frameLayout6=new FrameLayoutWrapper(this);
		
		int sum=0;
		for (int i = 1; i <= 10; i++) {
			sum += i;
			if (sum >= 5) {
				break;
			}
		}
		System.out.println(sum);
	}





	/**
	 * Writes one debug log entry and returns a freshly built default SimpleDateFormat, not the
	 * local format1.
	 */
	public SimpleDateFormat createDateFormat(double minute, int hour, float startMinute, int startClockHour, float startMinuteOffset, float startHourOffset, float startClockMinuteOffset, double startClockHourOffset) {
		TableLayout table0=new TableLayout(this);
		SimpleDateFormat format1=new SimpleDateFormat();
		TextViewWrapper text2=new TextViewWrapper(this);
		Log.d(MediaHelper.decodeText("zEaE"), MediaHelper.decodeText("DamduIS"));
		return new SimpleDateFormat();
	}



	/**
	 * Builds views, then runs showLayoutAndSum and the list pass.
	 */
	@Override
	public void onQualityChanged(float strength, double quality) {
		prepareViews(9619, false, 2.975620689419719, true, false);
		showLayoutAndSum(6082L, 6865, 2.4053092F, 4216);
		printDecodedList(1.5663791361587553, 9189, 4.2115407F, -0.331772869597328, 3219, 6038, 6570);
	}

	/**
	 * Prints odd sums, runs the list pass with odd sums, prints 6, then the table.
	 */
	@Override
	public void onSessionStateChanged(boolean mode, int index, String filter, String category, int rate, boolean enabled, double specialSymbols) {

		sumOddNumbers(-5.9989786736769135, MediaHelper.decodeText("k\\NP"), true, -8.581971395150305, 9379L);
		showLayoutAndSum(1247L, 2720, 1.7405605F, 1188);
		sumUntilLimit(5881L, 7670, 5025, -1.624996840544335, 4443);
		printMatrix(true, -0.19152796F, 6842, MediaHelper.decodeText("CFyMrwO[H"), MediaHelper.decodeText("KC{"));

	}

	/**
	 * Its only effect is sumUntilLimit printing 6.
	 */
	@Override
	public void onSessionUpdate(double currentTime, String text, double tolerance, double startTime, String key, double patientStartTime, boolean onAlarm, float operatorStartTime) {
		sumUntilLimit(3135L, 1915, 3643, 2.840722678191814, 6252);
	}

	


	/**
	 * The negative loops argument has no effect because printDecodedList never reads it.
	 */
	@Override
	public void onVideoFormatChanged(float volume,  int durationMilliseconds,double offset, long timestamp,   boolean inPlayback,   boolean isChecked, float delay,    double offsets,   String text) {
		
		printDecodedList(3.983938455812271, -83, -1.1516247F, 1.8228607967908148, 4693, 2329, 2280);

	}


	

}
