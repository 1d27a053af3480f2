/*
 * Holds stateless helpers that mostly allocate local objects. A few methods decode short character
 * sequences with ImageCaptureHelper.offsetIndex, log through MediaHelper.decodeText, or build an
 * exception inside a try block. popStackStrings is the only method that collects data, pushing
 * entries onto a stack and printing them as it pops. The methods do not call one another.
 */
package com.meldedor.videocall.diagnostics4;

import app.login.HelperFunctions;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class StackHelper {
	/**
	 * Returns a new plain Object once the stack is drained; none of the arguments is read.
	 */
	private Object popStackStrings(int stackLevel,double minuteValue, String dotChar, boolean enableAlarm,double minValue,double latestValue, boolean autoCalcOffset) {

		ArrayList<String> list=new ArrayList<String>();
		JarException jarex=new JarException();
		Stack<String> stack=new Stack<String>();

		StringBuilder sb;
		char[] decodedChars;
		// The helper pushes the decoded entry onto the stack and returns the next index
		for(int i=0; i<10; i=HelperFunctions.pushStackAndAdvanceIdx(decodedChars, sb, i, stack, i, 1)) {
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

		// Popping prints entries in reverse order of pushing and leaves the stack empty.
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
		return new Object();
	}

	/**
	 * The four maps are discarded; the result is a Date for the moment of the call.
	 */
	public Date createDate(float initialDistance, float spacingDirection){

		HashMap<String, String> map0=new HashMap<String, String>(); 
		HashMap<String, String> map1=new HashMap<String, String>(); 
		HashMap<String, String> map2=new HashMap<String, String>(); 
		HashMap<String, String> map3=new HashMap<String, String>(); 

		return new Date(); 
	}

	 
	public void allocateFormat(String dotChar, float pointChar, int expiryDuration, int criticalErrorDuration,int shipper){

		DecimalFormat size=new DecimalFormat();
		JarException jarex=new JarException();
	}

	public void throwDecodedTitle(){
	

		ArrayList<String> list0=new ArrayList<String>(); 
		Date date1=new Date(); 
		Date date2=new Date(); 

		// The catch runs only if decoding throws, wrapping the cause in a RuntimeException.
		try {
			char[] decodedChars = new char[12];
			for(int i = 0; i < 12; i++) {
				int charAt = "VWiUsmxhLRoC".charAt(i);
				if (charAt <= 127 && charAt >= 33) {
					int shifted = ImageCaptureHelper.offsetIndex(charAt, -33, -2, 94);
					if (shifted < 0) {
						shifted += 94;
					}
					charAt = shifted + 33;
				}
				decodedChars[i] = (char)charAt;
			}
			String vacName = new String(decodedChars);

			// The exception is created but never thrown
			new Exception(vacName);
			return;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Allocates a Manifest, two lists and a formatter, then runs an empty 97-step loop.
	 */
	public void allocateLists(double expiryDuration, double maxConnectionCount, double connectionTimeout){

		
		Manifest manifest=new Manifest();
		

		ArrayList<String> list1=new ArrayList<String>(); 
		ArrayList<String> list2=new ArrayList<String>(); 
		 
		DecimalFormat size4=new DecimalFormat();
		 
		
		for(int i=0; i<97; i++){
		}
		
	}


	public void logAndLoop(boolean enableAlarm, String locationName, long duration,  float isTolerant,  double maxTolerance, int ecuTolerance){
		

		

		Log.d(MediaHelper.decodeText("\\lVOezSREaMXD"), MediaHelper.decodeText("Koh"));

		// i is assigned inside the try, and the catch always rethrows, so Java treats i as
		// definitely assigned when the loop below starts.
		int i;
		try {
			new Exception(MediaHelper.decodeText("citaSt"));
			i=0;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}

		// The loop starts from 0 and counts to 67 with no body.
		for(; i<67; i++){
		}
	}




	/**
	 * Builds a formatter and a Manifest, logs one entry, then returns from inside the try unless
	 * building the message throws.
	 */
	public void logAndThrow(float thickness, int zoom, String typeface, double duration, int bufferSize, boolean useAlarm,  double expiryDuration, String vacName, String avaName){


		

		SimpleDateFormat format0=new SimpleDateFormat();
		Manifest manifest0=new Manifest();



		Log.d(MediaHelper.decodeText("lY"), MediaHelper.decodeText("sEPSot"));

		try {
			new Exception(MediaHelper.decodeText("m{f"));
			return;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void allocateDates(boolean isLastMinute, float clockOffset) {


		Date date1=new Date(); 
		SimpleDateFormat format2=new SimpleDateFormat();
	}


	
		
	public void allocateSecondaryLists(String carrier, long expiryDuration, float periodMinute) {


		DecimalFormat size1=new DecimalFormat(); 
		Date date2=new Date(); 
		ArrayList<String> list3=new ArrayList<String>();
		 
	
	}

	

	@SuppressWarnings("unused")
	private void allocateJar(float periodMinute, long expiryDuration,
			boolean isMinute, boolean isFixed){

		JarException jarex=new JarException(); 
	}

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public void doNothingEmpty(double periodTime,
			int periodMinute,
			String minuteChar,
			int periodTimeOffset, 
			long expiryDuration, 
			double updateFrequencyMinute,
			String locationName,long blockCount){
	}
}
