/*
 * Stand-in for the NFC chip reader's result callback, part of the vendor ID-verification SDK's passport reader,
 * which can't be had. It is called on the reading thread with an SDKCode code and the read fields.
 */
package com.drabelio.builder.read;

import java.util.HashMap;

public interface ReadCallback {
    void onReadFinished(int readStateCode, HashMap map);
}
