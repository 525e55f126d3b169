// Stand-in for the anjlab in-app billing library: no store is reached; see README.md.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
    TransactionDetails() {
    }
}
