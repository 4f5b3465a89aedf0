/*
 * Assigns a region label (USA, ASIA, CHINA or EUROPE) to each uppercase car series key. getMap
 * builds the table into an ArrayMap, and getArea caches it in arrayMap. Callers look a key up in
 * the map that getArea returns, and a key that is not listed gives null from get. Two more maps,
 * diesel and newEnergy, map each of their keys to itself, so they work as lookup sets. Call
 * getArea before reading arrayMap directly, because the field stays null until that first call.
 */
package com.evtavo.baisc.utils

import android.util.ArrayMap

object CarIconArea {
    /**
     * Cache for the area map, null until the first getArea call. It is a public var, so assigning
     * null here makes the next getArea rebuild the whole table from getMap.
     */
    var arrayMap: ArrayMap<String, String>? = null
    /**
     * Builds the area map on the first call and returns that same instance afterwards. Any change
     * a caller makes to the returned map is therefore seen by every later caller.
     */
    fun getArea(): ArrayMap<String, String>? {
        if (arrayMap == null) {
            arrayMap = getMap()
        }
        return arrayMap
    }
    /**
     * Diesel series keys, each made of the DS_ prefix plus a series key and mapped to itself, so
     * containsKey or get both work as a membership test. Every suffix except MAXUS is also a key
     * in getMap; for example, DS_VW pairs with VW, which maps to EUROPE.
     */
    var diesel: Map<String, String> = object : HashMap<String, String>() {
        init {
            put("DS_CHANGCHENG", "DS_CHANGCHENG")
            put("DS_CHRYSLER", "DS_CHRYSLER")
            put("DS_CITROEN", "DS_CITROEN")
            put("DS_FIAT", "DS_FIAT")
            put("DS_GM", "DS_GM")
            put("DS_HTJT", "DS_HTJT")
            put("DS_JACTY", "DS_JACTY")
            put("DS_MAXUS", "DS_MAXUS")
            put("DS_MAZDA", "DS_MAZDA")
            put("DS_MITSUBISHI", "DS_MITSUBISHI")
            put("DS_NISSAN", "DS_NISSAN")
            put("DS_NJYWKTY", "DS_NJYWKTY")
            put("DS_OPEL", "DS_OPEL")
            put("DS_PEUGEOT", "DS_PEUGEOT")
            put("DS_SAICMG", "DS_SAICMG")
            put("DS_SAICROEWE", "DS_SAICROEWE")
            put("DS_SPRINTER", "DS_SPRINTER")
            put("DS_TOYOTA", "DS_TOYOTA")
            put("DS_USAFORD", "DS_USAFORD")
            put("DS_VOLVO", "DS_VOLVO")
            put("DS_VW", "DS_VW")
            put("DS_ZZNISSAN", "DS_ZZNISSAN")
        }
    }
    /**
     * New-energy series keys, each mapped to itself. The map is created with nullable type
     * arguments and then cast to HashMap<String, String>. Generics are erased at runtime, so the
     * cast always succeeds and only the declared type changes. Of these three keys, only
     * QIRUIXNYZY is also in the area map, where it maps to CHINA.
     */
    var newEnergy: HashMap<String, String> = object : HashMap<String?, String?>() {
        init {
            put("DFXNYZY", "DFXNYZY")
            put("HD_DFLZSYZY", "HD_DFLZSYZY")
            put("QIRUIXNYZY", "QIRUIXNYZY")
        }
    } as HashMap<String, String>

