/*
 * Stand-in for the H5 web container's page call event, part of the vendor ID-verification SDK, which can't be had:
 * the call's data and the channel its answer goes back through.
 */
package com.drabelio.webcontainer.event;

import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.dto.BridgeData;

public class BridgeEvent {
    public BridgeData data;
    public IBridgeCallback bridge;
}
