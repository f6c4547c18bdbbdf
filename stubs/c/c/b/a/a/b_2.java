// Stand-in for the ad service's ad listener (the ad service is not rebuilt): a() closed, a(int)
// failed, d() loaded; each does nothing unless overridden.
package c.c.b.a.a;

public class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
