/*
 * Lists the configuration options, each with the string key it is stored under.
 */
package io.gallero.sdk.ui.view.mrz.configuration

enum class MRZScannerConfigurationParams(val key: String) {
    FINDER_TEXT_HINT("FINDER_TEXT_HINT")
}
