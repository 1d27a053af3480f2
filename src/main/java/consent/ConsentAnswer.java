// Stand-in for an internal class of the Kochava tracker SDK (not served): the user's answer to the consent prompt.
package consent;

public enum ConsentAnswer {
    NOT_ANSWERED,
    DECLINED
}
