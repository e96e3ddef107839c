package railcraft.common.api;

/**
 * A signal that marks one end of a signal block, the stretch of track it guards with the signal it
 * is paired to.
 */
public interface IBlockSignal {

    /** finds the rail beside or below the signal */
    void locateRail();

    /** the height of the rail found, or -1 when there is none */
    int getRailY();

    String getDescription();

    /** pairs this signal with another; false when either has no rail */
    boolean attemptToPair(IBlockSignal other);

    void endSignalBlockPairing();
}
