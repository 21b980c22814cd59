/*
 * Callback that receives a volume level together with its volume type.
 */
package unnamed;

public interface VolumeListener {
    void setVolume(double volume, VolumeType volumeType);
}
