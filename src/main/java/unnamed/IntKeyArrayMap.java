package unnamed;

/**
 * Parallel arrays: keys[i] maps to values[i] for i < size. Slots at or beyond size are ignored.
 */
public final class IntKeyArrayMap implements Cloneable {
    public int[] keys;
    public Object[] values;
    public int size = 0;

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        IntKeyArrayMap intSparseArray = (IntKeyArrayMap) super.clone();
        // The arrays are copied but the values are shared between the clones.
        intSparseArray.keys = (int[]) this.keys.clone();
        intSparseArray.values = (Object[]) this.values.clone();
        return intSparseArray;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.size;
        if (i <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(i * 28);
        sb.append('{');
        for (int i2 = 0; i2 < this.size; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i2]);
            sb.append('=');
            Object obj = this.values[i2];
            // A value that is this map prints as "(this Map)" so toString cannot recurse forever.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
