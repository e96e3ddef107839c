// Stand-in for the game itself and its launcher: loads the mods through the stand-in ModLoader,
// opens or creates the world saved in the game folder with a player at its spawn, runs ticks, saves
// and exits. Usage: Minecraft <game folder> <ticks> [mod class ...]
package net.minecraft.client;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import unnamed.EntityPlayer;
import unnamed.GuiScreen;
import unnamed.ModLoader;
import unnamed.RenderEngine;
import unnamed.World;
import unnamed.lg;
import unnamed.nl;

public class Minecraft {

    public static final String[] MODS = {"ic2.common.IC2", "railcraft.Railcraft"};
    private static Minecraft instance;
    private static File minecraftDir = new File(".");

    /** textures */
    public final RenderEngine p = new RenderEngine();
    /** font */
    public final nl q = new nl();
    /** player */
    public EntityPlayer h;
    public World theWorld;
    public GuiScreen currentScreen;
    /** the host worlds by dimension */
    public final Map<Integer, World> worlds = new TreeMap<Integer, World>();

    public static Minecraft getInstance() {
        if (instance == null)
            instance = new Minecraft();
        return instance;
    }

    public static File getMinecraftDir() {
        return minecraftDir;
    }

    public static void main(String[] args) {
        String[] mods = args.length > 2 ? Arrays.copyOfRange(args, 2, args.length) : MODS;
        Minecraft mc = start(new File(args[0]), mods);
        int ticks = Integer.parseInt(args[1]);
        for (int i = 0; i < ticks; i++)
            mc.runTick();
        mc.saveWorlds();
        System.out.println("Ran " + ticks + " ticks and saved " + mc.theWorld.saveDir);
    }

    /** loads the mods and opens the world of the game folder with a player at its spawn */
    public static Minecraft start(File dir, String... mods) {
        minecraftDir = dir;
        Minecraft mc = getInstance();
        ModLoader.loadMods(mods);
        World world = new World(new File(dir, "saves/world"), 0);
        mc.worlds.put(0, world);
        mc.theWorld = world;
        mc.h = new EntityPlayer(world);
        mc.h.setPosition(8.5, 4.0, 8.5);
        world.spawnEntityInWorld(mc.h);
        return mc;
    }

    public void runTick() {
        for (World world : worlds.values())
            world.tick();
        if (currentScreen != null)
            currentScreen.a();
        ModLoader.onTick(this);
    }

    public void saveWorlds() {
        for (World world : worlds.values())
            world.saveWorld();
    }

    public void displayGuiScreen(GuiScreen screen) {
        if (currentScreen != null)
            currentScreen.e();
        currentScreen = screen;
        if (screen != null)
            screen.setWorldAndResolution(this, 427, 240);
    }

    public void pressKey(int keyCode) {
        ModLoader.keyPressed(keyCode);
    }

    /** the connection of the current world to its host, or null on the host */
    public lg getSendQueue() {
        return theWorld == null || theWorld.connections.isEmpty() ? null : theWorld.connections.get(0);
    }
}
