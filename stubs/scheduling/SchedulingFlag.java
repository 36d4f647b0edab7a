// Stand-in for the transport runtime scheduling flags.
package scheduling;

public enum SchedulingFlag {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
