/*
 * Holds the string key constants shared by the code that stores and reads values, grouped by area:
 * titles and menus, reports, item and list counts and bounds, active tests and data stream
 * display.
 */
package com.evtavo.diagnosebase.utils.extend

const val KEY_TITLE = "Title"
const val KEY_MENU_LIST = "MenuList"
const val KEY_HISTORY_MENU_LIST = "HistoryMenuList"
const val KEY_REPORT_ID = "report_id"
const val KEY_REPORT_PATH = "report_path"
/**
 * Every value here is distinct, and keys are matched case-sensitively, so each constant names its
 * own entry.
 */
const val KEY_DATA_STREAM_SHOW_HAVE_VALUE_STATUS = "DataStreamShow_HaveValueStatus"

const val KEY_SAMPLE_DATA_STREAM_FILE_INFO = "SampleDSFileInfo"

const val KEY_FIRST_ITEM = "FirstItem"
const val KEY_FIRST_ITEM_FOR_DIAG = "FirstItemForDiag"

const val KEY_FIRST_LIST = "FirstList"
const val KEY_SECOND_LIST = "SecondList"

const val KEY_FIRST_COUNT = "FirstCount"
const val KEY_SECOND_COUNT = "SecondCount"

const val KEY_FIRST_MIN = "FirstMin"
const val KEY_FIRST_MAX = "FirstMax"

const val KEY_LIMIT = "Limit"
const val KEY_LEVEL = "Level"
const val KEY_MENU_TYPE = "MenuType"

/**
 * 激活测试
 */
const val KEY_ACTIVITY_TEST_LIST = "ActiveTestList"
/**
 * These values spell Active while the names say ACTIVITY; use the constants rather than typed
 * strings.
 */
const val KEY_ACTIVITY_TEST_BUTTON = "ActiveTestButton"
const val KEY_ACTIVITY_TITLE = "ActiveTitle"

const val KEY_DATA_STREAM_MASK = "DataStreamMask"

/**
 * 数据流
 */
const val KEY_DATA_STREAM_COUNT = "DataStreamCount"
const val KEY_DATA_STREAM_SHOW = "DataStreamShow"
/**
 * The DataStreamShow_ keys reuse the KEY_DATA_STREAM_SHOW value as a prefix but are separate keys.
 */
const val KEY_DATA_STREAM_SHOW_COUNT = "DataStreamShow_Count"
const val KEY_DATA_STREAM_SHOW_TYPE = "DataStreamShow_Type"
const val KEY_DATA_STREAM_CURRENT_PAGE = "DataStreamCurPage"

const val KEY_DATA = "data"
