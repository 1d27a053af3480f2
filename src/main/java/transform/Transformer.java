package transform;

/** Maps one value to another (app/videocall/ui/CallbackDispatcher implements it). */
public interface Transformer {
    Object transform(Object obj);
}
