package f.d.a.a.a;

import com.anjlab.android.iab.v3.TransactionDetails;

/** The anjlab library's TransactionDetails under the obfuscated name its callers use. */
public class g extends TransactionDetails {
}
