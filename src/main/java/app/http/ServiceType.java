package app.http;

import hosts.ServiceSourceKind;

/**
 * Backend service that an API interface belongs to (see {@link ServiceBinding}); its name is its
 * key.
 */
public enum ServiceType {
    Account,
    Assets,
    Call,
    CancelPayChecksum,
    CommonConfig,
    Content,
    Dev,
    Feedback,
    IpAddress,
    LoginAccount,
    MeetMatch,
    Reco,
    Share,
    SubFcmToken,
    Upload,
    User,
    UserController;

    /** The key of this service. */
    public String value() {
        return name();
    }

    /** The base URL of the service: the app's API address (see hosts.ServiceSourceKind). */
    public String baseUrl() {
        return ServiceSourceKind.apiAddress() + "/";
    }
}
