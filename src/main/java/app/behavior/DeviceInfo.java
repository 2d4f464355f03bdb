package app.behavior;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Device facts for the log records. maxCpuFreq (kHz) and totalMemory (bytes) start at -100, "not
 * read yet", and become -1 when they cannot be read. networkType is cached by the record writer,
 * with the uptime of its last refresh in networkTypeTime.
 */
public abstract class DeviceInfo {
    public static int maxCpuFreq = -100;
    public static long totalMemory = -100L;
    public static long networkTypeTime;
    public static String networkType;

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The whole number that follows position index, skipping what is not a digit first: in
     * "cpu MHz\t\t: 1804.800" from the 'z' it gives 1804.
     */
    public static int parseNumberAt(int index, byte[] bytes) {
        int i = index + 1;
        while (i < bytes.length && !Character.isDigit(bytes[i])) i++;
        int start = i;
        while (i < bytes.length && Character.isDigit(bytes[i])) i++;
        return Integer.parseInt(new String(bytes, start, i - start));
    }

    /**
     * "WIFI", "MOBILE" or "ETHERNET" for the active network, "" when there is none.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) return "";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "WIFI";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "MOBILE";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ETHERNET";
        return "";
    }
}
