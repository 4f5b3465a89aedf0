package com.evtavo.baisc.utils.multilanguage

/**
 * The app's language service; it is the one in utils.lang.
 */
typealias MultiLanguageService1 = com.evtavo.baisc.utils.lang.MultiLanguageService
