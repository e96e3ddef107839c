package railcraft.common.api.tracks;

/**
 * An item that places tracks.
 */
public interface ITrackItem {
}
