package transport;

/** Stand-in for DataTransport's TransportContext: the destination a batch of events is uploaded to. */
public abstract class DeliveryContext {
}
