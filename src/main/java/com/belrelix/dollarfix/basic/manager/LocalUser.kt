/*
 * Pairs a VIN and uid and reports whether each equals LocalUserManager's default.
 */
package com.belrelix.dollarfix.basic.manager

class LocalUser(val vin: String, val uid: String) {
    public fun isDefVin(): Boolean {
        return vin.equals(LocalUserManager.defaultVin)
    }

    public fun isDefUid(): Boolean {
        return uid.equals(LocalUserManager.defaultUid)
    }
}
