/*
 * Builds two name lookups over a tool enum, one filtered by a predicate and one from listed
 * constants, prints each allowed value with its name, then shows a lookup over every constant
 * being refused.
 */
import com.google.common.base.Predicate;
import unnamed.EnumLookup;
import unnamed.NameEnumLookup;
import unnamed.NamedEnum;

import java.util.List;

public class Example {

    enum Tool implements NamedEnum {
        /**
         * HATCHET reuses the name "axe", so AXE and HATCHET cannot both sit in one lookup.
         */
        PICKAXE("pickaxe"), SHOVEL("shovel"), AXE("axe"), HATCHET("axe");

        private final String name;

        Tool(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    public static void main(String[] args) {
        // Dropping both axe-named tools leaves PICKAXE and SHOVEL, whose names differ.
        Predicate<Tool> diggers = tool -> tool != Tool.AXE && tool != Tool.HATCHET;
        EnumLookup<Tool> filtered = NameEnumLookup.of("diggers", Tool.class, diggers);
        EnumLookup<Tool> listed = NameEnumLookup.of("cutters", Tool.class, Tool.AXE, Tool.PICKAXE);
        for (EnumLookup<Tool> lookup : List.of(filtered, listed)) {
            for (Tool tool : lookup.values()) {
                System.out.println(tool + " is named " + lookup.nameOf(tool));
            }
        }
        try {
            NameEnumLookup.of("tools", Tool.class);
        } catch (IllegalArgumentException e) {
            System.out.println("refused: " + e.getMessage());
        }
    }

}
