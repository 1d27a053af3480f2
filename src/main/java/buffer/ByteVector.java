package buffer;

/**
 * A growable byte array in big-endian order, the buffer ClassFileWriter writes its constant pool
 * and class file into. length is the count of bytes written; data is the backing array.
 */
public final class ByteVector {
    public Object data;
    public int length;

    public ByteVector() {
        data = new byte[64];
    }

    /**
     * @param size     the number of elements to reserve.
     * @param elemSize the size of one element in bytes.
     */
    public ByteVector(int size, int elemSize) {
        data = new byte[size * elemSize];
    }

    public ByteVector putByte(int b) {
        if (length + 1 > ((byte[]) data).length) {
            enlarge(1);
        }
        ((byte[]) data)[length++] = (byte) b;
        return this;
    }

    /** Puts one byte and then one short. */
    public ByteVector put12(int b, int s) {
        if (length + 3 > ((byte[]) data).length) {
            enlarge(3);
        }
        byte[] bytes = (byte[]) data;
        bytes[length++] = (byte) b;
        bytes[length++] = (byte) (s >>> 8);
        bytes[length++] = (byte) s;
        return this;
    }

    public ByteVector putShort(int s) {
        if (length + 2 > ((byte[]) data).length) {
            enlarge(2);
        }
        byte[] bytes = (byte[]) data;
        bytes[length++] = (byte) (s >>> 8);
        bytes[length++] = (byte) s;
        return this;
    }

    public ByteVector putInt(int i) {
        if (length + 4 > ((byte[]) data).length) {
            enlarge(4);
        }
        byte[] bytes = (byte[]) data;
        bytes[length++] = (byte) (i >>> 24);
        bytes[length++] = (byte) (i >>> 16);
        bytes[length++] = (byte) (i >>> 8);
        bytes[length++] = (byte) i;
        return this;
    }

    /** Puts the first len bytes of b; a null b reserves len zero bytes. */
    public ByteVector putByteArray(int len, byte[] b) {
        if (length + len > ((byte[]) data).length) {
            enlarge(len);
        }
        if (b != null) {
            System.arraycopy(b, 0, (byte[]) data, length, len);
        }
        length += len;
        return this;
    }

    /** Grows the backing array so that at least size more bytes fit. */
    public void enlarge(int size) {
        byte[] old = (byte[]) data;
        int doubled = 2 * old.length;
        int needed = length + size;
        byte[] bytes = new byte[doubled > needed ? doubled : needed];
        System.arraycopy(old, 0, bytes, 0, length);
        data = bytes;
    }
}
