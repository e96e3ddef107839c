package railcraft.common.api.tracks;

/**
 * A kind of track: its id and tag, and the class of its instances, made with this spec.
 */
public class TrackSpec {

    private final int trackId;
    private final String tag;
    private final Class<? extends ITrackInstance> instanceClass;

    public TrackSpec(int trackId, String tag, Class<? extends ITrackInstance> instanceClass) {
        this.trackId = trackId;
        this.tag = tag;
        this.instanceClass = instanceClass;
    }

    public int getTrackId() {
        return trackId;
    }

    public String getTrackTag() {
        return tag;
    }

    public ITrackInstance createInstanceFromSpec() {
        try {
            return instanceClass.getConstructor(TrackSpec.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
