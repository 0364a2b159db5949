package container;

import components.QualifiedKey;

/** Stand-in for Firebase's ComponentContainer: looks up a component by its qualified type. */
public interface ComponentLookup {
    Object get(QualifiedKey key);
}
