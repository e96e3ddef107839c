// Stand-in for the game's animal: young while its age is below zero.
package unnamed;

public class EntityAnimal extends acq {

    public int growingAge;

    public EntityAnimal(World world) {
        super(world);
    }

    public boolean isAdult() {
        return growingAge >= 0;
    }
}
