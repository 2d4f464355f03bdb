/*
 * Unpacks offline web resources into app storage on a worker thread and maps page URLs to the
 * local copies. The setters choose the source before init is called: an asset path if one is set,
 * otherwise a raw resource id, each with its own target folder. The latch is counted down when
 * init bails out or when the worker ends. getCacheUrl reads baseTargetPath, which only the worker
 * sets.
 */
package com.drabelio.webcontainer.mgr;

import android.content.Context;
import android.net.Uri;

import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.util.FileUtil;
import com.drabelio.webcontainer.util.ZipUtil;

import java.util.concurrent.CountDownLatch;

public class H5OfflineManager {
    private int offResId;
    private String unzipBaseName;
    private boolean isReady;
    private String baseTargetPath;
    /**
     * init replaces this latch before it starts each worker, so a waiter must fetch the latch
     * after calling init.
     */
    CountDownLatch lock;
    private String endPath = "/config/ekyc_web" ;
    private String web_off_path;
    private boolean isConfigOK = true ;

    public H5OfflineManager(){
        lock = new CountDownLatch(1) ;
    }

    public void setOffResId(int resId) {
        offResId = resId;
    }
    public void setUnzipBaseName(String baseName){
        this.unzipBaseName = baseName ;
    }
    public void setWebAssetPath(String assetPath){
        this.web_off_path = assetPath ;
    }

    public void setConfigOK(boolean isConfigOK) {
        this.isConfigOK = isConfigOK;
    }

    public int getOffResId() {
        return offResId;
    }

    public String getUnzipBaseName(){
        return unzipBaseName ;
    }

    public void init(final Context context) {
        if (context == null) {
            lock.countDown();
            return;
        }
        if(!isConfigOK){
            H5Log.e("H5OfflineManager" , "isConfigOK is false from ekyc init config") ;
            lock.countDown(); ;
            return ;
        }
        // Also returns after a successful earlier unzip; release clears isReady, so the next init
        // unzips again.
        if (isReady) {
            return;
        }
        lock = new CountDownLatch(1) ;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(web_off_path != null){
                    // Asset source: the target is <files dir>/<unzipBaseName>/ekyc_web, and
                    // isReady holds the unzip result.
                    baseTargetPath = context.getFilesDir().getPath() + "/" + unzipBaseName + "/ekyc_web";
                    isReady = ZipUtil.assetPathUnzip(context , web_off_path, baseTargetPath);
                    H5Log.d("H5OfflineManager" , "resourceId have not been set, unzip from assets") ;
                }else {
                    baseTargetPath = context.getFilesDir().getPath() + endPath;
                    H5Log.d("H5OfflineManager" , " unzip base path " + baseTargetPath) ;
                    isReady = ZipUtil.unzip(context, offResId, baseTargetPath);
                    H5Log.d("H5OfflineManager" , " unzip base path ok? " + isReady) ;
                }
                lock.countDown();
            }
        }).start();
    }

    public boolean isRunOffline() {
        return isConfigOK ;
    }
    /**
     * Only the last path segment is kept, so /app/v2/index.html?x=1 maps to index.html in the flat
     * target folder.
     */
    private String parseSuffixUrl(String url) {
        Uri uri = Uri.parse(url);
        String res = uri.getLastPathSegment() ;
        H5Log.d("H5OfflineManager", "fileName") ;
        return res ;
    }

    public String getCacheUrl(String url) {
        if (url == null){
            return "" ;
        }
        if (isRunOffline()) {
            String fileName = parseSuffixUrl(url);
            String localPath = baseTargetPath + "/" + fileName ;
            if (FileUtil.exists(localPath)) {
                StringBuilder builder = new StringBuilder();
                builder.append(localPath) ;
                Uri uri = Uri.parse(url);
                String query = uri.getEncodedQuery();
                String fragment = uri.getEncodedFragment();
                // endIndex is where the query and fragment start, counting their ? and # signs.
                // For .../index.html?x=1#top it cuts 4 + 4 characters, and "?x=1#top" is appended
                // to the local path. Trailing slashes just before that point are skipped.
                int endIndex = url.length() - (fragment == null ? 0 : fragment.length() + 1)
                        - (query == null ? 0 : query.length() + 1);
                while (endIndex > 0 && url.charAt(endIndex - 1) == '/') endIndex--;
                builder.append(url.substring(endIndex)) ;
                return builder.toString();
            }
            H5Log.w("H5OfflineManager", "error local zip don't exist this page " + localPath);
        } else {
            H5Log.d("H5OfflineManager", "don't run offline");
        }

        // An empty string, never null, means no local copy; a null url gives the same result.
        return "";
    }

    public void release() {
        this.isReady = false;
    }
}
