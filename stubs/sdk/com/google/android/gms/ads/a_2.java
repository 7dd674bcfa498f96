// Stand-in for Google Mobile Ads' listener base, under the name the app calls: a(int) failed,
// a() and c() closed. The stand-in's ads never call it.
package com.google.android.gms.ads;

public abstract class a_2 {

    public void a(int errorCode) {
    }

    public void a() {
    }

    public void c() {
    }
}
