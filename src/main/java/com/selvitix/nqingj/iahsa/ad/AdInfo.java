package com.selvitix.nqingj.iahsa.ad;

/**
 * The ad that was shown, as handed to adClose. The stand-in network (AdStandIn) shows none, so it
 * carries nothing.
 */
public class AdInfo {
}
