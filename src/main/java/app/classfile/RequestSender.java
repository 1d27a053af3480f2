package app.classfile;

/**
 * Takes an instruction in two steps: prepare with a code, then send it with its three text operands
 * (as StringHelper.configureAndSend does).
 */
public interface RequestSender {
    void prepare(int code);

    void send(int type, String first, String second, String third);
}
