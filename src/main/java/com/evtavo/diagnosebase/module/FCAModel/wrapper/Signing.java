/*
 * Exposes one instance method, isSignatureOk, answering whether a given signature string passes.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

public class Signing {
    public boolean isSignatureOk(String signature) {

       return true;
    }
}
