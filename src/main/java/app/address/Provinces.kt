/*
 * Static province data for address entry, grouped by country code. provincesForCountry does the
 * lookup: "IT" gives italianProvinces, "ES" gives spanishProvinces and any other code gives null,
 * so callers must handle a country without a province list. A Kotlin object holds the lists, so
 * each Province exists once for the whole process. Because Province.isSelected is a var, setting
 * it on an entry changes that entry for every later reader. postal holds two-digit prefixes as
 * strings so that leading zeros, such as Roma's "00", survive.
 */
package app.address

/**
 * The lists are built once, when Provinces is first used, and are shared from then on. Province is
 * a data class whose equals includes isSelected. For example, Province("AG", "Agrigento",
 * listOf("92")) equals the stored Agrigento entry only while that entry's isSelected is still
 * false.
 */
object Provinces {


    // Returns the province list for the given country code, or null when none is known
    fun provincesForCountry(countryCode : String) : List<Province>? {
         // Matching is exact and case-sensitive: "IT" returns italianProvinces, while "it" or "
         // IT" fall to else and return null. The result is the stored property itself, so two
         // calls for "ES" give the same list with the same Province objects. A caller that needs
         // its own selection state has to copy entries, for example with Province.copy(). The
         // return type is the read-only List, so callers cannot add or remove entries through it.
         return when(countryCode) {
            "IT" -> italianProvinces
            "ES" -> spanishProvinces
             else -> null
        }

    }

