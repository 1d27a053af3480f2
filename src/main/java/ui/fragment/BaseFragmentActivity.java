/*
 * Base activity that blocks screenshots and screen recording of its window. It also lets
 * subclasses attach a PayFragment synchronously.
 */
package ui.fragment;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import logging.AppLogger;

import com.meldedor.videocall.R;

public class BaseFragmentActivity
  extends AppCompatActivity
{
  public static final AppLogger.LogTag TAG = new AppLogger.LogTag("BaseFragmentActivity");
  
  public BaseFragmentActivity() {}
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE: keeps the screen out of screenshots and recordings
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
  }
  
  public final void showFragment(PayFragment fragment)
  {
    try
    {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // The fragment goes into the jx1 container with no tag, so it cannot be found by tag later.
      transaction.add(R.id.jx1, fragment, null);
      transaction.commit();
      fragmentManager = getSupportFragmentManager();
      // Runs the commit at once, so the fragment is attached before showFragment returns.
      fragmentManager.executePendingTransactions();
    }
    catch (Exception exception)
    {
      // Failures, such as a commit after state is saved, are logged by message only and the
      // fragment is not shown.
      AppLogger.error(TAG, exception.getMessage());
    }
  }
}
