/*
 * Translates between language codes and the numeric language ids this app uses, derives the app
 * locale from a stored preference, builds the list of languages a user can pick, and pushes a
 * locale into the system configuration. A table of LangInfo entries, filled once on first use,
 * backs both getLangId and getLangCode. Both return the English entry when the input is empty or
 * matches nothing. locale reads the "language_type" preference and passes it through
 * MultiLanguageService.getLocalNoCN, and localeCountry, localeLanguage and getMatchedLanguage all
 * derive from that locale. getLanguage, lanId and language each return a fixed value.
 */
package com.evtavo.baisc.utils.lang

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.utils.AndroidToLan
import com.evtavo.baisc.utils.MainProjectConfigProperties

import java.util.Locale

object LangManager {
    private val tag = "LangManager"
    @Volatile
    private var languageInfoList = mutableListOf<LangInfo>()
    /**
     * Double-checked lazy fill. Once the table is populated, the outer check skips the lock, and
     * the inner check under the class lock stops two threads from adding the entries twice. Each
     * entry holds an id, a label, a primary code and, for some, a second code that is also
     * accepted when matching.
     */
    private fun getLangList(): List<LangInfo> {
            if ( languageInfoList.isNullOrEmpty()) {
                synchronized(LangManager::class.java) {
                    if (languageInfoList.isNullOrEmpty()) {
                        languageInfoList.clear()
                        languageInfoList.add(LangInfo("1", "德语", Lang.DE))
                        languageInfoList.add(LangInfo("2", "日文", Lang.JA, Lang.JP))
                        languageInfoList.add(LangInfo("3", "俄罗斯", Lang.RU))
                        languageInfoList.add(LangInfo("4", "法语", Lang.FR))
                        languageInfoList.add(LangInfo("5", "西班牙", Lang.ES))
                        languageInfoList.add(LangInfo("6", "葡萄牙", Lang.PT, Lang.BR))
                        languageInfoList.add(LangInfo("7", "波兰", Lang.PL))
                        languageInfoList.add(LangInfo("8", "土耳其", Lang.TR))
                        languageInfoList.add(LangInfo("9", "荷兰语", Lang.NL))
                        languageInfoList.add(LangInfo("10", "希腊", Lang.GR, Lang.EL))
                        languageInfoList.add(LangInfo("11", "匈牙利语", Lang.HU))
                        languageInfoList.add(LangInfo("12", "阿拉伯语", Lang.AR, Lang.EG))
                        languageInfoList.add(LangInfo("13", "丹麦语", Lang.DA, Lang.DK))
                        languageInfoList.add(LangInfo("14", "韩语", Lang.KO, Lang.KR))
                        languageInfoList.add(LangInfo("15", "波斯语", Lang.FA, Lang.IR))
                        languageInfoList.add(LangInfo("16", "罗马尼亚语", Lang.RO))
                        languageInfoList.add(LangInfo("17", "塞尔维亚语", Lang.SR, Lang.RS))
                        languageInfoList.add(LangInfo("18", "芬兰语", Lang.FI))
                        languageInfoList.add(LangInfo("19", "瑞典语", Lang.SV, Lang.SE))
                        languageInfoList.add(LangInfo("20", "捷克语", Lang.CS, Lang.CZ))
                        languageInfoList.add(LangInfo("221", "香港", Lang.HK, Lang.TW))
                        languageInfoList.add(LangInfo("1001", "英语", Lang.EN))
                        languageInfoList.add(LangInfo("1002", "中文", Lang.CN))
                        languageInfoList.add(LangInfo("1003", "意大利", Lang.IT))
                        languageInfoList.add(LangInfo("231", "克罗地亚", Lang.HR))
                    }
                }
            }
            return languageInfoList
        }

    /**
     * Searches in table order and returns the first entry whose primary or second code equals
     * langCode, ignoring case. For example, the value of Lang.JP matches entry "2" through its
     * second code. An empty or unmatched code gives "1001", the id of the Lang.EN entry.
     */
    fun getLangId(langCode: String): String {
        if (TextUtils.isEmpty(langCode)) {
            LogUtils.e(tag, "getLangId langCode is not null.")
            return "1001"
        }
        getLangList().forEach { info ->
            if (langCode.equals(info.code, ignoreCase = true) || langCode.equals(
                    info.code1,
                    ignoreCase = true
                )
            ) {
                return info.langId
            }
        }
        return "1001"
    }

    /**
     * App locale
     */
    val locale: Locale
        get() =
            MultiLanguageService.getLocalNoCN(SPUtils.getInstance().getString("language_type", "system")?:"en")
    /**
     * Country part of the stored-preference locale, not of the system locale.
     */
    val localeCountry: String
        get() = locale.country

