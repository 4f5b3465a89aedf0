package com.evtavo.baisc.eventmodel

/**
 * Defaults to clearing old path files when no request type is given.
 */
class ConfigMessage(var requestType: Type=Type.CLEAR_OLD_PATH_FILES) {
    enum class Type {
        CLEAR_OLD_PATH_FILES,
        GET_SHELL_CMD;
    }
}
