/*
 * Stand-in for the H5 web container's plugin registry, part of the vendor ID-verification SDK, which can't be had:
 * the real one holds the SDK's native plugins. Here plugins are registered by action name; a call with no plugin
 * is dropped.
 */
package com.drabelio.webcontainer.mgr;

import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.event.BridgeEvent;

import java.util.HashMap;
import java.util.Map;

public class H5PluginManager {
    public interface H5Plugin {
        void handleEvent(BridgeEvent event);
    }

    private static final H5PluginManager INSTANCE = new H5PluginManager();

    private final Map<String, H5Plugin> mPlugins = new HashMap<>();

    public static H5PluginManager getInstance() {
        return INSTANCE;
    }

    public void registerPlugin(String action, H5Plugin plugin) {
        mPlugins.put(action, plugin);
    }

    public void runPlugin(BridgeEvent event) {
        H5Plugin plugin = mPlugins.get(event.data.getAction());
        if (plugin == null) {
            H5Log.w("H5PluginManager", "no plugin for " + event.data.getAction());
            return;
        }
        plugin.handleEvent(event);
    }
}
