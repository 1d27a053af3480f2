// Stand-in for the in-house media SDK's buffer helper (com.sns.Infrastructure.media): copies bytes between buffers at absolute offsets.
package com.sns.Infrastructure.media.core.engine.media.audio.utils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferHelper {
    /** Copies count bytes; the positions and limits of both buffers stay as they were. */
    public static void copyBuffer(ByteBuffer src, int srcOffset, ByteBuffer dst, int dstOffset, int count) {
        if (count <= 0) {
            return;
        }
        ByteBuffer from = src.duplicate();
        ((Buffer) from).limit(srcOffset + count).position(srcOffset);
        ByteBuffer to = dst.duplicate();
        ((Buffer) to).limit(dstOffset + count).position(dstOffset);
        to.put(from);
    }
}
