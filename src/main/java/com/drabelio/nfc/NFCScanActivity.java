/*
 * Runs one session that reads an identity chip over NFC. onCreate checks the document number and
 * dates from the app's config and converts slashed dates to yyMMdd for the access key. It also
 * starts a one-second image timer, creates the reporter, applies the stored locale and builds the
 * NFC dispatch filters. Tags are accepted only between onResume and onPause; onNewIntent starts a
 * ReadTask whose success path, through ReadStateCallback, uploads an encrypted blob with
 * uploadReadResult, and UploadResponseCallback routes the server reply. Cancel, invalid input,
 * missing or disabled NFC and failed reads end through finishWithCode, which sends the SDK result
 * and reports the elapsed time.
 */
package com.drabelio.nfc;

import android.animation.ObjectAnimator;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.mobile.security.bio.service.BioAppManager;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadItem;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.service.BioUploadService;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.mobile.security.bio.workspace.BioFragmentContainer;
import com.alipay.zoloz.config.ConfigCenter;
import com.alipay.zoloz.toyger.blob.model.BlobElem;
import com.alipay.zoloz.toyger.blob.model.Meta;
import com.alipay.zoloz.toyger.upload.UploadContent;
import com.alipay.zoloz.utils.AppUtils;
import com.ap.drabelio.hot.reload.ViewLoadService;
import com.drabelio.builder.bac.BacKeySpec;
import com.drabelio.builder.read.ReadTask;
import com.drabelio.builder.report.NfcEventService;
import com.drabelio.builder.report.NfcReporter;
import com.drabelio.builder.upload.BlobEncryptor;
import com.drabelio.builder.upload.UploadChannel;
import com.drabelio.builder.upload.Uploader;
import com.drabelio.nfc.api.BacData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import resources.Ids;
import resources.Layouts;
import resources.Strings;
import result.ReadResult;
import result.SDKCode;
import drabelio.ap.com.toolkit.R2;
import drabelio.ap.com.toolkit.ui.DialogHelper;

/**
 * Holds session state shared with the listener and callback classes, which reach it through the
 * public fields and the static accessors below.
 */
public class NFCScanActivity extends BioFragmentContainer {

    protected DialogHelper dialogHelper;
    public NfcAdapter nfcAdapter;
    public PendingIntent pendingIntent;
    public IntentFilter[] intentFilters;
    public String[][] techLists;
    public TextView titleView;
    public TextView subtitleView;
    public ProgressBar progressBar;
    public ImageView imageView;
    /**
     * Counts image-timer ticks; reset to 0 in onCreate and advanced through incrementTickCount.
     */
    public int tickCount = 0;
    public View cancelButton;
    public ObjectAnimator animator;

    /**
     * Config parsed from the app description; its date strings keep their configured form and are
     * what the startNFC event carries.
     */
    public BacData bacData;
    /**
     * Scheduled every second from onCreate; ReadStateCallback cancels it once a read finishes.
     */
    public ScanImageTask timerTask;

    /**
     * Kept after a successful read so that a network retry can upload the same data again.
     */
    public ReadResult readResult;

    public ReadTask readTask;

    public NfcReporter reporter;

    /**
     * Set in onCreate after the timer starts; finishWithCode reports exit time as milliseconds
     * since this value.
     */
    public long startTime;

    public Uploader uploader;

    /**
     * Owns timerTask; cancelled in onDestroy.
     */
    private Timer scanTimer;

    /**
     * yyMMdd birth date used for the access key, e.g. 1990/05/12 becomes 900512; set only when the
     * input is valid.
     */
    private String bacDateOfBirth;

    private String bacDateOfExpiry;

