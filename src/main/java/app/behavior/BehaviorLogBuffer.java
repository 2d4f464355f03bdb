/*
 * Resolves where behavior log lines live on disk. getLogFile lazily builds and caches a file named
 * from the app name plus "_behavior" inside a private subdirectory of the files directory, and
 * createUploadFile names a timestamp-prefixed target for that file in the upload directory.
 */
package app.behavior;

import android.content.Context;

import java.io.File;


public final class BehaviorLogBuffer {
    public Context context;
    public File logFile;
    public AppInfo appInfo;

    public int entryCount;
    public int pendingEntries;
    public boolean needsCountRefresh;

    public StringBuffer buffer;

    public final File getLogFile() {
        if (this.logFile == null) {
            File dir = new File(this.context.getFilesDir(), "zmdap");
            try {
                if (!dir.exists()) dir.mkdirs();
            } catch (Throwable ignored) {
            }
            StringBuilder sb = new StringBuilder();
            this.logFile = new File(dir, sb.append((String) this.appInfo.name).append("_behavior").toString());
            this.logFile.getAbsolutePath();
        }
        return this.logFile;
    }

    /**
     * Only builds the path and the caller copies into it. For example, a log named "demo_behavior"
     * at a clock of 12345 ms yields "12345_demo_behavior".
     */
    public final File createUploadFile() {
        File parent = this.context.getFilesDir();
        File dir = new File(parent, UploadConfig.uploadDirName);
        if (!dir.exists()) dir.mkdirs();
        File source = this.getLogFile();
        String newName = System.currentTimeMillis() + "_" + source.getName();
        File target = new File(dir, newName);
        target.getAbsolutePath();
        return target;
    }

}
