package app.behavior;

/**
 * What the log records say about the host app, and who uploads the rolled log files: the
 * primary upload manager, else the fallback one.
 */
public class EnvironmentInfo {
    public String appName;
    public String appVersion;
    public String sdkVersion;
    public String channel;
    public Object uploadManager;
    public Object fallbackUploadManager;
}
