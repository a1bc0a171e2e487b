/*
 * Fragment that shows a finder hint and hands a scan result back to its host activity. The host
 * calls setConfiguration with a key-to-value map before the view is created. onCreateView then
 * reads the hint from that map. finishWithResult stores the result in the activity's result Intent
 * and finishes the activity.
 */
package io.gallero.sdk.ui.view.mrz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.playstore.PokerRoom.R

import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sdk.ui.view.mrz.configuration.MRZScannerConfigurationParams

class MRZCameraFragment : Fragment() {

    private var configuration: Map<String, Any?> = emptyMap()

    init {
        // The retained instance, and with it the configuration field, survives activity
        // recreation, so the hint is kept without setting it again.
        retainInstance = true
    }

    fun setConfiguration(configuration: Map<String, Any?>) {
        this.configuration = configuration
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                // Falls back to the string resource when the key is absent or its value is null; a
                // non-null value that is not a String makes the cast throw.
                text = configuration[MRZScannerConfigurationParams.FINDER_TEXT_HINT.key] as String?
                        ?: getString(R.string.mrz_finder_hint)
            }

    fun finishWithResult(mrzRecognitionResult: MRZRecognitionResult) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.run {
            setResult(Activity.RESULT_OK, Intent().putExtra(MRZ_RECOGNITION_RESULT, mrzRecognitionResult))
            finish()
        }
    }

    companion object {
        const val MRZ_RECOGNITION_RESULT = "MRZ_RECOGNITION_RESULT"
    }

}
