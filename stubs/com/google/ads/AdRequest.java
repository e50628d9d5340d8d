// Stand-in for the old AdMob banner SDK's AdRequest, which no registry here serves: a request that
// carries nothing, as MainActivity sets nothing on it.
package com.google.ads;

public class AdRequest {
}
