/*
 * Collects Registrant objects in a list, in the order they are added.
 */
package v4;

import java.util.ArrayList;
import java.util.List;

public final class Registry {

    public static final Object lock = new Object();

    public final List<Registrant> registrants = new ArrayList<>();

    public static void register(Registry registry, Registrant registrant) {
        // Duplicates are kept: the same Registrant added twice appears twice.
        registry.registrants.add(registrant);
    }
}
