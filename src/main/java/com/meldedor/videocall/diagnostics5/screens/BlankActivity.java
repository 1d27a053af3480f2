/*
 * An Activity that shows the activity_blank layout and, from onCreate and a series of lifecycle
 * and window callbacks, calls its own public helpers with fixed literal arguments. The helpers
 * build views with this activity as context, log through Log.d using tags and messages produced by
 * MediaHelper.decodeText, print running sums of odd numbers, or build strings by shifting the
 * characters of fixed literals. The class holds no fields, so the helpers share no state. What
 * matters is the order of calls inside each callback and where that callback calls super. It also
 * implements LifecycleHooks by supplying runStartupSequence and onSensorChanged.
 */
package com.meldedor.videocall.diagnostics5.screens;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.videocall.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

public class BlankActivity extends Activity implements LifecycleHooks {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    //we call the superclass
    super.onCreate(savedInstanceState);

    // These three helpers run before setContentView, so no layout is attached yet. A
    // RuntimeException from checkCode or sumOdds ends onCreate before the layout is set.
    this.logDates(1.310688173268563, 9184, -0.4877091723416811, 1.387442932888087, 9588, -6.74942191366238);
    this.checkCode(MediaHelper.decodeText("QyW"), 0.5305394910392733, -0.6786454f, 6952, MediaHelper.decodeText("YegZfd"), 8.521237997647694,  837, MediaHelper.decodeText("in"));
    this.sumOdds();

    //we tell the system, which view want to show



