package com.facebook.ads;

/** Stand-in for the ad service's ad type: nothing is fetched. */
public interface Ad {
}
