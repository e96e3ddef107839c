// Stand-in for the game's NBT base tag (obfuscated name); compounds and lists extend it.
package unnamed;

import java.io.Serializable;

public abstract class gh implements Serializable {
}
