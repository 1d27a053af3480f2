/*
 * Keeps (tag, packed value) int pairs in a flat array that is created on the first add and grows
 * six ints, three pairs, at a time.
 */
package app.classfile;

/**
 * 按需扩容的整数对列表
 */
public final class IntPairList {
    public int tag;
    public int owner;
    public int[] data;
    public int size;

    public IntPairList(){
    }

    /**
     * 需要添加时，判断data是否为空，
     * 如果为空先创建，再按需扩容
     */
    public void addPair(int tag, int pc, int line) {
        if (data == null) {
            data = new int[6];
        }
        if (size >= data.length) {
            int[] a = new int[data.length + 6];
            System.arraycopy(data, 0, a, 0, data.length);
            data = a;
        }
        data[size++] = tag;
        data[size++] = (pc << 16) | (line & 0xFFFF);
    }
}
