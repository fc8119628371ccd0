/*
 * Declares an empty class in the spinner package with no fields or methods.
 */
package com.privonor.fancyquotesmaker.spinner;

public class LuckyWheelUtils {
}
