/*
 * Stand-in for the H5 web container's entry point, part of the vendor ID-verification SDK, which can't be had.
 * Only its shared session data, which pages and plugins hand to each other.
 */
package com.drabelio.webcontainer;

import java.util.HashMap;
import java.util.Map;

public class WebContainerKit {
    private static final WebContainerKit INSTANCE = new WebContainerKit();

    private final Map<String, Object> mData = new HashMap<>();

    public static WebContainerKit getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getData() {
        return mData;
    }
}
