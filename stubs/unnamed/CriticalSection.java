package unnamed;

/** Stand-in for the event transport's critical-section callback: work run inside the store. */
public interface CriticalSection {
    Object execute();
}
