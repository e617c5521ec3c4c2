/*
 * Checks the generated R class by reflection. The first test requires each nested id class except
 * styleable to have ids with top byte 0x7f, one shared third byte unique to that class, and no
 * repeats. The second test checks every styleable index against its int[] group.
 */
package ltd.banehappy.drofirewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnRangeOfDistinctIds() throws Exception {
        Map<Integer, String> typeBytes = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Skipped because its fields are int[] groups and small indexes rather than resource
            // ids.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> seen = new HashSet<>();
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the class's type byte: 0x7f0b0003 gives 0x0b, which every
                // later field must match.
                if (typeByte == null) {
                    typeByte = (id >> 16) & 0xff;
                    // put returns whichever class claimed this byte earlier, so any non-null
                    // result means two classes share it.
                    String other = typeBytes.put(typeByte, type.getSimpleName());
                    assertTrue("type byte of " + type.getSimpleName() + " is also " + other, other == null);
                }
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
                assertTrue(name + " repeats an id", seen.add(id));
            }
            assertFalse(type.getSimpleName() + " is empty", seen.isEmpty());
        }
        assertFalse(typeBytes.isEmpty());
    }

    @Test
    public void eachStyleableIndexSelectsItsAttribute() throws Exception {
        Map<String, int[]> groups = new HashMap<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() == int[].class) {
                groups.put(field.getName(), (int[]) field.get(null));
            }
        }
        int indexes = 0;
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // lbBaseGridView_android_gravity splits into group lbBaseGridView and attr
            // android_gravity.
            String group = name.substring(0, name.indexOf('_'));
            String attr = name.substring(group.length() + 1);
            int[] ids = groups.get(group);
            int index = field.getInt(null);
            assertTrue(name + " has no group", ids != null);
            assertTrue(name + " lies outside its group", index >= 0 && index < ids.length);
            // android_ attributes have no R.attr field, so only their top byte is checked. Other
            // attributes must equal their R.attr constant.
            if (attr.startsWith("android_")) {
                assertEquals(name, 0x01, ids[index] >>> 24);
            } else {
                assertEquals(name, R.attr.class.getField(attr).getInt(null), ids[index]);
            }
            indexes++;
        }
        assertTrue(indexes > 0);
    }
}