    /**
     * Creates a new ArrayMap on every call and fills it one region block at a time; getArea calls
     * it only while the cache is null. Keys match exactly, including case and spaces. A later put
     * for an existing key replaces its value, so the last put for a key decides its region.
     */
    private fun getMap(): ArrayMap<String, String> {
        val map = ArrayMap<String, String>()
        // USA
        map.put("AUSTFORD", "USA")
        map.put("BENZNAPA", "USA")
        map.put("BXFIAT", "USA")
        map.put("BXGM", "USA")
        map.put("CHEVY", "USA")
        map.put("CHRYSLER", "USA")
        map.put("GM", "USA")
        map.put("HOLDE_EV", "USA")
        map.put("USAFORD", "USA")
        // Both operands are string literals, so this test is always true and SGM always maps to
        // USA. The matching test further down, which would map SGM to CHINA, is always false.
        if ("us" != "cn") {
            map.put("SGM", "USA")
        }

        //  ASIA
        map.put("ACURA", "ASIA")
        map.put("AUSTHOLDEN", "ASIA")
        map.put("DAEWOO", "ASIA")
        map.put("DAIHATSU", "ASIA")
        map.put("HM", "ASIA")
        map.put("HOLDEN", "ASIA")
        map.put("HONDA", "ASIA")
        map.put("HYUNDAI", "ASIA")
        map.put("INDIANMAHINDRA", "ASIA")
        map.put("INDIANMARUTI", "ASIA")
        map.put("INDIANTATA", "ASIA")
        map.put("INDONESIADAIHATSU", "ASIA")
        map.put("INDONESIASUZUKI", "ASIA")
        map.put("INFINITI", "ASIA")
        map.put("IRCITROEN", "ASIA")
        map.put("IRKIA", "ASIA")
        map.put("IRPEUGEOT", "ASIA")
        // A key with a country prefix is a separate string from the plain brand key, so each needs
        // its own entry. JPISUZU maps to ASIA here, while ISUZU maps to CHINA below.
        map.put("JPISUZU", "ASIA")
        map.put("KIA", "ASIA")
        map.put("KOREAHYUNDAI", "ASIA")
        map.put("KOREAKIA", "ASIA")
        map.put("LEXUS", "ASIA")
        map.put("MAHINDRA", "ASIA")
        // This key and the next one contain a space, so they only match a lookup with that exact
        // spacing. PERODUA and PROTON are also listed on their own.
        map.put("MALAYSIA PERODUA", "ASIA")
        map.put("MALAYSIA PROTON", "ASIA")
        map.put("MARUTI", "ASIA")
        map.put("MAZDA", "ASIA")
        map.put("MITSUBISHI", "ASIA")
        map.put("NISSAN", "ASIA")
        map.put("PERODUA", "ASIA")
        map.put("PROTON", "ASIA")
        map.put("SAMSUNG", "ASIA")
        map.put("SSANGYONG", "ASIA")
        map.put("SUBARU", "ASIA")
        map.put("SUZUKI", "ASIA")
        map.put("TATA", "ASIA")
        map.put("TLISUZU", "ASIA")
        map.put("TOYOTA", "ASIA")
        map.put("LUXGEN", "ASIA")
        map.put("SAIPA", "ASIA")

        map.put("WEILI", "ASIA")

//      CHINA
        map.put("ALTO", "CHINA")
        map.put("AOKESI", "CHINA")
        map.put("BAIC", "CHINA")
        map.put("BAOLONG", "CHINA")
        map.put("BEILV", "CHINA")
        map.put("BEIQI_TY", "CHINA")
        map.put("BEIQIZY", "CHINA")
        map.put("BJCAZY", "CHINA")
        map.put("BJJEEP", "CHINA")
        map.put("BJJPZY", "CHINA")
        map.put("BJXD", "CHINA")
        map.put("BQFTZY", "CHINA")
        map.put("BQZZ", "CHINA")
        map.put("CALM", "CHINA")
        map.put("CALMZY", "CHINA")
        map.put("CHANGAN", "CHINA")
        map.put("CHANGANFORD", "CHINA")
        map.put("CHANGCHAIZY", "CHINA")
        map.put("CHANGCHENG", "CHINA")
        map.put("CHANGCHENGKEYZY", "CHINA")
        map.put("CHANGCHENGNRJZY", "CHINA")
        map.put("CHANGCHENGZY", "CHINA")
        map.put("CHANGFENG", "CHINA")
        map.put("CHANGHE", "CHINA")
        map.put("CHDAIHATSU", "CHINA")
        map.put("CHDAIHATSUTY", "CHINA")
        map.put("CHLMZY", "CHINA")
        map.put("CHSUZUKI", "CHINA")
        map.put("CHUANQI", "CHINA")
        map.put("CHUANQIZY", "CHINA")
        map.put("CHZY", "CHINA")
        map.put("COWINZY", "CHINA")
        map.put("CQISUZU", "CHINA")
        map.put("DADI", "CHINA")
        map.put("DFBF", "CHINA")
        // KANDIZY is put again at the end of this block with the same value, so the map holds it
        // only once and its region stays CHINA.
        map.put("KANDIZY", "CHINA")
        map.put("HD_DFLZOL", "CHINA")
        map.put("HD_DFLZSYOLZY", "CHINA")
        map.put("JETOUR", "CHINA")
        map.put("EXEED", "CHINA")
        map.put("DFCNG", "CHINA")
        map.put("DFCNG_TY", "CHINA")
        map.put("DFFX", "CHINA")
        map.put("DFFXZY", "CHINA")
        map.put("DFHONDA", "CHINA")
        map.put("DFNISSAN", "CHINA")
        map.put("DFPEUGEOT", "CHINA")
        map.put("DFWK", "CHINA")
        map.put("DFWKZY", "CHINA")
        map.put("DFXK", "CHINA")
        map.put("DFXKZY", "CHINA")
        map.put("DIAS", "CHINA")
        map.put("DONGFENGFS", "CHINA")
        map.put("DONGNAN", "CHINA")
        map.put("FLYER", "CHINA")
        map.put("FUDI", "CHINA")
        map.put("FUDIZY", "CHINA")
        map.put("FUKANG", "CHINA")
        map.put("FUQI", "CHINA")
        map.put("FUQIZY", "CHINA")
        map.put("FUTIAN", "CHINA")
        map.put("FZMAZDA", "CHINA")
        map.put("FZQICHE", "CHINA")
        map.put("GZHONDA", "CHINA")
        map.put("HAFEI", "CHINA")
        map.put("HAFEIMINIZY", "CHINA")
        map.put("HAFEIZY", "CHINA")
        map.put("HANGTIANMIT_TY", "CHINA")
        map.put("HANJIANG", "CHINA")
        map.put("HAOQING", "CHINA")
        map.put("HBQC", "CHINA")
        map.put("HCBMW", "CHINA")
        map.put("HCXY", "CHINA")
        map.put("HEIBAO", "CHINA")
        map.put("HIGER", "CHINA")
        map.put("HIGER_TY", "CHINA")
        map.put("HMAZDA", "CHINA")
        map.put("HMAZDA_ZY", "CHINA")
        map.put("HTJT", "CHINA")
        map.put("HUACHEN", "CHINA")
        map.put("HUACHENZY", "CHINA")
        map.put("HUAPU", "CHINA")
        map.put("HUAPUZY", "CHINA")
        map.put("HUAYANG", "CHINA")
        map.put("HUANGHAI", "CHINA")
        map.put("ISUZU", "CHINA")
        map.put("JAC", "CHINA")
        map.put("JACCARZY", "CHINA")
        map.put("JACDGNCZY", "CHINA")
        map.put("JACSHUAILINGZY", "CHINA")
        map.put("JACTY", "CHINA")
        map.put("JBCJZY", "CHINA")
        map.put("JIACHUANZY", "CHINA")
        map.put("JIANGHUAI", "CHINA")
        map.put("JIANGLINGZY", "CHINA")
        map.put("JIAO", "CHINA")
        map.put("JIAOZY", "CHINA")
        map.put("JILIZY", "CHINA")
        map.put("JINANYUNBAO", "CHINA")
        map.put("JINCHENG", "CHINA")
        map.put("JINLONG", "CHINA")
        map.put("JINLONGZY", "CHINA")
        map.put("JIQING", "CHINA")
        map.put("JIQINGZY", "CHINA")
        map.put("JMMOTOR", "CHINA")
        map.put("JOYLONG", "CHINA")
        map.put("JOYLONGZY", "CHINA")
        map.put("KANGJIAZY", "CHINA")
        map.put("KARRY", "CHINA")
        map.put("KARRY_TY", "CHINA")
        map.put("KAWEIZY", "CHINA")
        map.put("KINGLONG", "CHINA")
        map.put("KINGLONGTY", "CHINA")
        map.put("LIEBAOZY", "CHINA")
        map.put("LIFAN", "CHINA")
        map.put("LIFANZY", "CHINA")
        map.put("LIUWEI", "CHINA")
        map.put("LIUWEI_TY", "CHINA")
        map.put("LUFENG", "CHINA")
        map.put("MEIYA", "CHINA")
        map.put("MYHRTY", "CHINA")
        map.put("MYHRZY", "CHINA")
        map.put("MYXCTY", "CHINA")
        map.put("MYXINCHEN", "CHINA")
        map.put("NJCAZY", "CHINA")
        map.put("NJFIAT", "CHINA")
        map.put("NJXYT", "CHINA")
        map.put("NJXYTTY", "CHINA")
        map.put("NJYWK", "CHINA")
        map.put("NJYWKTY", "CHINA")
        map.put("QIRUI", "CHINA")
        map.put("QIRUI_TY", "CHINA")
        map.put("QIRUIXNY_TY", "CHINA")
        // QIRUIXNYZY is also a key of newEnergy, so a lookup in either map finds it.
        map.put("QIRUIXNYZY", "CHINA")
        map.put("QNLHZY", "CHINA")
        map.put("QRWHZY", "CHINA")
        map.put("RELY", "CHINA")
        map.put("RELY_TY", "CHINA")
        map.put("RIICH", "CHINA")
        map.put("RIICH_TY", "CHINA")
        map.put("SAIBAO", "CHINA")
        map.put("SAICMG", "CHINA")
        map.put("SAICROEWE", "CHINA")
        // Always false because both sides are constant literals, so SGM keeps the USA value set
        // above.
        if ("us" == "cn") {
            map.put("SGM", "CHINA")
        }
        map.put("SHUANGHUAN", "CHINA")
        map.put("SHUGUANG", "CHINA")
        map.put("SHUGUANGZY", "CHINA")
        map.put("SHVW", "CHINA")
        map.put("SPARK", "CHINA")
        map.put("SPARK_TY", "CHINA")
        map.put("TIANMA", "CHINA")
        map.put("TIANYE", "CHINA")
        map.put("TJTOYOTA", "CHINA")
        map.put("TJYQZY", "CHINA")
        map.put("TOBEZY", "CHINA")
        map.put("TONGBAO", "CHINA")
        map.put("TRUMPCHI", "CHINA")
        map.put("UFO", "CHINA")
        map.put("WANFENG", "CHINA")
        map.put("WANFENGZY", "CHINA")
        map.put("WANTONG", "CHINA")
        map.put("WLGY", "CHINA")
        map.put("XGHC", "CHINA")
        map.put("XGHCZY", "CHINA")
        map.put("XGHXZY", "CHINA")
        map.put("XIALI", "CHINA")
        map.put("XINDADI", "CHINA")
        map.put("XINKAI", "CHINA")
        map.put("XINTIANDI", "CHINA")
        map.put("YANGCHENG", "CHINA")
        map.put("YANGZI", "CHINA")
        map.put("YINXIANG", "CHINA")
        map.put("YIZHONG", "CHINA")
        map.put("YONGYUAN", "CHINA")
        map.put("YOUNGLOTUS", "CHINA")
        map.put("YQEF", "CHINA")
        map.put("YQHT", "CHINA")
        map.put("YQHTTY", "CHINA")
        map.put("YQJC", "CHINA")
        map.put("YQMAZDA", "CHINA")
        map.put("YQVW", "CHINA")
        map.put("YUEDA", "CHINA")
        map.put("YUEJIN", "CHINA")
        map.put("ZHENGZHOUHMAZDA", "CHINA")
        map.put("ZHONGSHUN", "CHINA")
        map.put("ZHONGSHUNZY", "CHINA")
        map.put("ZHONGTAI", "CHINA")
        map.put("ZHONGTAIZY", "CHINA")
        map.put("ZHONGXING", "CHINA")
        map.put("ZHONGXINGZHY", "CHINA")
        map.put("ZZMAZDA", "CHINA")
        map.put("ZZNISSAN", "CHINA")
        map.put("ZZNISSANZY", "CHINA")
        map.put("BRILLIANCE", "CHINA")
        map.put("SFZY", "CHINA")
        map.put("JIANHUAIZY", "CHINA")
        map.put("SUDAZY", "CHINA")
        map.put("TJYQZHY", "CHINA")
        map.put("SOUND", "CHINA")
        map.put("YQZY", "CHINA")
        map.put("LIUJIZY", "CHINA")
        map.put("LEAHEADZY", "CHINA")
        map.put("CHTCZY", "CHINA")
        map.put("KANDIZY","CHINA")

//        EUROPE
        map.put("AUDI", "EUROPE")
        map.put("BENZ", "EUROPE")
        map.put("BMW", "EUROPE")
        map.put("CITROEN", "EUROPE")
        map.put("DACIA", "EUROPE")
        map.put("EUROFORD", "EUROPE")
        map.put("FIAT", "EUROPE")
        map.put("GAZ", "EUROPE")
        map.put("GMSA", "EUROPE")
        map.put("JAGUAR", "EUROPE")
        map.put("LANCIA", "EUROPE")
        map.put("LANDROVER", "EUROPE")
        map.put("MINI", "EUROPE")
        map.put("OPEL", "EUROPE")
        map.put("PEUGEOT", "EUROPE")
        map.put("PORSCHE", "EUROPE")
        map.put("RENAULT", "EUROPE")
        map.put("ROMEO", "EUROPE")
        map.put("SKODA", "EUROPE")
        map.put("ROVER", "EUROPE")
        map.put("SEAT", "EUROPE")
        map.put("SAAB", "EUROPE")
        map.put("SPRINTER", "EUROPE")
        map.put("SMART", "EUROPE")
        map.put("VAUXHALL", "EUROPE")
        map.put("VAZ", "EUROPE")
        map.put("VOLVO", "EUROPE")
        map.put("VW", "EUROPE")
        // getArea stores this map in arrayMap, so the whole table is built only once while the
        // cache holds it.
        return map
    }
}
