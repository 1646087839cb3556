/*
 * Checks the province tables used by the parcel address form, namely which country codes have a
 * list and how postal-code prefixes pick out provinces.
 */
package app.address

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The province lists that the parcel address form filters by postal-code prefix. */
class ProvincesTest {

    @Test
    fun provincesAreKnownOnlyForItalyAndSpainByExactCode() {
        // The lookup matches exact upper-case codes: "it" gets null like an unsupported country.
        assertEquals(Provinces.italianProvinces, Provinces.provincesForCountry("IT"))
        assertEquals(Provinces.spanishProvinces, Provinces.provincesForCountry("ES"))
        assertNull(Provinces.provincesForCountry("it"))
        assertNull(Provinces.provincesForCountry("DK"))
    }

    @Test
    fun aPostalPrefixKeepsItsLeadingZeroAndMayMatchSeveralProvinces() {
        // "20" matches two Italian provinces; sorting in descending order puts "MI" before "MB",
        // so the check does not depend on table order.
        val milan = Provinces.italianProvinces.filter { "20" in it.postal }.map { it.abbreviation }
        assertEquals(listOf("MI", "MB"), milan.sortedDescending())
        // The prefix is matched as text, so "01" keeps its leading zero and finds exactly one
        // Spanish province.
        assertEquals(listOf("Álava"), Provinces.spanishProvinces.filter { "01" in it.postal }.map { it.name })
    }
}
