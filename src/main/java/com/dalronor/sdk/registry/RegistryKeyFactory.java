/*
 * Converts keys to and from the bytes stored in Registry's _Key column.
 */
package com.dalronor.sdk.registry;

public interface RegistryKeyFactory<K> {

	public byte[] fromKey(K key);

	public K toKey(byte[] keyBytes);

}