    /**
     * Same exit sequence as cancelScan: notify the user cancel, then finish with code 3000, which
     * reports the CANCEL exit with the elapsed time.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        NfcReporter.onUserCancel(this);
        finishWithCode(3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activityNfcScan);
        titleView = (TextView) findViewById(Ids.title);
        subtitleView = (TextView) findViewById(Ids.subtitle);
        cancelButton = findViewById(Ids.cancelButton);
        progressBar = (ProgressBar) findViewById(Ids.progressBar);
        imageView = (ImageView) findViewById(Ids.nfcImage);
        dialogHelper = new DialogHelper(this);

        // Portrait is locked on every version except API 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if(getIntent() != null){
            String mAppTag = getIntent().getStringExtra("com.drabelio.mobile.security.bio.action.intent.app");
            BioLog.d("ZLZNFC" , "onCreate: mAppTag " + mAppTag);
            // The service manager must already exist; if it is absent, the activity finishes
            // without sending any result code.
            if (BioServiceManager.getCurrentInstance() == null){
                BioLog.e("ZLZNFC" , "onCreate: FAIL_MAYBE_DOUBLE_CLICK, internal error ");
                finish();
                return;
            }
            BioAppManager mBioAppManager = BioServiceManager.getCurrentInstance().getBioService(BioAppManager.class);
            if (mBioAppManager == null){
                BioLog.e("ZLZNFC" , "onCreate: FAIL_MAYBE_DOUBLE_CLICK, internal error ");
                finish();
                return;
            }

            // The app tag from the launch intent selects the description whose cfg JSON holds the
            // document data.
            mBioAppDescription = mBioAppManager.getBioAppDescription(mAppTag);
            if (mBioAppDescription == null || mBioAppDescription.getCfg() == null){
                BioLog.e("ZLZNFC" , "onCreate: FAIL_MAYBE_CONFIG_NULL, will not occur error ");
                finish();
                return;
            }

            bacData = JSON.parseObject(mBioAppDescription.getCfg(), BacData.class);
            if (bacData == null){
                BioLog.e("ZLZNFC" , "onCreate: FAIL_PARAM, will not occur error ");
                finish();
                return;
            }

            // Dates may come as yyyy/MM/dd; they must convert to yyMMdd and the document number has at most 9 characters
            String documentNumber = bacData.documentNumber;
            String dateOfBirth = bacData.dateOfBirth;
            String dateOfExpiry = bacData.dateOfExpiry;
            boolean validParams = false;
            // All three fields must be non-empty, the number must be letters and digits only, and
            // the dates digits and slashes only; anything else leaves validParams false.
            if (!TextUtils.isEmpty(documentNumber) && !TextUtils.isEmpty(dateOfBirth)
                    && !TextUtils.isEmpty(dateOfExpiry) && documentNumber.matches("^[a-z0-9A-Z]+$")
                    && dateOfBirth.matches("^[/0-9]+$") && dateOfExpiry.matches("^[/0-9]+$")) {
                try {
                    if (dateOfBirth.contains("/")) {
                        // Only a slashed date is reparsed, so 1990/05/12 becomes 900512; a date
                        // with no slash is taken as already being yyMMdd.
                        dateOfBirth = new SimpleDateFormat("yyMMdd", Locale.US)
                                .format(new SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(dateOfBirth));
                    }
                    if (dateOfExpiry.contains("/")) {
                        dateOfExpiry = new SimpleDateFormat("yyMMdd", Locale.US)
                                .format(new SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(dateOfExpiry));
                    }
                    // The lengths are checked after conversion: 19900512, written without slashes,
                    // stays 8 characters and fails, and so does a number of 10 characters.
                    validParams = documentNumber.length() <= 9 && dateOfBirth.length() == 6
                            && dateOfExpiry.length() == 6;
                } catch (Exception e) {
                    validParams = false;
                }
            }
            // bacData keeps the strings exactly as configured; the converted dates are kept for
            // the BAC key.
            if (!validParams) {
                BioLog.d("ZLZNFC" , "onCreate: mBacData " + bacData.toString());
                // The reporter is still null at this point, so finishWithCode sends code 2001 but
                // reports no exit, and no timer or NFC setup runs.
                finishWithCode(2001);
                return;
            }
            // onNewIntent builds the key from these converted values, not from bacData.
            bacDateOfBirth = dateOfBirth;
            bacDateOfExpiry = dateOfExpiry;
        }


        Timer timer = new Timer();
        scanTimer = timer;
        tickCount = 0;
        if (this.timerTask == null) {
            timerTask = new ScanImageTask(this);
        }
        // Fires at once and then every 1000 ms; the task reads and advances tickCount through the
        // static accessors.
        timer.scheduleAtFixedRate(this.timerTask, 0, 1000L);
        cancelButton.setOnClickListener(new ScanCancelListener(this));
        startTime = System.currentTimeMillis();
        BioServiceManager.getCurrentInstance().putBioService(NfcEventService.class.getName(), NfcEventService.class);
        // ekycId and configPath default to empty strings and locale to en-US when unset.
        String ekycId = PreferenceManager.getDefaultSharedPreferences(this).getString("ekycId", "");
        reporter = new NfcReporter(ekycId);
        String configPath = PreferenceManager.getDefaultSharedPreferences(this).getString("configPath", "");
        String locale = PreferenceManager.getDefaultSharedPreferences(this).getString("locale", "en-US");
        if (locale != null) {
            try {
                java.util.Locale locale1 = null;
                Configuration configuration = getResources().getConfiguration();
                // The tag is split at '-': en-US gives Locale(en, US), en- gives one part and
                // Locale(en), and a three-part tag such as zh-Hant-TW keeps the device's first
                // locale.
                if (locale.contains("-")) {
                    String[] str = locale.split("-");
                    if (str.length == 2) {
                        locale1 = new java.util.Locale(str[0], str[1]);
                    } else if (str.length == 1) {
                        locale1 = new java.util.Locale(str[0]);
                    } else {
                        locale1 = getResources().getConfiguration().getLocales().get(0);
                    }
                } else {
                    locale1 = new java.util.Locale(locale);
                }
                configuration.setLocale(locale1);
                // Applied to the base context's resources; any exception is only logged.
                getBaseContext().getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
            } catch (Exception ex) {
                BioLog.e(ex);
            }
        }
        // Sent only when the reporter has a listener; the dates are bacData's as configured, not
        // the converted ones.
        if (reporter.listener != null) {
            HashMap<String, String> startParams = new HashMap<>();
            startParams.put("dateOfBirth", bacData.dateOfBirth);
            startParams.put("dateOfExpirty", bacData.dateOfExpiry);
            startParams.put("documentNumber", bacData.documentNumber);
            startParams.put("ekycId", reporter.ekycId);
            startParams.put("configPath", configPath);
            startParams.put("locale", locale);
            reporter.listener.onEvent("startNFC", startParams);
        }
        ViewLoadService titleService = R2.getViewLoadService();
        // Texts come from the view-load service with Strings values as defaults when the service
        // exists, otherwise from the fixed English strings.
        titleView.setText(titleService == null ? "Ready to Scan"
                : titleService.getString("znfc_start_read_title", Strings.startReadTitle));
        ViewLoadService subtitleService = R2.getViewLoadService();
        subtitleView.setText(subtitleService == null ? "Place phone touching the chip area and keep still.."
                : subtitleService.getString("znfc_start_read_sub_title", Strings.startReadSubTitle));
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        // No NFC hardware gives a toast and code 2005; NFC switched off opens the system NFC
        // settings and finishes with 2004.
        if (nfcAdapter == null) {
            ViewLoadService toastService = R2.getViewLoadService();
            Toast.makeText(this, toastService == null ? "the device not support nfc."
                    : toastService.getString("znfc_device_not_support", Strings.deviceNotSupport),
                    Toast.LENGTH_SHORT).show();
            finishWithCode(2005);
        } else if (!nfcAdapter.isEnabled()) {
            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(intent);
            finishWithCode(2004);
        } else {
            int flag = 0;
            // From Android 12 (S) a PendingIntent must declare mutability; it is mutable so that
            // the system can add the tag extras when it dispatches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_MUTABLE;
            }
            // SINGLE_TOP delivers each tag to this running instance through onNewIntent rather
            // than starting a new one.
            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, NFCScanActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flag);
            // Only TECH_DISCOVERED intents for tags offering IsoDep, NfcA or NfcB reach this
            // activity while dispatch is enabled.
            intentFilters = new IntentFilter[] { new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED) };

            techLists = new String[][] { new String[] { IsoDep.class.getName() }, new String[] { NfcA.class.getName() },
                    new String[] { NfcB.class.getName() } };
        }
        this.uploader = new Uploader(BioServiceManager.getCurrentInstance(), mBioAppDescription);
        BioUploadService uploadService = BioServiceManager.getCurrentInstance()
                .getBioService(BioUploadService.class);
        uploadService.clearUp();
        // Upload responses for this activity arrive in UploadResponseCallback; clearUp is called
        // before the callback is added.
        uploadService.addCallBack(new UploadResponseCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        BioLog.i("ZLZNFC", "onPause");
        if (nfcAdapter != null) {
            // Dispatch is enabled only between onResume and onPause, so tags seen while the
            // activity is in the background are not routed here.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    /**
     * Interrupts a running read and stops the animation and timer so none outlives the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        if (readTask != null) {
            readTask.cancel(true);
        }
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        BioLog.d("ZLZNFC", "onResume: ");
        if (nfcAdapter != null) {
            // Uses the pending intent, filters and tech lists built in onCreate; with no adapter,
            // nothing is registered.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilters, techLists);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each rejected intent is reported as a step and shown in a toast, and the scan stays open
        // for another tap.
        if (intent == null || intent.getExtras() == null) {
            reporter.reportStep(bacData, "intent is null");
            Toast.makeText(this, "intent is null.", Toast.LENGTH_SHORT).show();
            return;
        }
        String action = intent.getAction();
        if (!NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            reporter.reportStep(bacData, "intent.getAction error : " + intent.getAction());
            Toast.makeText(this, "intent.getAction error : " + intent.getAction(), Toast.LENGTH_SHORT).show();
            return;
        }
        reporter.reportStep(bacData, "onNewIntent");
        Tag tagFromIntent = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tagFromIntent == null) {
            Toast.makeText(this, "tag is null.", Toast.LENGTH_SHORT).show();
            reporter.reportStep(bacData, "tag is null");
            return;
        }
        ViewLoadService titleService = R2.getViewLoadService();
        titleView.setText(titleService == null ? "Scanning..."
                : titleService.getString("znfc_reading_title", Strings.readingTitle));
        ViewLoadService subtitleService = R2.getViewLoadService();
        subtitleView.setText(subtitleService == null ? "Please keep still while reading..."
                : subtitleService.getString("znfc_reading_sub_title", Strings.readingSubTitle));
        progressBar.setVisibility(View.VISIBLE);

        // Only tags that expose IsoDep can be read; an NfcA or NfcB tag without it is rejected
        // here.
        IsoDep isoDep = IsoDep.get(tagFromIntent);
        if (isoDep == null) {
            reporter.reportStep(bacData, "isoDep is null");
            Toast.makeText(this, "isoDep is null.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The key combines the number as configured with the yyMMdd dates saved in onCreate.
        BacKeySpec mrz = new BacKeySpec(bacData.documentNumber, bacDateOfBirth, bacDateOfExpiry);
        BioLog.d("ZLZNFC", "mDocType: " + bacData.docType);
        // Each tap starts a new task, and only the latest one is held for onDestroy to cancel; its
        // outcome arrives in ReadStateCallback.
        readTask = new ReadTask(isoDep, mrz, reporter, new ReadStateCallback(this));
        readTask.execute();
    }

    /**
     * The code is mapped through SDKCode: CANCEL sends result 202 with its sub code and message,
     * and any other code sends its own code. Either branch reports the exit as CANCEL with the
     * milliseconds since startTime, but only once the reporter exists.
     */
    public final void finishWithCode(int code) {
        SDKCode subSdkCode = SDKCode.getCode(code);
        if (subSdkCode == SDKCode.CANCEL) {
            this.sendResponseWithSubcode(202, subSdkCode.subCode, subSdkCode.messaage);
            if(this.reporter != null) {
                this.reporter.reportExit("CANCEL",System.currentTimeMillis() - startTime);
            }
        } else {
            this.sendResponseWithSubcode(subSdkCode.code, subSdkCode.subCode, subSdkCode.messaage);
            if(this.reporter != null) {
                this.reporter.reportExit("CANCEL",System.currentTimeMillis() - startTime);
            }
        }
        this.finish();
    }

