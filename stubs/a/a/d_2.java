// Stand-in for RxJava 2's shrunk ObservableEmitter.
package a.a;

public interface d_2<T> {
    boolean b();
    void a(T value);
    void C_();
}
