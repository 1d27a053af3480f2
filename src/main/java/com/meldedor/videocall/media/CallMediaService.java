/*
 * Implements three listener interfaces as an Android Service whose callbacks each ignore their
 * arguments and run a fixed sequence of helper routines with constant arguments. The helpers
 * transform short literals character by character through a shared shift step, print lines and 3
 * by 4 product tables to standard output, write debug log entries and create view objects with the
 * service as their Context. The class has no fields, so no state passes between callbacks and each
 * callback prints the same output whatever the call order. Binding hands back no interface.
 */
package com.meldedor.videocall.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.CheckBoxWrapper;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;
import com.meldedor.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

import login.ActivityFragmentHolder;

import text.TextUtil;
import unnamed.CharMath;

import app.crypto.MediaHelper;

import unnamed.ImageCaptureHelper;

class CallMediaService extends Service implements CallListener, SessionListener, UiListener {

    /**
     * Android creates a Service through its public no-argument constructor, so this constructor
     * must stay public and take no parameters.
     */
    public CallMediaService(){
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no IBinder, so the service offers no interface
        // through bindService.
        return null;
    }

    /**
     * The body is empty, so the constants passed by onAudioLevel, onVideoFrame and onDeviceChanged
     * have no effect.
     */
    public void applyConfig(float value,long time,int count) {}

    /**
     * Reads none of its parameters; it fills a stack with lines built from a six-character array
     * and then prints them.
     */
    public void renderOverlay(float detectionThreshold,float signPreservationDepth,boolean preserveCurveDirection,String bezierCurveParams,boolean lineStyleTokens,int regionWidth) {
       Stack<String> lines=new Stack();
       int count=0;
       // count changes only through the value returned by pushAndAdvance, which gets the current
       // count twice and a step of 1; the loop ends once that value reaches 10, so it would not
       // end if the helper never raised it.
       while(count<10) {
           StringBuilder builder = new StringBuilder();
           char[] chars=new char[6];
           int index=0;
           // Each round rebuilds the same six characters from the same literal, so every round
           // hands identical input to pushAndAdvance.
           while(index<6) {
               int code="Uvtkpi".charAt(index);
               // printable ASCII characters are shifted within the 94-character range
               if(code>127||code<33) {
               }else {
                   // The helper gets the code with the constants -33, -2 and 94, and whatever it
                   // returns is treated as an offset from 33 by the next steps; codes outside
                   // 33..127 skip this and are copied unchanged.
                   code=unnamed.ImageCaptureHelper.sumModulo(code,-33,-2,94);
                   // A negative offset is raised by 94 only once, so a result of -5 becomes 89 and
                   // then code 122 after adding 33; a result below -94 would stay negative.
                   if(code<0) {
                       code+=94;
                   }
                   // Adding 33 moves the offset back into the range that starts at code 33, so an
                   // offset of 0 gives code 33.
                   code+=33;
               }
               chars[index]=(char)code;
               index++;
           }
           count=ActivityFragmentHolder.pushAndAdvance(chars,builder,count,lines,count,1);
       }
       // Popping empties the stack and prints the lines in the reverse of the order they were
       // pushed.
       while(!lines.isEmpty()) {
           System.out.println(lines.pop());
       }
    }

    /**
     * Reads none of its parameters; it creates a Hashtable and a progress bar bound to this
     * service, writes one debug entry whose tag and message come from MediaHelper.decrypt, then
     * prints running sums of odd numbers.
     */
    public void logSummary(float value,long time,String label,long duration) {
       Hashtable<Integer,String> table=new Hashtable();
       ProgressBarWrapper progressBar=new ProgressBarWrapper(this);
       Log.d(MediaHelper.decrypt("vl|f|Kok\\fzg{"),MediaHelper.decrypt("xvQkF"));
       int sum=0;
       int number=1;
       // The sum is printed after each odd number, giving five lines: 1, 4, 9, 16, 25; even
       // numbers only advance the counter.
       while(number<=10) {
           if(number%2!=0) {
               sum+=number;
               System.out.println(sum);
           }
           number+=1;
       }
    }

