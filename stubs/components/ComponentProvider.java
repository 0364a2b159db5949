package components;

import container.ComponentLookup;

/** Stand-in for Firebase's ComponentFactory: builds a component from the container. */
public interface ComponentProvider {
    Object provide(ComponentLookup container);
}
