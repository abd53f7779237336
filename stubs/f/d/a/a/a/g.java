// Stand-in for the anjlab in-app billing library's TransactionDetails (not served), under the
// obfuscated name its callers use. The unpaid billing stand-in never makes one.
package f.d.a.a.a;

public class g {
}
