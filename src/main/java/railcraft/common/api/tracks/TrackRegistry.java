/*
 * Maps track ids to their specs so a spec can be looked up by id.
 */
package railcraft.common.api.tracks;

import java.util.HashMap;
import java.util.Map;

public class TrackRegistry {

    private static final Map<Integer, TrackSpec> specs = new HashMap<Integer, TrackSpec>();

    public static void registerTrackSpec(TrackSpec spec) {
        // A spec whose id is already present replaces the old one.
        specs.put(spec.getTrackId(), spec);
    }

    public static TrackSpec getTrackSpec(int id) {
        // Returns null for an id that was never registered.
        return specs.get(id);
    }
}
