/*
 * Registers the signalling content during doFirst, and doSecond does nothing. The structure block
 * is registered and fetched first. Only when it is non-null are the three part items built, the
 * two optional tools added when their config ids are positive, and each structure enabled in
 * config given a tile entity class, a recipe and a name. The part items must exist before the
 * recipes that use them as ingredients. The switch track is always registered, and its slow and
 * speed variants only when the wood or high-speed track modules are loaded.
 */
package railcraft.common.modules;

import railcraft.common.ItemRailcraft;
import railcraft.common.RailcraftBlocks;
import railcraft.common.RailcraftConfig;
import railcraft.common.RailcraftLanguage;
import railcraft.common.RailcraftRails;
import railcraft.common.api.ItemRegistry;
import railcraft.common.structures.EnumStructure;
import railcraft.common.structures.ItemSignalBlockSurveyor;
import railcraft.common.structures.ItemSignalTuner;
import railcraft.common.tracks.EnumTrack;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

public class ModuleSignals extends RailcraftModule {

    @Override
    public void doFirst() {
        // The structure block has to be registered before getBlockStructure is read. When it comes
        // back null, every item, recipe and structure below is skipped, but the switch tracks at
        // the end are still registered.
        RailcraftBlocks.registerBlockStructure();
        pb blockStructure = RailcraftBlocks.getBlockStructure();
        if (blockStructure != null) {

            // The three part items are built unconditionally and ahead of everything else. The
            // tuner recipe and all the structure recipes use them directly as ingredients.
            yr itemPartSignalLamp = new ItemRailcraft(RailcraftConfig.getItemId("item.lamp")).e(134).a("signalLamp");
            yr itemPartControllerCircuit = new ItemRailcraft(RailcraftConfig.getItemId("item.circuit.controller")).e(150).a("controllerCircuit");
            yr itemPartReceiverCircuit = new ItemRailcraft(RailcraftConfig.getItemId("item.circuit.receiver")).e(166).a("receiverCircuit");

            // A config id of 0 or less skips the whole tool: no item, no name, no recipe and no
            // registry entry. The tuner below follows the same rule.
            int id = RailcraftConfig.getItemId("item.surveyor");
            if (id > 0) {
                yr item = new ItemSignalBlockSurveyor(id);
                RailcraftLanguage.getInstance().registerItemName(item, "item.surveyor");
                // Each recipe array gives the grid rows as strings, followed by pairs that bind a
                // letter to an ingredient. A space is an empty cell.
                ModLoader.addRecipe(new aan(item), new Object[]{" C ", "BGB", " R ", 'G', pb.bq, 'C', yr.aQ, 'B', pb.aR, 'R', yr.aC});
                ItemRegistry.registerItem("item.surveyor", new aan(item));
            }

            // The id variable is reused for the second tool.
            id = RailcraftConfig.getItemId("item.signal.tuner");
            if (id > 0) {
                yr item = new ItemSignalTuner(id);
                RailcraftLanguage.getInstance().registerItemName(item, "item.tuner");
                ModLoader.addRecipe(new aan(item), new Object[]{" T ", "BRB", "   ", 'B', pb.aR, 'R', itemPartReceiverCircuit, 'T', pb.aQ});
                ItemRegistry.registerItem("item.signal.tuner", new aan(item));
            }

            // The part items get their names, recipes and registry entries under "part." keys,
            // whether or not any structure that uses them is enabled.
            aan stackSignalLamp = new aan(itemPartSignalLamp);
            RailcraftLanguage.getInstance().registerItemName(stackSignalLamp, "part.signal.lamp");
            ModLoader.addRecipe(stackSignalLamp, new Object[]{"PG ", "PYT", "PRS", 'G', new aan(yr.aW, 1, 10), 'Y', new aan(yr.aW, 1, 11), 'R', new aan(yr.aW, 1, 1), 'S', yr.aC, 'T', yr.aT, 'P', pb.bq});
            ItemRegistry.registerItem("part.signal.lamp", stackSignalLamp);

            aan stackControllerCircuit = new aan(itemPartControllerCircuit);
            RailcraftLanguage.getInstance().registerItemName(stackControllerCircuit, "part.circuit.controller");
            ModLoader.addRecipe(stackControllerCircuit, new Object[]{"LRS", "RGB", "S# ", 'L', new aan(yr.aW, 1, 4), '#', yr.bb, 'G', yr.p, 'S', pb.E, 'R', yr.aC, 'B', yr.aM});
            ItemRegistry.registerItem("part.circuit.controller", stackControllerCircuit);

            aan stackReceiverCircuit = new aan(itemPartReceiverCircuit);
            RailcraftLanguage.getInstance().registerItemName(stackReceiverCircuit, "part.circuit.receiver");
            // This pattern is the controller pattern rotated 180 degrees with the same ingredient
            // letters. Only the arrangement decides which circuit is crafted.
            ModLoader.addRecipe(stackReceiverCircuit, new Object[]{" #S", "BGR", "SRL", 'L', new aan(yr.aW, 1, 4), '#', yr.bb, 'G', yr.p, 'S', pb.E, 'R', yr.aC, 'B', yr.aM});
            ItemRegistry.registerItem("part.circuit.receiver", stackReceiverCircuit);


            // Every structure follows the same four steps, gated by its config tag. Register the
            // tile class under its own literal id string, take the item stack from the enum, add a
            // recipe, and register the name under the tag.
            EnumStructure structure = EnumStructure.BLOCK_SIGNAL;
            if (RailcraftConfig.isSubBlockEnabled(structure.getTag())) {
                ModLoader.registerTileEntity(structure.getTileClass(), "RCTileStructureBlockSignal");
                aan stack = structure.getItem();
                ModLoader.addRecipe(stack, new Object[]{"LCI", " BI", "   ", 'C', itemPartControllerCircuit, 'I', yr.o, 'L', itemPartSignalLamp, 'B', new aan(yr.aW, 1, 0)});
                RailcraftLanguage.getInstance().registerItemName(stack, structure.getTag());
            }

            structure = EnumStructure.DUAL_HEAD_BLOCK_SIGNAL;
            if (RailcraftConfig.isSubBlockEnabled(structure.getTag())) {
                ModLoader.registerTileEntity(structure.getTileClass(), "RCTileStructureDualHeadBlockSignal");
                aan stack = structure.getItem();
                // The dual head signal combines both variants. It has a second lamp in the bottom
                // row and the receiver circuit beside it.
                ModLoader.addRecipe(stack, new Object[]{"LCI", " BI", "LRI", 'C', itemPartControllerCircuit, 'R', itemPartReceiverCircuit, 'I', yr.o, 'L', itemPartSignalLamp, 'B', new aan(yr.aW, 1, 0)});
                RailcraftLanguage.getInstance().registerItemName(stack, structure.getTag());
            }

            structure = EnumStructure.DISTANT_SIGNAL;
            if (RailcraftConfig.isSubBlockEnabled(structure.getTag())) {
                ModLoader.registerTileEntity(structure.getTileClass(), "RCTileStructureDistantSignal");
                aan stack = structure.getItem();
                ModLoader.addRecipe(stack, new Object[]{"LCI", " BI", "   ", 'C', itemPartReceiverCircuit, 'I', yr.o, 'L', itemPartSignalLamp, 'B', new aan(yr.aW, 1, 0)});
                RailcraftLanguage.getInstance().registerItemName(stack, structure.getTag());
            }

            structure = EnumStructure.SWITCH_LEVER;
            if (RailcraftConfig.isSubBlockEnabled(structure.getTag())) {
                ModLoader.registerTileEntity(structure.getTileClass(), "RCTileStructureSwitchLever");
                aan stack = structure.getItem();
                // The second recipe swaps the outer cells of the middle row, from "PLI" to "ILP",
                // so either mirrored layout crafts the lever.
                ModLoader.addRecipe(stack, new Object[]{"RBW", "PLI", 'W', new aan(yr.aW, 1, 15), 'I', yr.o, 'L', pb.aJ, 'P', pb.Z, 'B', new aan(yr.aW, 1, 0), 'R', new aan(yr.aW, 1, 1)});
                ModLoader.addRecipe(stack, new Object[]{"RBW", "ILP", 'W', new aan(yr.aW, 1, 15), 'I', yr.o, 'L', pb.aJ, 'P', pb.Z, 'B', new aan(yr.aW, 1, 0), 'R', new aan(yr.aW, 1, 1)});
                RailcraftLanguage.getInstance().registerItemName(stack, structure.getTag());
            }

            structure = EnumStructure.SWITCH_MOTOR;
            if (RailcraftConfig.isSubBlockEnabled(structure.getTag())) {
                ModLoader.registerTileEntity(structure.getTileClass(), "RCTileStructureSwitchMotor");
                aan stack = structure.getItem();
                // As with the lever, two mirrored middle rows are registered, with the receiver
                // circuit in the centre.
                ModLoader.addRecipe(stack, new Object[]{"RBW", "PCI", 'W', new aan(yr.aW, 1, 15), 'I', yr.o, 'P', pb.Z, 'C', itemPartReceiverCircuit, 'B', new aan(yr.aW, 1, 0), 'R', new aan(yr.aW, 1, 1)});
                ModLoader.addRecipe(stack, new Object[]{"RBW", "ICP", 'W', new aan(yr.aW, 1, 15), 'I', yr.o, 'P', pb.Z, 'C', itemPartReceiverCircuit, 'B', new aan(yr.aW, 1, 0), 'R', new aan(yr.aW, 1, 1)});
                RailcraftLanguage.getInstance().registerItemName(stack, structure.getTag());
            }

            structure = EnumStructure.BOX_RECEIVER;
            if (RailcraftConfig.isSubBlockEnabled(structure.getTag())) {
                ModLoader.registerTileEntity(structure.getTileClass(), "RCTileStructureReceiverBox");
                aan stack = structure.getItem();
                ModLoader.addRecipe(stack, new Object[]{"ICI", "IRI", 'I', yr.o, 'R', yr.aC, 'C', itemPartReceiverCircuit});
                RailcraftLanguage.getInstance().registerItemName(stack, structure.getTag());
            }

            structure = EnumStructure.BOX_CONTROLLER;
            if (RailcraftConfig.isSubBlockEnabled(structure.getTag())) {
                ModLoader.registerTileEntity(structure.getTileClass(), "RCTileStructureControllerBox");
                aan stack = structure.getItem();
                ModLoader.addRecipe(stack, new Object[]{"ICI", "IRI", 'I', yr.o, 'R', yr.aC, 'C', itemPartControllerCircuit});
                RailcraftLanguage.getInstance().registerItemName(stack, structure.getTag());
            }

        }
        // This runs outside the structure-block guard, so the plain switch track is registered
        // even when the block is unavailable.
        RailcraftRails.registerRail(EnumTrack.SWITCH);
        // The slow and speed switch variants depend on the matching track modules being loaded.
        if (RailcraftModuleManager.isModuleLoaded(RailcraftModuleManager.Module.TRACKS_WOOD))
            RailcraftRails.registerRail(EnumTrack.SLOW_SWITCH);
        if (RailcraftModuleManager.isModuleLoaded(RailcraftModuleManager.Module.TRACKS_HIGHSPEED))
            RailcraftRails.registerRail(EnumTrack.SPEED_SWITCH);
    }

    @Override
    public void doSecond() {
    }

}
