// Stand-in for the AppLovin ad SDK, which is not served here: an ad the stand-in service delivers.
package com.applovin.sdk;

public class AppLovinAd {
}
