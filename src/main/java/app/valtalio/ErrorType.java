/*
 * Long link error kinds, each holding the string sent as the exception report's type param;
 * DATA_LENGTH and RSP_CONTROL_LENGTH send the same string.
 */
package app.valtalio;

public enum ErrorType {
    DATA_LENGTH("rspcontrol_length"),
    RSP_CONTROL_LENGTH("rspcontrol_length"),
    RPC_RESPONSE_LOST("rpc_response_lost"),
    RSP_CONTROL_PARSE("rspcontrol_parse"),
    NOTIFY_DATA_PARSE("notify_data_parse"),
    NOTIFY_DECRYPT_KEY("notify_decrypt_key"),
    UNKNOWN_MESSAGE_TYPE("unknown_message_type");

    private final String type;

    ErrorType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
