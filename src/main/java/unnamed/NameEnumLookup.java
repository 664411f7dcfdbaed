/*
 * Restricts an enum type to a chosen subset of its constants and identifies each constant by the
 * name its NamedEnum getName returns. The static of overloads all end in the collection-based one,
 * which calls the constructor. The constructor snapshots the values into an immutable set and
 * builds a name-to-value map, rejecting any name seen twice. values() returns that snapshot, and
 * nameOf asks the value itself for its name.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

/**
 * Implementation of {@link EnumLookup} for {@link NamedEnum}s.
 *
 * <p>Each allowed value is identified by the name its {@link NamedEnum} provides.</p>
 *
 * @param <T> Enum type
 */
public class NameEnumLookup<T extends Enum<T> & NamedEnum> extends EnumLookup<T> {

    /**
     * Immutable copy of the constructor's values in their iteration order, returned unchanged by
     * values().
     */
    private final ImmutableSet<T> valueSet;
    /**
     * Filled only while the constructor runs, with one entry per distinct name.
     */
    private final Map<String, T> nameToValue = Maps.newHashMap();

    /**
     * Create a new instance with the given possible enum values and the given name.
     *
     * @param name the name of the enum lookup
     * @param enumClass the enum class
     * @param values a collection of values that are allowed by this lookup
     * @throws IllegalArgumentException some values have the same name
     * @see #of(String, Class) to create an instance and use all values
     */
    protected NameEnumLookup(String name, Class<T> enumClass, Collection<T> values) {
        super(name, enumClass);
        this.valueSet = ImmutableSet.copyOf(values);
        for (T value : values) {
            String valueName = value.getName();
            // The same constant passed twice also lands here, so of(name, cls, A, A) throws
            // because A's name is already in the map.
            if (nameToValue.containsKey(valueName)) {
                throw new IllegalArgumentException("Multiple values have the same name '" + valueName + "'");
            }
            nameToValue.put(valueName, value);
        }
    }

    @Override
    public Collection<T> values() {
        return valueSet;
    }

    @Override
    public String nameOf(T value) {
        // Reads the name straight from the constant without checking valueSet, so it also answers
        // for constants that a filter left out.
        return value.getName();
    }

    /**
     * Create a new {@link NameEnumLookup} instance with all possible enum values for enum class
     * {@code enumClass} and the given name.
     *
     * @param name the name of the enum lookup
     * @param enumClass the enum class
     * @param <T> Enum type
     * @return a new instance
     * @throws IllegalArgumentException some values have the same name
     */
    public static <T extends Enum<T> & NamedEnum> NameEnumLookup<T> of(String name, Class<T> enumClass) {
        // alwaysTrue keeps every constant, so the lookup holds the whole enum.
        return of(name, enumClass, Predicates.<T>alwaysTrue());
    }

    /**
     * Create a new {@link NameEnumLookup} instance with enum values for enum class {@code enumClass}
     * that have {@code valueFilter} as true and with the given name.
     *
     * <p>If all enum values are required then use {@link #of(String, Class)}.</p>
     *
     * @param name the name of the enum lookup
     * @param enumClass the enum class
     * @param valueFilter a filter to select enum values
     * @param <T> Enum type
     * @return a new instance
     * @throws IllegalArgumentException some values have the same name
     * @see #of(String, Class, Enum[]) to create an instance with a specific collection of enum values
     */
    public static <T extends Enum<T> & NamedEnum> NameEnumLookup<T> of(String name, Class<T> enumClass,
                                                                       Predicate<T> valueFilter) {
        // Collections2.filter returns a lazy view, so valueFilter runs again on each pass the
        // constructor makes over it: once for the set copy and once for the name loop.
        return of(name, enumClass, Collections2.filter(Lists.newArrayList(enumClass.getEnumConstants()), valueFilter));
    }

    /**
     * Create a new {@link NameEnumLookup} instance with the given enum values and the given name.
     *
     * @param name the name of the enum lookup
     * @param enumClass the enum class
     * @param values enum values
     * @param <T> Enum type
     * @return a new instance
     * @throws IllegalArgumentException some values have the same name
     */
    public static <T extends Enum<T> & NamedEnum> NameEnumLookup<T> of(String name, Class<T> enumClass, T ... values) {
        // An empty varargs array gives a lookup with no values and an empty name map.
        return of(name, enumClass, Lists.newArrayList(values));
    }

    /**
     * Create a new {@link NameEnumLookup} instance with the given enum values and the given name.
     *
     * @param name the name of the enum lookup
     * @param enumClass the enum class
     * @param values enum values
     * @param <T> Enum type
     * @return a new instance
     * @throws IllegalArgumentException some values have the same name
     */
    public static <T extends Enum<T> & NamedEnum> NameEnumLookup<T> of(String name, Class<T> enumClass,
                                                                       Collection<T> values) {
        // Any IllegalArgumentException for a repeated name propagates from here to every overload.
        return new NameEnumLookup<T>(name, enumClass, values);
    }

}
