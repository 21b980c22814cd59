package unnamed;

/** Holds the four views PlayerEventRelay (default kind) refreshes after each batch of player events. */
public class PlayerHolder {
    /** One view that redraws itself from the player's state. */
    public interface Updater {
        void update();
    }

    public Updater firstUpdater;
    public Updater secondUpdater;
    public Updater thirdUpdater;
    public Updater fourthUpdater;
}
