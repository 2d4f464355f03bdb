/*
 * Runs a background thread that turns queued behavior events into records in a line-based log file
 * and hands full logs off for upload. run loops on writeNextEvent, which blocks on the queue and
 * formats one "$$"-terminated record of positional fields through RecordFormatter. The fields come
 * from the event, from Environment.current and from cached DeviceInfo values. The record is then
 * appended to the shared BehaviorLogBuffer under that buffer's lock. Records are written to disk
 * three at a time, and once the file counts 100 or more entries it is moved into the upload
 * directory and an upload is submitted to a RecordManager's executor. DeviceInfo statics act as
 * process-wide caches, filled lazily under the DeviceInfo class lock.
 */
package app.behavior;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alipay.mobile.security.bio.utils.BioLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;


public final class BehaviorLogThread extends Thread {
    /**
     * Holds the "behavior" formatter and buffer, looked up on every event; context and settings
     * are read through the formatter's manager link.
     */
    public RecordManager registry;
    /**
     * Queue of BehaviorEvent items; take() parks this thread until an event arrives.
     */
    public ArrayBlockingQueue queue;
    /**
     * Checked by run before each event and set by run when it exits, including after an error.
     */
    public boolean finished;

    /**
     * Handles exactly one event per call and blocks until one is available, so run can loop on it
     * without sleeping.
     */
    public final void writeNextEvent(ArrayBlockingQueue queue) throws InterruptedException {
        if (queue == null) {
            return;
        }
        BehaviorEvent event = (BehaviorEvent) queue.take();
        RecordFormatter dataWriteHelper = (RecordFormatter) this.registry.formatters.get("behavior");
        // The formatter is pointed at this registry on every call, so the later reads through
        // dataWriteHelper.manager use this thread's registry.
        dataWriteHelper.manager = this.registry;

        // timeSb gathers the whole record, not only the time, and each appendField call
        // contributes one field after the fixed prefix.
        StringBuilder timeSb = new StringBuilder("D-VM");

        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());

