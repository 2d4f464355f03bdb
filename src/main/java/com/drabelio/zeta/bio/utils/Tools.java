/*
 * Runs tasks either on the Android main thread or on a shared background thread pool.
 */
package com.drabelio.zeta.bio.utils;

import android.os.Handler;
import android.os.Looper;

import com.alipay.biometrics.common.annotation.NotProguard;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@NotProguard public class Tools {

  private static final int CORE_POOL_SIZE = 4;

  private static final int MAX_POOL_SIZE = 32;

  private static final int KEEP_ALIVE_TIME = 10;

  /**
   * With an unbounded LinkedBlockingQueue the pool never grows past its 4 core threads; extra
   * tasks wait in the queue instead of starting new threads.
   */
  private static final ThreadPoolExecutor EXECUTOR =
      new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>());

  public static void runMainLooper(Runnable runnable) {
    runMainLooper(runnable, 0);
  }

  public static void runMainLooper(Runnable runnable, long delayMillis) {
    if (runnable == null) {
      return;
    }
    // On the main thread the runnable runs at once and delayMillis is ignored; from any other
    // thread it is posted to the main looper with the delay, and a null runnable is dropped.
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      runnable.run();
    } else {
      new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
  }

  public static void runOnIOThread(final Runnable runnable) {
    EXECUTOR.execute(new Runnable() {
      @Override public void run() {
        runnable.run();

      }
    });
  }
}
