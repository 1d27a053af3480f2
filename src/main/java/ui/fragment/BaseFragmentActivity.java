/*
 * Base activity that marks its window secure when created and adds payment fragments into one
 * fixed container, running each transaction at once.
 */
package ui.fragment;

import android.os.Bundle;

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
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // FLAG_SECURE: keeps the screen out of screenshots and recordings
    getWindow().addFlags(8192);
  }
  
  public final void showFragment(PayFragment paramPayFragment)
  {
    try
    {
      FragmentManager localFragmentManager = getSupportFragmentManager();
      FragmentTransaction localBackStackRecord = localFragmentManager.beginTransaction();
      localBackStackRecord.add(R.id.jx1, paramPayFragment, null);
      localBackStackRecord.commit();
      // executePendingTransactions makes the commit run now, so the fragment is attached by the
      // time showFragment returns.
      localFragmentManager = getSupportFragmentManager();
      localFragmentManager.executePendingTransactions();
    }
    catch (Exception localException)
    {
      // Any failure, such as a commit after the state is saved, is only logged, and the fragment
      // is then not shown.
      AppLogger.error(TAG, localException.getMessage());
    }
  }
}
