/*
 * Declares no members; ProfileManager implements it as a marker type.
 */
package tracker.profile;

public interface ProfileContract
{
}