    /**
     * Prints the same five running sums as logSummary, 1 through 25, but writes its log entry
     * after the printing instead of before, and first steps a counter from 0 to 38.
     */
    public void printOddSum(float scale,int count) {
       Date date=new Date();
       Manifest manifest=new Manifest();
       int counter=0;
       while(counter<38) {
           counter++;
       }
       int sum=0;
       int number=1;
       while(number<=10) {
           if(number%2!=0) {
               sum+=number;
               System.out.println(sum);
           }
           number+=1;
       }
       Log.d(MediaHelper.decrypt("LVrulrKCv"),MediaHelper.decrypt("ntumXY"));
    }

    /**
     * Creates a map and four Button views with the service as their Context; none is stored or
     * returned, and the parameters are not read.
     */
    public void createButtons(double width,int count,float scale,String label,double height) {
       HashMap<Integer,String> map=new HashMap();
       Button firstButton=new Button(this);
       Button secondButton=new Button(this);
       Button thirdButton=new Button(this);
       Button fourthButton=new Button(this);
    }

    /**
     * Creates a TableLayout and a Button with the service as Context and keeps neither.
     */
    public void initLayout(int count) {
       TableLayout tableLayout=new TableLayout(this);
       Button button=new Button(this);
    }

    /**
     * Creates a ListView, builds a seven-character message with the same per-character shift as
     * renderOverlay, and constructs an Exception from it.
     */
    public void initListView(String first,String second,float x,float y,float z) {
       ListView listView=new ListView(this);
       try {
           char[] chars=new char[7];
           int index=0;
           while(index<7) {
               int code="gJjxEMR".charAt(index);
               if(code>127||code<33) {
               }else {
                   code=unnamed.ImageCaptureHelper.sumModulo(code,-33,-2,94);
                   if(code<0) {
                       code+=94;
                   }
                   code+=33;
               }
               chars[index]=(char)code;
               index++;
           }
           new Exception(new String(chars));
       }catch(Exception e) {
           // Any exception raised while building the message is rethrown wrapped in an unchecked
           // RuntimeException, so callers need no throws clause but can still be interrupted here.
           throw new RuntimeException(e);
       }
       int counter=0;
       while(counter<29) {
           counter++;
       }
    }

    /**
     * Combines renderOverlay's stack-based printing with an Exception built from a decrypted
     * message and a final debug log entry; its parameters are not read.
     */
    public void showErrorLog(String title,double value,int code,String message) {
       ScrollView scrollView=new ScrollView(this);
       FrameLayoutWrapper frameLayout=new FrameLayoutWrapper(this);
       TableLayout tableLayout=new TableLayout(this);
       Stack<String> lines=new Stack();
       int count=0;
       while(count<10) {
           StringBuilder builder = new StringBuilder();
           char[] chars=new char[6];
           int index=0;
           while(index<6) {
               int charCode="Uvtkpi".charAt(index);
               if(charCode>127||charCode<33) {
               }else {
                   charCode=unnamed.ImageCaptureHelper.sumModulo(charCode,-33,-2,94);
                   if(charCode<0) {
                       charCode+=94;
                   }
                   charCode+=33;
               }
               chars[index]=(char)charCode;
               index++;
           }
           count=ActivityFragmentHolder.pushAndAdvance(chars,builder,count,lines,count,1);
       }
       while(!lines.isEmpty()) {
           System.out.println(lines.pop());
       }
       try {
           // MediaHelper.decrypt runs inside the try, so any exception from it surfaces as a
           // RuntimeException before the log call below.
           new Exception(MediaHelper.decrypt("UiUaTnOvO{kT"));
       }catch(Exception e) {
           throw new RuntimeException(e);
       }
       // The tag is joined by TextUtil.concat from a literal, a decrypted piece and a second
       // literal, in that order; the message is decrypted separately.
       Log.d(TextUtil.concat("Cz|eKEuKiHW",MediaHelper.decrypt("hLlJhJXgi"),"OyCz"),MediaHelper.decrypt("LdlxavG"));
    }

