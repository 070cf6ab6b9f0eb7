// Stand-in for RxJava 2's shrunk Predicate.
package a.a.d;

public interface g<T> {
    boolean a(T value) throws Exception;
}
