/*
 * Receives a finished BacData result and numbered events carrying optional data; each method
 * returns a boolean.
 */
package com.drabelio.zeta.zdoc.task.scan;

import com.drabelio.nfc.api.BacData;

import java.util.Map;

public interface MRZOCRCallback {
    boolean onComplete(BacData result);

    boolean onEvent(int event, Map<String, Object> data);
}
