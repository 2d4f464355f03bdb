/*
 * Keeps cache entries keyed by an integer cid in an in-memory concurrent map, backed by SpStore
 * (full serialized entries or metadata only), FileStore (file bodies) and ListStore (lists for
 * cids 1100 and 1110). Reads are split by tier: getFromMemory checks the map, getFromSp parses the
 * stored entry and promotes it into memory, and getFromFile loads a file or list, checks its
 * metadata in SpStore and refreshes the memory entry. Writes go through update, which picks a path
 * from NetworkUtils.getNetworkType: memory plus SP, a background BulkUpdateTask that writes a file
 * or metadata, or memory only. Expired entries met on a read are dropped from storage.
 */
package cn.jiguang.commons.cache;

import android.text.TextUtils;

import cn.jiguang.commons.model.CacheEntry;
import cn.jiguang.commons.model.CacheRecord;
import cn.jiguang.commons.util.GsonHolder;
import cn.jiguang.commons.util.LogUtils;
import cn.jiguang.commons.util.NetworkUtils;
import cn.jiguang.commons.security.FileStore;
import cn.jiguang.commons.security.ListStore;
import cn.jiguang.commons.security.SpStore;
import cn.jiguang.commons.security.SystemProperties;
import cn.jiguang.commons.log.Logger;
import cn.jiguang.commons.task.TaskDispatcher;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {
    private static final String TAG = "CacheManager";
    /**
     * One entry per cid, read by every getter and also written by BulkUpdateTask.run through
     * getInstance.
     */
    private final ConcurrentHashMap<Integer, CacheEntry> memCache = new ConcurrentHashMap();
    /**
     * Only expireMillis is read in this class, as the default expiry passed to getExpiry.
     */
    private CacheConfig config = new CacheConfig();

    private CacheManager() {
    }

    /**
     * Returns null when SpStore has nothing under the key, the string is empty, or parsing throws.
     */
    private CacheEntry loadEntry(String key) {
        CacheEntry ent = null;
        try {
            String entStr = SpStore.getInstance().getString(key, (String) null);
            if (!TextUtils.isEmpty(entStr)) {
                ent = CacheEntry.parse(entStr);
            }
        } catch (Exception e) {
            // an unreadable entry counts as missing
        }
        return ent;
    }

    /**
     * Returns the file body only when the file is non-empty and its SP metadata exists and is
     * valid; missing or invalid metadata deletes both the file and the SP key. On success the
     * memory entry is created or updated with the body and the stored expiry and timestamp, so a
     * later getFromMemory can hit.
     */
    private Object loadFile(int cid) {
        try {
            String filePath = FileStore.getPath(cid);
            String str = FileStore.read(filePath);
            if (TextUtils.isEmpty(str)) {
                Logger.debug(TAG, "file empty:" + cid);
                return null;
            }
            CacheEntry ent = loadEntry(String.valueOf(cid));
            if (ent == null || !ent.isValid()) {
                FileStore.delete(filePath);
                SpStore.getInstance().remove(String.valueOf(cid));
                Logger.debug(TAG, "file expired:" + cid);
                return null;
            }
            CacheEntry memEnt = getEntry(cid);
            if (memEnt != null) {
                memEnt.update(str, ent.expiry, ent.timestamp);
            } else {
                this.memCache.put(Integer.valueOf(cid), new CacheEntry(str, ent.expiry, ent.timestamp));
            }
            Logger.debug(TAG, "file valid:" + cid);
            return str;
        } catch (Throwable t) {
            LogUtils.logException(t, new StringBuilder("file cache err:").append(cid).append(":"), TAG);
            return null;
        }
    }

    /**
     * The list is not copied into memory: the memory entry gets a null value with the stored
     * expiry and timestamp, and getFromMemory reads the list from ListStore again for these cids.
     */
    private Object loadList(int cid) {
        CacheEntry ent = loadEntry(String.valueOf(cid));
        if (ent == null || !ent.isValid()) {
            Logger.warn(TAG, "al expired:" + cid);
            ListStore.remove(String.valueOf(cid));
            return null;
        }
        List<?> list = ListStore.getList(cid);
        // An empty or missing list is a miss, but unlike an expired entry it is not removed.
        if (list == null || list.isEmpty()) {
            Logger.warn(TAG, new StringBuilder("c:").append(cid).append(", al=").append(list == null ? "null" : "empty").toString());
            return null;
        }
        CacheEntry memEnt = getEntry(cid);
        if (memEnt != null) {
            memEnt.update(null, ent.expiry, ent.timestamp);
        } else {
            this.memCache.put(Integer.valueOf(cid), new CacheEntry(null, ent.expiry, ent.timestamp));
        }
        Logger.debug(TAG, new StringBuilder("al valid:").append(cid).append(":").append(list.size()).toString());
        return list;
    }

    /**
     * Uses the record's expiry for cid when it is zero or more; a missing record, a negative value
     * such as -1, or an exception falls back to def.
     */
    private long getExpiry(int cid, long def) {
        try {
            CacheRecord entity = GsonHolder.getInstance().getRecord(cid);
            if (entity != null) {
                long secs = entity.getExpiry();
                if (secs >= 0) {
                    return secs;
                }
                return def;
            }
            return def;
        } catch (Exception e) {
            Logger.error(TAG, "exp err:" + cid, e);
            return def;
        }
    }

    /**
     * A missing or invalid entry removes the SP key; a valid entry whose value fails
     * SystemProperties.isValid returns null and stays stored.
     */
    public Object getFromSp(int cid) {
        try {
            CacheEntry ent = loadEntry(String.valueOf(cid));
            if (ent != null && ent.isValid()) {
                Object val = ent.getValue();
                if (SystemProperties.isValid(val)) {
                    // Promotes the parsed entry into memory, replacing any entry already there.
                    this.memCache.put(Integer.valueOf(cid), ent);
                    Logger.debug(TAG, "get:" + cid + ":sp");
                    return val;
                }
                return null;
            }
            SpStore.getInstance().remove(String.valueOf(cid));
            return null;
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("sp err:").append(cid).append(":"), TAG);
            return null;
        }
    }

    public Object getFromMemory(int cid) {
        try {
            CacheEntry ent = getEntry(cid);
            if (ent != null && ent.isValid()) {
                // For list cids the memory entry only carries validity; the value itself comes
                // from ListStore.
                if (1100 == cid || 1110 == cid) {
                    Object val = ListStore.getList(cid);
                    if (SystemProperties.isValid(val)) {
                        Logger.debug(TAG, "get:" + cid + ":mem");
                        return val;
                    }
                } else {
                    Object val2 = ent.getValue();
                    if (SystemProperties.isValid(val2)) {
                        Logger.debug(TAG, "get:" + cid + ":mem");
                        return val2;
                    }
                }
            } else if (ent != null && !ent.isValid()) {
                this.memCache.remove(Integer.valueOf(cid));
                if (1100 == cid || 1110 == cid) {
                    ListStore.remove(String.valueOf(cid));
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("mem err:").append(cid).append(":"), TAG);
        }
        return null;
    }

    public Object getFromFile(int cid) {
        try {
            Object result = (cid == 1100 || cid == 1110) ? loadList(cid) : loadFile(cid);
            Logger.debug(TAG, "file " + (result != null ? "hit:" : "miss:") + cid);
            return result;
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("file err:").append(cid).append(":"), TAG);
            return null;
        }
    }

    /**
     * Captures one write so it can be handed to TaskDispatcher; run sets the memory entry to a
     * null value with the given times, then writes the data to a file plus metadata in SP, or for
     * list cids only the metadata.
     */
    public static class BulkUpdateTask implements Runnable {
        private int cid;
        private Object data;
        private long time;
        private long expireTime;

        private BulkUpdateTask() {
        }

        /**
         * updateBulk calls this before submitting, so run sees all four fields set together.
         */
        public synchronized void set(int cid, Object data, long time, long expireTime) {
            this.cid = cid;
            this.data = data;
            this.time = time;
            this.expireTime = expireTime;
        }

        @Override
        public void run() {
            CacheManager cacheManager = CacheManager.getInstance();
            try {
                CacheEntry ent = cacheManager.getEntry(this.cid);
                if (ent != null) {
                    ent.update((Object) null, this.time, this.expireTime);
                } else {
                    ent = new CacheEntry((Object) null, this.time, this.expireTime);
                    cacheManager.memCache.put(Integer.valueOf(this.cid), ent);
                }
                if (this.cid != 1100 && this.cid != 1110) {
                    // String.valueOf turns a null data into the text "null", which is what gets
                    // written.
                    cacheManager.saveFile(this.cid, String.valueOf(this.data), ent);
                } else {
                    SpStore.getInstance().putString(String.valueOf(this.cid), ent.serializeMeta());
                }
            } catch (Exception e) {
                // If the storage write throws, the memory entry is set again so memory still holds
                // the new times even though storage may not.
                try {
                    CacheEntry ent2 = cacheManager.getEntry(this.cid);
                    if (ent2 != null) {
                        ent2.update((Object) null, this.time, this.expireTime);
                    } else {
                        cacheManager.memCache.put(Integer.valueOf(this.cid), new CacheEntry((Object) null, this.time, this.expireTime));
                    }
                } catch (Throwable t) {
                    Logger.warn(CacheManager.TAG, "fallback mem update err:" + this.cid + ":" + t.getMessage());
                }
            }
        }
    }

    /**
     * A new task is built per call; a refused submission is only logged, so nothing is written for
     * that update.
     */
    private void updateBulk(int cid, Object data, long time, long expireTime) {
        try {
            BulkUpdateTask task = new BulkUpdateTask();
            task.set(cid, data, time, expireTime);
            if (!TaskDispatcher.getInstance().submit(task, TaskDispatcher.TaskType.DEVICE_INFO)) {
                Logger.warn(TAG, "set bulk submit failed: cid=" + cid);
            }
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("set bulk err: cid=").append(cid).append(":"), TAG);
        }
    }

    /**
     * Stores the full serialized entry, value included, under the cid key, unlike the file path,
     * which stores only metadata in SP.
     */
    private void updateMemoryAndSp(int cid, Object data, long time, long expireTime) {
        try {
            CacheEntry ent = getEntry(cid);
            if (ent != null) {
                ent.update(data, time, expireTime);
            } else {
                ent = new CacheEntry(data, time, expireTime);
                this.memCache.put(Integer.valueOf(cid), ent);
            }
            SpStore.getInstance().putString(String.valueOf(cid), ent.serialize());
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("sp+mem update err:").append(cid).append(":"), TAG);
        }
    }

    /**
     * Nothing is persisted, so this data exists only for the life of the process.
     */
    private void updateMemory(int cid, Object data, long time, long expireTime) {
        try {
            CacheEntry ent = getEntry(cid);
            if (ent != null) {
                ent.update(data, time, expireTime);
            } else {
                this.memCache.put(Integer.valueOf(cid), new CacheEntry(data, time, expireTime));
            }
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("mem update err:").append(cid).append(":"), TAG);
        }
    }

    /**
     * Metadata goes to SP only after the file write succeeds; a failed write leaves SP as it was
     * and logs a warning. With a null ent the file is written but no metadata, so loadFile treats
     * it as expired and deletes it.
     */
    public void saveFile(int cid, String data, CacheEntry ent) {
        try {
            String filePath = FileStore.getPath(cid);
            if (FileStore.write(filePath, data)) {
                if (ent != null) {
                    SpStore.getInstance().putString(String.valueOf(cid), ent.serializeMeta());
                    Logger.debug(TAG, "file saved:" + cid);
                    return;
                }
                return;
            }
            Logger.warn(TAG, "file save failed:" + cid);
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("file save err:").append(cid).append(":"), TAG);
        }
    }

    public void updateByType(int cid, Object data, int networkType, long time, long expireTime) {
        // Type 0 and any unlisted value go to memory plus SP, 2 to a background file or metadata
        // write, 3 and 4 to memory only.
        switch (networkType) {
            case 0:
                updateMemoryAndSp(cid, data, time, expireTime);
                return;
            case 2:
                updateBulk(cid, data, time, expireTime);
                return;
            case 3:
            case 4:
                updateMemory(cid, data, time, expireTime);
                return;
            default:
                updateMemoryAndSp(cid, data, time, expireTime);
                return;
        }
    }

    /**
     * maxCount is capped at 100, e.g. 150 becomes 100; the no-arg form gives maxCount 60, enabled
     * true and 259200000 as expireMillis.
     */
    public static class CacheConfig {
        public final boolean enabled;
        public final long expireMillis;
        public final int maxCount;

        public CacheConfig() {
            this(60, true, 259200000);
        }

        public CacheConfig(int maxCount2, boolean enabled2, long expireMillis2) {
            this.maxCount = Math.min(maxCount2, 100);
            this.enabled = enabled2;
            this.expireMillis = expireMillis2;
        }
    }

    /**
     * INSTANCE is created when this holder class is initialized, which the JVM does once, on the
     * first getInstance call.
     */
    public static abstract class SingletonHolder {
        private static final CacheManager INSTANCE = new CacheManager();

        public static CacheManager getInstance() {
            return INSTANCE;
        }
    }

    public static CacheManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns the live entry, so callers that call update on it change the cached state directly;
     * null when absent.
     */
    public CacheEntry getEntry(int cid) {
        return this.memCache.get(Integer.valueOf(cid));
    }

    /**
     * The expiry and the current time are computed once, so every write made by this call uses the
     * same pair.
     */
    public void update(int cid, Object data) {
        try {
            long now = System.currentTimeMillis();
            int networkType = NetworkUtils.getNetworkType(cid);
            long expiry = getExpiry(cid, this.config.expireMillis);
            // Type 0 returns early, skipping updateByType, which would run the same memory plus SP
            // write.
            if (networkType == 0) {
                updateMemoryAndSp(cid, data, expiry, now);
                return;
            }
            // list caches keep only the entry metadata in memory and SP; the list itself lives in ListStore
            if ((cid == 1100 || cid == 1110) && networkType == 2) {
                CacheEntry listEntry = this.memCache.get(Integer.valueOf(cid));
                if (listEntry != null) {
                    listEntry.update(null, expiry, now);
                } else {
                    this.memCache.put(cid, new CacheEntry(null, expiry, now));
                }
                // A separate CacheEntry is serialized here, and updateByType then still runs for
                // the same cid, so with type 2 a BulkUpdateTask writes the metadata again.
                SpStore.getInstance().putString(String.valueOf(cid), new CacheEntry(null, expiry, now).serializeMeta());
            }
            updateByType(cid, data, networkType, expiry, now);
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("update cache err:").append(cid).append(":"), TAG);
        }
    }
}
