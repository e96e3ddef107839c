// Stand-in for the game's key binding.
package unnamed;

public class KeyBinding {

    public final String keyDescription;
    public final int keyCode;

    public KeyBinding(String description, int keyCode) {
        keyDescription = description;
        this.keyCode = keyCode;
    }
}
