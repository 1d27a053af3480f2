package payment;

/** Base of the pay channel services (GPlayServiceImpl); it holds nothing of its own that they use. */
public class TranOptionHelper {
}
