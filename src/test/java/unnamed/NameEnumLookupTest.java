/*
 * Tests the NameEnumLookup factories on two enums: Color, which has two constants named "red", and
 * Letter, whose names all differ. The tests fix value order, predicate filtering, unchangeable
 * values, naming via getName, and the refusal of duplicate names.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class NameEnumLookupTest {

    enum Color implements NamedEnum {
        RED("red"), GREEN("green"), BLUE("blue"), CRIMSON("red");

        private final String name;

        Color(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    enum Letter implements NamedEnum {
        A, B, C;

        @Override
        public String getName() {
            // Gives, for example, "letter a" for A, so names differ from the constant names.
            return "letter " + name().toLowerCase();
        }
    }

    @Test
    public void ofAllHoldsEveryConstantInDeclarationOrder() {
        EnumLookup<Letter> lookup = NameEnumLookup.of("letters", Letter.class);
        assertEquals(ImmutableList.of(Letter.A, Letter.B, Letter.C), ImmutableList.copyOf(lookup.values()));
    }

    @Test
    public void ofPredicateKeepsOnlyAcceptedConstants() {
        // RED and CRIMSON both map to "red", so this predicate drops both and leaves only GREEN
        // and BLUE, which also avoids the duplicate.
        Predicate<Color> notRed = color -> !color.getName().equals("red");
        EnumLookup<Color> lookup = NameEnumLookup.of("colors", Color.class, notRed);
        assertEquals(ImmutableList.of(Color.GREEN, Color.BLUE), ImmutableList.copyOf(lookup.values()));
    }

    @Test
    public void ofListedValuesKeepsThemInGivenOrder() {
        EnumLookup<Color> varargs = NameEnumLookup.of("colors", Color.class, Color.BLUE, Color.RED);
        EnumLookup<Color> collection = NameEnumLookup.of("colors", Color.class, Lists.newArrayList(Color.BLUE, Color.RED));
        assertEquals(ImmutableList.of(Color.BLUE, Color.RED), ImmutableList.copyOf(varargs.values()));
        assertEquals(ImmutableList.of(Color.BLUE, Color.RED), ImmutableList.copyOf(collection.values()));
    }

    @Test
    public void valuesCannotBeChanged() {
        EnumLookup<Letter> lookup = NameEnumLookup.of("letters", Letter.class);
        assertThrows(UnsupportedOperationException.class, () -> lookup.values().add(Letter.A));
    }

    @Test
    public void nameOfUsesGetNameNotEnumName() {
        // Only CRIMSON is listed, so its name "red" has no clash; the expected value comes from
        // getName rather than the constant name "CRIMSON".
        EnumLookup<Color> lookup = NameEnumLookup.of("colors", Color.class, Color.CRIMSON);
        assertEquals("red", lookup.nameOf(Color.CRIMSON));
    }

    @Test
    public void sameNameTwiceIsRefused() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> NameEnumLookup.of("colors", Color.class));
        assertEquals("Multiple values have the same name 'red'", e.getMessage());
    }

}
