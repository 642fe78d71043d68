// Stands in for Google Mobile Ads: the state handed to the initialisation listener (the stand-in has no adapters).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
