package com.dalronor.sdk.registry;

/**
 * Value factory that also gives each value's expiry for Cache.
 */
public interface CacheValueFactory<V> extends RegistryValueFactory<V>
{

	/**
	 * Returns the point in time at which the given value expires.
	 * 
	 * @return Expiration time in milliseconds since the epoch.
	 */
	public long getExpirationTime(V value);

}