    /**
     * The getter is renamed on the JVM because its default name, getLocaleLanguage, would clash
     * with the function of that name below.
     */
    val localeLanguage: String
        @JvmName("localeLanguageValue") get() = locale.language

    fun getLocaleLanguage(): String = localeLanguage

    /**
     * Both parts are upper-cased with the default locale. Chinese is resolved by country, so that
     * region variants can map differently, and every other language is resolved by its language
     * code, through AndroidToLan.toLan.
     */
    fun getMatchedLanguage(mContext: Context?): String {
        val lanCountry = localeCountry.uppercase(Locale.getDefault())
        val lanLanguage = localeLanguage.uppercase(Locale.getDefault())
        return if (lanLanguage=="ZH"){
            AndroidToLan.toLan(lanCountry)
        }else{
            AndroidToLan.toLan(lanLanguage)
        }
    }

    /**
     * Id matching is exact and case-sensitive, and only the primary code is returned. For example,
     * "6" gives Lang.PT and never Lang.BR. An empty or unknown id gives Lang.EN.
     */
    fun getLangCode(langId: String): String {
        if (TextUtils.isEmpty(langId)) {
            LogUtils.e(tag, "getLangCode langId is not null.")
            return Lang.EN
        }
        getLangList().forEach { info ->
            if (langId == info.langId) {
                return info.code
            }
        }
        return Lang.EN
    }

    /**
     * Country of the system language rather than of the app preference. "MO" is folded into "HK",
     * so callers only need to test for "HK".
     */
    fun getCountry(): String {
        val country = LanguageUtils.getSystemLanguage().country.toString() //系统国家码
        return if ("MO".equals(country, true)) "HK" else country
    }

