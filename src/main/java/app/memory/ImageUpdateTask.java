/*
 * Runnable that passes its stored reporter to IdleDrawableReporter.scheduleIdle when run.
 */
package app.memory;

public final class ImageUpdateTask implements Runnable{
    public final IdleDrawableReporter owner;
    public ImageUpdateTask(IdleDrawableReporter owner){
        this.owner = owner;
    }
    public final void run(){
        IdleDrawableReporter.scheduleIdle(this.owner);
    }
}
