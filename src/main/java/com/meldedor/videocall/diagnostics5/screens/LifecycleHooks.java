/*
 * Declares two callbacks that BlankActivity implements: a parameterless startup step, and a sensor
 * change that takes three floats plus assorted flags and counts.
 */
package com.meldedor.videocall.diagnostics5.screens;

public interface LifecycleHooks {
void runStartupSequence();

public void onSensorChanged(float x,float y,float z,boolean enabled, double weight,boolean visible,int count,boolean active,boolean repeat);
}
