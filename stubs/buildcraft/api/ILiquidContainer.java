// Stand-in for the BuildCraft mod's API: a liquid container.
package buildcraft.api;

public interface ILiquidContainer {
}
