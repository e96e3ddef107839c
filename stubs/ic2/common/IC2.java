// Stand-in for the IC2 mod: when it loads it makes its upgrades, its battery box and its wrench and
// fills the API's item table. The wrench turns an IWrenchable tile to the side clicked.
package ic2.common;

import ic2.api.IWrenchable;
import ic2.api.Items;

import unnamed.BaseMod;
import unnamed.EntityPlayer;
import unnamed.aan;
import unnamed.kw;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class IC2 extends BaseMod {

    public String getVersion() {
        return "stand-in";
    }

    public void load() {
        Items.setItem("energyStorageUpgrade", new aan(new yr(29000).a("energyStorageUpgrade")));
        Items.setItem("overclockerUpgrade", new aan(new yr(29001).a("overclockerUpgrade")));
        Items.setItem("transformerUpgrade", new aan(new yr(29002).a("transformerUpgrade")));
        Items.setItem("batBox", new aan(new yr(29003).a("batBox")));
        Items.setItem("wrench", new aan(new yr(29004) {
            @Override
            public boolean onItemUseFirst(aan stack, yw player, xd world, int x, int y, int z, int side) {
                kw tile = world.b(x, y, z);
                if (!(tile instanceof IWrenchable) || !((IWrenchable) tile).wrenchCanSetFacing((EntityPlayer) player, side))
                    return false;
                ((IWrenchable) tile).setFacing((short) side);
                return true;
            }
        }.a("wrench")));
    }
}
