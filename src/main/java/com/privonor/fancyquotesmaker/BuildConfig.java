package com.privonor.fancyquotesmaker;

public final class BuildConfig {
}
