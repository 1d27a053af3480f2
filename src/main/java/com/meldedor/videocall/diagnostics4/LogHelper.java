/*
 * Groups stateless helpers that allocate local objects, run counting loops and write debug log
 * entries whose tag and text come from MediaHelper.decodeText. The only cross-call path is
 * startLogging calling logTimeComparison. Every other method stands alone, and no method reads its
 * parameters, so calls may come in any order.
 */
package com.meldedor.videocall.diagnostics4;

import activity.StringHelper;

import logger.HashCombiner;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class LogHelper {


	/**
	 * Allocates a formatter, an exception and four maps, then hands control to logTimeComparison
	 * with fixed arguments.
	 */
	public void startLogging(boolean loggingEnabled, String tag){

		JarException jarex=new JarException(); 
		DecimalFormat size0=new DecimalFormat(); 
		HashMap<String, String> map1=new HashMap<String, String>(); 
		HashMap<String, String> map2=new HashMap<String, String>(); 
		HashMap<String, String> map3=new HashMap<String, String>(); 
		HashMap<String, String> map4=new HashMap<String, String>();

		logTimeComparison(-1.5618157F, true, MediaHelper.decodeText("Qz"), 1254L, MediaHelper.decodeText("cjtmM"), true, -1.458964276867563, 7914L);
	}


	/**
	 * Runs the same helper-driven decode loop as the activity's list pass, then prints each
	 * collected entry; count is not read.
	 */
	public void printDecodedStrings(int count){

		Date date=new Date();
		ArrayList<String> list=new ArrayList<String>();

		StringBuilder sb;
		char[] decodedChars;
		// The helper adds the decoded entry to the list and returns the next index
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
	}


	public void allocateManifest(boolean buildConfig, 
			int buildName, double callbackText, double dynamicText, float duration, String isEnabled, String noMessageText){

		Manifest manifest=new Manifest(); 
		Date date1=new Date(); 
		 
	}

	/**
	 * The loop counts to 90 with an empty body, then one debug entry is logged.
	 */
	public void logAfterLoop(long buildName, boolean buildConfig, int buildDate,
			boolean dynamicText){

		for(int i=0; i<90; i++){
		}
		Log.d(MediaHelper.decodeText("WfC{R"), MediaHelper.decodeText("onukWI|NXqhLf"));
	}


	/**
	 * After the formatter, table and exception are built and the empty 77-step loop runs, it
	 * prints the odd running sums 1, 4, 9, 16, 25.
	 */
	public void sumOddWithPadding(long buildDate, 
			String buildDestination, String dynamicMessage, boolean buildDate1, boolean callbackText, float dynamicText, 
			String specialTitle, String message, double periodText) {

		SimpleDateFormat format=new SimpleDateFormat();
		Hashtable<String, String> table=new Hashtable<String, String>();
		JarException jarex=new JarException();

		for(int i=0; i<77; i++){
		}

		int sum=0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
	}


	/**
	 * Allocates four local objects and returns.
	 */
	public void allocateHelpers(long expiryDuration, 
			long duration, 
			int initialText,
			float periodText, 
			int message){

		DecimalFormat size=new DecimalFormat();
		HashMap<String, String> map=new HashMap<String, String>();
		Date date=new Date();
		ArrayList<String> list=new ArrayList<String>();
	}

	/**
	 * Logs exactly one of three entries depending on whether the current time is before, equal to
	 * or after the value from StringHelper.logTimestamp, then logs one more entry.
	 */
	public void logTimeComparison(float version, boolean running, String buildName, long duration, String buildVersion, boolean secondaryRunning, double state, long initialState) {

		

		Hashtable<String, String> t0=new Hashtable<String, String>();

		long msgReceiveTime=StringHelper.logTimestamp("QWoNcjYPPld{VMS", MediaHelper.decodeText("kEFjcWyXxwhEkv"));
		// System.currentTimeMillis is read separately for each comparison, so if the clock
		// advances between reads, a time equal at the first read falls through to the last branch.
		if(System.currentTimeMillis()<msgReceiveTime){
			Log.d(MediaHelper.decodeText("cniHuIfystG"), MediaHelper.decodeText("tuHh[kTR{ZT"));
		}else if(System.currentTimeMillis()==msgReceiveTime){
			Log.d(MediaHelper.decodeText("LmEaMV"), MediaHelper.decodeText("PcqhGj"));
		}else{
			Log.d(MediaHelper.decodeText("oOtQM"), MediaHelper.decodeText("Vww"));
		}

		
		Log.d(MediaHelper.decodeText("vnt"), MediaHelper.decodeText("jFn"));
	}



	public void throwDecodedError(String clockError, 
			long duration,
			boolean useAlarm) {


		Date date0=new Date();

		Log.d(MediaHelper.decodeText("XrzwJ|JeJpfd"), MediaHelper.decodeText("NKtoGyCMa{aLdH["));
		for(int i=0; i<40; i++){
		}

		// The catch is reached only if decoding throws; it wraps the failure in a
		// RuntimeException.
		try {
			char[] decodedChars = new char[9];
			for(int i = 0; i < 9; i++) {
				int charAt = "xPSs[hYVd".charAt(i);
				if (charAt <= 127 && charAt >= 33) {
					int shifted = ImageCaptureHelper.offsetIndex(charAt, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					charAt = shifted + 33;
				}
				decodedChars[i] = (char)charAt;
			}
			String buildName = new String(decodedChars);

			// The exception is created but never thrown
			new Exception(buildName);
			return;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Allocates two dates and two tables, then runs an empty 26-step loop.
	 */
	public void allocateDatesAndTables(){

		Date date1=new Date();  
		Hashtable<String, String> table1=new Hashtable<String, String>();
		Date date2=new Date(); 
		Hashtable<String, String> table2=new Hashtable<String, String>();

		for(int i=0; i<26; i++){
		}
	}


	/**
	 * Allocates a map, an exception, a date and a Manifest, then returns.
	 */
	public void allocateMixed(double buildVersion, float duration, long isEnabled,float currentTime, String buildConfig,  boolean isOffsetButtonsEnabled, boolean isLogInPreferences,String additionalHints, float version){

		HashMap<String, String> map=new HashMap<String, String>();
		JarException jarex=new JarException();
		Date date4=new Date(); 
		Manifest manifest5=new Manifest(); 
	
	}

	public void doNothing(long runtime){


	}
}
