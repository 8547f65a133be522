/* Stand-in for TapAd's privacy controller (an ad service, not served here): nothing to override. */
package com.tapsdk.tapad;

public interface TapAdCustomController {
}
