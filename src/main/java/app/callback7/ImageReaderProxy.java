/*
 * Wraps an Android ImageReader behind the ImageReaderApi interface. Every method is synchronized
 * on the proxy, so calls from different threads reach the reader one at a time. Acquired images
 * are returned wrapped in ImageProxyImpl, or null when none is queued or the reader throws its
 * "ImageReaderContext is not initialized" error. Image-available callbacks arrive on the
 * main-thread handler and are forwarded through ImageListenerWrapper with the caller's executor.
 */
package app.callback7;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import handlers.MainHandler;
import impl.ImageReaderApi;

public final class ImageReaderProxy implements ImageReaderApi {
    public final ImageReader imageReader;

    public ImageReaderProxy(ImageReader imageReader2) {
        this.imageReader = imageReader2;
    }

    @Override // impl.ImageReaderApi
    public synchronized Surface getSurface() {
        return this.imageReader.getSurface();
    }

    @Override // impl.ImageReaderApi
    public synchronized void clearListener() {
        // Passing null for both the listener and the handler removes whatever setListener
        // registered.
        this.imageReader.setOnImageAvailableListener(null, null);
    }

    @Override // impl.ImageReaderApi
    public synchronized int getMaxImages() {
        return this.imageReader.getMaxImages();
    }

    @Override // impl.ImageReaderApi
    public synchronized void close() {
        this.imageReader.close();
    }

    @Override // impl.ImageReaderApi
    public synchronized int getImageFormat() {
        return this.imageReader.getImageFormat();
    }

    @Override // impl.ImageReaderApi
    public synchronized int getHeight() {
        return this.imageReader.getHeight();
    }

    @Override // impl.ImageReaderApi
    public synchronized ImageProxy acquireNextImage() {
        Image image;
        try {
            image = this.imageReader.acquireNextImage();
        } catch (RuntimeException e) {
            // Only this exact message becomes a null result. Any other RuntimeException, including
            // one with different text, is rethrown unchanged.
            if ("ImageReaderContext is not initialized".equals(e.getMessage())) {
                image = null;
            } else {
                throw e;
            }
        }
        // A null image from the reader means nothing new is queued, and callers see this as a null
        // proxy.
        if (image == null) {
            return null;
        }
        return new ImageProxyImpl(image);
    }

    @Override // impl.ImageReaderApi
    public synchronized void setListener(ImageReaderApi.Listener listener, java.util.concurrent.Executor executor) {
        // The wrapper receives this proxy, the executor and the listener. The reader's own
        // callback runs on the main-thread handler, and the wrapper then uses the executor.
        this.imageReader.setOnImageAvailableListener(new ImageListenerWrapper(this, executor, listener), MainHandler.getInstance());
    }

    @Override // impl.ImageReaderApi
    public synchronized int getWidth() {
        return this.imageReader.getWidth();
    }

    @Override // impl.ImageReaderApi
    public synchronized ImageProxy acquireLatestImage() {
        Image image;
        try {
            // Unlike acquireNextImage, this skips to the newest queued image. The error handling
            // and null result are the same.
            image = this.imageReader.acquireLatestImage();
        } catch (RuntimeException e) {
            if ("ImageReaderContext is not initialized".equals(e.getMessage())) {
                image = null;
            } else {
                throw e;
            }
        }
        if (image == null) {
            return null;
        }
        return new ImageProxyImpl(image);
    }
}
