package com.dalronor.sdk.scanner;

/**
 * The beacons seen by the scanner; it has no injected fields.
 */
public class BeaconMap {
}
