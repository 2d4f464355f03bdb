package com.mibenia.game

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.behavior.AppInfo
import app.behavior.BehaviorEvent
import app.behavior.BehaviorLogBuffer
import app.behavior.BehaviorLogThread
import app.behavior.Environment
import app.behavior.RecordFormatter
import app.behavior.RecordManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.security.bio.api.BioResponse
import com.alipay.mobile.security.bio.service.BioAppDescription
import com.alipay.mobile.security.bio.service.BioAppManager
import com.alipay.mobile.security.bio.service.BioServiceManager
import com.alipay.mobile.security.bio.service.BioUploadService
import com.alipay.zoloz.hardware.camera.CameraData
import com.alipay.zoloz.hardware.camera.ICameraCallback
import com.alipay.zoloz.hardware.camera2.AndroidNDKCamera2
import com.alipay.zoloz.zface.ui.widget.GuideAnimatedView
import com.ap.drabelio.hot.reload.ViewLoadService
import com.drabelio.nfc.NFCScanActivity
import com.drabelio.nfc.api.BacData
import com.drabelio.webcontainer.bridge.impl.DrabelioJSBridgeImpl
import com.drabelio.webcontainer.mgr.H5OfflineManager
import com.drabelio.webcontainer.mgr.H5PluginManager
import com.drabelio.webcontainer.web.H5Page
import com.drabelio.webcontainer.web.H5WebChromeClient
import com.drabelio.zeta.api.ZetaDocConfig
import com.drabelio.zeta.bio.ZetaRecordService
import com.drabelio.zeta.platform.config.ConfigCenter
import com.drabelio.zeta.zdoc.ZNFCOcrActivity
import com.drabelio.zeta.zdoc.task.scan.MRZUtil
import com.mibenia.stub.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import java.io.File
import java.time.Duration
import java.util.concurrent.ArrayBlockingQueue

