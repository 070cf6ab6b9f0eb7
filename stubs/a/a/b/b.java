// Stand-in for RxJava 2's shrunk Disposable.
package a.a.b;

public interface b {
    void a();
}
