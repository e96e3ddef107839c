package railcraft.common.structures;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import railcraft.Railcraft;
import railcraft.common.RailcraftSaveData;

import unnamed.aan;
import unnamed.ady;
import unnamed.no;
import unnamed.xd;

public class BalancerNetworkManager {

    private static final Map channelMap = new HashMap();
    private static File saveDir;
    private static ady data;
    private static boolean hasChanged;

    public static BalancerChannel getChannelContents(xd world, int channel) {
        if (world == null || channel < 0) return null;

        File dir = Railcraft.getWorldSaveDir(world);
        if (!dir.equals(saveDir)) {
            closeChannelData();
            saveDir = dir;
        }

        // attempt to load the channel if we already have not
        if (!channelMap.containsKey(channel))
            loadChannelData(world, channel);

        if (!channelMap.containsKey(channel)) return null;
        return (BalancerChannel) channelMap.get(channel);
    }

    public static void markHasChanged() {
        hasChanged = true;
    }

    // ===========================
    // == Data Persistence Junk ==
    // ===========================
    /**
     * Reads the inventory of the given channel from the save data and caches it.
     */
    private static void loadChannelData(xd world, int channel) {
        data = RailcraftSaveData.getData(world);
        if (data == null) return;

        // open the data and read out the inventory
        ady balancerData = data.m("CartBalancer");
        String channelName = "Channel" + channel;
        no channelData = balancerData.n(channelName);

        BalancerChannel contents = new BalancerChannel(channel);

        for (int i = 0; i < channelData.d(); i++) {
            ady slotTag = (ady) channelData.a(i);
            int slot = slotTag.d("Slot") & 255;
            if (slot >= 0 && slot < contents.a()) {
                contents.a(slot, aan.a(slotTag));
            }
        }
        channelMap.put(channel, contents);
    }

    /**
     * Saves pending changes and clears all cached channel data.
     */
    private static void closeChannelData() {
        System.out.println("Closing Channel Data");
        saveChannelData();
        channelMap.clear();
        saveDir = null;
        data = null;
        hasChanged = false;
    }

    /**
     * Flush the cache to the save handler so that on reloads the data is intact
     */
    public static void flushChannelData() {
        System.out.println("Flushing Channel Data");
        if(hasChanged) { // only if a channel was modified
            saveChannelData(); // write the data to the network manager
            RailcraftSaveData.saveData(); // flush the network manager to the persistence system
        }
    }

    /**
     * Save the data stored in the channelMap into the save file
     */
    public static void saveChannelData() {
        if (data == null || !hasChanged || channelMap.isEmpty()) return;

        ady balancerData = data.m("CartBalancer");
        data.a("CartBalancer", balancerData);

        // write out all of the data from the cached channel map out into the file
        for (Iterator it = channelMap.entrySet().iterator(); it.hasNext();) {
            no channelData = new no();
            Entry<Integer, BalancerChannel> entry = (Entry<Integer, BalancerChannel>) it.next();
            for (int i = 0; i < entry.getValue().a(); i++) {
                aan stack = entry.getValue().k_(i);

                if (stack != null) {
                    ady slotTag = new ady();
                    slotTag.a("Slot", (byte) i);
                    stack.b(slotTag);
                    channelData.a(slotTag);
                }
            }
            String channelName = "Channel" + entry.getKey();
            balancerData.a(channelName, channelData);
        }

        RailcraftSaveData.markHasChanged();
        hasChanged = false;

    }
}