        // Builds a local "yyyy-MM-dd HH:mm:ss.SSS" timestamp by hand with zero padding.
        // Calendar.MONTH is zero-based, hence the +1, so March 4 at 9:05:07 and 42 ms gives
        // "-03-04 09:05:07.042".
        StringBuilder timeBuilder = new StringBuilder();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);
        int ms = cal.get(Calendar.MILLISECOND);

        timeBuilder
                .append(year)
                .append('-');
        if (month < 10) timeBuilder.append('0');
        timeBuilder.append(month).append('-');
        if (day < 10) timeBuilder.append('0');
        timeBuilder.append(day).append(' ');
        if (hour < 10) timeBuilder.append('0');
        timeBuilder.append(hour).append(':');
        if (min < 10) timeBuilder.append('0');
        timeBuilder.append(min).append(':');
        if (sec < 10) timeBuilder.append('0');
        timeBuilder.append(sec).append('.');
        // Pads milliseconds to three digits: 7 gets two zeros ("007"), 42 gets one ("042") and 123
        // gets none.
        if (ms < 100) timeBuilder.append('0');
        if (ms < 10) timeBuilder.append('0');
        timeBuilder.append(ms);

        RecordFormatter.appendField(timeBuilder.toString(), timeSb);
        EnvironmentInfo config = Environment.current;

        RecordFormatter.appendField(config.appName, timeSb);
        RecordFormatter.appendField((String) dataWriteHelper.manager.settings.identifier, timeSb);
        RecordFormatter.appendField("2", timeSb);
        RecordFormatter.appendField(config.appVersion, timeSb);
        // "-" fills positions that have no value. Fields are positional, so adding or removing any
        // field shifts every later column.
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField(config.sdkVersion, timeSb);
        RecordFormatter.appendField("event", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField(event.name, timeSb);
        RecordFormatter.appendField("2", timeSb);
        RecordFormatter.appendField(config.channel, timeSb);
        RecordFormatter.appendField("c", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        // The event payload goes through appendValue rather than appendField.
        RecordFormatter.appendValue(timeSb, event.data);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField(config.appVersion, timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("1000", timeSb);
        RecordFormatter.appendField(Build.MODEL, timeSb);
        RecordFormatter.appendField(Build.VERSION.RELEASE, timeSb);
        Context ctx = dataWriteHelper.manager.context;
        // The network type is cached in DeviceInfo statics and re-queried at most every 5000 ms of
        // uptime. For example, a query at 10000 ms is reused until uptime passes 15000.
        long now = SystemClock.uptimeMillis();
        if (now - DeviceInfo.networkTypeTime > 5000) {
            DeviceInfo.networkType = DeviceInfo.getNetworkType(ctx);
            DeviceInfo.networkTypeTime = now;
        }
        // An empty or "unknown" cached value is re-queried at once, regardless of its age. If the
        // result is still empty it is stored as "unknown", so the field is never blank.
        if (TextUtils.isEmpty(DeviceInfo.networkType) || "unknown".equals(DeviceInfo.networkType)) {
            DeviceInfo.networkType = DeviceInfo.getNetworkType(ctx);
            DeviceInfo.networkTypeTime = now;
        }
        if (TextUtils.isEmpty(DeviceInfo.networkType)) {
            DeviceInfo.networkType = "unknown";
        }
        RecordFormatter.appendField(DeviceInfo.networkType, timeSb);
        RecordFormatter.appendField((String) dataWriteHelper.manager.settings.identifier, timeSb);

        RecordFormatter.appendField("-", timeSb);
        String locale = Locale.getDefault().toString();
        RecordFormatter.appendField(locale, timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField(String.valueOf(DeviceInfo.getCpuCount()), timeSb);

        // -100: not read yet, -1: unavailable
        int maxFreq = DeviceInfo.maxCpuFreq;
        // Only a cached -100 triggers probing; once -1 is stored, probing is skipped for every
        // later event.
        if (maxFreq != -1) {
            if (maxFreq == -100) {
                synchronized (DeviceInfo.class) {
                    try {
                        // Keeps the highest cpuinfo_max_freq across all cores. Each file is read
                        // up to its first non-digit, so "1800000\n" parses to 1800000, and an
                        // unparsable value is skipped.
                        for (int cpu = 0; cpu < DeviceInfo.getCpuCount(); cpu++) {
                            File freqFile = new File("/sys/devices/system/cpu/cpu" + cpu + "/cpufreq/cpuinfo_max_freq");
                            if (freqFile.exists()) {
                                byte[] bytes = new byte[128];
                                FileInputStream in = new FileInputStream(freqFile);
                                try {
                                    in.read(bytes);
                                    int len;
                                    for (len = 0; Character.isDigit(bytes[len]) && len < 128; len++) {
                                    }
                                    int freq = Integer.parseInt(new String(bytes, 0, len));
                                    if (freq > DeviceInfo.maxCpuFreq) {
                                        DeviceInfo.maxCpuFreq = freq;
                                    }
                                } catch (NumberFormatException ignored) {
                                } finally {
                                    try {
                                        in.close();
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }
                        }
                        // Reached only when no per-core file produced a value.
                        if (DeviceInfo.maxCpuFreq == -100) {
                            // fall back to the "cpu MHz" line of /proc/cpuinfo
                            FileInputStream in = new FileInputStream("/proc/cpuinfo");
                            try {
                                byte[] bytes = new byte[1024];
                                int mhz = -1;
                                try {
                                    int read = in.read(bytes);
                                    // Scans up to 1024 bytes for a line starting with "cpu MHz".
                                    // At byte 0 and after each newline it compares the label byte
                                    // by byte, and once the seventh character (k == 6) matches,
                                    // parseNumberAt receives the index of that last label byte.
                                    search:
                                    for (int i = 0; i < read; i++) {
                                        byte ch = bytes[i];
                                        if (ch == 10 || i == 0) {
                                            if (ch == 10) {
                                                i++;
                                            }
                                            for (int j = i; j < read; j++) {
                                                int k = j - i;
                                                if (bytes[j] != "cpu MHz".charAt(k)) {
                                                    break;
                                                }
                                                if (k == 6) {
                                                    mhz = DeviceInfo.parseNumberAt(j, bytes);
                                                    break search;
                                                }
                                            }
                                        }
                                    }
                                } catch (IOException | NumberFormatException ignored) {
                                }
                                // Multiplying MHz by 1000 puts the value in the same unit as
                                // cpuinfo_max_freq. If no line matched, mhz stays -1, and -1000
                                // does not beat -100, so the cache stays unset and the next event
                                // probes again.
                                int freq = mhz * 1000;
                                if (freq > DeviceInfo.maxCpuFreq) {
                                    DeviceInfo.maxCpuFreq = freq;
                                }
                            } finally {
                                try {
                                    in.close();
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    } catch (IOException e) {
                        // An IOException, such as /proc/cpuinfo failing to open, marks the
                        // frequency unavailable for good.
                        DeviceInfo.maxCpuFreq = -1;
                    }
                }
            }
            maxFreq = DeviceInfo.maxCpuFreq;
        }
        // The value is written divided by 1000, so 2400000 becomes "2400"; both -100 and -1 write
        // "-1".
        RecordFormatter.appendField(String.valueOf(maxFreq != -1 && maxFreq > 0 ? maxFreq / 1000 : -1), timeSb);

        Context memCtx = dataWriteHelper.manager.context;
        long totalMem = DeviceInfo.totalMemory;
        if (totalMem != -1L) {
            // Uses the same -100 / -1 caching scheme as the CPU frequency, and any failure from
            // getMemoryInfo stores -1.
            if (totalMem == -100L) {
                synchronized (DeviceInfo.class) {
                    try {
                        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                        ((ActivityManager) memCtx.getSystemService("activity")).getMemoryInfo(info);
                        DeviceInfo.totalMemory = info.totalMem;
                    } catch (Throwable ignored) {
                        DeviceInfo.totalMemory = -1L;
                    }
                }
            }
            totalMem = DeviceInfo.totalMemory;
        }
        // Writes total memory in MiB, so 4294967296 bytes gives "4096"; an unset or unavailable
        // value gives "-1".
        RecordFormatter.appendField(String.valueOf(totalMem != -1L && totalMem > 0L ? totalMem / 1048576L : -1L), timeSb);

        RecordFormatter.appendValue(timeSb, dataWriteHelper.extraInfo.values);

        RecordFormatter.appendField("-", timeSb);
        DisplayMetrics dm = dataWriteHelper.manager.context.getResources().getDisplayMetrics();
        RecordFormatter.appendField(dm.widthPixels + "*" + dm.heightPixels, timeSb);
        RecordFormatter.appendField("-", timeSb);
        RecordFormatter.appendField("-", timeSb);
        // "$$" ends each record, and the count refresh below splits the file on it.
        timeSb.append("$$");
        String logLine = timeSb.toString();

        BehaviorLogBuffer logBuffer = (BehaviorLogBuffer) this.registry.buffers.get("behavior");
        // The buffer lock covers the count refresh, append, flush and rotation, so the counters
        // and the file change together.
        synchronized (logBuffer) {
            // The first write after needsCountRefresh rebases entryCount on the file's
            // "$$"-separated pieces, so "a$$b$$" counts 2. A missing file counts 0, while an empty
            // file or a read error leaves the count unchanged.
            if (logBuffer.needsCountRefresh) {
                logBuffer.needsCountRefresh = false;
                try {
                    File f = logBuffer.getLogFile();
                    String content;
                    if (f.exists()) {
                        content = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                        if (!TextUtils.isEmpty(content)) {
                            logBuffer.entryCount = content.split("\\$\\$").length;
                        }
                    } else {
                        logBuffer.entryCount = 0;
                    }
                } catch (IOException ignored) {
                }
            }
            logBuffer.buffer.append(logLine);
            logBuffer.pendingEntries++;
            // Records reach disk in batches of three and stay only in memory until then. A failed
            // write is swallowed, but the batch is still counted and cleared.
            if (logBuffer.pendingEntries >= 3) {
                String data = logBuffer.buffer.toString();
                try {
                    File f = logBuffer.getLogFile();
                    if (f != null) FilesKt.appendText(f, data, Charsets.UTF_8);
                } catch (Throwable ignored) {
                }
                logBuffer.entryCount += logBuffer.pendingEntries;
                logBuffer.buffer.setLength(0);
                logBuffer.pendingEntries = 0;
            }
            // entryCount counts only flushed records, so it grows in steps of three; starting from
            // 0, rotation fires at 102. The file is copied into the upload directory under a
            // timestamped name and then deleted, so the next flush starts a new file.
            if (logBuffer.entryCount >= 100) {
                try {
                    FilesKt.copyTo(logBuffer.getLogFile(), logBuffer.createUploadFile(), false, 8192);
                    logBuffer.getLogFile().delete();
                } catch (Exception e) {
                    // the callee may throw IOException without declaring it
                    if (!(e instanceof IOException)) {
                        // Only IOException is logged and absorbed here; anything else propagates
                        // and ends run.
                        throw e;
                    }
                    BioLog.e(e);
                }
                // The count resets even when the copy failed with an IOException.
                logBuffer.entryCount = 0;
                EnvironmentInfo cfg = Environment.current;
                // Prefers uploadManager over fallbackUploadManager, and submits an upload only
                // when the chosen one is a RecordManager.
                Object uploader = cfg.uploadManager != null ? cfg.uploadManager : cfg.fallbackUploadManager;
                if (uploader instanceof RecordManager) {
                    RecordManager manager = (RecordManager) uploader;
                    File uploadDir = new File(logBuffer.context.getFilesDir(), UploadConfig.uploadDirName);
                    if (!uploadDir.exists()) {
                        uploadDir.mkdirs();
                    }
                    // Passes the whole upload directory, not only the file just rotated, to
                    // manager.upload through the executor under the name "behavior-upload".
                    manager.executor.submit(() -> manager.upload(uploadDir, false), "behavior-upload");
                }
            }
        }
    }

    @Override
    public final void run() {
        super.run();
        // Runs two priority steps below the main thread but never under 5, so a main thread at 5
        // yields 3, which is clamped to 5.
        int prio = Looper.getMainLooper().getThread().getPriority() - 2;
        if (prio < 5) prio = 5;
        this.setPriority(prio);
        // Any Throwable, including an InterruptedException from take(), is logged and ends the
        // thread with finished set; nothing restarts it here.
        try {
            while (!this.finished) {
                this.writeNextEvent(this.queue);
            }
        } catch (Throwable t) {
            try {
                BioLog.e(t);
            } finally {
                this.finished = true;
            }
            return;
        }
        this.finished = true;
    }
}
