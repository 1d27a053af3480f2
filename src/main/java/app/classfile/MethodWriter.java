/*
 * Records a method as the constant pool indexes of its name, descriptor and declared exception
 * classes, with a buffer for its bytecode; construction appends it to the owner's method list.
 */
package app.classfile;

import buffer.ByteVector;

/**
 * 一个方法: 名称和描述符在常量池中的序号, 字节码, 以及声明抛出的异常。
 * 创建时加入 owner 的方法链表。
 */
public final class MethodWriter {
    public final ClassFileWriter owner;
    public final int nameIndex;
    public final int descriptorIndex;
    public final ByteVector code = new ByteVector();
    public int maxStack;
    public int maxLocals;
    public int exceptionCount;
    public int[] exceptions;
    public MethodWriter next;

    /**
     * @param exceptions the internal names of the declared exceptions. Can be <tt>null</tt>.
     */
    public MethodWriter(ClassFileWriter owner, String name, String desc, String[] exceptions) {
        this.owner = owner;
        this.nameIndex = owner.utf8(name);
        this.descriptorIndex = owner.utf8(desc);
        // A null or empty array leaves exceptionCount at 0 and exceptions null, so readers should
        // go by the count, not the array.
        if (exceptions != null && exceptions.length > 0) {
            exceptionCount = exceptions.length;
            this.exceptions = new int[exceptionCount];
            for (int i = 0; i < exceptionCount; ++i) {
                // Each internal name is stored as the pool index of its class reference entry, in
                // the order given.
                this.exceptions[i] = owner.classRef(exceptions[i]).index;
            }
        }
        // The same head-or-tail append as for fields, so methods keep creation order.
        if (owner.firstMethod == null) {
            owner.firstMethod = this;
        } else {
            owner.lastMethod.next = this;
        }
        owner.lastMethod = this;
    }
}
