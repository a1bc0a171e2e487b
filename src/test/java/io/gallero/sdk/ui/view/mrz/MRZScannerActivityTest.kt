/*
 * Robolectric tests that start MRZScannerActivity from newIntent with a configuration Bundle. Each
 * test then checks one behaviour: the single MRZCameraFragment's hint, cancel and result handling,
 * camera permission requests, the settings Intent, or component reuse. Each JUnit test instance
 * builds its own activity.
 */
package io.gallero.sdk.ui.view.mrz

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import com.playstore.PokerRoom.R
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sdk.ui.view.mrz.configuration.MRZScannerConfiguration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MRZScannerActivityTest {

    /**
     * Builds a fully set-up activity. A null hint leaves the hint key out, and an unrelated
     * UNKNOWN entry is always added to the Bundle.
     */
    private fun launch(hint: String? = "Scan") = Robolectric.buildActivity(MRZScannerActivity::class.java,
            MRZScannerActivity.newIntent(RuntimeEnvironment.getApplication(), MRZScannerConfiguration().apply {
                hint?.let { setFinderTextHint(it) }
                bundle.putString("UNKNOWN", "x")
            })).setup()

    /**
     * Default activity, launched on first use within the current test.
     */
    private val a by lazy { launch().get() }

    private fun hint(a: MRZScannerActivity): CharSequence {
        // single() fails unless exactly one fragment is attached, and that fragment must sit in
        // fragmentContainer.
        val f = a.supportFragmentManager.fragments.single() as MRZCameraFragment
        assertEquals(R.id.fragmentContainer, f.id)
        return (f.view as TextView).text
    }

    @Test
    fun start() {
        assertEquals("Scan", hint(a))
        // Without the hint key, the view shows the mrz_finder_hint resource instead.
        assertEquals(a.getString(R.string.mrz_finder_hint), hint(launch(null).get()))
    }

    @Test
    fun recreate() = assertEquals("Scan", hint(launch().recreate().get()))

    @Test
    fun onCancelScanning() {
        a.onCancelScanning()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode)
        assertTrue(a.isFinishing)
    }

    @Test
    fun requestCameraPermission() {
        a.requestCameraPermission()
        val p = shadowOf(a).lastRequestedPermission
        // The fragment's index is in the upper bits.
        assertEquals(2726, p.requestCode and 0xffff)
        assertArrayEquals(arrayOf(CAMERA), p.requestedPermissions)
        val b = launch().get()
        // When a rationale should be shown, no permission request is made at all.
        shadowOf(b.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        b.requestCameraPermission()
        assertNull(shadowOf(b).lastRequestedPermission)
    }

    @Test
    fun openPermissionSettings() {
        a.openPermissionSettings()
        val i = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, i.action)
        // The data URI is "package:" followed by the app's package name.
        assertEquals("package:com.playstore.PokerRoom", i.dataString)
        assertNotEquals(0, i.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun finishWithResult() {
        val r = MRZRecognitionResult("P<UTO")
        a.finishWithResult(r)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(r, shadowOf(a).resultIntent.getSerializableExtra(MRZCameraFragment.MRZ_RECOGNITION_RESULT))
        assertTrue(a.isFinishing)
    }

    @Test
    fun getComponent() = assertSame(a.getComponent(), a.getComponent())
}
