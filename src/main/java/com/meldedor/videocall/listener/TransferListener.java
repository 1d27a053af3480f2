/*
 * Single-method callback that reports one transfer update, with file name, sizes, progress, speed
 * and completion flags.
 */
package com.meldedor.videocall.listener;

public interface TransferListener
{
   void onTransfer( long remainingBlocks, boolean completed, String currentFile,
         boolean track, long new_size, double progress, double speed, float ratio,
         boolean finished);
}
