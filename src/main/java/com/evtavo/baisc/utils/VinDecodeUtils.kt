/*
 * Decodes a 17-character vehicle identification number by fixed character positions. Both
 * getCarMake and getModelYear first check the string with regexVinCode. The first three characters
 * are then looked up through the maker DAO, and the tenth character is mapped to a model year.
 */
package com.evtavo.baisc.utils

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.MakerEntity
import com.evtavo.baisc.db.roomdao.MakerDao

object VinDecodeUtils {
    /**
     * 解析品牌
     */
    fun getCarMake(vin: String): MakerEntity? {
        val carDao = EvtaVoDBManager.db.makerDao
        // Validation runs before substring, so a short or malformed VIN returns null instead of
        // throwing.
        if (!regexVinCode(vin)) return null
        val carMakerCode = vin.substring(0, 3)
        return carDao.getWmiQueryMakerName(carMakerCode)
    }

    /**
     * 解析年份
     */
    fun getModelYear(vin: String): String {
        if (!regexVinCode(vin)) return ""
        var year = ""
        // Index 9 is the tenth character; a VIN whose tenth character is L yields "2020", and any
        // character missing from the table leaves year as the empty string.
        val vinYear = vin.substring(9, 10)
        when (vinYear) {
            "T" -> year = "1996"
            "V" -> year = "1997"
            "W" -> year = "1998"
            "X" -> year = "1999"
            "Y" -> year = "2000"
            "1" -> year = "2001"
            "2" -> year = "2002"
            "3" -> year = "2003"
            "4" -> year = "2004"
            "5" -> year = "2005"
            "6" -> year = "2006"
            "7" -> year = "2007"
            "8" -> year = "2008"
            "9" -> year = "2009"
            "A" -> year = "2010"
            "B" -> year = "2011"
            "C" -> year = "2012"
            "D" -> year = "2013"
            "E" -> year = "2014"
            "F" -> year = "2015"
            "G" -> year = "2016"
            "H" -> year = "2017"
            "J" -> year = "2018"
            "K" -> year = "2019"
            "L" -> year = "2020"
            "M" -> year = "2021"
            "N" -> year = "2022"
            "P" -> year = "2023"
            "R" -> year = "2024"
            "S" -> year = "2025"
        }
        return year
    }

    /**
     * 正则
     */
    fun regexVinCode(vin: String): Boolean {
        // Matches exactly 17 digits or uppercase letters other than I, O and Q, so lowercase input
        // or surrounding spaces fail.
        val regex =
            "^[A-HJ-NPR-Z\\d]{17}$".toRegex()
        return regex.matches(vin)
    }

}
