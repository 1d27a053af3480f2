package functions;

/** Maps one value to another (app.callback7.CallbackDispatcher maps a list). */
public interface Mapper {
    Object apply(Object input);
}
