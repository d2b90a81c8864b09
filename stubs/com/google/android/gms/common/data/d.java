// Stand-in for Play services' data holder (com.google.android.gms.common.data.d): the rows of a result with its status code; e() gives the code, i() closes the holder.
package com.google.android.gms.common.data;

import java.util.ArrayList;
import java.util.List;

public class d {
    public int statusCode;
    public final List<Object> rows = new ArrayList<>();
    public boolean closed;

    public int e() {
        return statusCode;
    }

    public void i() {
        closed = true;
    }
}
