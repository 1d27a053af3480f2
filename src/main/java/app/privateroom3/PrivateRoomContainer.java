/*
 * Package-private contract that provides the PrivateRoomApi instance through its single getApi
 * method.
 */
package app.privateroom3;

interface PrivateRoomContainer {
    PrivateRoomApi getApi();
}
