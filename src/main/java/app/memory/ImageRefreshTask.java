/*
 * Runnable that calls IdleDrawableReporter.scheduleIdle with the reporter given at construction.
 */
package app.memory;

public final class ImageRefreshTask implements Runnable {
    public final IdleDrawableReporter owner;
    public ImageRefreshTask(IdleDrawableReporter owner){
        this.owner = owner;
    }
    public final void run(){
        IdleDrawableReporter.scheduleIdle(owner);
    }
}
