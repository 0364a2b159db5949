package drawable;

/** Stand-in for Firebase Messaging's intent handler: holds the service that handles the intents. */
public final class DrawableShapeState {
    public final Object target;

    public DrawableShapeState(Object target) {
        this.target = target;
    }
}
