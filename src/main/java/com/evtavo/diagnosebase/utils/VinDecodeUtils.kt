/*
 * Decodes the make and model year from a VIN string. It first checks that the VIN has 17
 * characters drawn from digits and uppercase letters other than I, O and Q. Both lookups return an
 * empty string for an invalid VIN or an unlisted code.
 */
package com.evtavo.diagnosebase.utils

object VinDecodeUtils {

    /**
     * 获取vin码的品牌
     * @param vin String
     * @return String 品牌
     */
    fun getCarMake(vin: String): String {
        val vinValid = regexVinCode(vin)
        if (vinValid) {
            // The first three characters select the make; for example, a VIN starting with WAU
            // gives AUDI.
            return when (vin.substring(0, 3)) {
                "LSG" -> {
                    "GM"
                }
                "WAU" -> {
                    "AUDI"
                }
                else -> {
                    ""
                }
            }
        } else {
            return ""
        }
    }

    /**
     * 获取vin码对应的出厂年份
     * @param vin String
     * @return String vin码对应的出厂年份
     */
    fun getModelYear(vin: String): String {
        val vinValid = regexVinCode(vin)
        if (vinValid) {
            // The tenth character selects the year. Letters A to S map to 2010 onward, and T to Y
            // plus the digits map to 1996 to 2009; for example, "L" gives "2020".
            return when (vin.substring(9, 10)) {
                "A" -> "2010"
                "B" -> "2011"
                "C" -> "2012"
                "D" -> "2013"
                "E" -> "2014"
                "F" -> "2015"
                "G" -> "2016"
                "H" -> "2017"
                "J" -> "2018"
                "K" -> "2019"
                "L" -> "2020"
                "M" -> "2021"
                "N" -> "2022"
                "P" -> "2023"
                "R" -> "2024"
                "S" -> "2025"
                "T" -> "1996"
                "V" -> "1997"
                "W" -> "1998"
                "X" -> "1999"
                "Y" -> "2000"
                "1" -> "2001"
                "2" -> "2002"
                "3" -> "2003"
                "4" -> "2004"
                "5" -> "2005"
                "6" -> "2006"
                "7" -> "2007"
                "8" -> "2008"
                "9" -> "2009"
                else -> ""
            }
        } else {
            return ""
        }
    }

    private fun regexVinCode(vin: String): Boolean {
        val check = Regex("^[A-HJ-NPR-Z\\d]{17}\$")
        return check.matches(vin)
    }
}
