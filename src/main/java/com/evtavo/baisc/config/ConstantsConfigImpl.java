/*
 * Supplies the app's "constant" settings as key-value holder objects that are built lazily. Each
 * accessor checks its own private field. On the first call it builds a KeyValueBoolean,
 * KeyValueInteger, KeyValueLong or KeyValueString from the group name and a key, and every later
 * call on this instance returns that same object. The accessors share no state and need no call
 * order. All of them pass the group "constant", and each key string is spelled exactly like its
 * accessor's name.
 */
package com.evtavo.baisc.config;

import com.kunminx.architecture.data.config.keyvalue.KeyValueBoolean;
import com.kunminx.architecture.data.config.keyvalue.KeyValueInteger;
import com.kunminx.architecture.data.config.keyvalue.KeyValueLong;
import com.kunminx.architecture.data.config.keyvalue.KeyValueString;

public class ConstantsConfigImpl implements ConstantsConfig {

    /**
     * Stays null until flashLightStatus() first runs, so nothing is built when the class is
     * constructed, only when a setting is asked for.
     */
    private KeyValueBoolean _flashLightStatus;

    @Override
    public KeyValueBoolean flashLightStatus() {
        // This null test makes each holder a per-instance single object: a second call finds the
        // field set and skips construction, so callers may keep the returned reference.
        if (_flashLightStatus == null) {
            // The group and key are the only arguments the holder gets, so the key text here is
            // what tells this setting apart from its neighbours in the "constant" group.
            _flashLightStatus = new KeyValueBoolean("constant", "flashLightStatus");
        }
        return _flashLightStatus;
    }

    /**
     * This is the first integer entry; languagePosition, mUnitOfMeasure and softDownloadNum are
     * the group's three KeyValueInteger holders, and the rest are boolean, long or string.
     */
    private KeyValueInteger _languagePosition;

    @Override
    public KeyValueInteger languagePosition() {
        if (_languagePosition == null) {
            _languagePosition = new KeyValueInteger("constant", "languagePosition");
        }
        return _languagePosition;
    }

    private KeyValueBoolean _isRefreshScan;

    @Override
    public KeyValueBoolean isRefreshScan() {
        if (_isRefreshScan == null) {
            _isRefreshScan = new KeyValueBoolean("constant", "isRefreshScan");
        }
        return _isRefreshScan;
    }

    private KeyValueBoolean _mIsOneKeyDown;

    @Override
    public KeyValueBoolean mIsOneKeyDown() {
        if (_mIsOneKeyDown == null) {
            _mIsOneKeyDown = new KeyValueBoolean("constant", "mIsOneKeyDown");
        }
        return _mIsOneKeyDown;
    }

    private KeyValueBoolean _mIsFirstIn;

    @Override
    public KeyValueBoolean mIsFirstIn() {
        if (_mIsFirstIn == null) {
            _mIsFirstIn = new KeyValueBoolean("constant", "mIsFirstIn");
        }
        return _mIsFirstIn;
    }

    private KeyValueBoolean _mIsScreenShots;

    @Override
    public KeyValueBoolean mIsScreenShots() {
        if (_mIsScreenShots == null) {
            _mIsScreenShots = new KeyValueBoolean("constant", "mIsScreenShots");
        }
        return _mIsScreenShots;
    }

    private KeyValueBoolean _mIsScreenFloat;

    @Override
    public KeyValueBoolean mIsScreenFloat() {
        if (_mIsScreenFloat == null) {
            _mIsScreenFloat = new KeyValueBoolean("constant", "mIsScreenFloat");
        }
        return _mIsScreenFloat;
    }

    /**
     * The value is held as an integer rather than a boolean, so a caller chooses among numbered
     * options instead of toggling.
     */
    private KeyValueInteger _mUnitOfMeasure;

    @Override
    public KeyValueInteger mUnitOfMeasure() {
        if (_mUnitOfMeasure == null) {
            _mUnitOfMeasure = new KeyValueInteger("constant", "mUnitOfMeasure");
        }
        return _mUnitOfMeasure;
    }

    private KeyValueBoolean _m4gAutoUpdate;

    @Override
    public KeyValueBoolean m4gAutoUpdate() {
        if (_m4gAutoUpdate == null) {
            _m4gAutoUpdate = new KeyValueBoolean("constant", "m4gAutoUpdate");
        }
        return _m4gAutoUpdate;
    }

    private KeyValueBoolean _mIsImOpen;

