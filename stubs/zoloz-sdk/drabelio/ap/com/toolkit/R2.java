/*
 * Stand-in for the ZOLOZ toolkit's typed text accessors, part of the vendor ID-verification SDK, which can't be
 * had. Texts come from the hot-reload ViewLoadService when one is registered, else from the app's resources.
 */
package drabelio.ap.com.toolkit;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.ap.drabelio.hot.reload.ViewLoadService;
import com.mibenia.game.R;

public final class R2 {
    private R2() {
    }

    public static ViewLoadService getViewLoadService() {
        BioServiceManager manager = BioServiceManager.getCurrentInstance();
        return manager == null ? null : manager.getBioService(ViewLoadService.class);
    }

    static String text(String key, int resId) {
        ViewLoadService service = getViewLoadService();
        return service != null ? service.getString(key, resId)
                : BioServiceManager.getCurrentInstance().getBioApplicationContext().getString(resId);
    }

    public static final class string {
        private string() {
        }

        public static String system_error_title() {
            return text("system_error_title", R.string.system_error_title);
        }

        public static String system_error_msg() {
            return text("system_error_msg", R.string.system_error_msg);
        }

        public static String system_error_got_it() {
            return text("system_error_got_it", R.string.system_error_got_it);
        }

        public static String network_error_title() {
            return text("network_error_title", R.string.network_error_title);
        }

        public static String network_error_msg() {
            return text("network_error_msg", R.string.network_error_msg);
        }

        public static String network_error_retry() {
            return text("network_error_retry", R.string.network_error_retry);
        }

        public static String network_error_exit() {
            return text("network_error_exit", R.string.network_error_exit);
        }
    }
}
