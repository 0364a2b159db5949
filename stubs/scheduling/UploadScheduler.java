package scheduling;

/** Stand-in for DataTransport's WorkScheduler. */
public interface UploadScheduler {
}
