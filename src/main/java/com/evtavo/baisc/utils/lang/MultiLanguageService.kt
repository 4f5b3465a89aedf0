/*
 * Keeps the app's chosen language in SPUtils under "language_type" and applies it to contexts.
 * init applies it to the Application, and applies it again on every configuration change.
 * changeLanguage turns a language code into a Locale and pushes it into the default Locale, the
 * application context and the given context, then wraps the result in a theme wrapper. getLocale
 * maps stored codes to Locales, falling back to an optional extension function and then to the
 * system locale; getCurrentLanguage turns the default Locale back into a code. Every
 * updateConfiguration call writes the code back to storage, so the language applied last is what
 * the next startup reads.
 */
package com.evtavo.baisc.utils.lang

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import androidx.appcompat.R
import androidx.appcompat.view.ContextThemeWrapper
import com.blankj.utilcode.util.SPUtils
import java.util.Locale

object MultiLanguageService {
    /**
     * Consulted by getLocale only for codes missing from its own table; while null, such codes
     * follow the system locale.
     */
    private var mSupportLocal: ((String) -> Locale)? = null

    fun init(application: Application) {
        // Applies the stored language before any activity context exists.
        changeContextLocale(application)
        application.registerComponentCallbacks(object : ComponentCallbacks {
            // Re-applying here keeps the application resources on the stored language rather than
            // on the new system configuration.
            override fun onConfigurationChanged(newConfig: Configuration) {
                //系统语言发生改变，application也要做处理
                changeContextLocale(application)
            }
            override fun onLowMemory() {

            }
        })
    }

    /**多国语言支持的扩展**/
    fun setExpandLocal(supportLocal: ((String) -> Locale)) {
        this.mSupportLocal = supportLocal
    }

    /**
     * 修改语言结果返回context对象
     */
    fun changeLanguage(context: Context, language: String): Context {
        // Codes whose Locale has a CN country come back as Locale.US; for example, "zh-Hans" gives
        // Locale.SIMPLIFIED_CHINESE (zh_CN) and so Locale.US.
        val locale = getLocalNoCN(language)
        Locale.setDefault(locale)
        // An Application context is updated only once, by the call below; any other context also
        // updates its application context first, so code using the application context sees the
        // same language.
        if(context !is Application) {
            val appContext = context.getApplicationContext()
            updateConfiguration(appContext,locale,language) //修改applicationContext语言
        }
        // On API 24+ this is a new configuration context; below that it is the same context with
        // its resources updated in place.
        val _context = updateConfiguration(context,locale,language) //修改activityContext语言


        // Read after both updates have run; the wrapper below overwrites any override
        // configuration handed to it with this one before applying it.
        val resources = context.resources
        val config = resources.configuration
        return object: ContextThemeWrapper(_context, R.style.Theme_AppCompat) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                if(overrideConfiguration != null) {
                    overrideConfiguration.setTo(config)
                }
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
    }

    /**
     * 监听语言改变,更新配置。全局管理
     */
    fun changeContextLocale(context: Context): Context {
        // Falls back to "en" when the stored value is null; "system" is passed through unchanged
        // and resolves to the device locale in getLocale.
        val language: String = SPUtils.getInstance().getString("language_type") ?: "en"
        return changeLanguage(context, language)
    }

    /**
     * 归一化语言标签
     *
     * 繁体中文地区返回 zh-Hant；系统的印尼语为 in，统一转为 id
     */
    fun getCurrentLanguage(): String{
        // Example: default zh_HK gives "zh-Hant", zh_CN stays "zh", and in_ID gives "id".
        val local = Locale.getDefault()
        val language = local.language
        val lang = Locale.getDefault().country

        var mLanguageCode = language

        if (mLanguageCode != null && mLanguageCode.equals("zh", ignoreCase = true) && lang != null &&
            (lang.equals("tw", ignoreCase = true) || lang.equals("hk", ignoreCase = true) || lang.equals(
                "mo",
                ignoreCase = true
            ))
        ) {
            mLanguageCode = "zh-Hant"
        }

        // getLocale builds Indonesian as Locale("in", "ID"), so this maps "in" back to the "id"
        // code that getLocale accepts.
        if ("in".equals(language, true)){
            mLanguageCode = "id"
        }

        return mLanguageCode

    }


