/*
 * Declares three call lifecycle callbacks (started, ringing, state changed). CallEventService
 * implements all of them, and its handlers ignore every argument they receive.
 */
package com.meldedor.videocall.service5;

public interface CallEventListener 
{
    void onCallStarted(float floatParam1, float floatParam2, String stringParam3, float floatParam4);
    void onCallRinging(String stringParam1, String stringParam2, boolean booleanParam3, float floatParam4, int intParam5, boolean booleanParam6);
    void onCallStateChanged(long longParam1, String stringParam2, double doubleParam3, String stringParam4, int intParam5, float floatParam6, double doubleParam7);
}
