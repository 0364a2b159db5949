package state;

/** Stand-in for kotlinx's MutableStateFlow marker. */
public interface MutableStateSource {
}
