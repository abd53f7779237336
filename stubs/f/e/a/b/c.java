// Stand-in for WilliamChart's LineSet (not served), under the obfuscated name its callers use: it
// keeps the points, colour and thickness it is given.
package f.e.a.b;

import java.util.ArrayList;
import java.util.List;

public class c {
    public final List<String> labels = new ArrayList<>();
    public final List<Float> values = new ArrayList<>();
    /** smooth line */
    public boolean g;
    /** line colour */
    public int e;
    public float thickness;

    /** addPoint */
    public void d(String label, float value) {
        labels.add(label);
        values.add(value);
    }

    /** setThickness */
    public void f(float thickness) {
        this.thickness = thickness;
    }
}