    /**
     * Acts only while no dialog is showing, so a second error neither reports again nor stacks
     * another dialog; ErrorDialogListener receives the sub code.
     */
    public final void handleSystemError(String subCode) {
        if (dialogHelper != null && !dialogHelper.isShowing()) {
            reporter.reportError(subCode);
            dialogHelper.alert(R2.string.system_error_title(), R2.string.system_error_msg(), R2.string.system_error_got_it(),
                    new ErrorDialogListener(this, subCode), null, null);
        }
    }

    /**
     * Used by the cancel button; it is the same sequence as onBackPressed without the superclass
     * handling.
     */
    public static void cancelScan(NFCScanActivity activity) {
        NfcReporter.onUserCancel(activity);
        activity.finishWithCode(3000);
    }

    /**
     * After a failed read, finishes with the read's error code 800 ms later on the image view's thread.
     */
    public static void scheduleStep(NFCScanActivity activity, int errorCode) {
        activity.imageView.postDelayed(() -> activity.finishWithCode(errorCode), 800L);
    }

    /**
     * Called after a successful read and again with the stored result on each network retry.
     * readResult.data must hold FACE_IMAGE as Base64 text, and every value is cast to String; the
     * blob lists the face image, the person info JSON and an optional card image, in that order.
     */
    public static void uploadReadResult(final NFCScanActivity activity, ReadResult readResult) {

        activity.dialogHelper.showProgressDialog("", false, null, true);
        List<BlobElem> elemList = new ArrayList<BlobElem>();
        BlobElem image = new BlobElem();
        image.type = "znfc";
        // Decoded without line wrapping; malformed Base64 makes the decode throw.
        image.content = Base64.decode((String) readResult.data.get("FACE_IMAGE"), Base64.NO_WRAP);
        image.subType = "faceImage";
        elemList.add(image);
        BlobElem info = new BlobElem();
        info.type = "znfc";
        // The face image is sent as its own element, so it is left out of the person info
        Map resultData = readResult.data;
        // Adding the key to the set again on a retry has no effect, so it never appears twice.
        activity.excludedKeys.add("FACE_IMAGE");
        HashMap<String, String> personInfo = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) resultData.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (!activity.excludedKeys.contains(key)) {
                personInfo.put(key, value);
            }
        }
        info.content = JSON.toJSONString(personInfo).getBytes();
        info.subType = "personInfo";
        elemList.add(info);
        // The card image is optional; when it is null or empty, the blob holds just the two
        // elements.
        if (!TextUtils.isEmpty(activity.bacData.cardImage)) {
            BlobElem cardImage = new BlobElem();
            cardImage.type = "znfc";
            cardImage.content = Base64.decode(activity.bacData.cardImage, Base64.NO_WRAP);
            cardImage.subType = "cardImage";
            elemList.add(cardImage);
        } else {
            BioLog.d("ZLZNFC", "cardImage is empty.");
        }
        BlobElem[] elemberArray = elemList.toArray(new BlobElem[elemList.size()]);
        // 设置加密公钥
        String publicKey = ConfigCenter.getInstance().getRSAPublicKey();
        // The encryptor is built with the config center's RSA public key; after buildBlob, its key
        // and UTF-8 flag go into UploadContent, which supplies the content and signature for the
        // upload item.
        BlobEncryptor encrypt = new BlobEncryptor(publicKey);
        Meta meta = new Meta();
        meta.type = "znfc";
        meta.extInfo = new HashMap<>();
        byte[] content = encrypt.buildBlob(elemberArray, meta);
        Uploader uploader = activity.uploader;
        byte[] key = encrypt.getKey();
        boolean utf8 = encrypt.isUTF8();
        UploadChannel channel = uploader.channel;
        UploadContent uploadContent = new UploadContent(content, key, utf8);
        BioUploadItem item = new BioUploadItem();
        item.content = uploadContent.content;
        item.bisToken = "mBisToken";
        item.contentSig = uploadContent.contentSig;
        item.isNeedSendResponse = true;
        channel.uploadService.upload(item);
        NfcReporter reporter = activity.reporter;
        long length = content.length;
        // Set after the item is queued; UploadResponseCallback subtracts it to report uploadTime.
        reporter.uploadStartTime = System.currentTimeMillis();
        HashMap<String, String> uploadParams = new HashMap<>();
        // The payload size is reported in KB as a float: 2048 bytes gives "2.0".
        uploadParams.put("payload", String.valueOf(length / 1024.0F));
        if (reporter.listener != null) {
            reporter.listener.onEvent("uploadStart", uploadParams);
        }
    }

    /**
     * The server's sub message is appended only in debug builds. Retry (action 0) uploads the
     * stored result again, and Exit (action 1) finishes with NETWORK_ERROR.
     */
    public static void handleNetworkError(final NFCScanActivity activity, String subMsg) {
        Log.d("ZLZNFC", "handleNetWorkError: ");
        String original = R2.string.network_error_msg();
        if (AppUtils.isDebug(activity)) {
            original = original + " " + subMsg;
        }
        final String msg = original;
        getReporter(activity).reportError(msg);
        activity.dialogHelper.alert(R2.string.network_error_title(), msg, R2.string.network_error_retry(),
            new RetryDialogListener(activity, 0), R2.string.network_error_exit(),
            new RetryDialogListener(activity, 1));
    }

    /**
     * Broadcasts a BioResponse with result 500, the upload's sub code and message and the app
     * description's tag, as JSON through the local broadcast manager. It does not finish the
     * activity; UploadResultRunnable does that next.
     */
    public static void handleUploadResult(NFCScanActivity activity, BioUploadResult bioUploadResult) {
        BioResponse mBioResponse = new BioResponse();
        mBioResponse.subCode = bioUploadResult.subCode;
        mBioResponse.subMsg = bioUploadResult.subMsg;
        mBioResponse.setResultMessage(bioUploadResult.subMsg);
        mBioResponse.setResult(500);
        mBioResponse.setTag(activity.mBioAppDescription.getTag());
        mBioResponse.setTag(activity.mBioAppDescription.getTag());
        Intent returnIntent = new Intent("com.drabelio.mobile.security.bio.action.callback");
        Bundle bundle = new Bundle();
        bundle.putString("com.drabelio.mobile.security.bio.action.intent.rev", JSON.toJSONString(mBioResponse));
        returnIntent.putExtras(bundle);
        activity.mLocalBroadcastManager.sendBroadcast(returnIntent);
    }

    public static void finishWithCode(NFCScanActivity activity, int code) {
        activity.finishWithCode(code);
    }

    public static final ReadResult getReadResult(NFCScanActivity activity) {
        return activity.readResult;
    }

    public static final NfcReporter getReporter(NFCScanActivity activity) {
        return activity.reporter;
    }

    public static final TextView getTitleView(NFCScanActivity activity) {
        return activity.titleView;
    }

    public static final TextView getSubtitleView(NFCScanActivity activity) {
        return activity.subtitleView;
    }

    public static final ProgressBar getProgressBar(NFCScanActivity activity) {
        return activity.progressBar;
    }

    public static final ImageView getImageView(NFCScanActivity activity) {
        return activity.imageView;
    }

    public static final TimerTask getTimerTask(NFCScanActivity activity) {
        return activity.timerTask;
    }

    public static final ReadResult setReadResult(NFCScanActivity activity, ReadResult readResult) {
        return activity.readResult = readResult;
    }

    public static final View getCancelButton(NFCScanActivity activity) {
        return activity.cancelButton;
    }

    public static final ObjectAnimator getAnimator(NFCScanActivity activity) {
        return activity.animator;
    }

    /**
     * Post-increment, so the value returned is the one before the increment: the first call
     * returns 0.
     */
    public static final int incrementTickCount(NFCScanActivity activity) {
        return activity.tickCount++;
    }

    public static final int getTickCount(NFCScanActivity activity) {
        return activity.tickCount;
    }

    public static final ObjectAnimator setAnimator(NFCScanActivity activity, ObjectAnimator animator) {
        return activity.animator = animator;
    }

    /**
     * Keys of the read data left out of personInfo; uploadReadResult adds FACE_IMAGE.
     */
    HashSet<String> excludedKeys = new HashSet<>();
}
