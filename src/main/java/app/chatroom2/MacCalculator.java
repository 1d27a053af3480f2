/*
 * Gathers bytes in a buffer and feeds them to a javax.crypto Mac, while its Object-typed fields
 * can hold lists instead. The String constructor sets up the Mac and a byte stream, which
 * feedBlocks needs, since it casts buffer and mac to those types. The no-arg constructor puts
 * empty lists in buffer and algorithm, which getBuffer and getKey hand back; each getter returns
 * null when its field holds another type.
 */
package app.chatroom2;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;

public final class MacCalculator {
    public Object buffer;
    public Object mac;
    public int macLength;
    public Object algorithm;

    public MacCalculator() {
        this.algorithm = new ArrayList();
        this.buffer = new ArrayList();
    }

    // Feeds the buffered bytes to the MAC in 16-byte blocks, leaving out the last "reserved" bytes.
    public final void feedBlocks(int reserved) {
        byte[] byteArray = ((ByteArrayOutputStream) buffer).toByteArray();
        // Bytes past this point are never fed but are still discarded by the reset below; with 40
        // buffered and reserved 8, two 16-byte blocks go in, and with 35 and reserved 0, blocks of
        // 16, 16 and 3 go in. A reserved count at or above the size feeds nothing.
        int length = byteArray.length - reserved;
        int offset = 0;
        while (offset < length) {
            int next = offset + 16;
            int count = next <= length ? 16 : length - offset;
            ((Mac) mac).update(byteArray, offset, count);
            offset = next;
        }
        ((ByteArrayOutputStream) buffer).reset();
    }

    /**
     * Mac.getInstance failing for an unknown name is rethrown unchecked, so construction never
     * yields an instance without a Mac and its length.
     */
    public MacCalculator(String algorithm) {
        this.algorithm = algorithm;
        this.buffer = new ByteArrayOutputStream(4096);
        try {
            Mac instance = Mac.getInstance(algorithm);
            mac = instance;
            macLength = instance.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public final Integer getMacState() {
        return this.mac instanceof Integer ? (Integer) this.mac : null;
    }

    public final List getBuffer() {
        return this.buffer instanceof List ? (List) this.buffer : null;
    }

    public final int getMacLength() {
        return this.macLength;
    }

    public final List getKey() {
        return this.algorithm instanceof List ? (List) this.algorithm : null;
    }

}
