/*
 * Supplies the "user" settings, all of them string-valued, as key-value holders that are built
 * lazily. Each accessor creates its KeyValueString on the first call from the group "user" and a
 * key spelled like the method name, keeps it in a private field, and returns that same holder on
 * later calls. The accessors share no state and need no call order.
 */
package com.evtavo.baisc.config;

import com.kunminx.architecture.data.config.keyvalue.KeyValueString;

public class UserInfoConfigImpl implements UserInfoConfig {

    /**
     * Null until id() first runs; this holder and all the others in the class are built on demand,
     * one per accessor.
     */
    private KeyValueString _id;

    @Override
    public KeyValueString id() {
        // Only a null field triggers construction, so callers repeatedly get back the one holder
        // created here.
        if (_id == null) {
            _id = new KeyValueString("user", "id");
        }
        return _id;
    }

    private KeyValueString _name;

    @Override
    public KeyValueString name() {
        if (_name == null) {
            _name = new KeyValueString("user", "name");
        }
        return _name;
    }

    private KeyValueString _sex;

    @Override
    public KeyValueString sex() {
        if (_sex == null) {
            _sex = new KeyValueString("user", "sex");
        }
        return _sex;
    }

    private KeyValueString _phone;

    @Override
    public KeyValueString phone() {
        if (_phone == null) {
            _phone = new KeyValueString("user", "phone");
        }
        return _phone;
    }

    private KeyValueString _cc;

    @Override
    public KeyValueString cc() {
        if (_cc == null) {
            _cc = new KeyValueString("user", "cc");
        }
        return _cc;
    }

    /**
     * gtoken, dtoken and token are three distinct holders with distinct keys, so they are read and
     * set separately.
     */
    private KeyValueString _gtoken;

    @Override
    public KeyValueString gtoken() {
        if (_gtoken == null) {
            _gtoken = new KeyValueString("user", "gtoken");
        }
        return _gtoken;
    }

    private KeyValueString _dtoken;

    @Override
    public KeyValueString dtoken() {
        if (_dtoken == null) {
            _dtoken = new KeyValueString("user", "dtoken");
        }
        return _dtoken;
    }

    private KeyValueString _token;

    @Override
    public KeyValueString token() {
        if (_token == null) {
            _token = new KeyValueString("user", "token");
        }
        return _token;
    }

    /**
     * tcId and tcUserId use keys that differ only by "User", so the two strings must stay exactly
     * as written to address separate entries.
     */
    private KeyValueString _tcId;

    @Override
    public KeyValueString tcId() {
        if(_tcId == null){
            _tcId = new KeyValueString("user","tcId");
        }
        return _tcId;
    }

    private KeyValueString _tcUserId;

    @Override
    public KeyValueString tcUserId() {
        if(_tcUserId == null){
            _tcUserId = new KeyValueString("user","tcUserId");
        }
        return _tcUserId;
    }

    private KeyValueString _email;

    @Override
    public KeyValueString email() {
        if(_email == null){
            _email = new KeyValueString("user","email");
        }
        return _email;
    }

    private KeyValueString _headPortraitUrl;

    @Override
    public KeyValueString headPortraitUrl() {
        // The last accessor follows the same null check, giving the group "user" and the key
        // "headPortraitUrl".
        if(_headPortraitUrl == null){
            _headPortraitUrl = new KeyValueString("user","headPortraitUrl");
        }
        return _headPortraitUrl;
    }
}
