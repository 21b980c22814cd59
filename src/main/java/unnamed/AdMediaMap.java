/*
 * Declares a raw Map that can return a copy of itself and store values keyed by AdMediaInfo.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

import java.util.Map;

public interface AdMediaMap extends Map {
    AdMediaMap copy();

    Object putMediaInfo(AdMediaInfo key, Object value);
}
