package app.valtalio;


import java.util.Map;

/**
 * Extends ValtaLioTask directly, so it carries none of the long link common parameters.
 */
public final class LongLinkAvailableStrategyEvent extends ValtaLioTask {
    public enum StrategyType {
        /**
         * The numeric value goes out as "result"; the values are not contiguous.
         */
        NOT_CONNECTED(1),
        TIMEOUT_CONTINUOUS(2),
        TOO_MANY_REQUEST_NO_RESPONSE(4),
        CONSUME_TIME_MORE_THAN_INCONSTANT_CONNECTION(5);

        private final int value;

        StrategyType(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public final StrategyType strategy;
    public final String message;
    /** The persistent-connection url the strategy was applied to (ConnectionHandler sets it). */
    public String connectionUrl;

    public LongLinkAvailableStrategyEvent(StrategyType strategy) {
        this.strategy = strategy;
        // msg is always sent empty.
        this.message = "";
    }

    @Override
    public String getEventName() { return "fl_longlink_available_strategy"; }

    @Override
    public Map<String, String> getParams() {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("result", String.valueOf(strategy.getValue())), new kotlin.Pair<>("msg", message));
    }
}