    /**
     * Prints lines collected by TextUtil.appendAndAdvance in insertion order, then a 3 by 4
     * product table; the parameters are not read.
     */
    public void printMatrix(int size,boolean flag,long time,double value) {
       DecimalFormat format=new DecimalFormat();
       RelativeLayoutWrapper relativeLayout=new RelativeLayoutWrapper(this);
       ArrayList<String> lines=new ArrayList();
       int count=0;
       while(count<10) {
           StringBuilder builder = new StringBuilder();
           char[] chars=new char[6];
           int index=0;
           while(index<6) {
               int code="Uvtkpi".charAt(index);
               if(code>127||code<33) {
               }else {
                   // Uses CharMath.wrap with -33, 2 and 94 instead of ImageCaptureHelper.sumModulo
                   // with -33, -2 and 94; the normalisation that follows is the same.
                   code=CharMath.wrap(code,-33,2,94);
                   if(code<0) {
                       code+=94;
                   }
                   code+=33;
               }
               chars[index]=(char)code;
               index++;
           }
           // Lines go into an ArrayList instead of a stack, so the iterator below prints them in
           // the order they were added.
           count=TextUtil.appendAndAdvance(chars,builder,count,lines,count,1);
       }
       Iterator<String> iterator=lines.iterator();
       while(iterator.hasNext()) {
           System.out.println(iterator.next());
       }
       int[][] matrix=new int[3][4];
       int row=0;
       while(row<3) {
           int column=0;
           while(column<4) {
               // Each cell holds the product of its one-based row and column, so row index 1,
               // column index 2 stores 2 * 3 = 6, and the last cell holds 12.
               matrix[row][column]=(row+1)*(column+1);
               char[] separator=new char[1];
               int index=0;
               while(index<1) {
                   int code=" ".charAt(index);
                   // The separator is a single space, code 32, which is below 33, so it bypasses
                   // the shift and stays a space.
                   if(code>127||code<33) {
                   }else {
                       code=CharMath.wrap(code,-33,2,94);
                       if(code<0) {
                           code+=94;
                       }
                       code+=33;
                   }
                   separator[index]=(char)code;
                   index++;
               }
               // printChars gets the separator, a builder holding the cell value and System.out;
               // the column only advances after it returns.
               ImageCaptureHelper.printChars(separator,new StringBuilder().append(matrix[row][column]),System.out); column+=1;
           }
           // Ending each row with println gives three output lines of four values each.
           System.out.println(); row+=1;
       }
    }

    /**
     * Builds the same 3 by 4 table as the second half of printMatrix, after creating two text
     * views, a check box and a grid view with this service as Context.
     */
    public void printGrid(boolean flag,int first,long start,int second,long end) {
       TextViewWrapper firstTextView=new TextViewWrapper(this);
       TextViewWrapper secondTextView=new TextViewWrapper(this);
       CheckBoxWrapper checkBox=new CheckBoxWrapper(this);
       GridView gridView=new GridView(this);
       int[][] matrix=new int[3][4];
       int row=0;
       while(row<3) {
           int column=0;
           while(column<4) {
               matrix[row][column]=(row+1)*(column+1);
               char[] separator=new char[1];
               int index=0;
               while(index<1) {
                   int code=" ".charAt(index);
                   if(code>127||code<33) {
                   }else {
                       code=CharMath.wrap(code,-33,2,94);
                       if(code<0) {
                           code+=94;
                       }
                       code+=33;
                   }
                   separator[index]=(char)code;
                   index++;
               }
               ImageCaptureHelper.printChars(separator,new StringBuilder().append(matrix[row][column]),System.out); column+=1;
           }
           System.out.println(); row+=1;
       }
    }

