/*
 * Supplies the "device" settings as lazily built key-value holders. Each accessor creates its
 * holder from the group "device" and a key that matches its own name on the first call, caches it
 * in a private field, and returns that instance afterwards. The accessors are independent and
 * share nothing but the group name.
 */
package com.evtavo.baisc.config;

import com.kunminx.architecture.data.config.keyvalue.KeyValueBoolean;
import com.kunminx.architecture.data.config.keyvalue.KeyValueString;

public class DeviceConfigImpl implements DeviceConfig {
    /**
     * Null until appname() first runs; it is set once and then returned unchanged by that
     * accessor.
     */
    private KeyValueString _appname;

    @Override
    public KeyValueString appname() {
        if (_appname == null) {
            _appname = new KeyValueString("device", "appname");
        }
        return _appname;
    }

    private KeyValueString _appId;

    @Override
    public KeyValueString appId() {
        if (_appId == null) {
            _appId = new KeyValueString("device", "appId");
        }
        return _appId;
    }

    private KeyValueString _sn;

    @Override
    public KeyValueString sn() {
        if (_sn == null) {
            _sn = new KeyValueString("device", "sn");
        }
        return _sn;
    }

    /**
     * key(), appname(), appId() and sn() are the group's four KeyValueString entries; the six
     * accessors that follow all hold booleans.
     */
    private KeyValueString _key;

    @Override
    public KeyValueString key() {
        if (_key == null) {
            _key = new KeyValueString("device", "key");
        }
        return _key;
    }

    /**
     * The boolean flags from here on are each built on first call, so reading one does not create
     * the others.
     */
    private KeyValueBoolean _isLogin;

    @Override
    public KeyValueBoolean isLogin() {
        if (_isLogin == null) {
            _isLogin = new KeyValueBoolean("device", "isLogin");
        }
        return _isLogin;
    }

    private KeyValueBoolean _isActivation;

    @Override
    public KeyValueBoolean isActivation() {
        if (_isActivation == null) {
            _isActivation = new KeyValueBoolean("device", "isActivation");
        }
        return _isActivation;
    }

    private KeyValueBoolean _isBind;

    @Override
    public KeyValueBoolean isBind() {
        if(_isBind == null){
            _isBind = new KeyValueBoolean("device", "isBind");
        }
        return _isBind;
    }

    private KeyValueBoolean _isShowConfigTips;

    @Override
    public KeyValueBoolean isShowConfigTips() {
        if(_isShowConfigTips == null){
            _isShowConfigTips = new KeyValueBoolean("device","isShowConfigTips");
        }
        return _isShowConfigTips;
    }

    private KeyValueBoolean _isActiveUserDevice;

    @Override
    public KeyValueBoolean isActiveUserDevice() {
        if(_isActiveUserDevice== null){
            _isActiveUserDevice = new KeyValueBoolean("device", "isActiveUserDevice");
        }
        return _isActiveUserDevice;
    }

    private KeyValueBoolean _isSkipADASOperate;

    @Override
    public KeyValueBoolean isSkipADASOperate() {
        // The last accessor follows the same pattern: the holder is built only when the field is
        // still null, then the cached one is returned.
        if(_isSkipADASOperate == null){
            _isSkipADASOperate =new KeyValueBoolean("device","isSkipADASOperate");
        }

        return _isSkipADASOperate;
    }
}
