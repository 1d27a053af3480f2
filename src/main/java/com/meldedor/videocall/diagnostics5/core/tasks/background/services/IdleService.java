/*
 * An Android Service that refuses binding and offers public helper methods. The helpers build
 * views, dates and formatters with the service as their context, print arithmetic sequences to
 * standard output, and write Log.d entries whose tag and message come from MediaHelper.decodeText.
 * The class declares no fields, so within this class its methods share no state and can be called
 * in any order. Several methods assemble a string by passing each printable ASCII character of a
 * fixed literal through a helper and wrapping the result back into range. loadProperties is the
 * only method that calls another, passing fixed arguments to initTableLayout.
 */
package com.meldedor.videocall.diagnostics5.core.tasks.background.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.lib.images.wrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.jar.Manifest;

import text.TextUtil;

import app.crypto.MediaHelper;

import text.CharRotator;

import unnamed.ImageCaptureHelper;

class IdleService extends Service
{
    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public IdleService() {}

    /**
     * Returning null from onBind tells Android that clients cannot bind to this service.
     */
    @Override
 public IBinder onBind(Intent intent) {
            return null;
    }

   /**
    * Creates a Button and an ImageViewWrapper with the service as their context. It then builds a
    * 14-character string by shifting each character of a fixed literal and constructs an Exception
    * carrying that string; none of the seven arguments are read.
    */
   public void checkConfig(int code, String name, float scale, String tag, long timestamp, double weight, int limit) {
        Button button = new Button(this);
      ImageViewWrapper imageWrapper=new ImageViewWrapper(this);


 try {
    char[] cs = new char[14];
    // shift printable ASCII characters, leaving others unchanged
    for (int k = 0; k < 14; k++) {
        int charAt = "lISKNaZKPeVMqk".charAt(k);
        // Only codes 33 to 127 are shifted, and anything else is copied as is. The code is made
        // zero-based, passed to shiftRemainder with -2 and 94, lifted by 94 when negative and
        // offset by 33 again; a helper result of -1, for example, becomes 93 and then code 126.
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
    // Anything thrown inside the try reaches callers wrapped in a RuntimeException, so checkConfig
    // declares no checked exceptions.
    throw new RuntimeException(e);
  }



   }



    public void initListView(boolean enabled, float start, float end, int count, double weight, boolean visible) {
        ListView listView = new ListView(this);
        List items = new ArrayList();


    }










    /**
     * Creates nine Date objects for the current moment and a default DecimalFormat, all held only
     * in locals.
     */
    public void warmFormatters() {
        Date created = new Date();
    	Date opened = new Date();
    	Date started = new Date();
    	Date resumed = new Date();
    	Date paused = new Date();
    	Date stopped = new Date();
    	Date updated = new Date();
    	Date checked = new Date();
    	Date finished = new Date();
        DecimalFormat format = new DecimalFormat();
	}







    /**
     * Fills a 3 by 4 table in which each cell is (row + 1) * (column + 1) and prints it row by
     * row. It then returns a new, empty Properties; none of the arguments are read.
     */
    public Properties fillMatrix(long since, boolean strict, double weight, long from, long to, String name,int count, String label, String tag) {
    		    int[][] matrixx = new int[3][4];
    	        for ( int i = 0; i < 3; i ++)
    	            {
    		               for( int column = 0; column < 4; column++)
    		                {
    			                  // For example, row 2, column 3 holds 3 * 4 = 12, the largest
    			                  // value in the table.
    			                  matrixx[ i ][ column ] = ( i + 1 ) * ( column + 1 );
    			                  PrintStream out = System.out;
    			                  StringBuilder builder = new StringBuilder().append( matrixx [ i ][ column ] );
    			                  char[] cs = new char[1];
    			                  // shift printable ASCII characters, leaving others unchanged
    			                  for (int k = 0; k < 1; k++) {
    			                      int charAt = " ".charAt(k);
    			                      // The literal is a single space, code 32, which is below 33,
    			                      // so it skips the rotation and cs keeps the space unchanged.
    			                      if (charAt <= 127 && charAt >= 33) {
    			                          int shifted = CharRotator.rotate(charAt, -33, 2, 94);
    			                          if (shifted < 0) {
    			                              shifted += 94;
    			                          }
    			                          charAt = shifted + 33;
    			                      }
    			                      cs[k] = (char) charAt;
    			                  }
    			                  // printWithSuffix receives the cell value in builder, the
    			                  // one-character array and System.out. After a row's four cells,
    			                  // the println below ends the line.
    			                  ImageCaptureHelper.printWithSuffix(cs, builder, out);
    		                }
    			            System.out.println();
		            }

        Properties plk = new Properties();
        return plk;
    }

    public void createRadioStack(int position, long id, String title, String subtitle, float alpha, String tag) {
         RadioButtonWrapper radioWrapper = new RadioButtonWrapper(this);
         StackView stack = new StackView(this);
    }





    public StringBuilder logTimeCheck(long id, double weight, float x, float y, boolean enabled, double scale, float alpha) {


         // Each condition reads the clock again, so every branch compares a fresh reading with
         // since. The first branch runs only if the clock has moved backwards, the second when
         // both reads fall in the same millisecond, and the third otherwise.
         long since = System.currentTimeMillis();

        if (System.currentTimeMillis() < since) {
            Log.d(MediaHelper.decodeText("TgOQwZ"), MediaHelper.decodeText("zi"));
        } else if (System.currentTimeMillis() == since) {
            Log.d(MediaHelper.decodeText("Wdcjw"), MediaHelper.decodeText("dU{I{IZOP"));
        } else {
            Log.d(MediaHelper.decodeText("rrpOXQHgmkhVnQ"), MediaHelper.decodeText("Lt{lSIXw"));
        }



      // The returned StringBuilder is always new and empty, whichever branch logged.
      return new StringBuilder();
    }



    public void sumOddAndLog(String name, long start, long end, boolean enabled, float scale, int size, double weight, float alpha, int count) {
            int sum = 0;

            // The loop header has no update clause, so both paths through the body must increment
            // i; removing either increment leaves the loop stuck on that value.
            for (int i = 1; i <= 10;)
               { if( i % 2 == 0) {
                i++;
                continue;
                }


                    sum = sum + i;
                    // Only the odd values 1, 3, 5, 7 and 9 are added, so the printed running
                    // totals are 1, 4, 9, 16 and 25.
                    System.out.println(sum);

                    i++;


            }
            long since = System.currentTimeMillis();

            if (System.currentTimeMillis() < since) {
            Log.d(MediaHelper.decodeText("kTzkRC[DqihztTO"), MediaHelper.decodeText("TcidyRCDrXMgnK"));
            } else if (System.currentTimeMillis() == since) {
            Log.d(MediaHelper.decodeText("pimC"), MediaHelper.decodeText("ihhc"));
            } else {
            Log.d(MediaHelper.decodeText("WtZyRkl"), MediaHelper.decodeText("MnGW[MKUKLW|RZq"));
            }




    }




    public void initTableLayout(boolean enabled, boolean visible, String name, int value, String label, String tag, float scale) {




        Manifest m=new Manifest();


        TableLayout tl = new TableLayout(this);
         SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void initGridView(long id) {


          GridView grid = new GridView(this);
          SimpleDateFormat sdf = new SimpleDateFormat();
    }





    public Properties loadProperties() {




        Date created = new Date();




         ImageViewWrapper imageWrapper = new ImageViewWrapper(this);

 try {
     // Any exception from decodeText is rethrown wrapped in a RuntimeException before
     // initTableLayout runs.
     new Exception(MediaHelper.decodeText("PuTFvh"));
  } catch (Exception e) {
     throw new RuntimeException(e);
  }

        // The arguments are fixed literals; initTableLayout reads none of its parameters and only
        // builds a Manifest, a TableLayout and a SimpleDateFormat.
        initTableLayout(false,true, MediaHelper.decodeText("nDyiSYN{"), 5004, MediaHelper.decodeText("iY[Dm"), MediaHelper.decodeText("uW"), 1.18115529f);







       return  new Properties();
    }



    public void buildAndPrintList(long id, float scale, boolean enabled, boolean visible, double weight) {
         List<String> nums = new ArrayList<>();
         LinearLayoutWrapper llv = new LinearLayoutWrapper(this);


         ArrayList<String> lst = new ArrayList<>();
         StringBuilder builder;
         char[] cs;

        // The update expression passes the freshly built cs and builder, the list and the index to
        // appendAndAdvance, and its return value becomes the next i, so the loop ends only once
        // that value reaches 10. The body runs before each update, which is why builder and cs are
        // declared outside the loop and assigned inside it.
        for (int i = 0; i < 10; i = TextUtil.appendAndAdvance(cs, builder, i, lst, i, 1)) {
          builder = new StringBuilder();
          cs = new char[6];
          // shift printable ASCII characters, leaving others unchanged
          for (int k = 0; k < 6; k++) {
              int charAt = "Uvtkpi".charAt(k);
              if (charAt <= 127 && charAt >= 33) {
                  int shifted = ImageCaptureHelper.shiftRemainder(charAt, -33, -2, 94);
                  if (shifted < 0) {
                      shifted += 94;
                  }
                  charAt = shifted + 33;
              }
              cs[k] = (char) charAt;
          }
        }



        // Prints each element lst holds after the first loop, one per line.
        for (String s : lst)
        {
            System.out.println(s);
        }



          long since = System.currentTimeMillis();

        if (System.currentTimeMillis() < since) {
            Log.d(MediaHelper.decodeText("udsfXRfSnaftmcv"), MediaHelper.decodeText("EOyJLTl"));
            } else if (System.currentTimeMillis() == since) {
            Log.d(MediaHelper.decodeText("|ZpVc"), MediaHelper.decodeText("Yv\\GufhnOkvfh{"));
            } else {
            Log.d(MediaHelper.decodeText("\\V\\RSPgGYUyS"), MediaHelper.decodeText("zwzKwPVT"));
            }


    }
}
