/*
 * Connection phases: default, connecting, disconnecting and connected.
 */
package app.ui;

public enum ConnectionState {
    Default,
    Connecting,
    Disconnecting,
    Connected;
}
