/*
 * Converts values to and from the bytes stored in Registry's _Value column.
 */
package com.dalronor.sdk.registry;

public interface RegistryValueFactory<V> {

	public byte[] fromValue(V value);

	public V toValue(byte[] valueBytes);

}
