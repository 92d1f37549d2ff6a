/* Stand-in for the ad service's ad type: nothing is fetched. */
package com.facebook.ads;

public interface Ad {
}
