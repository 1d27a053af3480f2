/*
 * Fragment type taken by BaseFragmentActivity.showFragment. It adds no behavior of its own.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

public class PayFragment
  extends Fragment
{
  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }
}