    @Override
    public KeyValueBoolean mIsImOpen() {
        if (_mIsImOpen == null) {
            _mIsImOpen = new KeyValueBoolean("constant", "mIsImOpen");
        }
        return _mIsImOpen;
    }

    private KeyValueInteger _softDownloadNum;

    @Override
    public KeyValueInteger softDownloadNum() {
        if (_softDownloadNum == null) {
            _softDownloadNum = new KeyValueInteger("constant", "softDownloadNum");
        }
        return _softDownloadNum;
    }

    /**
     * connectTime and showNetDiagTime are the group's only KeyValueLong entries, which leaves room
     * for values beyond the int range.
     */
    private KeyValueLong _connectTime;

    @Override
    public KeyValueLong connectTime() {
        if (_connectTime == null) {
            _connectTime = new KeyValueLong("constant", "connectTime");
        }
        return _connectTime;
    }

    private KeyValueLong _showNetDiagTime;

    @Override
    public KeyValueLong showNetDiagTime() {
        if (_showNetDiagTime == null) {
            _showNetDiagTime = new KeyValueLong("constant", "showNetDiagTime");
        }
        return _showNetDiagTime;
    }

    private KeyValueBoolean _showScanTip;

    @Override
    public KeyValueBoolean showScanTip() {
        if (_showScanTip == null) {
            _showScanTip = new KeyValueBoolean("constant", "showScanTip");
        }
        return _showScanTip;
    }

    private KeyValueBoolean _showResetTip;

    @Override
    public KeyValueBoolean showResetTip() {
        if (_showResetTip == null) {
            _showResetTip = new KeyValueBoolean("constant", "showResetTip");
        }
        return _showResetTip;
    }

    private KeyValueBoolean _showAutosearchTip;

    @Override
    public KeyValueBoolean showAutosearchTip() {
        if (_showAutosearchTip == null) {
            _showAutosearchTip = new KeyValueBoolean("constant", "showAutosearchTip");
        }
        return _showAutosearchTip;
    }

    /**
     * The key string matches the method name letter for letter, so if either is renamed the other
     * has to follow for the accessor to keep its key.
     */
    private KeyValueBoolean _showHisotryTip;

    @Override
    public KeyValueBoolean showHisotryTip() {
        if (_showHisotryTip == null) {
            _showHisotryTip = new KeyValueBoolean("constant", "showHisotryTip");
        }
        return _showHisotryTip;
    }

    private KeyValueBoolean _showSplashScene;

    @Override
    public KeyValueBoolean showSplashScene() {
        if (_showSplashScene == null) {
            _showSplashScene = new KeyValueBoolean("constant", "showSplashScene");
        }
        return _showSplashScene;
    }

    /**
     * cacheIMData and softDetailAdUrl are the group's only string-valued entries; every other
     * entry holds a number or a flag.
     */
    private KeyValueString _cacheIMData;

    @Override
    public KeyValueString cacheIMData() {
        if (_cacheIMData == null) {
            _cacheIMData = new KeyValueString("constant", "cacheIMData");
        }
        return _cacheIMData;
    }

    private KeyValueBoolean _showSelfSelct;

    @Override
    public KeyValueBoolean showSelfSelct() {
        if (_showSelfSelct == null) {
            _showSelfSelct = new KeyValueBoolean("constant", "showSelfSelct");
        }
        return _showSelfSelct;
    }

    private KeyValueString _softDetailAdUrl;

    @Override
    public KeyValueString softDetailAdUrl() {
        if (_softDetailAdUrl == null) {
            _softDetailAdUrl = new KeyValueString("constant", "softDetailAdUrl");
        }
        return _softDetailAdUrl;
    }

    private KeyValueBoolean _isSerialListEmpty;

    @Override
    public KeyValueBoolean isSerialListEmpty() {
        if (_isSerialListEmpty == null) {
            _isSerialListEmpty = new KeyValueBoolean("constant", "isSerialListEmpty");
        }
        return _isSerialListEmpty;
    }

    private KeyValueBoolean _isFactory;

    @Override
    public KeyValueBoolean isFactory() {
        if (_isFactory == null) {
            _isFactory = new KeyValueBoolean("constant", "isFactory");
        }
        return _isFactory;
    }

    private KeyValueBoolean _isShowDownloadTip;

    @Override
    public KeyValueBoolean isShowDownloadTip() {
        // The same check-then-build step as above; without it each call would return a fresh
        // holder and callers comparing references would see different objects.
        if (_isShowDownloadTip == null) {
            _isShowDownloadTip = new KeyValueBoolean("constant", "isShowDownloadTip");
        }
        return _isShowDownloadTip;
    }
}
