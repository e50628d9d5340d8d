// Stand-in for the old AdMob banner SDK's AdSize, which no registry here serves: only the size that
// MainActivity asks for.
package com.google.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