    setContentView(R.layout.activity_blank);
    // Runs after the layout is set; logDates and logTimeComparison only log and touch no views.
    this.logDates(2.874490680294875, 9075, -2.0062683401850783, 1.2520428708960154, 4328, -1.3930262591528564);
    this.logTimeComparison(156, 3279, false, 128, -1.5168431f, 1451, 4422, false);
  }
  /**
   * Implements LifecycleHooks.runStartupSequence by logging dates, calling reserveBuffer and
   * logging a clock comparison, in that order.
   */
  @Override

  public void runStartupSequence() {
    this.logDates(-0.8695644358828005, 4356, -1.521156448936029, 0.6044109070436736, 3083, -2.723310607593318);
    this.reserveBuffer(-0.5218645898289532,  990,  7377, -1.6981083715855327, -0.30812037f);
    this.logTimeComparison( 8387, 5899, false, 3364, 3.429943f, 5322, 6309, false);
  }
  /**
   * The helper runs before super, so its ScrollView and Button are built before the framework
   * starts the postponed transition.
   */
  @Override

  public void startPostponedEnterTransition() {
    this.createPlaceholder(2994, 3.3129349f);
    super.startPostponedEnterTransition();
  }
  @Override

  public void onLocalVoiceInteractionStarted() {
    this.initCheckBox( 621,  2470, 401, -5.417501356871297,  3438, 0.6109625809659192, false, false, false);
    this.logDates(-1.7992267419615882, 6661, 0.02962253413906879, -1.7635361657177402, 9998, -2.338195271362336);
    super.onLocalVoiceInteractionStarted();
  }
  @Override

  public void onLocalVoiceInteractionStopped() {
    // The five callbacks that log directly all pass the same encoded tag, so their entries share
    // one tag and differ only in the message.
    Log.d(MediaHelper.decodeText("Msvwil6gCevkxkv{"), MediaHelper.decodeText("qpNqecnXqkegKpvgtcevkqpUvqrrgf"));
    this.initCheckBox( 3390, 8852, 148, -2.7406441990958093, 2817, 6.385341966170145, false, false, true);
    this.logTimeComparison( 8447,  3254, true, 4327, 6.668539f, 958, 4071, true);
    this.initImageView(-1.9415957f, MediaHelper.decodeText("w[dXj["));
    super.onLocalVoiceInteractionStopped();
  }
  @Override

  public void onDetachedFromWindow() {
    this.logAndCreate(8171, 5837, 9341, 5409);
    this.createPlaceholder(8443, 0.11692679f);
    this.logTimeComparison( 2500, 1701, false, 2578, -0.22257417f, 1108, 8375, true);
    this.checkCode(MediaHelper.decodeText("mUpyl"), 2.064323508428734, -0.6821759f, 7979, MediaHelper.decodeText("tvzoYJ"), 1.564031193947493,  4686, MediaHelper.decodeText("cOdaoun"));
    super.onDetachedFromWindow();
  }
  @Override

  public void onEnterAnimationComplete() {
    Log.d(MediaHelper.decodeText("Msvwil6gCevkxkv{"), MediaHelper.decodeText("qpGpvgtCpkocvkqpEqorngvg"));
    this.logDates(0.5141470502381695, 1033, -0.13985529685881049, -1.570505105183864, 9731, 0.7476366621964361);
    this.createPlaceholder(5508, -4.7995844f);
    this.reserveBuffer(-2.7801010172137186,  9465,  1034, 0.0, -6.945265f);
    super.onEnterAnimationComplete();
  }
  @Override

  public void onUserLeaveHint() {
    Log.d(MediaHelper.decodeText("Msvwil6gCevkxkv{"), MediaHelper.decodeText("qpWugtNgcxgJkpv"));
    this.initCheckBox( 3903, 581, 1116, -0.42320928865777707, 9380, -1.0246800091426262, true, false, true);
    this.logTimeComparison( 1600,  5247, true, 6294, -3.7126489f, 5679,  874, true);
    this.checkCode(MediaHelper.decodeText("R[QLO"), 3.06138091899806, 0.0f,  7499, MediaHelper.decodeText("Ni"), -0.6618495863297913,  2988, MediaHelper.decodeText("YhEDdr"));
    this.initImageView(-8.199573f, MediaHelper.decodeText("xvfUzML"));
    super.onUserLeaveHint();
  }
  /**
   * Android requires super.onPause to be called, and here it is called last, after the three
   * helpers.
   */
  @Override

  public void onPause() {
    this.checkCode(MediaHelper.decodeText("GSJYOq\\dYD"), -0.779660403430268, -0.11953384f,  8371, MediaHelper.decodeText("\\vV\\STVWy"), -0.506006947265238, 3897, MediaHelper.decodeText("dZVV"));
    this.reserveBuffer(0.758257785338477,  4955,  2867, 1.7291553441925758, 4.0492625f);
    this.sumOdds();
    super.onPause();
  }
  @Override

  public void onResume() {
    // As in onPause, the framework requires the super call, which follows the helpers here.
    Log.d(MediaHelper.decodeText("Msvwil6gCevkxkv{"), MediaHelper.decodeText("qpTguwog"));
    this.logDates(-2.892625114783554, 126, -1.539099649101999, -2.913767391054655, 4871, 4.721998069325707);
    this.sumOdds();
    this.logTimeComparison( 169, 3143, true, 1555, 0.0f, 4577, 2971, false);
    super.onResume();
  }
  @Override

  public void onPostResume() {
    // Builds a 10-character label with the same shift loop used in sumOdds and checkCode, then
    // passes it to initImageView.
    char[] cs = new char[10];
    // shift printable ASCII characters, leaving others unchanged
    for (int k = 0; k < 10; k++) {
      int charAt = "FksTCmuUoj".charAt(k);
      if (charAt <= 127 && charAt >= 33) {
        int shifted = ImageCaptureHelper.shiftRemainder(charAt, -33, -2, 94);
        if (shifted < 0) {
          shifted += 94;
        }
        charAt = shifted + 33;
      }
      cs[k] = (char) charAt;
    }
    this.initImageView(1.9810135f, new String(cs));
    this.logTimeComparison( 1772, 1694, false, 1549, -0.772532f, 9902, 3752, true);
    this.runDelayedCheck(false, 4208);
    super.onPostResume();
  }
  @Override

  public void onRestart() {
    Log.d(MediaHelper.decodeText("Msvwil6gCevkxkv{"), MediaHelper.decodeText("qpTguvctv"));
    this.reserveSlot(false);
    this.checkCode(MediaHelper.decodeText("qTgvRkSdJ"), 4.571318148576903, -1.6588109f, 3412, MediaHelper.decodeText("QVSQwZmk"), 1.8120142331335976,  7804, MediaHelper.decodeText("oX"));
    this.createPlaceholder(-72, 3.9017835f);
    super.onRestart();
  }

  /**
   * Implements the LifecycleHooks callback. Its nine parameters are not read, and the helpers
   * receive fixed values instead.
   */
  @Override

  public void onSensorChanged(float x, float y, float z, boolean enabled, double weight, boolean visible, int count, boolean active, boolean repeat) {
    this.reserveBuffer(-1.958228465728319, 9408, 4886,  8.847213010166099, 0.0f);
    this.reserveSlot(false);
    this.sumOdds();
    this.runDelayedCheck(false, 1466);
  }


  private void reserveSlot(boolean enabled) {}
  /**
   * Each call builds a ScrollView and a Button on this activity, logs once and returns a fresh
   * Object, so no two results are the same instance.
   */
  public Object createPlaceholder(int count, float scale) {
    ScrollView scroll = new ScrollView(this);
    Button btn = new Button(this);
    Log.d(MediaHelper.decodeText("d\\flXzfJyLmRZ"), MediaHelper.decodeText("mCHgZ"));

    Object obj = new Object();
    return obj;
  }

  /**
   * Reads the clock once into since, then again for each comparison, so exactly one of the three
   * branches logs. An earlier reading means the clock moved back, an equal one means the same
   * millisecond, and anything else is later. A second, fixed log entry always follows.
   */
  public void logTimeComparison(long start, long end, boolean enabled, int count, float scale, int width, int used, boolean visible) {
    long since = System.currentTimeMillis();


        if (System.currentTimeMillis() < since) {
            Log.d(MediaHelper.decodeText("xM{"), MediaHelper.decodeText("hTOgP"));
        } else if (System.currentTimeMillis() == since) {
            Log.d(MediaHelper.decodeText("I[g"), MediaHelper.decodeText("[jhg[ieeatlECk"));
        } else {
            Log.d(MediaHelper.decodeText("Okl{igrwJUFdCSs"), MediaHelper.decodeText("GaOZOYcfUfiGhl|"));
        }

    Log.d(MediaHelper.decodeText("FOmn\\"), MediaHelper.decodeText("FXG"));
    return;
  }
  /**
   * Creates a CheckBoxWrapper with this activity as context and an empty Hashtable, and reads none
   * of its parameters.
   */
  public void initCheckBox(long id, long parentId, int count, double weight, long timestamp, double ratio, boolean checked, boolean enabled, boolean visible) {
    CheckBoxWrapper checkView = new CheckBoxWrapper(this);
    Hashtable table = new Hashtable();

for ( int i = 0; i < 41; i++){



      continue;

}
    return;
  }

  /**
   * First builds an 11-character string through the shift loop and wraps anything thrown there in
   * a RuntimeException. It then prints running totals of the odd numbers from 1 to 10.
   */
  public void sumOdds() {
   int sum = 0;

   try {
     char[] cs = new char[11];
     // shift printable ASCII characters, leaving others unchanged
     for (int k = 0; k < 11; k++) {
       int charAt = "uYtZtdmva\\v".charAt(k);
       if (charAt <= 127 && charAt >= 33) {
         // Codes 33 to 127 are made zero-based, passed to shiftRemainder with -2 and modulus 94,
         // raised by 94 when negative and offset by 33 again; a helper result of -2 would give 92
         // and then code 125.
         int shifted = ImageCaptureHelper.shiftRemainder(charAt, -33, -2, 94);
         if (shifted < 0) {
           shifted += 94;
         }
         charAt = shifted + 33;
       }
       cs[k] = (char) charAt;
     }
     new Exception(new String(cs));
   } catch (Exception e) {
     throw new RuntimeException(e);
   }

for (int q = 1; q <= 10; q++ )
{

  if ( q % 2 != 0)
  {



  sum+=q;
  // The printed totals are 1, 4, 9, 16 and 25, one per line.
  System.out.println(sum);



  } 
}
  }



