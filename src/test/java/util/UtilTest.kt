/*
 * Checks small helpers: CollectionUtil's list filtering and null test, JsonArrayUtil's
 * null-or-empty test, and the Boolean flag string.
 */
package util

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import util.flag.toFlagString

class UtilTest {

    @Test
    fun removeMatchingRemovesEveryMatchAndReportsIt() {
        val list = mutableListOf(1, 5, 2, 6, 3)
        // Removes 5 and 6, the items above the limit 4, and reports true since something went.
        assertTrue(CollectionUtil.removeMatching(list, 4) { item: Int, limit: Int -> item > limit })
        assertEquals(listOf(1, 2, 3), list)
        // Nothing above 4 remains, so the second call reports false.
        assertFalse(CollectionUtil.removeMatching(list, 4) { item: Int, limit: Int -> item > limit })
        assertTrue(CollectionUtil.isEmpty(null))
        assertFalse(CollectionUtil.isEmpty(list))
    }

    @Test
    fun jsonArrayNullOrEmpty() {
        assertTrue(JsonArrayUtil.isNullOrEmpty(null))
        assertTrue(JsonArrayUtil.isNullOrEmpty(JSONArray()))
        assertFalse(JsonArrayUtil.isNullOrEmpty(JSONArray("[1]")))
    }

    @Test
    fun onlyTrueFlagsAsOne() {
        assertEquals("1", true.toFlagString())
        assertEquals("0", false.toFlagString())
        // A null Boolean maps to "0", like false.
        assertEquals("0", (null as Boolean?).toFlagString())
    }
}
