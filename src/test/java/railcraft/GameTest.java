package railcraft;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.World;
import unnamed.aan;
import unnamed.kw;

/**
 * Starts the stand-in game with the mod and runs its first tick, as the launcher does, once per
 * test class.
 */
public abstract class GameTest {

    protected static Minecraft mc;
    protected static World world;
    protected static EntityPlayer player;

    @BeforeClass
    public static void startGame() throws IOException {
        mc = Minecraft.start(Files.createTempDirectory("game").toFile(), Minecraft.MODS);
        world = mc.theWorld;
        player = mc.h;
        tick(1);
    }

    protected static File gameDir() {
        return world.saveDir.getParentFile().getParentFile();
    }

    protected static void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            mc.runTick();
    }

    protected static kw place(Block block, int meta, int x, int y, int z) {
        world.setBlockAndMetadataWithNotify(x, y, z, block.blockID, meta);
        return world.b(x, y, z);
    }

    /** the player uses a stack on the top of the block at x, y, z */
    protected static boolean use(aan stack, int x, int y, int z) {
        player.ap.a(player.ap.c, stack);
        return player.useItemOn(x, y, z, 1);
    }
}
