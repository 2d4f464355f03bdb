/*
 * Shows a looping animated GIF chosen by an integer action code, taking each GIF's bytes from a
 * URL held in a JSON map of keys to URLs. setUpAnimated installs the map, then setGifKey turns the
 * code into a key and checks a static in-memory LRU cache. On a miss, a single background worker
 * reads a file cache named by the URL's hash, or else downloads the GIF and saves it. Decoded GIFs
 * become Movie-backed drawables that are put in the memory cache and posted to the UI thread,
 * where they are shown only if their key is still the requested one. The memory cache, cache
 * directory and worker are static and shared by all instances; init also schedules a disk clean
 * when more than seven days have passed since the clean time stored in shared preferences.
 */
package com.alipay.zoloz.zface.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.zoloz.zface.services.ZFaceRecordService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class GuideAnimatedView extends AppCompatImageView {

    // 磁盘缓存配置
    private static final long DISK_CACHE_MAX_SIZE = 20 * 1024 * 1024; // 20MB
    /**
     * Preference key holding the epoch millis of the last finished clean, read by getLastCleanTime
     * and written by updateLastCleanTime.
     */
    private static final String KEY_LAST_CLEAN_TIME = "last_clean_time";
    private static final String PREFS_NAME = "CacheCleanPrefs";

    // 磁盘缓存目录
    private static File diskCacheDir;
    // 线程池配置
    private static final int CORE_POOL_SIZE = 1;
    /**
     * With one thread, disk reads, downloads, saves and cleanups run one at a time in submission
     * order.
     */
    private static final int MAX_POOL_SIZE = 1;
    private static final long KEEP_ALIVE_TIME = 0L;
    /**
     * Holds at most 10 waiting tasks; when it is full, CallerRunsPolicy runs the new task on the
     * submitting thread instead of rejecting it.
     */
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>(10);

    // 缓存相关
    private static final LruCache<String, BitmapDrawable> mAnimationCache;
    // 专用于磁盘缓存的线程池
    private static ExecutorService diskCacheExecutor = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_TIME,
            TimeUnit.MILLISECONDS,
            WORK_QUEUE,
            new ThreadPoolExecutor.CallerRunsPolicy()
    );

    static {
        // LruCache's default sizeOf counts each entry as 1, so this limit is a count of entries.
        final int maxCacheSize = (int) (10 * 1024 * 1024); // 10MB
        mAnimationCache = new LruCache<>(maxCacheSize);
    }

    /**
     * Set while a load task is queued or running, so each view has at most one load in flight;
     * cleared in that task's finally block.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Last key requested through setGifKey; null forces the next request to load even if the key
     * is unchanged.
     */
    private String mCurrentKey;
    private JSONObject mAnimationMap = new JSONObject();
    /**
     * setGifKey does nothing unless this is true.
     */
    private boolean isNeedAnimation = false;

    /**
     * Each constructor ends in init, so the cache directory, worker and periodic clean are set up
     * however the view is inflated.
     */
    public GuideAnimatedView(Context context) {
        super(context);
        init();
    }

    public GuideAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuideAnimatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 清理磁盘缓存
    private void cleanUpDiskCache() {
        // First deletes files older than 30 days, then, if the rest exceed 20 MB, deletes
        // oldest-modified files until the total is at most 90% of that; e.g. 25 MB left, oldest
        // files 3 MB and 4 MB, gives 22 then 18 MB and stops.
        try {
            File[] files = diskCacheDir.listFiles();
            if (files == null) {
                return;
            }

            long now = System.currentTimeMillis();
            long totalSize = 0;

            // 首先删除过期文件（30天）
            for (File file : files) {
                // The 30L keeps this in long arithmetic; 2,592,000,000 ms would overflow an int.
                if (now - file.lastModified() > 30L * 24 * 60 * 60 * 1000) {
                    file.delete();
                    continue;
                }
            }
            // 再计算剩余文件总大小
            files = diskCacheDir.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                totalSize += file.length();
            }

            if (totalSize > DISK_CACHE_MAX_SIZE) {
                List<File> fileList = new ArrayList<>(Arrays.asList(files));
                // Ascending lastModified; loadFromDiskCache refreshes that time on reads, so
                // recently used files are deleted last.
                Collections.sort(fileList, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        long firstModified = f1.lastModified();
                        long secondModified = f2.lastModified();
                        return Long.compare(firstModified, secondModified);
                    }
                });

                for (File file : fileList) {
                    totalSize -= file.length();
                    file.delete();
                    // 0.9 of 20,971,520 bytes is 18,874,368 bytes.
                    if (totalSize <= DISK_CACHE_MAX_SIZE * 0.9) { // 清理到90%
                        break;
                    }
                }
            }
        } catch (Exception e) {
            BioLog.e(e.toString());
        }

    }

    /**
     * Returns 0 when no clean was ever stored, so the first init schedules one.
     */
    private long getLastCleanTime() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(KEY_LAST_CLEAN_TIME, 0);
    }

    // 定期检查清理（异步）
    private void cleanUpDiskCachePeriodically() {
        long lastCleanTime = getLastCleanTime();
        // 604,800,000 ms still fits in an int, so this stays correct without a long literal.
        if (System.currentTimeMillis() - lastCleanTime > 7 * 24 * 60 * 60 * 1000) { // 7天
            // The stored time is only updated after the clean finishes on the worker, so views
            // created before then may schedule further cleans.
            diskCacheExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    cleanUpDiskCache();
                    updateLastCleanTime();
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The executor is static and shared by all instances, so it keeps running across
        // detaches and reattaches.
    }

    /**
     * Maps action codes to keys of the JSON map; any unlisted code gives the empty string, which
     * setGifKey treats as a request to clear the image.
     */
    private String convertStateToKey(int actionType) {
        switch (actionType) {
            case 11:
                return "blink";
            case 19:
                return "headLeft";
            case 15:
                return "headRight";
            case 21:
                return "mouthOpen";
            case 17:
                return "headDown";
            case 13:
                return "headUp";
            default:
                return "";
        }
    }

    private BitmapDrawable decodeGifToDrawable(final byte[] gifData) {
        try {
            // decodeByteArray returns null for data it cannot decode, which makes this method
            // return null.
            final Movie movie = Movie.decodeByteArray(gifData, 0, gifData.length);
            if (movie == null) {
                return null;
            }

            final int movieWidth = movie.width();
            final int movieHeight = movie.height();
            // The drawable paints the Movie directly; the intrinsic size overrides report the
            // GIF's size for onMeasure.
            BitmapDrawable drawable = new BitmapDrawable(getResources(), createGifFrames(movie).toString()) {
                @Override
                public int getIntrinsicWidth() {
                    return movieWidth;
                }

                @Override
                public int getIntrinsicHeight() {
                    return movieHeight;
                }

                @Override
                public void draw(Canvas canvas) {
                    if (movie != null) {
                        long currentTime = SystemClock.uptimeMillis();
                        canvas.save();
                        // Scales the GIF's own size to the drawable bounds, so the Movie can be
                        // drawn at 0,0.
                        canvas.scale(
                                (float) getBounds().width() / movieWidth,
                                (float) getBounds().height() / movieHeight
                        );
                        // 静态 GIF 的时长为 0，避免取模时除零
                        int duration = movie.duration();
                        if (duration == 0) {
                            duration = 1000;
                        }
                        // The frame is picked from uptime modulo duration; e.g. duration 1200 at
                        // uptime 5000 shows the frame at 200 ms.
                        movie.setTime((int) (currentTime % duration));
                        movie.draw(canvas, 0, 0);
                        canvas.restore();
                        // Requests another draw, so the animation keeps advancing while the
                        // drawable is shown.
                        invalidateSelf();
                    }
                }
            };

            drawable.setBounds(0, 0, movieWidth, movieHeight);
            return drawable;
        } catch (OutOfMemoryError e) {
            BioLog.e(e.toString());
            return null;
        }
    }

    /**
     * Samples the Movie every 100 ms from 0 up to its duration, with 0 treated as 1000, so a 2500
     * ms GIF gives 25 bitmaps.
     */
    private Bitmap[] createGifFrames(Movie movie) {
        long duration = movie.duration();
        if (duration == 0) {
            duration = 1000;
        }

        List<Bitmap> frames = new ArrayList<>();
        int frameDelay = 100;
        int frameCount = 0;

        for (long time = 0; time < duration; time += frameDelay) {
            Bitmap bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            movie.setTime((int) time);
            movie.draw(canvas, 0, 0);
            frames.add(bitmap);

            // 限制最大帧数，防止内存溢出
            if (++frameCount > 100) {
                break;
            }
        }

        return frames.toArray(new Bitmap[0]);
    }

    /**
     * Looks up the key's URL and reads the whole body into memory with 10 s connect and read
     * timeouts; returns null for a missing URL, a non-200 status or any exception.
     */
    private byte[] downloadGifData(String key) {
        String urlString = mAnimationMap.getString(key);
        if (urlString == null || urlString.isEmpty()) {
            return null;
        }

        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Both failure paths record the same "<key>_cache_failure" event.
                record(key + "_cache_failure");
                return null;
            }

            try (InputStream input = connection.getInputStream();
                 ByteArrayOutputStream output = new ByteArrayOutputStream()) {

                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
                return output.toByteArray();
            }
        } catch (Exception e) {
            BioLog.e(e.toString());
            record(key + "_cache_failure");
        }
        return null;
    }

    private void init() {
        // Hardware layer lets the continuously invalidated GIF drawable redraw from a GPU layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The directory is set once per process, from the first view's context, and shared by
        // every later view.
        if (diskCacheDir == null) {
            diskCacheDir = new File(getContext().getExternalCacheDir(), "gif_cache");
            if (!diskCacheDir.exists()) {
                diskCacheDir.mkdirs();
            }
        }
        // Replaces an executor that has been shut down. The new executor reuses the same
        // static work queue.
        if (diskCacheExecutor == null || diskCacheExecutor.isShutdown()) {
            diskCacheExecutor = new ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAX_POOL_SIZE,
                    KEEP_ALIVE_TIME,
                    TimeUnit.MILLISECONDS,
                    WORK_QUEUE,
                    new ThreadPoolExecutor.CallerRunsPolicy()
            );
        }
        cleanUpDiskCachePeriodically();
    }

    // 从磁盘缓存读取 GIF 数据，文件名取自 URL 的 hashCode
    private byte[] loadFromDiskCache(String key) {
        // Takes the URL, not the key; setGifKey may pass null when the key has no URL.
        if (key == null || key.isEmpty()) {
            return null;
        }
        File file = new File(diskCacheDir, key.hashCode() + ".gif");
        if (!file.exists()) {
            return null;
        }

        try (FileInputStream input = new FileInputStream(file);
             ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            // Marks the file as recently used so cleanUpDiskCache deletes it after older files.
            file.setLastModified(System.currentTimeMillis());
            return output.toByteArray();
        } catch (IOException e) {
            BioLog.e(e.toString());
        }
        return null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable d = getDrawable();
        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        final int intrinsicWidth = d.getIntrinsicWidth();
        final int intrinsicHeight = d.getIntrinsicHeight();

        // Drawables with no intrinsic size fall back to ImageView's measuring.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int resultWidth = intrinsicWidth;
        int resultHeight = intrinsicHeight;

        // 情况1：宽高都是WRAP_CONTENT模式
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // e.g. intrinsic 200x100 with AT_MOST 600x400: height 300 fits, so 600x300; with
            // AT_MOST 600x200 it becomes 400x200.
            final float imageAspectRatio = (float) intrinsicWidth / intrinsicHeight;

            // 尝试以父容器宽度为优先
            float targetHeight = widthSize / imageAspectRatio;

            if (targetHeight <= heightSize) {
                // 宽度优先可以在高度限制内显示
                resultWidth = widthSize;
                resultHeight = (int) targetHeight;
            } else {
                // 使用高度优先
                resultHeight = heightSize;
                resultWidth = (int) (heightSize * imageAspectRatio);
            }
        }
        // 情况2：只有宽度是WRAP_CONTENT模式
        else if (widthMode == MeasureSpec.AT_MOST) {
            final float imageAspectRatio = (float) intrinsicWidth / intrinsicHeight;
            // Width follows the height spec's size and the GIF's aspect ratio; the height stays at
            // the intrinsic height.
            resultWidth = (int) (heightSize * imageAspectRatio);
        }
        // 情况3：只有高度是WRAP_CONTENT模式
        else if (heightMode == MeasureSpec.AT_MOST) {
            final float imageAspectRatio = (float) intrinsicWidth / intrinsicHeight;
            // Height follows the width spec's size and the aspect ratio; the width stays at the
            // intrinsic width.
            resultHeight = (int) (widthSize / imageAspectRatio);
        }
        // 情况4：宽高都是确定的值或MATCH_PARENT
        else {
            // 保持原始标准大小
            resultWidth = intrinsicWidth;
            resultHeight = intrinsicHeight;
        }

        setMeasuredDimension(resultWidth, resultHeight);
    }

    /**
     * An empty key clears the image, an unchanged key returns at once, a memory hit is shown
     * synchronously, and otherwise one background load starts; calls made during a load only
     * change mCurrentKey.
     */
    public void setGifKey(int actionType) {
        if (isNeedAnimation) {
            final String key = convertStateToKey(actionType);
            if (key.isEmpty()) {
                setImageDrawable(null);
                mCurrentKey = key;
                return;
            }
            if (key.equals(mCurrentKey)) {
                return;
            }
            mCurrentKey = key;

            // 1. 检查内存缓存
            BitmapDrawable cachedDrawable = mAnimationCache.get(cacheKeyOf(key));
            if (cachedDrawable != null) {
                showDrawable(key, cachedDrawable);
                return;
            }

            // 2. 检查磁盘缓存，未命中则下载
            if (!isLoading.getAndSet(true)) {
                diskCacheExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url = mAnimationMap.getString(key);
                            // A null URL makes loadFromDiskCache return null, so the code falls
                            // through to downloadGifData, which also returns null.
                            byte[] cachedData = loadFromDiskCache(url);
                            if (cachedData != null) {
                                showGifData(key, cachedData);
                                // No cache entry after showGifData means decoding failed, so the
                                // cached file is ignored and the GIF is downloaded again.
                                if (mAnimationCache.get(cacheKeyOf(key)) == null) {
                                    cachedData = null;
                                }
                            }

                            if (cachedData == null) {
                                byte[] downloadedData = downloadGifData(key);
                                if (downloadedData != null) {
                                    showGifData(key, downloadedData);
                                    // Saved only after a successful download; data read from disk
                                    // is not written back.
                                    saveToDiskCache(key, downloadedData);
                                }
                            }
                        } catch (Exception e) {
                            BioLog.e(e.toString());
                        } finally {
                            isLoading.set(false);
                            // Runs on the UI thread after the load ends, whether it succeeded or
                            // failed.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    // Lets a later call load a key that was skipped or not shown.
                                    if (!isLoading.get() && mCurrentKey != null && !mCurrentKey.isEmpty()
                                            && mAnimationCache.get(cacheKeyOf(mCurrentKey)) == null) {
                                        // Clearing the key lets a repeated setGifKey with the same
                                        // code start a new load instead of hitting the equality
                                        // check.
                                        mCurrentKey = null;
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    public void setNeedAnimation(boolean needAnimation) {
        this.isNeedAnimation = needAnimation;
    }

    public boolean isNeedAnimation() {
        return isNeedAnimation;
    }

    /**
     * Parse failure, null or an empty object keeps the previous map; a usable map replaces it and
     * resets mCurrentKey so the next setGifKey reloads.
     */
    public void setUpAnimated(String gifJson) {
        JSONObject data = new JSONObject();
        try {
            data = JSON.parseObject(gifJson);
        } catch (Exception e) {
            BioLog.e(e.toString());
        }

        if (data == null || data.isEmpty()) {
            return;
        }
        mAnimationMap = data;
        mCurrentKey = null;
    }

    private void showDrawable(String key, Drawable drawable) {
        setImageDrawable(drawable);
        // The success event is recorded only for a BitmapDrawable, which every drawable from
        // decodeGifToDrawable is.
        if (getDrawable() instanceof BitmapDrawable) {
            invalidate();
            record(key + "_show_success");
        }
    }

    /**
     * Runs on the worker thread; the drawable is cached before posting, so a later setGifKey for
     * this key hits memory even if it is not shown now.
     */
    private void showGifData(final String key, byte[] gifData) {
        final BitmapDrawable gifDrawable = decodeGifToDrawable(gifData);
        if (gifDrawable != null) {
            mAnimationCache.put(cacheKeyOf(key), gifDrawable);
            post(new Runnable() {
                @Override
                public void run() {
                    // 检查当前显示的key是否仍然匹配
                    if (key.equals(mCurrentKey)) {
                        showDrawable(key, gifDrawable);
                    }
                }
            });
        }
    }

    // 保存 GIF 数据到磁盘缓存
    private void saveToDiskCache(String key, byte[] gifData) {
        String url = mAnimationMap.getString(key);
        if (url == null || url.isEmpty()) {
            return;
        }

        File file;
        try {
            // If free space is under the data size plus 2,097,152 bytes, a full clean runs first;
            // the write is attempted either way.
            if (diskCacheDir.getUsableSpace() < gifData.length + 2L * 1024 * 1024) { // 预留2MB
                // 清理
                cleanUpDiskCache();
            }
            // 保存当前文件
            file = new File(diskCacheDir, url.hashCode() + ".gif");
            // Uses the same URL-hash file name as loadFromDiskCache and overwrites any existing
            // file.
            try (FileOutputStream output = new FileOutputStream(file)) {
                output.write(gifData);
                record(key + "_cache_success");
            }
        } catch (IOException e) {
            BioLog.e(e.toString());
        }
    }

    /**
     * Includes the URL, so after setUpAnimated maps a key to a new URL the drawable cached for the
     * old URL is not reused.
     */
    private String cacheKeyOf(String key) {
        return key + "|" + mAnimationMap.getString(key);
    }

    private void updateLastCleanTime() {
        getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(KEY_LAST_CLEAN_TIME, System.currentTimeMillis())
                .apply();
    }

    private void record(String point) {
        record(point, null);
    }

    /**
     * Does nothing when no BioServiceManager instance or ZFaceRecordService is available, so event
     * recording never stops loading.
     */
    private void record(String point, Map<String, String> params) {
        BioServiceManager manager = BioServiceManager.getCurrentInstance();
        if (manager == null) {
            return;
        }
        ZFaceRecordService recordService = (ZFaceRecordService) manager
                .getBioService(ZFaceRecordService.class);
        if (recordService == null) {
            return;
        }
        if (params == null) {
            recordService.write(point);
        } else {
            recordService.write(point, params);
        }
    }
}
