// Stand-in for RxJava 2's shrunk Consumer.
package a.a.d;

public interface d<T> {
    void a(T value) throws Exception;
}
