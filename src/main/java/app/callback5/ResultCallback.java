/*
 * Callback that receives an integer result together with its ProcessorType.
 */
package app.callback5;

import app.selmevan.ProcessorType;

public interface ResultCallback {
    void onResult(ProcessorType processorType, int result);
}
