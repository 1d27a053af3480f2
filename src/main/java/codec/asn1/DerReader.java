/*
 * Reads a DER byte array through a cursor. The position starts at 0 and moves forward on each
 * successful read. readLength decodes a length field at the cursor in either short or long form.
 */
package codec.asn1;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class DerReader {
    public final byte[] data;
    public int position;

    public DerReader(byte[] data) {
        this.data = data;
    }

    public final byte[] readBytes(int length) throws IllegalArgumentException {
        int start = this.position;
        int end = start + length;
        byte[] bytes = this.data;
        // With 5 bytes of data, position 3 and length 4, end is 7, so this throws with "data
        // remain 2".
        if (end > bytes.length) {
            throw new IllegalArgumentException("data remain " + (bytes.length - this.position) + " less then " + length);
        }
        List slice = kotlin.collections.ArraysKt.slice(bytes, kotlin.ranges.RangesKt.until(start, end));
        // The cursor moves only after the bounds check passes.
        this.position += length;
        return kotlin.collections.CollectionsKt.toByteArray((Collection) slice);
    }

    public final int readLength() {
        byte[] bytes = readBytes(1);
        if ((bytes.length == 0 ? 1 : 0) != 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        int first = bytes[0] & 255;
        // unsigned compare: values below 0x80 are the length itself (short form)
        if (Integer.compare(-2147483648 ^ first, -2147483520) < 0) {
            return first;
        }
        // In the long form, the low seven bits give the number of length bytes that follow. For
        // example, 0x82 means two bytes.
        byte[] lengthBytes = readBytes(first - 128);
        ArrayList<Byte> lengthList = new ArrayList<>(lengthBytes.length);
        for (byte b : lengthBytes) {
            lengthList.add(Byte.valueOf(b));
        }
        // The bytes are left-padded to four big-endian bytes. Following 0x82, the bytes 0x01 0x00
        // become [0, 0, 1, 0], which decodes to 256.
        while (lengthList.size() < 4) {
            lengthList.add(0, (byte) 0);
        }
        byte[] padded = kotlin.collections.CollectionsKt.toByteArray(lengthList);
        return ((padded[0] & 255) << 24) | ((padded[1] & 255) << 16) | ((padded[2] & 255) << 8) | (padded[3] & 255);
    }
}
