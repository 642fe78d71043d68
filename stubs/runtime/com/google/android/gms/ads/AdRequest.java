// Stands in for Google Mobile Ads: an ad request (the stand-in's requests carry nothing).
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        /** A new request on every call. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
