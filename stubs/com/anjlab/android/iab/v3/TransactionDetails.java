// Stand-in for the anjlab in-app billing library's TransactionDetails (not served). The unpaid
// BillingProcessor stand-in never makes one.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
