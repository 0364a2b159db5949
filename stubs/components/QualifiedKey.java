/*
 * Equal keys need the same qualifier and type classes.
 */
package components;

/** Stand-in for Firebase's Qualified: a type under a qualifier annotation. */
public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedKey && qualifier == ((QualifiedKey) o).qualifier && type == ((QualifiedKey) o).type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
