/*
 * Minimal track instance that only remembers the spec it was built for; every EnumTrack kind names
 * this class in its spec.
 */
package railcraft.common.tracks;

import railcraft.common.api.tracks.ITrackInstance;
import railcraft.common.api.tracks.TrackSpec;

/**
 * A switch track.
 */
public class TrackSwitch implements ITrackInstance {

    private final TrackSpec spec;

    public TrackSwitch(TrackSpec spec) {
        this.spec = spec;
    }

    public TrackSpec getTrackSpec() {
        return spec;
    }
}
