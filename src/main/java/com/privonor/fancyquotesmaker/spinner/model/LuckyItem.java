package com.privonor.fancyquotesmaker.spinner.model;

/**
 * One slice of the lucky wheel: its label, the drawable drawn on it and its colour.
 */
public class LuckyItem {
    public String text;
    public int icon;
    public int color;
}