     /**
      * Italian entries in alphabetical order of name, each with a two-letter abbreviation and one
      * or two postal prefixes. Prefixes are not unique: "20" belongs to both Milano and Monza e
      * Brianza, "88" to Catanzaro and Crotone, and "08" to Cagliari, Nuoro, Oristano and Sassari.
      * Looking a province up by the first two postal digits can therefore return several
      * candidates. Cuneo has both "12" and "18", so a match must test every element of postal, not
      * only the first. ProvinceViewHolder shows the abbreviation in brackets, for example "(AG)"
      * for Agrigento.
      */
     val italianProvinces : List<Province> = listOf(
        Province(
            name = "Agrigento",
            abbreviation = "AG",
            postal = listOf("92")
        ),
        Province(
            name = "Alessandria",
            abbreviation = "AL",
            postal = listOf("15")
        ),
        Province(
            name = "Ancona",
            abbreviation = "AN",
            postal = listOf("60")
        ),
        Province(
            name = "Aosta/Aoste",
            abbreviation = "AO",
            postal = listOf("11")
        ),
        Province(
            name = "Arezzo",
            abbreviation = "AR",
            postal = listOf("52")
        ),
        Province(
            name = "Ascoli Piceno",
            abbreviation = "AP",
            postal = listOf("63")
        ),
        Province(
            name = "Asti",
            abbreviation = "AT",
            postal = listOf("14")
        ),
        Province(
            name = "Avellino",
            abbreviation = "AV",
            postal = listOf("83")
        ),
        Province(
            name = "Bari",
            abbreviation = "BA",
            postal = listOf("70")
        ),
        Province(
            name = "Barletta-Andria-Trani",
            abbreviation = "BT",
            postal = listOf("76")
        ),
        Province(
            name = "Belluno",
            abbreviation = "BL",
            postal = listOf("32")
        ),
        Province(
            name = "Benevento",
            abbreviation = "BN",
            postal = listOf("82")
        ),
        Province(
            name = "Bergamo",
            abbreviation = "BG",
            postal = listOf("24")
        ),
        Province(
            name = "Biella",
            abbreviation = "BI",
            postal = listOf("13")
        ),
        Province(
            name = "Bologna",
            abbreviation = "BO",
            postal = listOf("40")
        ),
        Province(
            name = "Bolzano",
            abbreviation = "BZ",
            postal = listOf("39")
        ),
        Province(
            name = "Brescia",
            abbreviation = "BS",
            postal = listOf("25")
        ),
        Province(
            name = "Brindisi",
            abbreviation = "BR",
            postal = listOf("72")
        ),
        Province(
            name = "Cagliari",
            abbreviation = "CA",
            postal = listOf("08","09")
        ),
        Province(
            name = "Caltanissetta",
            abbreviation = "CL",
            postal = listOf("93")
        ),
        Province(
            name = "Campobasso",
            abbreviation = "CB",
            postal = listOf("86")
        ),
        Province(
            name = "Caserta",
            abbreviation = "CE",
            postal = listOf("81")
        ),
        Province(
            name = "Catania",
            abbreviation = "CT",
            postal = listOf("95")
        ),
        Province(
            name = "Catanzaro",
            abbreviation = "CZ",
            postal = listOf("88")
        ),
        Province(
            name = "Chieti",
            abbreviation = "CH",
            postal = listOf("66")
        ),
        Province(
            name = "Como",
            abbreviation = "CO",
            postal = listOf("22")
        ),
        Province(
            name = "Cosenza",
            abbreviation = "CS",
            postal = listOf("87")
        ),
        Province(
            name = "Cremona",
            abbreviation = "CR",
            postal = listOf("26")
        ),
        Province(
            name = "Crotone",
            abbreviation = "KR",
            postal = listOf("88")
        ),
        Province(
            name = "Cuneo",
            abbreviation = "CN",
            postal = listOf("12","18")
        ),
        Province(
            name = "Enna",
            abbreviation = "EN",
            postal = listOf("94")
        ),
        Province(
            name = "Fermo",
            abbreviation = "FM",
            postal = listOf("63")
        ),
        Province(
            name = "Ferrara",
            abbreviation = "FE",
            postal = listOf("44")
        ),
        Province(
            name = "Firenze",
            abbreviation = "FI",
            postal = listOf("50")
        ),
        Province(
            name = "Foggia",
            abbreviation = "FG",
            postal = listOf("71")
        ),
        Province(
            name = "Forlì-Cesena",
            abbreviation = "FC",
            postal = listOf("47")
        ),
        Province(
            name = "Frosinone",
            abbreviation = "FR",
            postal = listOf("03")
        ),
        Province(
            name = "Genova",
            abbreviation = "GE",
            postal = listOf("16")
        ),
        Province(
            name = "Gorizia",
            abbreviation = "GO",
            postal = listOf("34")
        ),
        Province(
            name = "Grosseto",
            abbreviation = "GR",
            postal = listOf("58")
        ),
        Province(
            name = "Imperia",
            abbreviation = "IM",
            postal = listOf("18")
        ),
        Province(
            name = "Isernia",
            abbreviation = "IS",
            postal = listOf("86")
        ),
        Province(
            name = "L’Aquila",
            abbreviation = "AQ",
            postal = listOf("67")
        ),
        Province(
            name = "La Spezia",
            abbreviation = "SP",
            postal = listOf("19")
        ),
        Province(
            name = "Latina",
            abbreviation = "LT",
            postal = listOf("04")
        ),
        Province(
            name = "Lecce",
            abbreviation = "LE",
            postal = listOf("73")
        ),
        Province(
            name = "Lecco",
            abbreviation = "LC",
            postal = listOf("23")
        ),
        Province(
            name = "Livorno",
            abbreviation = "LI",
            postal = listOf("57")
        ),
        Province(
            name = "Lodi",
            abbreviation = "LO",
            postal = listOf("26")
        ),
        Province(
            name = "Lucca",
            abbreviation = "LU",
            postal = listOf("55")
        ),
        Province(
            name = "Macerata",
            abbreviation = "MC",
            postal = listOf("62")
        ),
        Province(
            name = "Mantova",
            abbreviation = "MN",
            postal = listOf("46")
        ),
        Province(
            name = "Massa-Carrara",
            abbreviation = "MS",
            postal = listOf("54")
        ),
        Province(
            name = "Matera",
            abbreviation = "MT",
            postal = listOf("75")
        ),
        Province(
            name = "Messina",
            abbreviation = "ME",
            postal = listOf("98")
        ),
        Province(
            name = "Milano",
            abbreviation = "MI",
            postal = listOf("20")
        ),
        Province(
            name = "Modena",
            abbreviation = "MO",
            postal = listOf("41")
        ),
        Province(
            name = "Monza e Brianza",
            abbreviation = "MB",
            postal = listOf("20")
        ),
        Province(
            name = "Napoli",
            abbreviation = "NA",
            postal = listOf("80")
        ),
        Province(
            name = "Novara",
            abbreviation = "NO",
            postal = listOf("28")
        ),
        Province(
            name = "Nuoro",
            abbreviation = "NU",
            postal = listOf("08")
        ),
        Province(
            name = "Oristano",
            abbreviation = "OR",
            postal = listOf("08","09")
        ),
        Province(
            name = "Padova",
            abbreviation = "PD",
            postal = listOf("35")
        ),
        Province(
            name = "Palermo",
            abbreviation = "PA",
            postal = listOf("90")
        ),
        Province(
            name = "Parma",
            abbreviation = "PR",
            postal = listOf("43")
        ),
        Province(
            name = "Pavia",
            abbreviation = "PV",
            postal = listOf("27")
        ),
        Province(
            name = "Perugia",
            abbreviation = "PG",
            postal = listOf("06")
        ),
        Province(
            name = "Pesaro e Urbino",
            abbreviation = "PU",
            postal = listOf("61")
        ),
        Province(
            name = "Pescara",
            abbreviation = "PE",
            postal = listOf("65")
        ),
        Province(
            name = "Piacenza",
            abbreviation = "PC",
            postal = listOf("29")
        ),
        Province(
            name = "Pisa",
            abbreviation = "PI",
            postal = listOf("56")
        ),
        Province(
            name = "Pistoia",
            abbreviation = "PT",
            postal = listOf("51")
        ),
        Province(
            name = "Pordenone",
            abbreviation = "PN",
            postal = listOf("33")
        ),
        Province(
            name = "Potenza",
            abbreviation = "PZ",
            postal = listOf("85")
        ),
        Province(
            name = "Prato",
            abbreviation = "PO",
            postal = listOf("59")
        ),
        Province(
            name = "Ragusa",
            abbreviation = "RG",
            postal = listOf("97")
        ),
        Province(
            name = "Ravenna",
            abbreviation = "RA",
            postal = listOf("48")
        ),
        Province(
            name = "Reggio Calabria",
            abbreviation = "RC",
            postal = listOf("89")
        ),
        Province(
            name = "Reggio Emilia",
            abbreviation = "RE",
            postal = listOf("42")
        ),
        Province(
            name = "Rieti",
            abbreviation = "RI",
            postal = listOf("02")
        ),
        Province(
            name = "Rimini",
            abbreviation = "RN",
            postal = listOf("47")
        ),
        Province(
            name = "Roma",
            abbreviation = "RM",
            postal = listOf("00")
        ),
        Province(
            name = "Rovigo",
            abbreviation = "RO",
            postal = listOf("45")
        ),
        Province(
            name = "Salerno",
            abbreviation = "SA",
            postal = listOf("84")
        ),
        Province(
            name = "Sassari",
            abbreviation = "SS",
            postal = listOf("07","08")
        ),
        Province(
            name = "Savona",
            abbreviation = "SV",
            postal = listOf("12","17")
        ),
        Province(
            name = "Siena",
            abbreviation = "SI",
            postal = listOf("53")
        ),
        Province(
            name = "Siracusa",
            abbreviation = "SR",
            postal = listOf("96")
        ),
        Province(
            name = "Sondrio",
            abbreviation = "SO",
            postal = listOf("23")
        ),
        Province(
            name = "Sud Sardegna",
            abbreviation = "SU",
            postal = listOf("09")
        ),
        Province(
            name = "Taranto",
            abbreviation = "TA",
            postal = listOf("74")
        ),
        Province(
            name = "Teramo",
            abbreviation = "TE",
            postal = listOf("64")
        ),
        Province(
            name = "Terni",
            abbreviation = "TR",
            postal = listOf("05")
        ),
        Province(
            name = "Torino",
            abbreviation = "TO",
            postal = listOf("10")
        ),
        Province(
            name = "Trapani",
            abbreviation = "TP",
            postal = listOf("91")
        ),
        Province(
            name = "Trento",
            abbreviation = "TN",
            postal = listOf("38")
        ),
        Province(
            name = "Treviso",
            abbreviation = "TV",
            postal = listOf("31")
        ),
        Province(
            name = "Trieste",
            abbreviation = "TS",
            postal = listOf("34")
        ),
        Province(
            name = "Udine",
            abbreviation = "UD",
            postal = listOf("33")
        ),
        Province(
            name = "Varese",
            abbreviation = "VA",
            postal = listOf("21")
        ),
        Province(
            name = "Venezia",
            abbreviation = "VE",
            postal = listOf("30")
        ),
        Province(
            name = "Verbano-Cusio-Ossola",
            abbreviation = "VB",
            postal = listOf("28")
        ),
        Province(
            name = "Vercelli",
            abbreviation = "VC",
            postal = listOf("13")
        ),
        Province(
            name = "Verona",
            abbreviation = "VR",
            postal = listOf("37")
        ),
        Province(
            name = "Vibo Valentia",
            abbreviation = "VV",
            postal = listOf("89")
        ),
        Province(
            name = "Vicenza",
            abbreviation = "VI",
            postal = listOf("36")
        ),
        Province(
            name = "Viterbo",
            abbreviation = "VT",
            postal = listOf("01")
        )
    )