    /**
     * Uses the same collect-then-iterate loop as printMatrix, but the characters pass through
     * sumModulo with -2 rather than wrap with 2; afterwards a counter is stepped to 50.
     */
    public void printList(String label,boolean flag) {
       SimpleDateFormat dateFormat=new SimpleDateFormat();
       Hashtable<Integer,String> table=new Hashtable();
       Date date=new Date();
       ArrayList<String> lines=new ArrayList();
       int count=0;
       while(count<10) {
           StringBuilder builder = new StringBuilder();
           char[] chars=new char[6];
           int index=0;
           while(index<6) {
               int code="Uvtkpi".charAt(index);
               if(code>127||code<33) {
               }else {
                   code=unnamed.ImageCaptureHelper.sumModulo(code,-33,-2,94);
                   if(code<0) {
                       code+=94;
                   }
                   code+=33;
               }
               chars[index]=(char)code;
               index++;
           }
           count=TextUtil.appendAndAdvance(chars,builder,count,lines,count,1);
       }
       Iterator<String> iterator=lines.iterator();
       while(iterator.hasNext()) {
           System.out.println(iterator.next());
       }
       int counter=0;
       while(counter<50) {
           counter++;
       }
    }

    @Override
    public void onAudioLevel(double noiseSuppression,String microphoneId,double echoCancellationGain,double volume) {
       // Like every callback below, this reads none of its arguments. A RuntimeException from
       // initListView, the last call, would surface here after the grid has been printed.
       printGrid(false,5216,5572,5449,1960);
       applyConfig(0.60433537F,4442,8561);
       createButtons(3.6359328935649815,8597,-0.033799767F,MediaHelper.decrypt("ryetuLE|"),-0.25292950298626526);
       initListView(MediaHelper.decrypt("Soo\\z"),MediaHelper.decrypt("kY\\k"),1.6977208F,2.95383F,0.9268749F);
    }

    @Override
    public void onVideoFrame(double exposureLevel,float focusDistance,long autoFocusMode,float currentIso,int brightness) {
       // Output order is the log entry and odd sums, then the collected lines, nothing from
       // applyConfig, and finally the lines and product table from printMatrix.
       logSummary(-8.360286F,4448,MediaHelper.decrypt("rWU"),1101);
       printList(MediaHelper.decrypt("Nvo[new"),true);
       applyConfig(0.5431354F,854,6314);
       printMatrix(5768,false,3,0.23276380706281674);
    }

    @Override
    public void onVolumeChanged(float volume) {
       // Builds a two-character label with the CharMath.wrap shift and passes it to logSummary,
       // which does not read it.
       char[] chars=new char[2];
       int index=0;
       while(index<2) {
           int code="qx".charAt(index);
           if(code>127||code<33) {
           }else {
               code=CharMath.wrap(code,-33,2,94);
               if(code<0) {
                   code+=94;
               }
               code+=33;
           }
           chars[index]=(char)code;
           index++;
       }
       logSummary(1.2824296F,5390,new String(chars),7079);
       initLayout(7130);
    }

    @Override
    public void onRemoteStreamAdded(long streamSize,double codecScore,String ssrc,double bitrateEstimate,String codecLabel,long bandwidth,boolean isVideo,int frameWidth) {
       // Builds a two-character label the same way as onVolumeChanged but from another literal; it
       // only reaches logSummary, which does not read it.
       char[] chars=new char[2];
       int index=0;
       while(index<2) {
           int code="[u".charAt(index);
           if(code>127||code<33) {
           }else {
               code=CharMath.wrap(code,-33,2,94);
               if(code<0) {
                   code+=94;
               }
               code+=33;
           }
           chars[index]=(char)code;
           index++;
       }
       logSummary(2.5138512F,1286,new String(chars),2257);
       printMatrix(3706,true,7908,-1.3498096785541138);
       printOddSum(-4.125493F,7940);
    }

    @Override
    public void onReset() {
       // Only prints the matrix output; there is no state to clear, since the class holds none.
       printMatrix(5545,false,7788,5.66228184577793);
    }

    @Override
    public void onScreenShared(long audioLevel,long width,double elapsed,boolean isMuted,float batteryLevel,int screenshotIndex,boolean isSharing,String streamId) {
       // Prints only the 3 by 4 table through printGrid.
       printGrid(false,7021,2099,894,7904);
    }

    @Override
    public void onParticipantLeft(String streamId,int timeoutMs,float packetLossRate,int reconnectAttempts,int bufferSize,float muteRatio,double elapsed) {
       // Writes two debug entries in sequence, first inside logSummary and then at the end of
       // showErrorLog.
       logSummary(-0.0026721358F,9967,MediaHelper.decrypt("tSqcVpPK"),93);
       showErrorLog(MediaHelper.decrypt("Gd"),-1.8164619319371358,9394,MediaHelper.decrypt("tI"));
    }

