package cn.jiguang.commons.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public abstract class ReceiverUtils {

  /**
   * Registers with the exported flag API 33 requires; below 33 the flag is not passed. A null
   * receiver only reads the current sticky intent.
   */
  public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
    if (Build.VERSION.SDK_INT >= 33) {
      return context.registerReceiver(receiver, filter,
          exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
    }
    return context.registerReceiver(receiver, filter);
  }
}
