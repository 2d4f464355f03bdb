package app.behavior;

public abstract class UploadConfig {
    /**
     * Directory under the app's files directory where rolled log files wait for upload.
     */
    public static String uploadDirName = "zmdap_upload";
}
