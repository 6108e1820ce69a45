package com.zaltefen.staticmethods;

public final class R {
    private R() {
    }
}