/**
 * Creates two Date objects for the current time and writes one fixed Log.d entry; none of the six
 * arguments are read.
 */
public void logDates(double x, long start, double y, double z, long end,double scale) {
    Date now = new Date();
    Date copyDate = new Date();
    Log.d(MediaHelper.decodeText("{[gkSh{RdM"), MediaHelper.decodeText("[IhI"));
    return;
  }

  /**
   * Constructs a JarException, then builds a 12-character string with the shift loop. Any
   * exception raised there surfaces as a RuntimeException, which the callbacks that call checkCode
   * pass up to the framework.
   */
  public void checkCode(String name, double weight, float scale, int count, String label, double ratio, long id,String tag) {
    JarException exception = new JarException();




        try {
            char[] cs = new char[12];
            // shift printable ASCII characters, leaving others unchanged
            for (int k = 0; k < 12; k++) {
                int charAt = "iD\\fwcDl{Olq".charAt(k);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftRemainder(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs[k] = (char) charAt;
            }
            new Exception(new String(cs));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    return;
  }
 /**
  * Logs, calls reserveBuffer with fixed values and logs again, all on the calling thread; enabled
  * and count are not read.
  */
 public void runDelayedCheck(boolean enabled, int count) {
     ScrollView sw = new ScrollView(this);
     Log.d(MediaHelper.decodeText("SOz"), MediaHelper.decodeText("Xwmj"));
    this.reserveBuffer(4.336528346053176,  3973,  2634, 0.0, -0.86949307f);
    Log.d(MediaHelper.decodeText("mTSt\\[go"), MediaHelper.decodeText("vyFlITVFFcWdCq"));
}

/**
 * Logs one fixed entry and returns a new Object on each call.
 */
public Object logAndCreate(int id, long timestamp, int width, int height) {
    Log.d(MediaHelper.decodeText("MlZoYQz|"), MediaHelper.decodeText("NuRlRSNxuHWr{"));
    Object result = new Object();
    return result;
}


  public void reserveBuffer(double weight, long offset, long length,  double ratio, float scale){}
  
  /**
   * Builds an ImageViewWrapper and an empty HashMap and rethrows any failure of decodeText as a
   * RuntimeException. It then logs one of three entries, depending on how a second clock reading
   * compares with the first.
   */
  public void initImageView(float scale, String label) {
  	ImageViewWrapper checkBox = new ImageViewWrapper(this);
  	Map map = new HashMap();


 try {
     new Exception(MediaHelper.decodeText("fnMaO"));
  } catch (Exception e) {
     throw new RuntimeException(e);
  }
 long since = System.currentTimeMillis();
 if (System.currentTimeMillis() < since) {
 Log.d(MediaHelper.decodeText("nKsWNPI"), MediaHelper.decodeText("sqUJDCjT[{zL"));
 } else if (System.currentTimeMillis() == since) {
 Log.d(MediaHelper.decodeText("zvxvtn{|I\\"), MediaHelper.decodeText("PCaPxCq"));
 } else {
 Log.d(MediaHelper.decodeText("ONYiq|is{K"), MediaHelper.decodeText("vGxE"));
 }

  	
  
  }
}
