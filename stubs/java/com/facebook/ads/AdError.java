// Stand-in for the Meta Audience Network SDK: an ad error; also holds the test switch for Audience Network loads.
package com.facebook.ads;

public class AdError {
    /** Test switch: when true, every Audience Network load reports onError (no fill). Default: loads succeed. */
    public static boolean failLoadsForTest = false;

    static final AdError NO_FILL = new AdError(1001, "No fill");
    static final AdError INVALID_PLACEMENT = new AdError(1002, "Placement id is empty");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }

    /** The error a load of this placement ends with, or null when it fills. */
    static AdError forLoad(String placementId) {
        if (placementId == null || placementId.isEmpty()) {
            return INVALID_PLACEMENT;
        }
        return failLoadsForTest ? NO_FILL : null;
    }
}
