/*
 * Reads the public static int fields of R.drawable and R.string by reflection into maps sorted by
 * name, then checks each map's size and runs every value through the same byte and ordering rules.
 * A few ids are also pinned to exact values, so adding or removing entries fails the size checks
 * and renumbering fails the pinned ones.
 */
package android.support.v7.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class RTest {

    /** Reads every public static int field of an R class, sorted by name. */
    private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException {
        // A TreeMap iterates keys in string order, which assertResourceRules depends on when it
        // compares each id with the one before it.
        Map<String, Integer> ids = new TreeMap<>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && field.getType() == int.class) {
                // getInt(null) is allowed because the field is static.
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    /**
     * Checks the rules that the resource compiler gives an R class: package byte 0x7f, one type byte,
     * and ids that rise strictly in the order of their names, so no two are equal.
     */
    private static void assertResourceRules(Map<String, Integer> ids, int typeByte) {
        String previous = null;
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            int id = entry.getValue();
            // For 0x7f070001, >>> 24 shifts in zeros and leaves 0x7f.
            assertEquals(entry.getKey() + " package byte", 0x7f, id >>> 24);
            // For 0x7f070001, >> 16 gives 0x7f07 and & 0xff keeps 0x07.
            assertEquals(entry.getKey() + " type byte", typeByte, (id >> 16) & 0xff);
            if (previous != null) {
                // Checking each neighbouring pair is enough, since a strict rise at every step
                // makes the whole sequence strictly increasing.
                assertTrue(entry.getKey() + " must be above " + previous, id > ids.get(previous));
            }
            previous = entry.getKey();
        }
    }

    @Test
    public void drawableIdsFollowResourceRules() throws Exception {
        Map<String, Integer> ids = ids(R.drawable.class);
        assertEquals(245, ids.size());
        assertResourceRules(ids, 0x07);
        assertEquals(2131165356, R.drawable.ic_collapse);
        assertEquals(2131165373, R.drawable.ic_expand);
    }

    @Test
    public void stringIdsFollowResourceRules() throws Exception {
        Map<String, Integer> ids = ids(R.string.class);
        assertEquals(48, ids.size());
        assertResourceRules(ids, 0x0f);
        assertEquals(2131689577, R.string.mr_controller_collapse_group);
        assertEquals(2131689579, R.string.mr_controller_expand_group);
        assertEquals(2131689585, R.string.mr_system_route_name);
        assertEquals(2131689586, R.string.mr_user_route_category_name);
    }
}
