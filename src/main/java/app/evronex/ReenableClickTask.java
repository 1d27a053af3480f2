/*
 * Runnable that makes the held view clickable again; EvroNexClickListener posts it after 600 ms.
 */
package app.evronex;

import android.view.View;

public final class ReenableClickTask implements Runnable {

  public final View view;

  public ReenableClickTask(View view) {
    this.view = view;
  }

  @Override
  public final void run() {
    this.view.setClickable(true);
  }
}
