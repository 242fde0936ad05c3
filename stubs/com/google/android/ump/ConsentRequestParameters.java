// Stand-in for the consent SDK's request parameters; the screens pass the defaults.
package com.google.android.ump;

/**
 * The SDK builds these with a Builder.
 */
public class ConsentRequestParameters {
}
