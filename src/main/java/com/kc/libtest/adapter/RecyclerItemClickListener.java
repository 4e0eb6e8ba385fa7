/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.kc.libtest.adapter;

public interface RecyclerItemClickListener {
}
