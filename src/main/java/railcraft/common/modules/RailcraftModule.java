package railcraft.common.modules;

/**
 * A part of the mod that can be turned off in the settings: doFirst runs when the mod loads,
 * doSecond once every mod has loaded.
 */
public abstract class RailcraftModule {

    public abstract void doFirst();

    public abstract void doSecond();
}
