package com.wt.mention;

public final class R {

    private R() {
    }
}
