package f.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/**
 * Reads every public constant of Drawable and Layout, as a caller would, and checks the
 * 0xPPTTEEEE layout that their class comments describe.
 */
public class ResourceIdTest {

    @Test
    public void drawableIdsHavePackageAndTypeAndRiseWithNames() throws Exception {
        checkIds(Drawable.class, 0x07);
    }

    @Test
    public void layoutIdsHavePackageAndTypeAndRiseWithNames() throws Exception {
        checkIds(Layout.class, 0x0b);
    }

    /** Each ID holds package 0x7f and the given type, and IDs rise as names rise alphabetically. */
    private static void checkIds(Class<?> type, int typeByte) throws Exception {
        // TreeMap iterates names in String order, capitals before lowercase, so the rise check
        // follows that order.
        Map<String, Integer> ids = new TreeMap<>();
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                ids.put(field.getName(), field.getInt(null));
            }
        }
        assertFalse(type.getSimpleName() + " has no IDs", ids.isEmpty());
        // Any ID in package 0x7f is a positive int, so the first always passes.
        long previous = -1;
        for (Map.Entry<String, Integer> id : ids.entrySet()) {
            int value = id.getValue();
            // Unsigned shift keeps the top 16 bits: 0x7f070003 gives 0x7f07, which must equal
            // 0x7f00 | 0x07.
            assertEquals(id.getKey() + " package and type", 0x7f00 | typeByte, value >>> 16);
            // Strict, so two names sharing one ID fail.
            assertTrue(id.getKey() + " does not rise above the name before it", value > previous);
            previous = value;
        }
    }
}
