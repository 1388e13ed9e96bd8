/*
 * Round-trips ComplianceOptions through a Parcel for both values of its user-data flag. Also
 * checks that IntKeyArrayMap prints only its first size entries, prints a self-reference as a
 * marker, and clones into new arrays that share their elements.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The value classes: ComplianceOptions in a parcel, IntKeyArrayMap's clone and print. */
@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    @Test
    public void complianceOptionsSurviveAParcel() {
        for (boolean userData : new boolean[] {true, false}) {
            ComplianceOptions options = new ComplianceOptions(7, 8, 9, userData);
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(options, 0);
            parcel.setDataPosition(0);
            // Equality after reading back shows every constructor value, including the boolean,
            // survives the parcel.
            assertEquals(options, parcel.readParcelable(ComplianceOptions.class.getClassLoader()));
            parcel.recycle();
        }
    }

    @Test
    public void intKeyArrayMapClonesItsArraysAndPrintsItself() throws Exception {
        IntKeyArrayMap map = new IntKeyArrayMap();
        map.keys = new int[] {1, 2, 3};
        map.values = new Object[] {new StringBuilder("a"), map, null};
        // size is still 0, so nothing prints although both arrays are filled.
        assertEquals("{}", map.toString());
        map.size = 2;
        // With size 2, key 3 is ignored, and the map stored as its own value prints as "(this
        // Map)" rather than recursing.
        assertEquals("{1=a, 2=(this Map)}", map.toString());
        IntKeyArrayMap copy = (IntKeyArrayMap) map.clone();
        assertNotSame(map.keys, copy.keys);
        assertNotSame(map.values, copy.values);
        // The clone is shallow: the arrays are new, but the elements in them are the same objects.
        assertSame(map.values[0], copy.values[0]);
    }
}
