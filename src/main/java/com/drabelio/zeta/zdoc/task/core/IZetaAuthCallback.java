/*
 * Receives the engine's final task response, posted to the main looper.
 */
package com.drabelio.zeta.zdoc.task.core;

public interface IZetaAuthCallback {

    public void onComplete(ZetaTaskResponse result);

}
