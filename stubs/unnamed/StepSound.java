// Stand-in for the game's block step sound.
package unnamed;

public class StepSound {

    private final String name;

    public StepSound(String name) {
        this.name = name;
    }

    public String d() {
        return "step." + name;
    }

    public float b() {
        return 1.0F;
    }

    public float c() {
        return 1.0F;
    }
}
