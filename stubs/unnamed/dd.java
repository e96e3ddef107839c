// Stand-in for the game's container (obfuscated name): the slots a screen shows.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class dd {

    public final List<yu> slots = new ArrayList<yu>();

    protected void addSlot(yu slot) {
        slots.add(slot);
    }

}