/** X1–X5: the ID-verification SDK's pages and parts, each started from its own entry on the SDK's stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SdkPartsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var sdk: BioServiceManager

    /** What the SDK does when a verification starts: its service registry with the services these pages use. */
    @Before
    fun startSdk() {
        sdk = BioServiceManager.createInstance(app)
        listOf(BioAppManager::class.java, BioUploadService::class.java, ZetaRecordService::class.java, ViewLoadService::class.java)
            .forEach { sdk.putBioService(it.name, it) }
    }

    private fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun nfcChipReadIsUploadedAndBroadcast() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        sdk.getBioService(BioAppManager::class.java).putBioAppDescription(
            BioAppDescription("nfc", """{"documentNumber":"L898902C3","dateOfBirth":"1974/08/12","dateOfExpiry":"120415"}"""))
        var response: BioResponse? = null
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                response = JSON.parseObject(intent.getStringExtra("com.drabelio.mobile.security.bio.action.intent.rev"), BioResponse::class.java)
            }
        }, IntentFilter("com.drabelio.mobile.security.bio.action.callback"))

        val page = Robolectric.buildActivity(NFCScanActivity::class.java,
            Intent(app, NFCScanActivity::class.java).putExtra("com.drabelio.mobile.security.bio.action.intent.app", "nfc")).setup()
        val isoDepTag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(3), arrayOf(Bundle()), 0L)
        page.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, isoDepTag))
        waitFor { response != null }

        assertEquals(500, response!!.result)
        assertEquals("nfc", response!!.tag)
        assertEquals("L898902C3", page.get().readResult.data["DOCUMENT_NUMBER"])
        assertTrue(sdk.getBioService(BioUploadService::class.java).lastItem.content.isNotEmpty())
        assertTrue(page.get().isFinishing)
    }

    @Test
    fun mrzScanSavesBacAndStartsTheChipRead() {
        ConfigCenter.getInstance().init(app, ZetaDocConfig().apply { docType = "00000001003" })
        val page = Robolectric.buildActivity(ZNFCOcrActivity::class.java,
            Intent(app, ZNFCOcrActivity::class.java).putExtra(ZNFCOcrActivity.EXTRA_APP_TAG, "doc")).setup().get()
        waitFor { page.response != null }

        assertEquals("10000", page.response.code)
        val bac = JSON.parseObject(app.getSharedPreferences("nfc.share.data", 0).getString("BacData", null), BacData::class.java)
        assertEquals(listOf("L898902C3", "740812", "120415"), listOf(bac.documentNumber, bac.dateOfBirth, bac.dateOfExpiry))
        assertEquals(NFCScanActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(sdk.getBioService(BioAppManager::class.java).getBioAppDescription("doc").cfg.contains("L898902C3"))
    }

    @Test
    fun mrzCheckDigitsMustMatch() {
        assertEquals("L898902C3", MRZUtil.readBacKeyFromMrz("L898902C36UTO7408122F1204159ZE184226B<<<<<10").documentNumber)
        assertNull(MRZUtil.readBacKeyFromMrz("L898902C36UTO7408123F1204159ZE184226B<<<<<10"))
    }

    @Test
    fun webPageMessagesReachPluginsAndAnswersReachThePage() {
        val offline = H5OfflineManager().apply { setOffResId(R.raw.ekyc_web) }
        offline.init(app)
        waitFor { offline.getCacheUrl("https://h5.example/ekyc/index.html?step=1").isNotEmpty() }
        val local = offline.getCacheUrl("https://h5.example/ekyc/index.html?step=1")
        assertTrue(local.endsWith("/config/ekyc_web/index.html?step=1") && File(local.substringBefore('?')).exists())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val web = WebView(activity)
        val client = H5WebChromeClient(H5Page(activity, web, DrabelioJSBridgeImpl()))
        web.webChromeClient = client
        web.loadUrl("file://$local")
        H5PluginManager.getInstance().registerPlugin("ping") { it.bridge.sendToWeb(JSONObject().apply { put("pong", true) }) }
        client.onProgressChanged(web, 100)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("AlipayJSBridge"))

        client.onConsoleMessage("""h5container.message: {"func":"ping","clientId":"7","msgType":"call","param":{}}""", 1, local)
        waitFor { shadowOf(web).lastLoadedUrl.startsWith("javascript:AlipayJSBridge._invokeJS(") }
        assertTrue(shadowOf(web).lastLoadedUrl.contains("\\\"clientId\\\":\\\"7\\\"") && shadowOf(web).lastLoadedUrl.contains("pong"))
    }

    @Test
    fun faceCameraGivesFramesOrFallsBackAndGuideLoadsItsGif() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val frames = mutableListOf<CameraData>()
        val degraded = mutableListOf<String>()
        val callback = object : ICameraCallback {
            override fun onSuccess() {}
            override fun onPreviewFrame(cameraData: CameraData) { frames += cameraData }
            override fun onError(errorCode: Int) {}
            override fun onDegradeToCamera1(code: String, msg: String) { degraded += code }
        }
        val camera = AndroidNDKCamera2(app, Looper.getMainLooper()).apply { setCallback(callback) }
        camera.doStart()
        waitFor { frames.isNotEmpty() }
        assertEquals(640 to 480, frames[0].colorWidth to frames[0].colorHeight)
        AndroidNDKCamera2(app, Looper.getMainLooper()).setCallback(callback)
        waitFor { degraded.isNotEmpty() }
        assertEquals(listOf("5_CAMERA_OPEN_COLOR_DEVICE_STREAM_ERROR"), degraded)
        camera.doStop()

        val backend = BackendServer.start(0)
        try {
            val url = backend.baseUrl() + "sdk/gif/blink.gif"
            val guide = GuideAnimatedView(Robolectric.buildActivity(Activity::class.java).setup().get())
            guide.setNeedAnimation(true)
            guide.setUpAnimated("""{"blink":"$url"}""")
            guide.setGifKey(11)
            val cached = File(app.externalCacheDir, "gif_cache/${url.hashCode()}.gif")
            waitFor { cached.exists() && cached.length() > 0 }
            assertEquals("GIF89a", String(cached.readBytes().copyOf(6)))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun behaviorLogWritesRecordsAndHandsAFullFileToUpload() {
        val uploads = mutableListOf<File>()
        val manager = object : RecordManager() {
            override fun upload(dir: File, retry: Boolean) { synchronized(uploads) { uploads += dir.listFiles()!! } }
        }
        manager.context = app
        manager.settings.identifier = "device-1"
        manager.formatters["behavior"] = RecordFormatter()
        val buffer = BehaviorLogBuffer().apply { context = app; appInfo = AppInfo().apply { name = "zface" }; buffer = StringBuffer() }
        manager.buffers["behavior"] = buffer
        Environment.current.appName = "zface"
        Environment.current.uploadManager = manager
        val writer = BehaviorLogThread().apply { registry = manager }
        val queue = ArrayBlockingQueue<Any>(200)

        repeat(3) { queue.put(BehaviorEvent("tap", mapOf("n" to "$it"))); writer.writeNextEvent(queue) }
        val records = buffer.logFile.readText().split("$$").filter { it.isNotEmpty() }
        assertEquals(3, records.size)
        assertTrue(records[0].startsWith("D-VM,") && records[0].contains(",tap,") && records[0].contains("n=0"))

        repeat(99) { queue.put(BehaviorEvent("tap", null)); writer.writeNextEvent(queue) }
        waitFor { synchronized(uploads) { uploads.isNotEmpty() } }
        assertTrue(!buffer.logFile.exists() && uploads[0].name.endsWith("_zface_behavior"))
        assertEquals(102, uploads[0].readText().split("$$").count { it.isNotEmpty() })
    }
}
