// Stand-in for the BuildCraft mod's API: the six directions and unknown.
package buildcraft.api;

public enum Orientations {
    YNeg, YPos, ZNeg, ZPos, XNeg, XPos, Unknown
}
