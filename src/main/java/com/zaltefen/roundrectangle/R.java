package com.zaltefen.roundrectangle;

public final class R {
    private R() {
    }
}
