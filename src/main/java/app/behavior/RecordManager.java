package app.behavior;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the record formatters and buffers by log type ("behavior"), the device identifier the
 * records carry, and the executor the uploads run on.
 */
public class RecordManager {
    public Context context;
    public final Settings settings = new Settings();
    public final Map<String, Object> formatters = new HashMap<>();
    public final Map<String, Object> buffers = new HashMap<>();
    public ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RecordManager");
        thread.setDaemon(true);
        return thread;
    });

    public static class Settings {
        public String identifier;
    }

    /**
     * Uploads the rolled files waiting in dir. No upload channel is joined in this build, so the
     * files stay where they are and only their number is logged.
     */
    public void upload(File dir, boolean retry) {
        File[] files = dir.listFiles();
        Log.d("RecordManager", "files waiting for upload: " + (files == null ? 0 : files.length));
    }
}
