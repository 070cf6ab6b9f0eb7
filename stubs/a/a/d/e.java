// Stand-in for RxJava 2's shrunk Function.
package a.a.d;

public interface e<T, R> {
    R a(T value) throws Exception;
}
