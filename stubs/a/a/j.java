// Stand-in for RxJava 2's shrunk SingleEmitter.
package a.a;

public interface j<T> {
    void a(T value);
    void a(Throwable error);
}
