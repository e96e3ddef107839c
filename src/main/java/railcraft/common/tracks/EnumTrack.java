package railcraft.common.tracks;

import railcraft.common.api.tracks.TrackSpec;

/**
 * The kinds of track of the mod, each with its spec in the track registry.
 */
public enum EnumTrack {
    SWITCH("track.switch"), SLOW_SWITCH("track.switch.slow"), SPEED_SWITCH("track.switch.speed");

    private final String tag;
    private final TrackSpec spec;

    EnumTrack(String tag) {
        this.tag = tag;
        spec = new TrackSpec(ordinal(), tag, TrackSwitch.class);
    }

    public String getTag() {
        return tag;
    }

    public TrackSpec getTrackSpec() {
        return spec;
    }
}
