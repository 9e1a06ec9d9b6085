/*
 * One reading of signal level and receive and transmit speeds, held in public mutable fields.
 */
package com.fendarel.password.model;

public class SignalSample {
    public int signalLevel;
    public double rxSpeed;
    public double txSpeed;
}
