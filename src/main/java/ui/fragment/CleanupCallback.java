/*
 * Single-method callback through which a holder releases its resources on request.
 */
package ui.fragment;

public abstract interface CleanupCallback
{
  public abstract void cleanup();
}
