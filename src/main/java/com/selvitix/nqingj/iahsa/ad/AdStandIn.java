package com.selvitix.nqingj.iahsa.ad;

/**
 * Stand-in for the ad network, which the project does not name: it shows no ad and reports it
 * closed at once, so the work waiting behind an ad goes on.
 */
final class AdStandIn {
    private AdStandIn() {
    }

    static void show(Runnable onClosed) {
        onClosed.run();
    }
}
