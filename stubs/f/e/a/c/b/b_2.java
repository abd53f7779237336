// Stand-in for WilliamChart's ChartView.GridType (not served), under the obfuscated name its callers use.
package f.e.a.c.b;

public enum b_2 {
    HORIZONTAL
}
