// Stand-in for Play games' Invitation: i() gives the frozen copy a task keeps after the buffer is released.
package com.google.android.gms.games.multiplayer;

public interface Invitation {
    Invitation i();
}