    /**
     * 更新配置，返回上下文对象
     */
    private fun updateConfiguration(context: Context, locale: Locale, language: String): Context {
         // The locale is set on the configuration taken from resources and pushed back through
         // updateConfiguration on every API level; API 24+ additionally gets a configuration
         // context built from it.
         val resource = context.resources
         val config: Configuration = resource.configuration
        val dm: DisplayMetrics? = resource.displayMetrics
        var mContext = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale)
            mContext = context.createConfigurationContext(config)
        } else {
            config.locale = locale
        }
        resource.updateConfiguration(config,dm)//语言更换生效的代码！
        // Persisting here means every changeLanguage call, including the one from
        // changeContextLocale, rewrites "language_type" with the code just applied.
        SPUtils.getInstance().put("language_type", language)
        return mContext
    }


    /**
     * 获取不包含中国的locale
     */
    fun getLocalNoCN(language: String): Locale {
        // 不含中国的locale
        val locale = getLocale(language)
        // The match is a substring test on the lowercased country, so any country containing "cn"
        // is replaced.
        return if (locale.country.lowercase().contains("cn")) { Locale.US } else locale
    }


    /**
     * 根据国家代码获取 Locale
     */
    fun getLocale(language: String): Locale {
        // Unlisted codes reach the else branch; "id" yields language "in", which
        // getCurrentLanguage converts back to "id".
        var locale = when (language) {
            "zh-Hans" -> {
                Locale.SIMPLIFIED_CHINESE
            }
            "zh-Hant" -> {
                Locale.TRADITIONAL_CHINESE
            }
            "km" -> {
                Locale("km", "KM")
            }
            "vi" -> {
                Locale("vi", "VN")
            }
            "ko" -> {
                Locale.KOREA
            }
            "ja" -> {
                Locale.JAPAN
            }
            "system" -> {
                val config = Resources.getSystem().configuration
                getLocalWithVersion(config)
            }
            "en" -> {
                Locale.US
            }
            "ru" -> {
                Locale("ru", "RU")
            }
            "ar" -> {
                Locale("ar", "SA")
            }
            "fa" -> {
                Locale("fa", "FA")
            }
            "it" -> {
                Locale("it", "IT")
            }
            "nl" -> {
                Locale("nl", "NL")
            }
            "fr" -> {
                Locale("fr", "FR")
            }
            "my" -> {
                Locale("my", "MY")
            }
            "lo" -> {
                Locale("lo", "LO")
            }
            "th" -> {
                Locale("th", "TH", "TH")
            }
            "id" -> {
                Locale("in","ID")
            }
            "hu" -> {
                Locale("hu", "HU")
            }
            "el" -> {
                Locale("el", "GR")
            }
            "de" -> {
                Locale("de", "DE")
            }
            "pl" -> {
                Locale("pl", "PL")
            }
            "pt" -> {
                Locale("pt", "PT")
            }
            "es" -> {
                Locale("es", "ES")
            }
            "tr" -> {
                Locale("tr", "TR")
            }
            else -> {
                // An extension may return a Locale whose language is "system" to request the
                // device locale; otherwise its Locale is returned directly, skipping the
                // assignment below.
                if (mSupportLocal != null) {
                    val local = mSupportLocal!!.invoke(language)
                    if (local.language == "system") {
                        val config = Resources.getSystem().configuration
                        return getLocalWithVersion(config)
                    } else {
                         return local
                    }
                } else {
                     // Without an extension, every unlisted code, for example "sv", resolves to
                     // the device locale.
                     val config = Resources.getSystem().configuration
                     getLocalWithVersion(config)
                }

            }
        }
        return locale

    }

    /**
     * From API 24 the configuration holds a locale list and its first, highest-priority entry is
     * used; older versions expose a single locale.
     */
    private fun getLocalWithVersion(config: Configuration): Locale {
        val sysLocale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = config.locales[0]
        } else {
            sysLocale = config.locale
        }
        return sysLocale
    }
}
