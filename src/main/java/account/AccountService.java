package account;

/**
 * Account module service looked up through AppJoint; AppInfoProvider falls back to it for the
 * session id, region and identifier when they are not stored locally. Each value may be null.
 */
public interface AccountService {

    String getFallbackSessionId();

    String getRegionCode();

    String getIdentifier();
}
