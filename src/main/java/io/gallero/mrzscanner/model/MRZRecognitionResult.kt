/*
 * Holds recognized MRZ text and is Serializable so it can travel as an Intent extra.
 */
package io.gallero.mrzscanner.model

import java.io.Serializable

data class MRZRecognitionResult(val mrz: String) : Serializable
