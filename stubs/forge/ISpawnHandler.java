// Stand-in for the loader's entity spawn data.
package forge;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface ISpawnHandler {

    void writeSpawnData(DataOutputStream data) throws IOException;

    void readSpawnData(DataInputStream data) throws IOException;
}
