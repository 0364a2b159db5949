package sync;

/** Stand-in for DataTransport's SynchronizationGuard: runs a section inside the store's lock. */
public interface SectionGuard {
    Object runCriticalSection(CriticalSection section);

    interface CriticalSection {
        Object execute();
    }
}
