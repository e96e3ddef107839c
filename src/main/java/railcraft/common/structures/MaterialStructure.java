/*
 * Subclass of acn that passes wh.h to its parent and calls e() once in the constructor.
 */
package railcraft.common.structures;

import unnamed.acn;
import unnamed.wh;

public class MaterialStructure extends acn {

    public MaterialStructure() {
        super(wh.h);
        e();
    }
}
