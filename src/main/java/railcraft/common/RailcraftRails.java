package railcraft.common;

import railcraft.common.api.ItemRegistry;
import railcraft.common.api.tracks.TrackRegistry;
import railcraft.common.tracks.EnumTrack;

import unnamed.aan;

public class RailcraftRails {

    /** registers a kind of track with the track registry, and its item stack and name */
    public static void registerRail(EnumTrack track) {
        RailcraftBlocks.registerBlockTrack();
        if (RailcraftBlocks.getBlockTrack() == null)
            return;
        TrackRegistry.registerTrackSpec(track.getTrackSpec());
        aan stack = new aan(RailcraftBlocks.getBlockTrack(), 1, track.getTrackSpec().getTrackId());
        RailcraftLanguage.getInstance().registerItemName(stack, track.getTag());
        ItemRegistry.registerItem(track.getTag(), stack);
    }
}
