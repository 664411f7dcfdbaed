package unnamed;

/**
 * An enum whose constants each provide a name of their own.
 */
public interface NamedEnum {

    /**
     * Get the name of this value.
     *
     * @return the name
     */
    String getName();

}
