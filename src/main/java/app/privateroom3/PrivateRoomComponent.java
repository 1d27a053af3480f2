/*
 * Public interface that re-exposes PrivateRoomContainer's getApi accessor and adds no members.
 */
package app.privateroom3;

public interface PrivateRoomComponent extends PrivateRoomContainer {
}