    /**
     * Reads the app's resource configuration. From Android N onward it takes the first entry of
     * the locale list instead of the older single locale field. It returns the language code,
     * except that Chinese with a MO, TW or HK country becomes "HK". For example, zh_TW gives "HK"
     * and zh_CN gives "zh".
     */
    fun countryByLan(): String {
        val country: String
        var language: String
        val config = Utils.getApp().resources.configuration
        var locale = config.locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.locales[0]
        }
        language = locale.language
        country = locale.country
        if (language.equals("ZH", ignoreCase = true)) {
            if (country.equals("MO", ignoreCase = true) ||
                country.equals("TW", ignoreCase = true) ||
                country.equals("HK", ignoreCase = true)
            ) {
                language = "HK"
            }
        }
        return language
    }

    /**
     * 得到支持的语言列表
     *
     */
    fun getSupportLanguageList(): MutableList<LanguageInfo> {
        // Full candidate list in display order. The last argument is the code that the project
        // configuration is matched against.
        val langList = mutableListOf<LanguageInfo>()
        langList.add(LanguageInfo("英语", "English",  Locale.US, "en"))
        langList.add(LanguageInfo("德语", "Deutsch", Locale.GERMAN, "de"))
        langList.add(LanguageInfo("西班牙语", "Español", Locale("es"), "es"))
        langList.add(LanguageInfo("法语", "Français", Locale.FRENCH, "fr"))
        langList.add(LanguageInfo("意大利语", "Italiano", Locale.ITALIAN, "it"))
        langList.add(LanguageInfo("日语", "日本語", Locale.JAPANESE, "ja"))
        langList.add(LanguageInfo("葡萄牙语", "Português", Locale("pt"), "pt"))
        langList.add(LanguageInfo("俄语", "Русский", Locale("ru"), "ru"))
        langList.add(LanguageInfo("波兰语", "Polski", Locale("pl"), "pl"))
        langList.add(LanguageInfo("土耳其语", "Türkçe", Locale("tr"), "tr"))
        langList.add(LanguageInfo("荷兰语", "Nederlands", Locale("nl"), "nl"))
        langList.add(LanguageInfo("匈牙利语", "Magyar", Locale("hu"), "hu"))
        langList.add(LanguageInfo("繁体中文", "中文(繁體)", Locale.TAIWAN, "zh-rTW"))
        langList.add(LanguageInfo("简体中文", "中文(简体)", Locale.SIMPLIFIED_CHINESE, "zh-CN"))
        langList.add(LanguageInfo("韩语", "한국어", Locale("ko"), "ko"))
        langList.add(LanguageInfo("希腊语", "Ελληνικά", Locale("el"), "el"))
        langList.add(LanguageInfo("斯洛伐克语", "slovenský",  Locale("sk"), "sk"))
        langList.add(LanguageInfo("罗马尼亚语", "România", Locale("ro"), "ro"))
        langList.add(LanguageInfo("阿拉伯语", "العربية", Locale("ar"), "ar"))
        langList.add(LanguageInfo("克罗地亚语","Hrvatski", Locale("hr"),"hr"))
        langList.add(LanguageInfo("斯洛文尼亚语", "Slovenščina", Locale("sl"), "sl"))
        langList.add(LanguageInfo("芬兰语", "Suomi",  Locale("fi"), "fi"))
        langList.add(LanguageInfo("捷克语", "čeština",  Locale("cs"), "cs"))
        langList.add(LanguageInfo("瑞典语", "svenska",  Locale("sv"),  "sv"))
        langList.add(LanguageInfo("丹麦语", "dansk", Locale("da"), "da"))
        langList.add(LanguageInfo("波斯语", "فارسی",  Locale("fa"), "fa"))
        langList.add(LanguageInfo("塞尔维亚语","Српски", Locale("sr"), "sr"))
        langList.add(LanguageInfo("越南语", "Tiếng Việt", Locale("vi"), "vi"))
        langList.add(LanguageInfo("保加利亚语", "Български", Locale("bg"), "bg"))


        // The configured languages form a comma-separated string. Tokens are compared whole and
        // untrimmed, so " de" with a leading space does not match "de". The kept entries follow
        // the candidate order, not the configuration order, and a configuration with no matching
        // code yields an empty list.
        var languageConfig = MainProjectConfigProperties.getInstance().languages
        var languageConfigs = languageConfig.split(",")
        val langNewList = mutableListOf<LanguageInfo>()
        for (language in langList) {
            if (languageConfigs.contains(language.language)) {
                // Marks as selected the entry whose field equals getLanguage(). That value is
                // fixed, so the selection does not follow the stored preference.
                language.isSelected = language.language == getLanguage()
                langNewList.add(language)
            }
        }
        return langNewList
    }

    fun getLanguage(): String {
        return "EN"
    }

    /**
     * 是否为繁体中文
     */
    fun isTraditional(): Boolean {
        // TW and HK are compared ignoring case, while MO is a case-sensitive substring check.
        // getCountry() is evaluated again for each test.
        return ("TW".equals(getCountry(), ignoreCase = true)
                || "HK".equals(getCountry(), ignoreCase = true) ||
                getCountry().contains("MO", ignoreCase = false))
    }

    /**
     * Sets the locale system-wide through reflection on the hidden
     * ActivityManagerNative.getDefault() object. On N and later it installs a LocaleList and calls
     * updatePersistentConfiguration. Below N it sets the single locale and the userSetLocale flag,
     * then calls updateConfiguration.
     */
    fun updateLanguage(locale: Locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            var idmClass: Class<*>
            try {
                idmClass = Class.forName("android.app.ActivityManagerNative")
                val idmClassObject = idmClass.getDeclaredMethod("getDefault").invoke(idmClass)
                val iamClass: Class<*> = Class.forName("android.app.IActivityManager")
                // A null configuration is turned into a NullPointerException so that the catch
                // below handles it like any other reflective failure.
                val configuration = iamClass.getDeclaredMethod("getConfiguration").invoke(idmClassObject) as Configuration? ?: throw NullPointerException("null cannot be cast to non-null type android.content.res.Configuration")
                configuration.setLocales(localeList)
                iamClass.getDeclaredMethod("updatePersistentConfiguration", Configuration::class.java)
                    .invoke(idmClassObject, configuration)
            } catch (e: Exception) {
                // Every failure is only printed, so the call can return normally without having
                // changed anything.
                e.printStackTrace()
            }
        } else {
            var configuration: Configuration
            val iamClass: Class<*>
            try {
                iamClass = Class.forName("android.app.IActivityManager")
                val idmClass = Class.forName("android.app.ActivityManagerNative")
                val idmClassObject = idmClass.getDeclaredMethod("getDefault").invoke(idmClass)
                configuration = iamClass.getDeclaredMethod("getConfiguration").invoke(idmClassObject)
                        as Configuration? ?: throw NullPointerException("null cannot be cast to non-null type android.content.res.Configuration")

                configuration.locale = locale
                val clazz = Class.forName("android.content.res.Configuration")
                // Setting userSetLocale marks the locale as chosen by the user.
                clazz.getField("userSetLocale").set(configuration, true)
                iamClass.getDeclaredMethod("updateConfiguration", Configuration::class.java)
                    .invoke(idmClassObject, configuration)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fixed to the English id, whatever locale is stored. The getter is renamed on the JVM so that
     * it does not clash with getLanId().
     */
    val lanId: String
        @JvmName("lanIdValue") get() = "1001"

    fun getLanId(): String = lanId

    /**
     * The getter is renamed on the JVM to avoid a clash with getLanguage(), which it delegates to.
     */
    val language: String
        @JvmName("languageValue") get() = getLanguage()
}
