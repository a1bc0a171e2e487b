/*
 * Hosts the MRZ camera fragment in an activity and carries scanner settings from the launching
 * intent into it. newIntent stores the configuration bundle under a private key. On a fresh start,
 * onCreate reads that bundle back, keeps only the known parameter keys, hands them to a new
 * fragment and adds it under a tag. After recreation it finds the restored fragment by that tag
 * instead. The remaining methods either delegate to that fragment or open the system settings, so
 * onCreate must run before any of them.
 */
package io.gallero.sdk.ui.view.mrz

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.ActivityCompat

import com.playstore.PokerRoom.R

import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.mrz.configuration.MRZScannerConfiguration
import io.gallero.sdk.ui.view.mrz.configuration.MRZScannerConfigurationParams

class MRZScannerActivity : BaseActivity(), HasComponent  {

    /**
     * Assigned on both onCreate paths; any method called before onCreate would fail on this
     * uninitialized lateinit.
     */
    private lateinit var mrzCameraFragment: MRZCameraFragment

    /**
     * Called if the user canceled scanning
     */
    fun onCancelScanning() {
        // The canceled result has to be set before finish() so the caller receives
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_mrz_camera)

        // A null state means first creation; on recreation the fragment manager has already
        // restored the fragment, and adding a new one would create a duplicate.
        if (savedInstanceState == null) {
            mrzCameraFragment = MRZCameraFragment()

            if (intent.hasExtra(CUSTOM_CONFIGURATION)) {
                val bundle = intent.getBundleExtra(CUSTOM_CONFIGURATION)
                // Copies only keys named by MRZScannerConfigurationParams, e.g. a bundle with one
                // known key and one unknown key yields a one-entry map.
                val configuration = MRZScannerConfigurationParams
                        .values()
                        .filter { bundle.containsKey(it.key) }
                        .map { Pair(it.key, bundle[it.key]) }.toMap()
                mrzCameraFragment.setConfiguration(configuration)
            }

            addFragment(R.id.fragmentContainer, mrzCameraFragment, MRZ_CAMERA_FRAGMENT_TAG)

        } else {
            // The cast throws if no fragment is registered under the tag.
            mrzCameraFragment = supportFragmentManager.findFragmentByTag(MRZ_CAMERA_FRAGMENT_TAG)
                    as MRZCameraFragment
        }
    }

    fun requestCameraPermission() {
        mrzCameraFragment.activity?.run {
            // The request is made only when no rationale is due; otherwise this method does
            // nothing. Asking through the fragment routes the permission result to the fragment.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                mrzCameraFragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 2726)
            }
        }
    }

    fun openPermissionSettings() {
        // Opens this app's details page in system settings so the user can grant the permission
        // there.
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    fun finishWithResult(mrzRecognitionResult: MRZRecognitionResult) {
        mrzCameraFragment.finishWithResult(mrzRecognitionResult)
    }

    /**
     * Exposes the base activity's sdkUIComponent to callers through HasComponent.
     */
    override fun getComponent(): DaggerSDKUIComponent = sdkUIComponent

    companion object {

        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        private val MRZ_CAMERA_FRAGMENT_TAG = "MRZCameraFragmentTAG"

        @JvmStatic
        fun newIntent(context: Context, configuration: MRZScannerConfiguration): Intent {
            return Intent(context, MRZScannerActivity::class.java)
                    .putExtra(CUSTOM_CONFIGURATION, configuration.bundle)
        }

    }

}
