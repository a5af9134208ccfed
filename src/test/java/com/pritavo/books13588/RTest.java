/*
 * Reflects over R's nested classes and checks every field's int id: top byte 0x7f, one
 * upper-16-bit type per class that no other class shares, no repeated id, and eight types in all.
 */
package com.pritavo.books13588;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndTypedPerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type == null) {
                    // The first field fixes the class's type, e.g. 0x7f030001 gives 0x7f03.
                    type = id >>> 16;
                    assertTrue(name + " shares its type", types.add(type));
                }
                assertEquals(name, (int) type, id >>> 16);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Only classes with at least one field count, since empty ones never add a type.
        assertEquals(8, types.size());
    }
}