    /**
     * Spanish entries, one per two-digit postal prefix, listed in prefix order from "01" (Álava)
     * to "52" (Melilla) with no gaps. Each prefix therefore maps to exactly one province, and an
     * entry's index is its prefix minus one; for example, "28" (Madrid) sits at index 27. Some
     * names, such as "Rioja, La" and "Palmas, Las", put the article after a comma, so sorting or
     * searching by name finds them under the noun. Every abbreviation here holds the same value,
     * so code that tells these provinces apart must use name or postal.
     */
    val spanishProvinces : List<Province> = listOf(
        Province(
            name = "Álava",
            abbreviation = "",
            postal = listOf("01")
        ),
        Province(
            name = "Albacete",
            abbreviation = "",
            postal = listOf("02")
        ),
        Province(
            name = "Alicante",
            abbreviation = "",
            postal = listOf("03")
        ),
        Province(
            name = "Almería",
            abbreviation = "",
            postal = listOf("04")
        ),
        Province(
            name = "Ávila",
            abbreviation = "",
            postal = listOf("05")
        ),
        Province(
            name = "Badajoz",
            abbreviation = "",
            postal = listOf("06")
        ),
        Province(
            name = "Balears, Illes",
            abbreviation = "",
            postal = listOf("07")
        ),
        Province(
            name = "Barcelona",
            abbreviation = "",
            postal = listOf("08")
        ),
        Province(
            name = "Burgos",
            abbreviation = "",
            postal = listOf("09")
        ),
        Province(
            name = "Cáceres",
            abbreviation = "",
            postal = listOf("10")
        ),
        Province(
            name = "Cádiz",
            abbreviation = "",
            postal = listOf("11")
        ),
        Province(
            name = "Castellón",
            abbreviation = "",
            postal = listOf("12")
        ),
        Province(
            name = "Ciudad Real",
            abbreviation = "",
            postal = listOf("13")
        ),
        Province(
            name = "Córdoba",
            abbreviation = "",
            postal = listOf("14")
        ),
        Province(
            name = "Coruña, A",
            abbreviation = "",
            postal = listOf("15")
        ),
        Province(
            name = "Cuenca",
            abbreviation = "",
            postal = listOf("16")
        ),
        Province(
            name = "Girona",
            abbreviation = "",
            postal = listOf("17")
        ),
        Province(
            name = "Granada",
            abbreviation = "",
            postal = listOf("18")
        ),
        Province(
            name = "Guadalajara",
            abbreviation = "",
            postal = listOf("19")
        ),
        Province(
            name = "Gipuzkoa",
            abbreviation = "",
            postal = listOf("20")
        ),
        Province(
            name = "Huelva",
            abbreviation = "",
            postal = listOf("21")
        ),
        Province(
            name = "Huesca",
            abbreviation = "",
            postal = listOf("22")
        ),
        Province(
            name = "Jaén",
            abbreviation = "",
            postal = listOf("23")
        ),
        Province(
            name = "León",
            abbreviation = "",
            postal = listOf("24")
        ),
        Province(
            name = "Lleida",
            abbreviation = "",
            postal = listOf("25")
        ),
        Province(
            name = "Rioja, La",
            abbreviation = "",
            postal = listOf("26")
        ),
        Province(
            name = "Lugo",
            abbreviation = "",
            postal = listOf("27")
        ),
        Province(
            name = "Madrid",
            abbreviation = "",
            postal = listOf("28")
        ),
        Province(
            name = "Málaga",
            abbreviation = "",
            postal = listOf("29")
        ),
        Province(
            name = "Murcia",
            abbreviation = "",
            postal = listOf("30")
        ),
        Province(
            name = "Navarra",
            abbreviation = "",
            postal = listOf("31")
        ),
        Province(
            name = "Ourense",
            abbreviation = "",
            postal = listOf("32")
        ),
        Province(
            name = "Asturias",
            abbreviation = "",
            postal = listOf("33")
        ),
        Province(
            name = "Palencia",
            abbreviation = "",
            postal = listOf("34")
        ),
        Province(
            name = "Palmas, Las",
            abbreviation = "",
            postal = listOf("35")
        ),
        Province(
            name = "Pontevedra",
            abbreviation = "",
            postal = listOf("36")
        ),
        Province(
            name = "Salamanca",
            abbreviation = "",
            postal = listOf("37")
        ),
        Province(
            name = "Santa Cruz de Tenerife",
            abbreviation = "",
            postal = listOf("38")
        ),
        Province(
            name = "Cantabria",
            abbreviation = "",
            postal = listOf("39")
        ),
        Province(
            name = "Segovia",
            abbreviation = "",
            postal = listOf("40")
        ),
        Province(
            name = "Sevilla",
            abbreviation = "",
            postal = listOf("41")
        ),
        Province(
            name = "Soria",
            abbreviation = "",
            postal = listOf("42")
        ),
        Province(
            name = "Tarragona",
            abbreviation = "",
            postal = listOf("43")
        ),
        Province(
            name = "Teruel",
            abbreviation = "",
            postal = listOf("44")
        ),
        Province(
            name = "Toledo",
            abbreviation = "",
            postal = listOf("45")
        ),
        Province(
            name = "Valencia",
            abbreviation = "",
            postal = listOf("46")
        ),
        Province(
            name = "Valladolid",
            abbreviation = "",
            postal = listOf("47")
        ),
        Province(
            name = "Bizkaia",
            abbreviation = "",
            postal = listOf("48")
        ),
        Province(
            name = "Zamora",
            abbreviation = "",
            postal = listOf("49")
        ),
        Province(
            name = "Zaragoza",
            abbreviation = "",
            postal = listOf("50")
        ),
        Province(
            name = "Ceuta",
            abbreviation = "",
            postal = listOf("51")
        ),
        Province(
            name = "Melilla",
            abbreviation = "",
            postal = listOf("52")
        )
    )

}
