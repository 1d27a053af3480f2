// Stand-in for ExoPlayer's RTMP extension data source: reaches the server and does the RTMP handshake, but cannot play the stream, so open() always fails with an IOException.
package com.google.android.exoplayer2.ext.rtmp;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Random;

public final class RtmpDataSource extends BaseDataSource {

    /** Raised when an RTMP stream cannot be opened. */
    public static final class RtmpIOException extends IOException {
        public RtmpIOException(String message) {
            super(message);
        }

        public RtmpIOException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static final class Factory implements DataSource.Factory {
        private TransferListener transferListener;

        public Factory setTransferListener(TransferListener transferListener) {
            this.transferListener = transferListener;
            return this;
        }

        @Override
        public RtmpDataSource createDataSource() {
            RtmpDataSource source = new RtmpDataSource();
            if (transferListener != null) {
                source.addTransferListener(transferListener);
            }
            return source;
        }
    }

    private static final int DEFAULT_PORT = 1935;
    private static final int TIMEOUT_MS = 8000;
    private static final int HANDSHAKE_SIZE = 1536;

    private Uri uri;

    public RtmpDataSource() {
        super(true);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        uri = dataSpec.uri;
        String host = uri.getHost();
        if (!"rtmp".equalsIgnoreCase(uri.getScheme()) || host == null) {
            throw new RtmpIOException("not an rtmp uri: " + uri);
        }
        int port = uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT;
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
            handshake(socket);
        } catch (RtmpIOException e) {
            throw e;
        } catch (IOException e) {
            throw new RtmpIOException("cannot reach " + host + ":" + port, e);
        }
        // Even after a good handshake, open() throws, so transferStarted is never called. The
        // ExoPlayer extension opens the stream through librtmp, reports the transfer as started
        // and returns C.LENGTH_UNSET.
        throw new RtmpIOException("RTMP playback is not available in this build: " + uri);
    }

    /** The plain RTMP handshake: C0+C1, then S0+S1+S2, then C2 echoing S1. */
    private static void handshake(Socket socket) throws IOException {
        OutputStream out = socket.getOutputStream();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        byte[] c1 = new byte[HANDSHAKE_SIZE];
        new Random().nextBytes(c1);
        Arrays.fill(c1, 0, 8, (byte) 0);
        out.write(3);
        out.write(c1);
        out.flush();
        int version = in.readUnsignedByte();
        if (version != 3) {
            throw new RtmpIOException("server answered RTMP version " + version);
        }
        byte[] s1 = new byte[HANDSHAKE_SIZE];
        in.readFully(s1);
        byte[] s2 = new byte[HANDSHAKE_SIZE];
        in.readFully(s2);
        out.write(s1);
        out.flush();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Always throws, where the extension returns bytes read from the stream or
        // RESULT_END_OF_INPUT.
        throw new RtmpIOException("not open");
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        // Only forgets the URI. The extension closes its RTMP client and calls transferEnded when
        // it was opened.
        uri = null;
    }
}
