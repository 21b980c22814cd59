/*
 * Stand-in for media3-exoplayer-ima's ImaAdsLoader (not served by Maven Central): the live
 * screens only declare a field of this type, so the stand-in has no members.
 */
package androidx.media3.exoplayer.ima;

public final class ImaAdsLoader {

    private ImaAdsLoader() {
    }
}