    @Override
    public void onCallTimeout() {
       // initListView comes last, so if it throws, the buttons, error log and odd sums have
       // already been produced.
       createButtons(0.0,6610,3.1488135F,MediaHelper.decrypt("[XOgwUJSaX"),0.4638842616701164);
       showErrorLog(MediaHelper.decrypt("Jhu"),-2.7808054937452527,8275,MediaHelper.decrypt("lrFyDL"));
       printOddSum(-0.26935887F,9498);
       initListView(MediaHelper.decrypt("gOQPwFU"),MediaHelper.decrypt("d|kDYCNC"),0.059663773F,-5.7710876F,0.77514625F);
    }

    @Override
    public void onPacketLost(long muteCount,long isCallActive,float lateJoinRate,int peakBitrate) {
       // Builds a five-character label with the sumModulo shift for createButtons, which does not
       // read it, then creates a layout.
       char[] chars=new char[5];
       int index=0;
       while(index<5) {
           int code="vNtKL".charAt(index);
           if(code>127||code<33) {
           }else {
               code=unnamed.ImageCaptureHelper.sumModulo(code,-33,-2,94);
               if(code<0) {
                   code+=94;
               }
               code+=33;
           }
           chars[index]=(char)code;
           index++;
       }
       createButtons(1.8188167564785163,9021,4.487953F,new String(chars),3.0919066393690855);
       initLayout(5347);
    }

    @Override
    public void onNetworkQualityChanged(long cpuUsage,double screenShareActive,float latency,int startTime) {
       initLayout(156);
       showErrorLog(MediaHelper.decrypt("ZC[X"),-7.754470273952291,8526,MediaHelper.decrypt("ihiJKw"));
       // renderOverlay runs last, so its stack lines, printed in reverse push order, appear after
       // those from showErrorLog.
       renderOverlay(-5.168871F,-0.86496496F,false,MediaHelper.decrypt("ezUq"),true,8724);
    }

    @Override
    public void onRoomUpdated(long minVideoDelayMs,int callConnectingState,int audioDelayMs,float currentBitrate,boolean squelchedPeers,boolean iceConnected) {
       // Runs four helpers in a fixed order, so matrix output comes before list lines, the error
       // log and the odd sums.
       printMatrix(3075,true,1293,1.9032323457278966);
       printList(MediaHelper.decrypt("Qdlm"),true);
       showErrorLog(MediaHelper.decrypt("LYvXoQM"),0.0,767,MediaHelper.decrypt("NyZHF"));
       printOddSum(0.8690194F,8477);
    }

    @Override
    public void onRecordingStarted(long isAddressResolved,double isPortraitMode,boolean isHardwareCodec,double currentBitrate) {
       createButtons(-4.15448459869868,1694,2.7265337F,MediaHelper.decrypt("jNzuNvjNl"),0.44474792471434565);
       // showErrorLog and renderOverlay both print stack-based lines, with the grid from printGrid
       // between them.
       showErrorLog(MediaHelper.decrypt("zOwCElrc"),-0.447236699495106,2129,MediaHelper.decrypt("vjiJmTneI"));
       printGrid(false,4377,6598,6722,7874);
       renderOverlay(-4.5281634F,-5.8425417F,true,MediaHelper.decrypt("N[cVcC"),true,6429);
    }

    @Override
    public void onSessionResumed(int qualityScore,int maxParticipants,boolean isLeaving,double audioLevel,int encodedWidth,long effectiveWidth,long videoRotation) {
       // Prints the matrix first, then builds a ten-character label for printList, which does not
       // read it.
       printMatrix(3707,false,3858,-5.875223661241204);
       char[] chars=new char[10];
       int index=0;
       while(index<10) {
           int code="gOhUntDVDr".charAt(index);
           if(code>127||code<33) {
           }else {
               code=unnamed.ImageCaptureHelper.sumModulo(code,-33,-2,94);
               if(code<0) {
                   code+=94;
               }
               code+=33;
           }
           chars[index]=(char)code;
           index++;
       }
       printList(new String(chars),true);
    }

