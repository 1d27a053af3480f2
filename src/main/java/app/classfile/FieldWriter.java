/*
 * Records a field as the constant pool indexes of its name and descriptor, appending itself to the
 * owner's field list when constructed.
 */
package app.classfile;

/**
 * 一个字段: 名称和描述符在常量池中的序号。创建时加入 owner 的字段链表。
 */
public final class FieldWriter {
    public final ClassFileWriter owner;
    public final int nameIndex;
    public final int descriptorIndex;
    public FieldWriter next;

    public FieldWriter(ClassFileWriter owner, String name, String desc) {
        this.owner = owner;
        this.nameIndex = owner.utf8(name);
        this.descriptorIndex = owner.utf8(desc);
        // The first field becomes the head; later ones link after the tail, so the list keeps
        // creation order.
        if (owner.firstField == null) {
            owner.firstField = this;
        } else {
            owner.lastField.next = this;
        }
        owner.lastField = this;
    }
}
