/*
 * Stores int keys and values in parallel arrays where only the first size slots are meaningful,
 * and provides copying and printing.
 */
package unnamed;

public final class IntKeyArrayMap implements Cloneable {
    public int[] keys;
    public Object[] values;
    public int size = 0;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        IntKeyArrayMap copy = (IntKeyArrayMap) super.clone();
        // Cloning the arrays lets the copy change independently, but the value objects themselves
        // are shared.
        copy.keys = this.keys.clone();
        copy.values = this.values.clone();
        return copy;
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // 28 characters per entry is only a capacity guess.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int index = 0; index < this.size; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[index]);
            sb.append('=');
            Object value = this.values[index];
            // A map stored inside itself prints as (this Map) instead of recursing forever.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
