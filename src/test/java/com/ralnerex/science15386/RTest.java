/*
 * Reads each nested class of R by reflection and checks that all its int fields share their
 * class's upper 16 bits, and that no value repeats across all nested classes.
 */
package com.ralnerex.science15386;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsKeepTheirTypeRangeAndNeverRepeat() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer top = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                if (top == null) {
                    // The first field fixes the class's range: 0x7f020001 gives 0x7f02.
                    top = id >>> 16;
                }
                assertEquals(name + " is out of its type's range", (int) top, id >>> 16);
                // put returns the name already stored under this id, so a non-null result means a
                // repeat.
                assertNull(name + " repeats an id", seen.put(id, name));
            }
        }
    }
}
