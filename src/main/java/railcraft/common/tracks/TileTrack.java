/*
 * Keeps the track instance behind a track block and exposes its spec id as the tile id, which
 * BlockTrack uses as the damage of the dropped item. Only that id is saved; loading builds a fresh
 * instance from the registry, so instance state other than its spec is not kept across a save.
 */
package railcraft.common.tracks;

import railcraft.common.RailcraftTileEntity;
import railcraft.common.api.tracks.ITrackInstance;
import railcraft.common.api.tracks.TrackRegistry;

import unnamed.NBTTagCompound;

/**
 * The tile of a track block: holds the track instance, whose spec id is the tile's id.
 */
public class TileTrack extends RailcraftTileEntity {

    private ITrackInstance track;

    /**
     * The track stays null until readFromNBT fills it, so getId must not run before loading.
     */
    public TileTrack() {
    }

    public TileTrack(ITrackInstance track) {
        this.track = track;
    }

    @Override
    public int getId() {
        return track.getTrackSpec().getTrackId();
    }

    @Override
    public boolean canUpdate() {
        // Returning false keeps this tile out of per-tick updates.
        return false;
    }

    @Override
    public void writeToNBT(NBTTagCompound data) {
        super.writeToNBT(data);
        data.setInteger("trackId", getId());
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        super.readFromNBT(data);
        track = TrackRegistry.getTrackSpec(data.getInteger("trackId")).createInstanceFromSpec();
    }
}
