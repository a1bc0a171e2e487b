/*
 * Collects scanner options into a Bundle under the string keys of MRZScannerConfigurationParams.
 */
package io.gallero.sdk.ui.view.mrz.configuration

import android.os.Bundle

class MRZScannerConfiguration {

    val bundle = Bundle()

    fun setFinderTextHint(finderTextHint: String) {
        bundle.putString(MRZScannerConfigurationParams.FINDER_TEXT_HINT.key, finderTextHint)
    }

}
