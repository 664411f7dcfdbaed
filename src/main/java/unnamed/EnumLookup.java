package unnamed;

import java.util.Collection;

/**
 * Restricts an enum type to a set of allowed values and names each of them.
 *
 * @param <T> Enum type
 */
public abstract class EnumLookup<T extends Enum<T>> {

    /**
     * The name of this lookup.
     */
    private final String name;
    /**
     * The enum class whose values this lookup holds.
     */
    private final Class<T> enumClass;

    /**
     * Create a new instance with the given name and enum class.
     *
     * @param name the name of the enum lookup
     * @param enumClass the enum class
     */
    protected EnumLookup(String name, Class<T> enumClass) {
        this.name = name;
        this.enumClass = enumClass;
    }

    /**
     * Get the values that are allowed by this lookup.
     *
     * @return the allowed values
     */
    public abstract Collection<T> values();

    /**
     * Get the name of the given value.
     *
     * @param value the value
     * @return the name of the value
     */
    public abstract String nameOf(T value);

}
