/*
 * Groups two static helpers with four arrays of attribute ids from the app's resource class. One
 * helper maps primitive classes to their boxed types, and the other throws on null. Because of
 * @JvmStatic and @JvmField, Java code can reach all of these members directly as R.id members.
 */
package net.syvodor.snap

import com.playstore.PokerRoom.R as AppR

import kotlin.jvm.internal.ClassReference

object R {
  object id {
    // Maps a primitive class to its boxed counterpart; other classes are returned unchanged
    @JvmStatic
    fun getJavaObjectType(receiver: ClassReference): Class<*> {
      // A non-primitive class is returned as is; for example, String stays String.
      val result: Class<*> = receiver.jClass
      if (!result.isPrimitive) {
        return result
      }

      // Matches on the primitive's name, so int maps to Integer. A primitive not listed here, such
      // as void, falls through to else and comes back unchanged.
      return when (result.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> result
      }
    }

    @JvmStatic
    fun checkNotNull(`object`: Any?, message: String?) {
      // Throws with the given message, which may itself be null. A non-null argument returns
      // normally.
      if (`object` == null) {
         throw NullPointerException(message)
      }
    }

    /**
     * The order of ids fixes each attribute's index within its array. For example, cornerImageSrc
     * is index 0 here.
     */
    @JvmField
    val EditPolygonImageView: IntArray = intArrayOf(AppR.attr.cornerImageSrc, AppR.attr.edgeColor, AppR.attr.edgeColorOnLine,
        AppR.attr.edgeImageSrc, AppR.attr.editPolygonHandleSize, AppR.attr.editPolygonStrokeWidth,
        AppR.attr.magneticLineTreshold)
    /**
     * Holds four magnifier attribute ids in the listed order.
     */
    @JvmField
    val MagnifierView: IntArray = intArrayOf(AppR.attr.magnifierEnableBounding, AppR.attr.magnifierImageSrc,
        AppR.attr.magnifierMargin, AppR.attr.magnifierRadius)
    @JvmField
    val PolygonView: IntArray = intArrayOf(AppR.attr.polygonFillColor, AppR.attr.polygonFillColorOK,
        AppR.attr.polygonStrokeColor, AppR.attr.polygonStrokeColorOK, AppR.attr.polygonStrokeWidth)
    @JvmField
    val ShutterButton: IntArray = intArrayOf(AppR.attr.shutterButtonAutoInnerColor, AppR.attr.shutterButtonAutoOuterColor,
        AppR.attr.shutterButtonManualImage, AppR.attr.shutterButtonManualInnerColor, AppR.attr.shutterButtonManualOuterColor)
  }
}
