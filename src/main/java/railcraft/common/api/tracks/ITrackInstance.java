package railcraft.common.api.tracks;

/**
 * The behaviour of one track of a kind, held by its tile.
 */
public interface ITrackInstance {

    TrackSpec getTrackSpec();
}