    @Override
    public void onPeerJoined(String peerId,float displayWidth,float displayHeight,boolean isFrontCamera,boolean isPortrait,long timestamp,int bandwidth,double audioLevel,String label) {
       // peerId and the other arguments are not read; the four helpers always run in this order.
       printList(MediaHelper.decrypt("jkHDpn"),false);
       showErrorLog(MediaHelper.decrypt("[vJDG"),1.8785324454135413,4689,MediaHelper.decrypt("rKEt"));
       createButtons(0.7383011034440734,6305,-0.25812638F,MediaHelper.decrypt("RSV"),-3.128929401677653);
       printMatrix(5907,true,5905,4.733204001013404);
    }

    @Override
    public void onSpeakerStateChanged(boolean fps,boolean videoDecoderImplementation) {
       printList(MediaHelper.decrypt("W\\VG"),false);
       // initListView runs before logSummary, so if it throws, the log entry and odd sums are not
       // produced.
       initListView(MediaHelper.decrypt("wucmGE[NN"),MediaHelper.decrypt("PQDlkpZjdo"),-1.1464331F,1.2224998F,-2.1752563F);
       logSummary(-6.337318F,2447,MediaHelper.decrypt("Tvox"),5052);
    }

    @Override
    public void onSignalReceived(String candidateLine,String sdpMid,double timestamp,float priority,String sessionId,double elapsed,String transportId,int retryCount,String signalType) {
       // initListView is first, so an exception there skips both renderOverlay and logSummary.
       initListView(MediaHelper.decrypt("glGk"),MediaHelper.decrypt("uZCEXjxT"),0.19534528F,0.17513382F,0.41608787F);
       renderOverlay(0.0F,-0.09212875F,true,MediaHelper.decrypt("zNT"),false,771);
       logSummary(6.632493F,4987,MediaHelper.decrypt("HLOVpcQg|"),7211);
    }

    @Override
    public void onDeviceChanged(double remoteAudioFrames) {
       // Delegates only to applyConfig, whose body is empty, so this callback produces no output.
       applyConfig(-3.3890693F,8429,7986);
    }

    @Override
    public void onMicStateChanged(float videoRotation,String peerId,int maxBitrateKbps,double encodingComplexity,float bitrateKbps) {
       // Builds a nine-character label with the sumModulo shift and passes it to logSummary, then
       // prints the product table through printGrid.
       char[] chars=new char[9];
       int index=0;
       while(index<9) {
           int code="uQhdm[mmo".charAt(index);
           if(code>127||code<33) {
           }else {
               code=unnamed.ImageCaptureHelper.sumModulo(code,-33,-2,94);
               if(code<0) {
                   code+=94;
               }
               code+=33;
           }
           chars[index]=(char)code;
           index++;
       }
       logSummary(-1.0264603F,1112,new String(chars),1149);
       printGrid(true,4988,4386,1589,2698);
    }

    @Override
    public void onCameraSwitched() {
       initLayout(352);
       // Creates a layout first, then builds a ten-character label for printList, which does not
       // read it.
       char[] chars=new char[10];
       int index=0;
       while(index<10) {
           int code="PWo\\olcXUO".charAt(index);
           if(code>127||code<33) {
           }else {
               code=unnamed.ImageCaptureHelper.sumModulo(code,-33,-2,94);
               if(code<0) {
                   code+=94;
               }
               code+=33;
           }
           chars[index]=(char)code;
           index++;
       }
       printList(new String(chars),true);
    }

    @Override
    public void onBitrateChanged(float currentTime,boolean isAdaptive,String receiverCount,float width,int codecName,int CameraIn,String isPaused) {
       // Prints the odd sums, the error log and then the grid, in that order.
       printOddSum(0.9629651F,6947);
       showErrorLog(MediaHelper.decrypt("RwEMp"),-1.0633644496389811,3574,MediaHelper.decrypt("VwwoD"));
       printGrid(false,634,1142,1822,5838);
    }
}
