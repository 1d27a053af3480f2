/*
 * SurfaceHolder callback for an AutoFitSurfaceView that shows a CameraThread's preview. When the
 * surface is created, it fixes the buffer to the owner's previewSize, sets the view's aspect ratio
 * to match and requests a new layout. Surface changes and destruction are only logged.
 */
package app.camera;

import android.view.SurfaceHolder;

import app.crypto.MediaHelper;

import app.ui4.AppLog;

import com.meldedor.videocall.internal.widget.AutoFitSurfaceView;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {

    public final AutoFitSurfaceView view;
    public final CameraThread owner;
    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder,int format,int width,int height) {
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("uwthcegEjcpigf ykfvj?"));
        sb.append(width);
        sb.append(MediaHelper.decodeText(".jgkijv?"));
        sb.append(height);
        AppLog.logAppError(MediaHelper.decodeText("zju/EcogtcJgnrgt"), sb.toString());
    }
    @Override
    public final void surfaceDestroyed( SurfaceHolder surfaceHolder) {
        AppLog.logAppError(MediaHelper.decodeText("zju/EcogtcJgnrgt"), MediaHelper.decodeText("uwthcegFguvtq{gf"));
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        int width = this.owner.previewSize.getWidth();
        int height = this.owner.previewSize.getHeight();
        AutoFitSurfaceView autoFitSurfaceView = this.view;
        // Casting width to float before dividing keeps the fraction: 1920 and 1080 give about 1.78
        // instead of the integer 1.
        autoFitSurfaceView.aspectRatio = (float) width / height;
        // Makes the surface buffer exactly the preview size, whatever size the view is laid out
        // at.
        autoFitSurfaceView.getHolder().setFixedSize(width, height);
        autoFitSurfaceView.requestLayout();
        // The view's width and height logged here can still be the old layout, because
        // requestLayout only schedules a new pass.
        AppLog.logAppError(MediaHelper.decodeText("zju/EcogtcJgnrgt"), MediaHelper.decodeText("rtgxkgy uk|g< ") + this.owner.previewSize + MediaHelper.decodeText(" \n uwthceg uk|g< ") + autoFitSurfaceView.getWidth() + MediaHelper.decodeText(" z ") + autoFitSurfaceView.getHeight());
    }

    public PreviewSurfaceCallback(CameraThread cameraThread, AutoFitSurfaceView autoFitSurfaceView) {
        this.view = autoFitSurfaceView;
        this.owner = cameraThread;
    }
}
