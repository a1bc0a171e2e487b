/*
 * Tests helpers exposed on R.id. They check that primitive class references map to boxed types,
 * that a null check throws with the given message, and that four id arrays are sorted both by
 * value and by resource entry name.
 */
package net.syvodor.snap

import kotlin.jvm.internal.ClassReference
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RIdTest {

    @Test
    fun getJavaObjectType() {
        for (k in listOf(Double::class, Int::class, Byte::class, Char::class, Long::class, Boolean::class, Float::class, Short::class))
            // Each primitive class reference, for example int, yields its boxed type, such as
            // Integer.
            assertEquals(k.javaObjectType, R.id.getJavaObjectType(ClassReference(k.javaPrimitiveType!!)))
        // Non-primitive classes and void come back unchanged.
        for (c in listOf(String::class.java, Void.TYPE)) assertEquals(c, R.id.getJavaObjectType(ClassReference(c)))
    }

    @Test
    fun checkNotNull() {
        // A non-null value returns without throwing, even with a null message.
        R.id.checkNotNull("", null)
        assertEquals("gone", assertThrows(NullPointerException::class.java) { R.id.checkNotNull(null, "gone") }.message)
    }

    @Test
    fun attributeArrays() {
        // Plus concatenates the four arrays in this order before the sort checks.
        val ids = R.id.EditPolygonImageView + R.id.MagnifierView + R.id.PolygonView + R.id.ShutterButton
        val names = ids.map { RuntimeEnvironment.getApplication().resources.getResourceEntryName(it) }
        assertEquals(ids.sorted(), ids.toList())
        assertEquals(names.sorted(), names)
    }
}
